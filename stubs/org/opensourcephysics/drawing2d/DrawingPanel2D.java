/*
 * Stand-in for Open Source Physics (org.opensourcephysics.drawing2d), written for this project:
 * a panel that shows a box of the plane, widened on an autoscaled axis to fit its elements, and paints
 * them in the order they were added.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JPanel;

public class DrawingPanel2D extends JPanel {
  final List<Element> elements = new CopyOnWriteArrayList<Element>();
  private double minX = -1, maxX = 1, minY = -1, maxY = 1;
  private boolean square, autoscaleX, autoscaleY;

  public DrawingPanel2D() {
    setBackground(Color.white);
    setPreferredSize(new Dimension(300, 300));
  }

  public void addElement(Element element) {
    elements.add(element);
  }

  /** The box of the plane that the panel shows. */
  public void setPreferredMinMax(double minX, double maxX, double minY, double maxY) {
    this.minX = minX;
    this.maxX = maxX;
    this.minY = minY;
    this.maxY = maxY;
  }

  public double getPreferredXMax() {
    return maxX;
  }

  /** Whether one unit has the same length on both axes; the box is then centred. */
  public void setSquareAspect(boolean square) {
    this.square = square;
  }

  /** Whether the box shown widens on that axis so that every visible element fits. */
  public void setAutoscaleX(boolean autoscale) {
    autoscaleX = autoscale;
  }

  public void setAutoscaleY(boolean autoscale) {
    autoscaleY = autoscale;
  }

  /** The box {minX, maxX, minY, maxY} that the visible elements cover, or null if they cover none. */
  double[] elementsExtent() {
    double[] box = null;
    for (Element element : elements) {
      double[] extent = element.isVisible() ? element.extent() : null;
      if (extent == null) continue;
      if (box == null) box = extent.clone();
      box[0] = Math.min(box[0], extent[0]);
      box[1] = Math.max(box[1], extent[1]);
      box[2] = Math.min(box[2], extent[2]);
      box[3] = Math.max(box[3], extent[3]);
    }
    return box;
  }

  /** The box shown: {minX, maxX, minY, maxY}, widened on an autoscaled axis to take in the visible elements. */
  double[] worldBox() {
    double[] box = {minX, maxX, minY, maxY}, extent = elementsExtent();
    for (int i = 0; i < 4 && extent != null; i += 2) {
      if (i == 0 ? !autoscaleX : !autoscaleY) continue;
      box[i] = Math.min(box[i], extent[i]);
      box[i + 1] = Math.max(box[i + 1], extent[i + 1]);
    }
    return box;
  }

  /** Where the box is drawn. */
  Rectangle drawingArea() {
    return new Rectangle(0, 0, getWidth(), getHeight());
  }

  /** Paints what comes under the elements (axes, in a plotting panel). */
  void paintAxes(Graphics2D g, Rectangle area, double[] box, AffineTransform toPixels) {
  }

  @Override
  protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    Graphics2D g = (Graphics2D) graphics.create();
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    double[] box = worldBox();
    Rectangle area = drawingArea();
    double width = box[1] - box[0], height = box[3] - box[2];
    double sx = area.width / (width > 0 ? width : 1), sy = area.height / (height > 0 ? height : 1);
    if (square) sx = sy = Math.min(sx, sy);
    double cx = area.x + area.width / 2.0, cy = area.y + area.height / 2.0;
    AffineTransform toPixels = new AffineTransform(sx, 0, 0, -sy, cx - sx * (box[0] + box[1]) / 2,
        cy + sy * (box[2] + box[3]) / 2);
    paintAxes(g, area, box, toPixels);
    g.clip(area);
    for (Element element : elements) {
      if (element.isVisible()) element.paint(g, toPixels);
    }
    g.dispose();
  }
}
