/*
 * Stand-in for the EJS runtime (org.colos.ejs.library.control.drawing2d), written for this project:
 * a 2D segment from (x, y) by (sizeX, sizeY).
 */
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementSegment;

public class ControlSegment2D extends ControlShape2D {

  @Override
  protected Object create() {
    return new ElementSegment();
  }
}
