/*
 * Stand-in for the EJS runtime (org.colos.ejs.library.control.swing), written for this project:
 * the menu bar of a view's frame.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JMenu;
import javax.swing.JMenuBar;

import org.colos.ejs.library.control.ControlElement;

public class ControlMenuBar extends ControlSwingElement {

  @Override
  protected Object create() {
    return new JMenuBar();
  }

  @Override
  protected void addChild(ControlElement child) {
    getComponent().add((JMenu) child.getObject());
  }
}
