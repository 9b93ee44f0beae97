/*
 * Stand-in for the EJS runtime (org.colos.ejs.library.control.drawing3d), written for this project:
 * a 3D drawing panel. Of the camera only the azimuth and altitude are used; the focus, rotation,
 * distance to the screen, implementation and decoration are accepted and ignored.
 */
package org.colos.ejs.library.control.drawing3d;

import java.util.Arrays;
import java.util.List;

import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.swing.ControlSwingElement;
import org.opensourcephysics.drawing3d.DrawingPanel3D;
import org.opensourcephysics.drawing3d.Element;

public class ControlDrawingPanel3D extends ControlSwingElement {
  private static final List<String> BOX = Arrays.asList("minimumX", "maximumX", "minimumY", "maximumY", "minimumZ",
      "maximumZ");
  private final double[] box = {-1, 1, -1, 1, -1, 1};

  @Override
  protected Object create() {
    return new DrawingPanel3D();
  }

  private DrawingPanel3D getPanel() {
    return (DrawingPanel3D) getObject();
  }

  @Override
  protected void apply(String property, Object value) {
    int index = BOX.indexOf(property);
    if (index >= 0) {
      box[index] = toDouble(value);
      getPanel().setPreferredMinMax(box[0], box[1], box[2], box[3], box[4], box[5]);
      return;
    }
    switch (property) {
      case "cameraAzimuth":
        getPanel().setCameraAzimuth(toDouble(value));
        break;
      case "cameraAltitude":
        getPanel().setCameraAltitude(toDouble(value));
        break;
      default:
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
