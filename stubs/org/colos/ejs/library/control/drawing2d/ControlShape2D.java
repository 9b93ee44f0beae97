/*
 * Stand-in for the EJS runtime (org.colos.ejs.library.control.drawing2d), written for this project:
 * a 2D shape, and the properties that every positioned 2D element shares.
 */
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.Element;
import org.opensourcephysics.drawing2d.ElementShape;

/**
 * Only these properties reach the drawn element; others, such as drawingFill or transformation,
 * which the EJS element acts on, are silently dropped here.
 */
public class ControlShape2D extends ControlElement {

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
      case "sizeX":
        element.setSizeX(toDouble(value));
        break;
      case "sizeY":
        element.setSizeY(toDouble(value));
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
      case "style":
        if (element instanceof ElementShape) ((ElementShape) element).setStyle(value.toString());
        break;
      default:
    }
  }
}
