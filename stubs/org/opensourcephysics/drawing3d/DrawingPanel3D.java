/*
 * Stand-in for Open Source Physics (org.opensourcephysics.drawing3d), written for this project:
 * a panel that shows its elements in an orthographic view from the camera's azimuth and altitude,
 * with z up on the screen, the box fitted to the panel. Elements are painted in the order they
 * were added.
 */
package org.opensourcephysics.drawing3d;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Point2D;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JPanel;

public class DrawingPanel3D extends JPanel {
  private static final double[] IDENTITY = {1, 0, 0, 0, 1, 0, 0, 0, 1};
  private final List<Element> elements = new CopyOnWriteArrayList<Element>();
  private volatile double[] box = {-1, 1, -1, 1, -1, 1};
  private volatile double azimuth, altitude;

  public DrawingPanel3D() {
    setBackground(Color.white);
    setPreferredSize(new Dimension(400, 400));
  }

  public void addElement(Element element) {
    elements.add(element);
  }

  /** The box of space that is fitted to the panel. */
  public void setPreferredMinMax(double minX, double maxX, double minY, double maxY, double minZ, double maxZ) {
    box = new double[] {minX, maxX, minY, maxY, minZ, maxZ};
  }

  /** The camera's turn about the z axis, in radians; at 0 it looks along -x, with +y to the right. */
  public void setCameraAzimuth(double azimuth) {
    this.azimuth = azimuth;
  }

  /** How far the camera is raised above the x-y plane, in radians. */
  public void setCameraAltitude(double altitude) {
    this.altitude = altitude;
  }

  @Override
  protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    Graphics2D g = (Graphics2D) graphics.create();
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    Projection view = new Projection(box, azimuth, altitude, getWidth(), getHeight());
    // No depth sorting here: a later element always covers an earlier one, unlike the library's
    // simple 3D painter, which sorts by depth.
    for (Element element : elements) {
      if (element.isVisible()) element.paint(g, view, IDENTITY);
    }
    g.dispose();
  }

  /** Takes points of space to pixels for one painting. */
  static final class Projection {
    private final double[] right, up, eye, centre;
    private final double pixelX, pixelY;
    /** Pixels per unit of length. */
    final double scale;

    Projection(double[] box, double azimuth, double altitude, int width, int height) {
      double ca = Math.cos(azimuth), sa = Math.sin(azimuth), cb = Math.cos(altitude), sb = Math.sin(altitude);
      right = new double[] {-sa, ca, 0};
      up = new double[] {-sb * ca, -sb * sa, cb};
      eye = new double[] {cb * ca, cb * sa, sb};
      centre = new double[] {(box[0] + box[1]) / 2, (box[2] + box[3]) / 2, (box[4] + box[5]) / 2};
      double halfWidth = 0, halfHeight = 0;
      for (int corner = 0; corner < 8; corner++) {
        double[] p = {box[corner & 1] - centre[0], box[2 + (corner >> 1 & 1)] - centre[1],
            box[4 + (corner >> 2)] - centre[2]};
        halfWidth = Math.max(halfWidth, Math.abs(dot(p, right)));
        halfHeight = Math.max(halfHeight, Math.abs(dot(p, up)));
      }
      double fit = 0.95 * Math.min(width / (2 * Math.max(halfWidth, 1e-9)), height / (2 * Math.max(halfHeight, 1e-9)));
      scale = fit > 0 ? fit : 1;
      pixelX = width / 2.0;
      pixelY = height / 2.0;
    }

    Point2D.Double project(double[] p) {
      double[] q = {p[0] - centre[0], p[1] - centre[1], p[2] - centre[2]};
      return new Point2D.Double(pixelX + scale * dot(q, right), pixelY - scale * dot(q, up));
    }

    /** How far a point is toward the camera. */
    double depth(double[] p) {
      return dot(p, eye);
    }

    private static double dot(double[] a, double[] b) {
      return a[0] * b[0] + a[1] * b[1] + a[2] * b[2];
    }
  }
}
