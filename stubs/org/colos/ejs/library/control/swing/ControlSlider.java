/*
 * Stand-in for the EJS runtime (org.colos.ejs.library.control.swing), written for this project:
 * a slider of a view; its variable takes the value when the user lets go.
 */
package org.colos.ejs.library.control.swing;

public class ControlSlider extends ControlSwingElement {
  private JSliderDouble slider;
  private double value, minimum, maximum = 1;
  private boolean showing;

  @Override
  protected Object create() {
    slider = new JSliderDouble();
    slider.addChangeListener(event -> {
      if (!showing && !slider.getValueIsAdjusting()) userInput("variable", slider.getDoubleValue(), "action");
    });
    return slider;
  }

  @Override
  protected void apply(String property, Object given) {
    switch (property) {
      case "variable":
      case "value":
        value = toDouble(given);
        break;
      case "minimum":
        minimum = toDouble(given);
        break;
      case "maximum":
        maximum = toDouble(given);
        break;
      default:
        super.apply(property, given);
        return;
    }
    showing = true;
    slider.setDoubleRange(minimum, maximum);
    slider.setDoubleValue(value);
    showing = false;
  }
}
