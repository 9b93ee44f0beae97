/*
 * Stand-in for the EJS runtime (org.colos.ejs.library.control.swing), written for this project:
 * the properties that every Swing element of a view shares.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Container;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JLabel;

import org.colos.ejs.library.control.ControlElement;

public abstract class ControlSwingElement extends ControlElement {

  protected JComponent getComponent() {
    return (JComponent) getObject();
  }

  @Override
  protected void apply(String property, Object value) {
    JComponent component = getComponent();
    switch (property) {
      case "text":
        if (component instanceof AbstractButton) ((AbstractButton) component).setText(value.toString());
        if (component instanceof JLabel) ((JLabel) component).setText(value.toString());
        break;
      case "variable": // a check box or radio item shows its boolean variable
        if (component instanceof AbstractButton) ((AbstractButton) component).setSelected(toBoolean(value));
        break;
      case "tooltip":
        component.setToolTipText(value.toString());
        break;
      case "enabled":
        component.setEnabled(toBoolean(value));
        break;
      case "visible":
        component.setVisible(toBoolean(value));
        Container parent = component.getParent();
        if (parent != null) parent.revalidate();
        break;
      case "background":
        component.setBackground(toColor(value));
        break;
      default:
    }
  }
}
