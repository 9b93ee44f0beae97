/*
 * Stand-in for the EJS runtime (org.colos.ejs.library.control.swing), written for this project:
 * a panel of a view, with its layout and border.
 */
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.LayoutManager;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;

import org.colos.ejs.library.control.ControlElement;

public class ControlPanel extends ControlSwingElement {

  /** "border", "BORDER:h,v", "VBOX" or "GRID:rows,columns,h,v". */
  static LayoutManager layoutOf(Container container, String layout) {
    String[] parts = layout.split(":");
    int[] numbers = new int[4];
    String[] values = parts.length > 1 ? parts[1].split(",") : new String[0];
    for (int i = 0; i < values.length; i++) numbers[i] = Integer.parseInt(values[i].trim());
    switch (parts[0].toUpperCase()) {
      case "VBOX":
        return new BoxLayout(container, BoxLayout.Y_AXIS);
      case "GRID":
        return new GridLayout(numbers[0], numbers[1], numbers[2], numbers[3]);
      // Any other name, such as FLOW or HBOX, gives a BorderLayout in this stub, unlike EJS, which
      // builds those layouts as named.
      default:
        return new BorderLayout(numbers[0], numbers[1]);
    }
  }

  /** "center", "north", ... as a BorderLayout constraint; other layouts ignore it. */
  static String constraintOf(String position) {
    return Character.toUpperCase(position.charAt(0)) + position.substring(1).toLowerCase();
  }

  @Override
  protected Object create() {
    return new JPanel(new BorderLayout());
  }

  @Override
  protected void apply(String property, Object value) {
    JPanel panel = (JPanel) getComponent();
    if ("layout".equals(property)) {
      panel.setLayout(layoutOf(panel, value.toString()));
    } else if ("borderType".equals(property)) {
      if ("LOWERED_ETCHED".equals(value)) panel.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
      else if ("ROUNDED_LINE".equals(value)) panel.setBorder(new LineBorder(Color.gray, 1, true));
    } else {
      super.apply(property, value);
    }
  }

  @Override
  protected void addChild(ControlElement child) {
    getComponent().add((Component) child.getObject(), constraintOf(getPosition(child)));
    getComponent().revalidate();
  }
}
