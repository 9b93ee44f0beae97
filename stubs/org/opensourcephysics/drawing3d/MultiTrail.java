/*
 * Stand-in for Open Source Physics (org.opensourcephysics.drawing3d), written for this project:
 * a path of points in space, made of segments that are not joined to each other.
 * Points may come from any thread; painting takes a copy under the trail's lock.
 */
package org.opensourcephysics.drawing3d;

import java.awt.Graphics2D;
import java.awt.geom.Path2D;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.List;

public class MultiTrail extends Element {
  private final List<List<double[]>> segments = new ArrayList<List<double[]>>();
  private boolean active = true;

  /** Adds a point to the current segment, unless the trail is inactive. */
  public synchronized void addPoint(double x, double y, double z) {
    if (!active) return;
    if (segments.isEmpty()) segments.add(new ArrayList<double[]>());
    segments.get(segments.size() - 1).add(new double[] {x, y, z});
  }

  /** Starts a new segment: the next point is not joined to the ones before. */
  public synchronized void newSegment() {
    if (!segments.isEmpty() && !segments.get(segments.size() - 1).isEmpty()) segments.add(new ArrayList<double[]>());
  }

  /** While inactive the trail takes no points. */
  public synchronized void setActive(boolean active) {
    this.active = active;
  }

  public synchronized void clear() {
    segments.clear();
  }

  public synchronized int getNumberOfPoints() {
    int count = 0;
    for (List<double[]> segment : segments) count += segment.size();
    return count;
  }

  @Override
  void paint(Graphics2D g, DrawingPanel3D.Projection view, double[] rotation) {
    if (lineColor == null) return;
    Path2D.Double path = new Path2D.Double();
    synchronized (this) {
      for (List<double[]> segment : segments) {
        for (int i = 0; i < segment.size(); i++) {
          double[] p = segment.get(i);
          Point2D.Double q = toPixels(view, rotation, p[0], p[1], p[2]);
          if (i == 0) path.moveTo(q.x, q.y);
          else path.lineTo(q.x, q.y);
        }
      }
    }
    g.setColor(lineColor);
    g.setStroke(stroke());
    g.draw(path);
  }
}
