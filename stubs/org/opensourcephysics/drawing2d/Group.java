/*
 * Stand-in for Open Source Physics (org.opensourcephysics.drawing2d), written for this project:
 * elements drawn turned by the group's rotation about the origin.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Group extends Element {
  private final List<Element> children = new CopyOnWriteArrayList<Element>();
  private double angle;

  public void addElement(Element element) {
    children.add(element);
  }

  /** The rotation of the children about the origin, in radians, counter-clockwise. */
  public void setRotation(double angle) {
    this.angle = angle;
  }

  public double getRotation() {
    return angle;
  }

  @Override
  void paint(Graphics2D g, AffineTransform toPixels) {
    AffineTransform turned = new AffineTransform(toPixels);
    turned.rotate(angle);
    for (Element child : children) {
      if (child.isVisible()) child.paint(g, turned);
    }
  }
}
