/*
 * Stand-in for the EJS runtime (org.colos.ejs.library.control.swing), written for this project:
 * a check-box menu item that shows and sets its boolean variable.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBoxMenuItem;

public class ControlCheckBoxMenuItem extends ControlSwingElement {

  @Override
  protected Object create() {
    JCheckBoxMenuItem item = new JCheckBoxMenuItem();
    item.addActionListener(event -> userInput("variable", item.isSelected(), "action"));
    return item;
  }
}
