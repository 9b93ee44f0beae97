/*
 * Stand-in for Open Source Physics (org.opensourcephysics.drawing2d), written for this project:
 * a drawing panel with numbered axes and titles, scaled to fit what it shows.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;

public class PlottingPanel2D extends DrawingPanel2D {
  private static final int LEFT = 60, RIGHT = 20, TOP = 20, BOTTOM = 45;
  private String titleX = "", titleY = "";

  public void setTitleX(String title) {
    titleX = title;
  }

  public void setTitleY(String title) {
    titleY = title;
  }

  /** The extent of the visible elements with a small margin, or -1 to 1 on an axis with nothing. */
  @Override
  double[] worldBox() {
    double[] box = elementsExtent();
    if (box == null) return new double[] {-1, 1, -1, 1};
    for (int i = 0; i < 4; i += 2) {
      double range = box[i + 1] - box[i];
      // A range within rounding of the size of its values is taken as empty.
      double margin = range > 1e-9 * Math.abs(box[i]) ? 0.05 * range : Math.max(1, 0.1 * Math.abs(box[i]));
      box[i] -= margin;
      box[i + 1] += margin;
    }
    return box;
  }

  @Override
  Rectangle drawingArea() {
    return new Rectangle(LEFT, TOP, Math.max(1, getWidth() - LEFT - RIGHT), Math.max(1, getHeight() - TOP - BOTTOM));
  }

  @Override
  void paintAxes(Graphics2D g, Rectangle area, double[] box, AffineTransform toPixels) {
    FontMetrics metrics = g.getFontMetrics();
    g.setColor(Color.black);
    g.draw(area);
    double step = tickStep(box[1] - box[0]);
    for (double v = Math.ceil(box[0] / step) * step; v <= box[1]; v += step) {
      int px = (int) Math.round(toPixels.transform(new Point2D.Double(v, box[2]), null).getX());
      g.drawLine(px, area.y + area.height, px, area.y + area.height - 5);
      String label = label(v, step);
      g.drawString(label, px - metrics.stringWidth(label) / 2, area.y + area.height + metrics.getAscent() + 3);
    }
    step = tickStep(box[3] - box[2]);
    for (double v = Math.ceil(box[2] / step) * step; v <= box[3]; v += step) {
      int py = (int) Math.round(toPixels.transform(new Point2D.Double(box[0], v), null).getY());
      g.drawLine(area.x, py, area.x + 5, py);
      String label = label(v, step);
      g.drawString(label, area.x - metrics.stringWidth(label) - 4, py + metrics.getAscent() / 2 - 1);
    }
    g.drawString(titleX, area.x + (area.width - metrics.stringWidth(titleX)) / 2, getHeight() - 6);
    Graphics2D turned = (Graphics2D) g.create();
    turned.translate(metrics.getAscent() + 2, area.y + (area.height + metrics.stringWidth(titleY)) / 2);
    turned.rotate(-Math.PI / 2);
    turned.drawString(titleY, 0, 0);
    turned.dispose();
  }

  /** About a fifth of the range, rounded to 1, 2 or 5 times a power of ten. */
  private static double tickStep(double range) {
    double raw = range / 5;
    double power = Math.pow(10, Math.floor(Math.log10(raw)));
    double n = raw / power;
    return (n < 1.5 ? 1 : n < 3.5 ? 2 : n < 7.5 ? 5 : 10) * power;
  }

  private static String label(double value, double step) {
    int decimals = (int) Math.max(0, -Math.floor(Math.log10(step)));
    return String.format("%." + decimals + "f", Math.abs(value) < step * 1e-6 ? 0.0 : value);
  }
}
