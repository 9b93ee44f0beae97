/*
 * Stand-in for Open Source Physics (org.opensourcephysics.drawing2d), written for this project:
 * a line from (x, y) to (x + sizeX, y + sizeY).
 */
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.Line2D;

public class ElementSegment extends Element {

  @Override
  void paint(Graphics2D g, AffineTransform toPixels) {
    if (lineColor == null) return;
    g.setColor(lineColor);
    g.setStroke(stroke());
    g.draw(toPixels.createTransformedShape(new Line2D.Double(x, y, x + sizeX, y + sizeY)));
  }

  @Override
  double[] extent() {
    double endX = x + sizeX, endY = y + sizeY;
    return new double[] {Math.min(x, endX), Math.max(x, endX), Math.min(y, endY), Math.max(y, endY)};
  }
}
