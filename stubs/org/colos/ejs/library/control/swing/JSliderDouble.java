/*
 * Stand-in for the EJS runtime (org.colos.ejs.library.control.swing), written for this project:
 * a slider over a range of doubles, in a thousand steps.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JSlider;

public class JSliderDouble extends JSlider {
  private static final int STEPS = 1000;
  private double minimum = 0, maximum = 1;

  public JSliderDouble() {
    super(0, STEPS, 0);
  }

  void setDoubleRange(double minimum, double maximum) {
    double value = getDoubleValue();
    this.minimum = minimum;
    this.maximum = maximum;
    setDoubleValue(value);
  }

  void setDoubleValue(double value) {
    setValue((int) Math.rint((value - minimum) / (maximum - minimum) * STEPS));
  }

  public double getDoubleValue() {
    return minimum + (maximum - minimum) * getValue() / STEPS;
  }
}
