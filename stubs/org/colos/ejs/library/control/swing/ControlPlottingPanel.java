/*
 * Stand-in for the EJS runtime (org.colos.ejs.library.control.swing), written for this project:
 * a plotting panel with axis titles, always scaled to fit its trails and segments.
 */
package org.colos.ejs.library.control.swing;

import org.opensourcephysics.drawing2d.PlottingPanel2D;

public class ControlPlottingPanel extends ControlDrawingPanel {

  @Override
  protected Object create() {
    return new PlottingPanel2D();
  }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "titleX":
        ((PlottingPanel2D) getObject()).setTitleX(value.toString());
        break;
      case "titleY":
        ((PlottingPanel2D) getObject()).setTitleY(value.toString());
        break;
      default:
        super.apply(property, value);
    }
  }
}
