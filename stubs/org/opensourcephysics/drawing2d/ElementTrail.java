/*
 * Stand-in for Open Source Physics (org.opensourcephysics.drawing2d), written for this project:
 * a path of points, made of segments that are not joined to each other.
 * Points may come from any thread; painting takes a copy under the trail's lock.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.Path2D;
import java.util.ArrayList;
import java.util.List;

public class ElementTrail extends Element {
  private final List<List<double[]>> segments = new ArrayList<List<double[]>>();
  private double[] last;
  private boolean active = true;
  private boolean noRepeat;

  /** Adds a point to the current segment, unless the trail is inactive or the point repeats the last one. */
  public synchronized void addPoint(double x, double y) {
    if (!active) return;
    if (noRepeat && last != null && last[0] == x && last[1] == y) return;
    if (segments.isEmpty()) segments.add(new ArrayList<double[]>());
    last = new double[] {x, y};
    segments.get(segments.size() - 1).add(last);
  }

  /** Starts a new segment: the next point is not joined to the ones before. */
  public synchronized void newSegment() {
    if (!segments.isEmpty() && !segments.get(segments.size() - 1).isEmpty()) segments.add(new ArrayList<double[]>());
  }

  /** While inactive the trail takes no points. */
  public synchronized void setActive(boolean active) {
    this.active = active;
  }

  /** Whether a point equal to the last one is skipped. */
  public synchronized void setNoRepeat(boolean noRepeat) {
    this.noRepeat = noRepeat;
  }

  public synchronized void clear() {
    segments.clear();
    last = null;
  }

  public synchronized int getNumberOfPoints() {
    int count = 0;
    for (List<double[]> segment : segments) count += segment.size();
    return count;
  }

  @Override
  void paint(Graphics2D g, AffineTransform toPixels) {
    if (lineColor == null) return;
    Path2D.Double path = new Path2D.Double();
    synchronized (this) {
      for (List<double[]> segment : segments) {
        for (int i = 0; i < segment.size(); i++) {
          double[] p = segment.get(i);
          if (i == 0) path.moveTo(p[0], p[1]);
          else path.lineTo(p[0], p[1]);
        }
      }
    }
    g.setColor(lineColor);
    g.setStroke(stroke());
    g.draw(toPixels.createTransformedShape(path));
  }

  @Override
  synchronized double[] extent() {
    double[] box = null;
    for (List<double[]> segment : segments) {
      for (double[] p : segment) {
        if (box == null) box = new double[] {p[0], p[0], p[1], p[1]};
        box[0] = Math.min(box[0], p[0]);
        box[1] = Math.max(box[1], p[0]);
        box[2] = Math.min(box[2], p[1]);
        box[3] = Math.max(box[3], p[1]);
      }
    }
    return box;
  }
}
