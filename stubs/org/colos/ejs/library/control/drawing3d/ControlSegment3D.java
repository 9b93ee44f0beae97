/*
 * Stand-in for the EJS runtime (org.colos.ejs.library.control.drawing3d), written for this project:
 * a 3D segment from (x, y, z) by (sizeX, sizeY, sizeZ).
 */
package org.colos.ejs.library.control.drawing3d;

import org.opensourcephysics.drawing3d.ElementSegment;

public class ControlSegment3D extends ControlShape3D {

  @Override
  protected Object create() {
    return new ElementSegment();
  }
}
