/*
 * Stand-in for the EJS runtime (org.colos.ejs.library.control.swing), written for this project:
 * a 2D drawing panel showing the box minimumX..maximumX, minimumY..maximumY; with autoscaleX or
 * autoscaleY the box widens on that axis so that every visible element fits.
 */
package org.colos.ejs.library.control.swing;

import java.util.Arrays;
import java.util.List;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

public class ControlDrawingPanel extends ControlSwingElement {
  private static final List<String> BOX = Arrays.asList("minimumX", "maximumX", "minimumY", "maximumY");
  private final double[] box = {-1, 1, -1, 1};

  @Override
  protected Object create() {
    return new DrawingPanel2D();
  }

  private DrawingPanel2D getPanel() {
    return (DrawingPanel2D) getObject();
  }

  @Override
  protected void apply(String property, Object value) {
    int index = BOX.indexOf(property);
    if (index >= 0) {
      box[index] = toDouble(value);
      getPanel().setPreferredMinMax(box[0], box[1], box[2], box[3]);
    } else if ("square".equals(property)) {
      getPanel().setSquareAspect(toBoolean(value));
    } else if ("autoscaleX".equals(property)) {
      getPanel().setAutoscaleX(toBoolean(value));
    } else if ("autoscaleY".equals(property)) {
      getPanel().setAutoscaleY(toBoolean(value));
    } else {
      super.apply(property, value);
    }
  }

  @Override
  protected void addChild(ControlElement child) {
    getPanel().addElement((Element) child.getObject());
  }

  @Override
  protected void updated() {
    getPanel().repaint();
  }
}
