/*
 * Stand-in for Open Source Physics (org.opensourcephysics.drawing3d), written for this project:
 * what every 3D element shares: position, sizes, colours, line width and visibility.
 */
package org.opensourcephysics.drawing3d;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Stroke;
import java.awt.geom.Point2D;

public abstract class Element {
  double x, y, z, sizeX = 1, sizeY = 1, sizeZ = 1;
  Color lineColor = Color.black, fillColor = Color.blue;
  float lineWidth = 1;
  private boolean visible = true;

  public void setX(double x) {
    this.x = x;
  }

  public void setY(double y) {
    this.y = y;
  }

  public void setZ(double z) {
    this.z = z;
  }

  public void setSizeX(double sizeX) {
    this.sizeX = sizeX;
  }

  public void setSizeY(double sizeY) {
    this.sizeY = sizeY;
  }

  public void setSizeZ(double sizeZ) {
    this.sizeZ = sizeZ;
  }

  public void setLineColor(Color color) {
    lineColor = color;
  }

  public void setFillColor(Color color) {
    fillColor = color;
  }

  public void setLineWidth(double width) {
    lineWidth = (float) width;
  }

  public void setVisible(boolean visible) {
    this.visible = visible;
  }

  public boolean isVisible() {
    return visible;
  }

  /**
   * Paints the element. A point p of the element is at rotation·p in the panel's space
   * (rotation is a 3×3 matrix by rows), which view takes to pixels.
   */
  abstract void paint(Graphics2D g, DrawingPanel3D.Projection view, double[] rotation);

  static double[] rotate(double[] m, double x, double y, double z) {
    return new double[] {m[0] * x + m[1] * y + m[2] * z, m[3] * x + m[4] * y + m[5] * z,
        m[6] * x + m[7] * y + m[8] * z};
  }

  static Point2D.Double toPixels(DrawingPanel3D.Projection view, double[] m, double x, double y, double z) {
    return view.project(rotate(m, x, y, z));
  }

  Stroke stroke() {
    return new BasicStroke(lineWidth, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND);
  }
}
