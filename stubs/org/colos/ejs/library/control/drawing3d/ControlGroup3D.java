/*
 * Stand-in for the EJS runtime (org.colos.ejs.library.control.drawing3d), written for this project:
 * a 3D group. Its transformation is one rotation, given as "x:a", "y:a" or "z:a" (a in radians);
 * a text of another form leaves the children unturned.
 */
package org.colos.ejs.library.control.drawing3d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing3d.Element;
import org.opensourcephysics.drawing3d.Group;

public class ControlGroup3D extends ControlElement {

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
        String text = value.toString().trim();
        int colon = text.indexOf(':');
        try {
          getGroup().setRotation(colon == 1 ? text.charAt(0) : ' ', Double.parseDouble(text.substring(colon + 1)));
        } catch (NumberFormatException exc) {
          getGroup().setRotation(' ', 0);
        }
        break;
      case "visible":
        getGroup().setVisible(toBoolean(value));
        break;
      default:
    }
  }

  @Override
  protected void addChild(ControlElement child) {
    getGroup().addElement((Element) child.getObject());
  }
}
