/*
 * Stand-in for Open Source Physics (org.opensourcephysics.drawing3d), written for this project:
 * a sphere drawn as a wire of meridians and parallels, the far side fainter, over a light fill.
 */
package org.opensourcephysics.drawing3d;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;

public class ElementSphere extends Element {
  private static final int MERIDIANS = 12, PARALLELS = 11, STEPS = 36;
  private double radius = 0.5;
  private boolean drawingFill = true;

  /**
   * Kept apart from sizeX, sizeY and sizeZ, which the drawing ignores; the library's setRadius
   * sets all three sizes to the diameter.
   */
  public void setRadius(double radius) {
    this.radius = radius;
  }

  public void setDrawingFill(boolean drawingFill) {
    this.drawingFill = drawingFill;
  }

  @Override
  void paint(Graphics2D g, DrawingPanel3D.Projection view, double[] rotation) {
    if (drawingFill && fillColor != null) {
      Point2D.Double c = toPixels(view, rotation, x, y, z);
      double r = Math.abs(radius) * view.scale;
      g.setColor(fillColor);
      g.fill(new Ellipse2D.Double(c.x - r, c.y - r, 2 * r, 2 * r));
    }
    if (lineColor == null) return;
    g.setStroke(stroke());
    Color faint = new Color(lineColor.getRed(), lineColor.getGreen(), lineColor.getBlue(), lineColor.getAlpha() / 4);
    double centreDepth = view.depth(rotate(rotation, x, y, z));
    double step = Math.PI / STEPS;
    for (int i = 0; i < MERIDIANS; i++) {
      double longitude = 2 * Math.PI * i / MERIDIANS;
      for (int j = 0; j < STEPS; j++) {
        double[] a = point(rotation, longitude, j * step - Math.PI / 2);
        double[] b = point(rotation, longitude, (j + 1) * step - Math.PI / 2);
        drawPiece(g, view, a, b, view.depth(a) + view.depth(b) < 2 * centreDepth ? faint : lineColor);
      }
    }
    for (int i = 1; i <= PARALLELS; i++) {
      double latitude = Math.PI * i / (PARALLELS + 1) - Math.PI / 2;
      for (int j = 0; j < 2 * STEPS; j++) {
        double[] a = point(rotation, j * step, latitude), b = point(rotation, (j + 1) * step, latitude);
        drawPiece(g, view, a, b, view.depth(a) + view.depth(b) < 2 * centreDepth ? faint : lineColor);
      }
    }
  }

  /** The point of the surface at the given longitude and latitude, turned by the rotation. */
  private double[] point(double[] rotation, double longitude, double latitude) {
    double c = radius * Math.cos(latitude);
    return rotate(rotation, x + c * Math.cos(longitude), y + c * Math.sin(longitude), z + radius * Math.sin(latitude));
  }

  /** One short piece of a wire line; pieces on the far side get the faint colour. */
  private static void drawPiece(Graphics2D g, DrawingPanel3D.Projection view, double[] a, double[] b, Color color) {
    g.setColor(color);
    g.draw(new Line2D.Double(view.project(a), view.project(b)));
  }
}
