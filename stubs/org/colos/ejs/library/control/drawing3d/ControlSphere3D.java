/*
 * Stand-in for the EJS runtime (org.colos.ejs.library.control.drawing3d), written for this project:
 * a sphere of the given radius. Its resolution is fixed in this stand-in.
 */
package org.colos.ejs.library.control.drawing3d;

import org.opensourcephysics.drawing3d.ElementSphere;

public class ControlSphere3D extends ControlShape3D {

  @Override
  protected Object create() {
    return new ElementSphere();
  }

  @Override
  protected void apply(String property, Object value) {
    ElementSphere sphere = (ElementSphere) getObject();
    switch (property) {
      case "radius":
        sphere.setRadius(toDouble(value));
        break;
      case "drawingFill":
        sphere.setDrawingFill(toBoolean(value));
        break;
      default:
        super.apply(property, value);
    }
  }
}
