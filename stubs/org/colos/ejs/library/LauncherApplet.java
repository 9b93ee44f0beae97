/*
 * Stand-in for the EJS runtime (org.colos.ejs.library), written for this project:
 * the base of a simulation's applet, which shows the simulation's main window inside the applet.
 */
package org.colos.ejs.library;

import java.awt.Container;
import java.awt.Frame;

import javax.swing.JApplet;

import org.colos.ejs.library.control.swing.ControlWindow;

@SuppressWarnings({ "deprecation", "removal" })
public class LauncherApplet extends JApplet {
  public Model _model;
  public Simulation _simulation;
  public View _view;

  /** The frame that holds the applet, or null when it sits in no frame. */
  public Frame getParentFrame() {
    Container container = getParent();
    while (container != null && !(container instanceof Frame)) container = container.getParent();
    return (Frame) container;
  }

  /** Moves the contents of the model's window of this name, menu bar included, into the applet. */
  public void captureWindow(Model model, String name) {
    ((ControlWindow) model._getView().getElement(name)).captureInto(this);
  }
}
