/*
 * Stand-in for Open Source Physics (org.opensourcephysics.drawing3d), written for this project:
 * a line from (x, y, z) to (x + sizeX, y + sizeY, z + sizeZ).
 */
package org.opensourcephysics.drawing3d;

import java.awt.Graphics2D;
import java.awt.geom.Line2D;

public class ElementSegment extends Element {

  @Override
  void paint(Graphics2D g, DrawingPanel3D.Projection view, double[] rotation) {
    if (lineColor == null) return;
    g.setColor(lineColor);
    g.setStroke(stroke());
    g.draw(new Line2D.Double(toPixels(view, rotation, x, y, z),
        toPixels(view, rotation, x + sizeX, y + sizeY, z + sizeZ)));
  }
}
