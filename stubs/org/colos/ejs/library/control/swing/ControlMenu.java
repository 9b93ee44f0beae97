/*
 * Stand-in for the EJS runtime (org.colos.ejs.library.control.swing), written for this project:
 * a menu of a view's menu bar.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

import org.colos.ejs.library.control.ControlElement;

public class ControlMenu extends ControlSwingElement {

  @Override
  protected Object create() {
    return new JMenu();
  }

  @Override
  protected void addChild(ControlElement child) {
    ((JMenu) getComponent()).add((JMenuItem) child.getObject());
  }
}
