/*
 * Stand-in for Open Source Physics (org.opensourcephysics.drawing3d), written for this project:
 * elements turned by the group's rotation (and by those of the groups around it, applied after);
 * hiding the group hides them.
 */
package org.opensourcephysics.drawing3d;

import java.awt.Graphics2D;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Group extends Element {
  private final List<Element> children = new CopyOnWriteArrayList<Element>();
  private volatile double[] matrix = {1, 0, 0, 0, 1, 0, 0, 0, 1};

  public void addElement(Element element) {
    children.add(element);
  }

  /**
   * A right-handed rotation by angle radians about the axis 'x', 'y' or 'z': "z" turns +x toward
   * +y, "y" turns +z toward +x and "x" turns +y toward +z. Another axis gives no rotation.
   */
  public void setRotation(char axis, double angle) {
    double c = Math.cos(angle), s = Math.sin(angle);
    switch (Character.toLowerCase(axis)) {
      case 'x':
        matrix = new double[] {1, 0, 0, 0, c, -s, 0, s, c};
        break;
      case 'y':
        matrix = new double[] {c, 0, s, 0, 1, 0, -s, 0, c};
        break;
      case 'z':
        matrix = new double[] {c, -s, 0, s, c, 0, 0, 0, 1};
        break;
      default:
        matrix = new double[] {1, 0, 0, 0, 1, 0, 0, 0, 1};
    }
  }

  @Override
  void paint(Graphics2D g, DrawingPanel3D.Projection view, double[] rotation) {
    double[] own = matrix, total = new double[9];
    for (int i = 0; i < 3; i++) {
      for (int j = 0; j < 3; j++) {
        for (int k = 0; k < 3; k++) total[3 * i + j] += rotation[3 * i + k] * own[3 * k + j];
      }
    }
    for (Element child : children) {
      if (child.isVisible()) child.paint(g, view, total);
    }
  }
}
