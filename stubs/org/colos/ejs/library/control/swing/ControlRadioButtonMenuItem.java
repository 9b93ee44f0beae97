/*
 * Stand-in for the EJS runtime (org.colos.ejs.library.control.swing), written for this project:
 * a radio-button menu item that shows and sets its boolean variable. With noUnselect, choosing the
 * selected item again leaves it selected and does nothing.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JRadioButtonMenuItem;

public class ControlRadioButtonMenuItem extends ControlSwingElement {
  private boolean noUnselect;

  @Override
  protected Object create() {
    JRadioButtonMenuItem item = new JRadioButtonMenuItem();
    item.addActionListener(event -> {
      if (noUnselect && !item.isSelected()) item.setSelected(true);
      else userInput("variable", item.isSelected(), "action");
    });
    return item;
  }

  @Override
  protected void apply(String property, Object value) {
    if ("noUnselect".equals(property)) noUnselect = toBoolean(value);
    else super.apply(property, value);
  }
}
