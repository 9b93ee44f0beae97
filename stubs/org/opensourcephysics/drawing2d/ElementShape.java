/*
 * Stand-in for Open Source Physics (org.opensourcephysics.drawing2d), written for this project:
 * an ellipse (or, with style RECTANGLE, a rectangle) centred at (x, y) with size (sizeX, sizeY).
 */
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;

public class ElementShape extends Element {
  private boolean rectangle;

  /** "ELLIPSE" (the default) or "RECTANGLE"; other styles are drawn as ellipses. */
  public void setStyle(String style) {
    rectangle = "RECTANGLE".equalsIgnoreCase(style.trim());
  }

  @Override
  void paint(Graphics2D g, AffineTransform toPixels) {
    double w = Math.abs(sizeX), h = Math.abs(sizeY);
    Shape local = rectangle ? new Rectangle2D.Double(x - w / 2, y - h / 2, w, h)
        : new Ellipse2D.Double(x - w / 2, y - h / 2, w, h);
    Shape shape = toPixels.createTransformedShape(local);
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
