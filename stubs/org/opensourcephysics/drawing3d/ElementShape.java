/*
 * Stand-in for Open Source Physics (org.opensourcephysics.drawing3d), written for this project:
 * a filled dot at (x, y, z), as wide as its largest size.
 */
package org.opensourcephysics.drawing3d;

import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Point2D;

public class ElementShape extends Element {

  @Override
  void paint(Graphics2D g, DrawingPanel3D.Projection view, double[] rotation) {
    Point2D.Double p = toPixels(view, rotation, x, y, z);
    // Always round; the library's ElementShape offers other shapes.
    double r = Math.max(1.5, view.scale * Math.max(Math.abs(sizeX), Math.max(Math.abs(sizeY), Math.abs(sizeZ))) / 2);
    Ellipse2D.Double dot = new Ellipse2D.Double(p.x - r, p.y - r, 2 * r, 2 * r);
    if (fillColor != null) {
      g.setColor(fillColor);
      g.fill(dot);
    }
    if (lineColor != null) {
      g.setColor(lineColor);
      g.setStroke(stroke());
      g.draw(dot);
    }
  }
}
