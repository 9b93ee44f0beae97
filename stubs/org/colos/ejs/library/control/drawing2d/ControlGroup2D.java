/*
 * Stand-in for the EJS runtime (org.colos.ejs.library.control.drawing2d), written for this project:
 * a 2D group; its transformation is the angle, in radians, that turns its children about the origin.
 */
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.Element;
import org.opensourcephysics.drawing2d.Group;

public class ControlGroup2D extends ControlElement {

  @Override
  protected Object create() {
    return new Group();
  }

  private Group getGroup() {
    return (Group) getObject();
  }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "transformation":
        getGroup().setRotation(toDouble(value));
        break;
      default:
    }
  }

  @Override
  protected void addChild(ControlElement child) {
    getGroup().addElement((Element) child.getObject());
  }
}
