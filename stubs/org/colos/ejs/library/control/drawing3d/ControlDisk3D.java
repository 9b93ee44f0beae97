/*
 * Stand-in for the EJS runtime (org.colos.ejs.library.control.drawing3d), written for this project:
 * a flat disk of diameters sizeX and sizeY in its local x-y plane. Its resolution is fixed in
 * this stand-in.
 */
package org.colos.ejs.library.control.drawing3d;

import org.opensourcephysics.drawing3d.ElementCylinder;

public class ControlDisk3D extends ControlShape3D {

  @Override
  protected Object create() {
    return new ElementCylinder();
  }
}
