/*
 * Stand-in for the EJS runtime (org.colos.ejs.library.control.drawing3d), written for this project:
 * a 3D trail that takes the point (inputX, inputY, inputZ) after every update.
 */
package org.colos.ejs.library.control.drawing3d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing3d.MultiTrail;

public class ControlTrail3D extends ControlElement {
  private double inputX, inputY, inputZ;

  @Override
  protected Object create() {
    return new MultiTrail();
  }

  private MultiTrail getTrail() {
    return (MultiTrail) getObject();
  }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "inputX":
        inputX = toDouble(value);
        break;
      case "inputY":
        inputY = toDouble(value);
        break;
      case "inputZ":
        inputZ = toDouble(value);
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
    getTrail().addPoint(inputX, inputY, inputZ);
  }

  @Override
  protected void clear() {
    getTrail().clear();
  }
}
