/*
 * Stand-in for the EJS runtime (org.colos.ejs.library.control.drawing3d), written for this project:
 * a 3D shape, and the properties that every positioned 3D element shares.
 */
package org.colos.ejs.library.control.drawing3d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing3d.Element;
import org.opensourcephysics.drawing3d.ElementShape;

/**
 * Only these properties reach the drawn element; others, such as transformation or drawingFill,
 * which the EJS element acts on, are silently dropped here.
 */
public class ControlShape3D extends ControlElement {

  @Override
  protected Object create() {
    return new ElementShape();
  }

  @Override
  protected void apply(String property, Object value) {
    Element element = (Element) getObject();
    switch (property) {
      case "x":
        element.setX(toDouble(value));
        break;
      case "y":
        element.setY(toDouble(value));
        break;
      case "z":
        element.setZ(toDouble(value));
        break;
      case "sizeX":
        element.setSizeX(toDouble(value));
        break;
      case "sizeY":
        element.setSizeY(toDouble(value));
        break;
      case "sizeZ":
        element.setSizeZ(toDouble(value));
        break;
      case "visible":
        element.setVisible(toBoolean(value));
        break;
      case "lineColor":
        element.setLineColor(toColor(value));
        break;
      case "fillColor":
        element.setFillColor(toColor(value));
        break;
      case "lineWidth":
        element.setLineWidth(toDouble(value));
        break;
      default:
    }
  }
}
