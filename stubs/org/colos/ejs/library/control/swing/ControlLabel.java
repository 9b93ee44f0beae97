/*
 * Stand-in for the EJS runtime (org.colos.ejs.library.control.swing), written for this project:
 * a label of a view.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JLabel;

public class ControlLabel extends ControlSwingElement {

  @Override
  protected Object create() {
    return new JLabel();
  }
}
