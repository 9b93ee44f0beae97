/*
 * Stand-in for the EJS runtime (org.colos.ejs.library.control.swing), written for this project:
 * a field for a number. Enter gives its variable the number typed; anything else is refused and the
 * field shows the variable's value again.
 */
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import javax.swing.JTextField;

public class ControlParsedNumberField extends ControlSwingElement {
  private JTextField field;
  private DecimalFormat format = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
  private double value;

  @Override
  protected Object create() {
    field = new JTextField();
    field.addActionListener(event -> {
      try {
        double typed = Double.parseDouble(field.getText().trim());
        if (Double.isFinite(typed)) userInput("variable", typed, "action");
      } catch (NumberFormatException exc) { // refused: the value is shown again below
      }
      field.setText(format.format(value));
    });
    return field;
  }

  @Override
  protected void apply(String property, Object given) {
    if ("variable".equals(property)) value = toDouble(given);
    else if ("format".equals(property)) format.applyPattern(given.toString());
    else if ("columns".equals(property)) field.setColumns(Integer.parseInt(given.toString().trim()));
    else super.apply(property, given);
    field.setText(format.format(value));
  }
}
