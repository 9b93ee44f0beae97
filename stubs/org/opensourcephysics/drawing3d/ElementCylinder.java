/*
 * Stand-in for Open Source Physics (org.opensourcephysics.drawing3d), written for this project:
 * drawn as a flat disk: an ellipse of diameters sizeX and sizeY centred at (x, y, z), in the
 * plane of its local x and y axes.
 */
package org.opensourcephysics.drawing3d;

import java.awt.Graphics2D;
import java.awt.geom.Path2D;
import java.awt.geom.Point2D;

public class ElementCylinder extends Element {
  private static final int STEPS = 72;

  @Override
  void paint(Graphics2D g, DrawingPanel3D.Projection view, double[] rotation) {
    Path2D.Double outline = new Path2D.Double();
    for (int i = 0; i < STEPS; i++) {
      double angle = 2 * Math.PI * i / STEPS;
      // sizeZ is ignored; the library's ElementCylinder has height sizeZ.
      Point2D.Double p = toPixels(view, rotation, x + sizeX / 2 * Math.cos(angle), y + sizeY / 2 * Math.sin(angle), z);
      if (i == 0) outline.moveTo(p.x, p.y);
      else outline.lineTo(p.x, p.y);
    }
    outline.closePath();
    if (fillColor != null) {
      g.setColor(fillColor);
      g.fill(outline);
    }
    if (lineColor != null) {
      g.setColor(lineColor);
      g.setStroke(stroke());
      g.draw(outline);
    }
  }
}
