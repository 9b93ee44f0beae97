/*
 * Stand-in for Open Source Physics (org.opensourcephysics.drawing2d), written for this project:
 * an ellipse centred at (x, y) with size (sizeX, sizeY).
 */
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Ellipse2D;

public class ElementShape extends Element {

  /** Every shape is drawn as an ellipse: "ELLIPSE" is the only style this stand-in offers. */
  public void setStyle(String style) {
  }

  @Override
  void paint(Graphics2D g, AffineTransform toPixels) {
    double w = Math.abs(sizeX), h = Math.abs(sizeY);
    Shape shape = toPixels.createTransformedShape(new Ellipse2D.Double(x - w / 2, y - h / 2, w, h));
    if (fillColor != null) {
      g.setColor(fillColor);
      g.fill(shape);
    }
    if (lineColor != null) {
      g.setColor(lineColor);
      g.setStroke(stroke());
      g.draw(shape);
    }
  }

  @Override
  double[] extent() {
    double w = Math.abs(sizeX) / 2, h = Math.abs(sizeY) / 2;
    return new double[] {x - w, x + w, y - h, y + h};
  }
}
