/*
 * Stand-in for Open Source Physics (org.opensourcephysics.drawing2d), written for this project:
 * what every 2D element shares: position, size, colours, line width and visibility.
 */
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Stroke;
import java.awt.geom.AffineTransform;

public abstract class Element {
  double x, y, sizeX = 1, sizeY = 1;
  Color lineColor = Color.black, fillColor = Color.blue;
  float lineWidth = 1;
  private boolean visible = true;

  public void setX(double x) {
    this.x = x;
  }

  public void setY(double y) {
    this.y = y;
  }

  public void setSizeX(double sizeX) {
    this.sizeX = sizeX;
  }

  public void setSizeY(double sizeY) {
    this.sizeY = sizeY;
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

  /** Paints the element; toPixels takes the element's coordinates to the panel's pixels. */
  abstract void paint(Graphics2D g, AffineTransform toPixels);

  /** The box {minX, maxX, minY, maxY} the element covers, or null if it has none. */
  double[] extent() {
    return null;
  }

  Stroke stroke() {
    return new BasicStroke(lineWidth, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND);
  }
}
