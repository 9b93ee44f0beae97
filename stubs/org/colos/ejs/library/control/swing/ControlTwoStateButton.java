/*
 * Stand-in for the EJS runtime (org.colos.ejs.library.control.swing), written for this project:
 * a button with two states. While its variable is true it shows imageOn and a press runs actionOn;
 * while false, imageOff and actionOff. A press turns the variable over.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.AbstractButton;
import javax.swing.JButton;

public class ControlTwoStateButton extends ControlSwingElement {
  private boolean state = true;
  private String imageOn = "", imageOff = "";

  @Override
  protected Object create() {
    JButton button = new JButton();
    button.addActionListener(event -> userInput("variable", !state, state ? "actionOn" : "actionOff"));
    return button;
  }

  @Override
  protected void apply(String property, Object value) {
    if ("variable".equals(property)) state = toBoolean(value);
    else if ("imageOn".equals(property)) imageOn = value.toString();
    else if ("imageOff".equals(property)) imageOff = value.toString();
    else super.apply(property, value);
    ControlButton.showImage((AbstractButton) getComponent(), state ? imageOn : imageOff);
  }
}
