/*
 * Stand-in for the EJS runtime (org.colos.ejs.library.control.drawing2d), written for this project:
 * a 2D trail that takes the point (inputX, inputY) after every update.
 */
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.ElementTrail;

public class ControlTrail2D extends ControlElement {
  private double inputX, inputY;

  @Override
  protected Object create() {
    return new ElementTrail();
  }

  private ElementTrail getTrail() {
    return (ElementTrail) getObject();
  }

  /**
   * Properties such as maximum, active or connected fall to the empty default and are ignored
   * here, while the EJS trail uses them.
   */
  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "inputX":
        inputX = toDouble(value);
        break;
      case "inputY":
        inputY = toDouble(value);
        break;
      case "norepeat":
        getTrail().setNoRepeat(toBoolean(value));
        break;
      case "visible":
        getTrail().setVisible(toBoolean(value));
        break;
      case "lineColor":
        getTrail().setLineColor(toColor(value));
        break;
      case "lineWidth":
        getTrail().setLineWidth(toDouble(value));
        break;
      default:
    }
  }

  @Override
  protected void updated() {
    getTrail().addPoint(inputX, inputY);
  }

  @Override
  protected void clear() {
    getTrail().clear();
  }
}
