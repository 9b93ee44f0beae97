/*
 * Runs the three-dimensional falling-body simulation as an applet inside a plain JFrame and checks
 * its controls, model state and plots through the Gui helpers. Before each test an AppletStub
 * answers for the browser, giving target/classes as both bases and null for every parameter. Then
 * init and start run on the event thread. After each test the applet stops and the window is
 * disposed. The model and view come from the applet, so the tests act on the objects it built.
 * Small helpers compute the distance from the centre, press the step button, and land the body
 * with pass-through off, checking that it stops just outside r = 1.
 */
package users.berry.timberlake.astronomy.FallingBodyOnRotatingEarth3D_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static users.berry.timberlake.astronomy.Gui.button;
import static users.berry.timberlake.astronomy.Gui.click;
import static users.berry.timberlake.astronomy.Gui.components;
import static users.berry.timberlake.astronomy.Gui.enter;
import static users.berry.timberlake.astronomy.Gui.run;
import static users.berry.timberlake.astronomy.Gui.slide;
import static users.berry.timberlake.astronomy.Gui.waitUntil;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Frame;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.io.File;
import java.net.URL;

import javax.swing.JFrame;
import javax.swing.JLabel;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.drawing3d.DrawingPanel3D;

/**
 * The java.applet types used here are deprecated for removal, hence both warning names.
 */
@SuppressWarnings({ "deprecation", "removal" })
class FallingBodyOnRotatingEarth3DTest {
  // Surface pull in Earth radii per second squared, as in the closed-form checks below.
  private static final double G = 1.54e-6;
  private JFrame window;
  private FallingBodyOnRotatingEarth3DApplet applet;
  private FallingBodyOnRotatingEarth3D model;
  private FallingBodyOnRotatingEarth3DView view;

  /** Does the browser's part, as the README's host does. */
  @BeforeEach
  void start() throws Exception {
    // A file URL for the compiled classes directory, resolved against the working directory,
    // serves as both document and code base.
    URL codeBase = new File("target/classes/").toURI().toURL();
    applet = new FallingBodyOnRotatingEarth3DApplet();
    applet.setStub(new AppletStub() {
      public boolean isActive() { return true; }
      public URL getDocumentBase() { return codeBase; }
      public URL getCodeBase() { return codeBase; }
      public String getParameter(String name) { return null; }
      public AppletContext getAppletContext() { return null; }
      public void appletResize(int width, int height) { }
    });
    // Window creation, init and start all happen on the event thread before the 507 by 594 window
    // is shown.
    run(() -> {
      window = new JFrame("Applet");
      window.add(applet);
      window.setSize(507, 594);
      applet.init();
      applet.start();
      window.setVisible(true);
    });
    // The applet's _model field is cast to the concrete model type.
    model = (FallingBodyOnRotatingEarth3D) applet._model;
    view = model._view;
  }

  @AfterEach
  void stop() {
    run(() -> {
      applet.stop();
      window.dispose();
    });
  }

  private double radius() {
    return Math.sqrt(model.x * model.x + model.y * model.y + model.z * model.z);
  }

  private void steps(int count) {
    for (int i = 0; i < count; i++) click(view.stepButton);
  }

  /** Sets rotations and latitude in their fields and lets the body fall onto the surface. */
  private void land(String rotations, String latitude) {
    enter(view.rotationsValue, rotations);
    enter(view.latValue, latitude);
    // The box toggles, so it is clicked only while pass is on.
    if (model.pass) click(view.passBox);
    click(view.playPauseButton);
    waitUntil(model::_isPaused);
    // Landing must leave r² - 1 in (0, 0.001], just outside the surface.
    double rr = model.x * model.x + model.y * model.y + model.z * model.z - 1;
    assertTrue(rr > 0 && rr <= 0.001);
  }

  @Test
  void appletShowsTheRotatingFramesContents() {
    // The applet shows the 3D panel and labelled controls itself, and no separate Rotating Frame
    // window is showing.
    assertTrue(components(applet).stream().anyMatch(c -> c instanceof DrawingPanel3D));
    assertEquals("Start or stop the simulation.", button(applet, "play").getToolTipText());
    for (String label : new String[] {"Height", "Rotations", "Latitude"}) {
      assertTrue(components(applet).stream().anyMatch(c -> c instanceof JLabel && ((JLabel) c).getText().contains(label)));
    }
    assertEquals("General Options", applet.getJMenuBar().getMenu(0).getText());
    assertEquals("Resistance", applet.getJMenuBar().getMenu(2).getText());
    for (Window other : Window.getWindows()) {
      assertFalse(other.isShowing() && other instanceof Frame && "Rotating Frame".equals(((Frame) other).getTitle()));
    }
  }

  @Test
  void runControlsPlayStepResetClearAndInitialize() {
    click(view.playPauseButton);
    waitUntil(() -> model.t >= 40);
    click(view.playPauseButton);
    // Playing to at least 40 s and then pausing leaves more than one path point.
    int points = view.ballPath.getNumberOfPoints();
    assertTrue(points > 1);
    assertEquals(points, view.latTrail.getNumberOfPoints());
    double t = model.t;
    steps(1);
    // A step adds 20 s, and ballPath2 ends one point above ballPath's pre-step count.
    assertEquals(t + 20, model.t, 1e-9);
    assertEquals(points + 1, view.ballPath2.getNumberOfPoints());
    click(view.customInitButton);
    assertEquals(0, model.t);
    assertEquals(Math.cos(Math.toRadians(model.lat)) + 0.05, model.x, 1e-12);
    click(view.clearTraceButton);
    assertEquals(0, view.lonTrail.getNumberOfPoints());
    steps(2);
    click(view.resetButton);
    assertEquals(0, model.t);
    assertEquals(0, view.ballPath.getNumberOfPoints());
  }

  @Test
  void parametersBySliderAndField() {
    enter(view.hValue, "0.3");
    enter(view.latValue, "30");
    // At h = 0.3 and 30°, x = 1.3·cos 30° ≈ 1.126 and z = 1.3·sin 30° = 0.65.
    assertEquals(Math.cos(Math.toRadians(30)) * 1.3, model.x, 1e-12);
    assertEquals(Math.sin(Math.toRadians(30)) * 1.3, model.z, 1e-12);
    // The top step gives latitude 90°, which puts the start on the z axis at z = 1.3.
    slide(view.latSlider, 1000);
    assertEquals(90, model.lat, 1e-9);
    assertEquals(1.3, model.z, 1e-12);
    slide(view.rotationSlider, 1000);
    // The top rotation step means 15 rotations a day, w ≈ 1.091e-3 rad/s, and vy starts at w·x.
    assertEquals(2 * Math.PI * 15 / 86400, model.w, 1e-15);
    assertEquals(model.w * model.x, model.vy, 1e-15);
    slide(view.hSlider, 0);
    // The bottom height step gives h = -0.5.
    assertEquals(-0.5, model.h, 1e-12);
    click(view.linearResButton);
    slide(view.resistanceSlider, 1000);
    assertEquals(0.01, model.b, 1e-12);
    click(view.playPauseButton);
    // While playing, the latitude and resistance sliders are disabled.
    assertFalse(view.latSlider.isEnabled());
    assertFalse(view.resistanceSlider.isEnabled());
    click(view.playPauseButton);
    assertTrue(view.latSlider.isEnabled());
  }

  @Test
  void earthModelAndResistanceMenus() {
    click(view.constantButton);
    assertTrue(model.constant);
    assertFalse(model.uniform);
    assertFalse(view.uniformButton.isSelected());
    enter(view.hValue, "0");
    // With h = 0, 56 steps are 1120 s from the surface.
    steps(56);
    // A constant pull G: r = 1 - G t²/2, the centre at √(2/G) = 1139.6 s (a uniform Earth's quarter period is 1265.8 s).
    assertEquals(1 - G * 1120 * 1120 / 2, radius(), 1e-6);
    click(view.uniformButton);
    click(view.quadResButton);
    assertTrue(model.quadres);
    assertTrue(view.resistancePanel.isVisible());
    enter(view.resistanceValue, "1");
    // Initialize restarts from the surface with a uniform Earth and quadratic drag b = 1; 20 steps
    // are 400 s.
    click(view.customInitButton);
    steps(20);
    // Falling in against a drag b v²: d(v²)/dr = 2 b v² - 2 G r, so with b = 1, v² = G r + G / 2 - (3G / 2) e^(2(r - 1)).
    double r = radius(), v2 = model.vx * model.vx + model.vy * model.vy + model.vz * model.vz;
    // At r = 1 the formula gives G + G/2 - 3G/2 = 0, the body at rest at the start.
    assertEquals(G * r + G / 2 - 1.5 * G * Math.exp(2 * (r - 1)), v2, 1e-12);
    click(view.playPauseButton);
    assertFalse(view.resistanceMenu.isEnabled());
    click(view.playPauseButton);
    click(view.noResButton);
    assertFalse(view.resistancePanel.isVisible());
  }

  @Test
  void withoutPassThroughTheBodyLandsEastOfItsStart() {
    land("1", "45");
    // At one rotation a day and 45°, the fall takes about 266 s and lands 0.036° east, at latitude
    // 44.994°.
    assertEquals(266, model.t, 1.5);
    assertEquals(0.036, model.lonObj, 0.002);
    assertEquals(44.994, model.latObj, 0.001);
    double z = model.z;
    // Playing again from the landed state pauses with z moved by less than 1e-3.
    click(view.playPauseButton);
    waitUntil(model::_isPaused);
    assertEquals(z, model.z, 1e-3);
    int points = view.latTrail.getNumberOfPoints();
    enter(view.latValue, "10");
    // A new latitude adds one latitude-trail point.
    assertEquals(points + 1, view.latTrail.getNumberOfPoints());
    // Starting on the surface (r² - 1 = -1e-16 at 10° by rounding), it stays there.
    enter(view.hValue, "0");
    steps(1);
    assertEquals(0, model.t);
    assertEquals(1, radius(), 1e-15);
  }

  @Test
  void withPassThroughTheBodyEntersTheEarth() {
    enter(view.latValue, "45");
    // At 45° with pass-through left on, 20 steps carry the body inside r = 1.
    steps(20);
    assertTrue(model.r < 1);
  }

  @Test
  void centerTraceAndSurfaceShowAndHide() {
    // Each box starts checked, so one click hides its items and a second shows them again.
    click(view.centerBox);
    assertFalse(view.centerSpot.isVisible());
    assertFalse(view.centerSpot2.isVisible());
    click(view.traceBox);
    assertFalse(view.ballPath.isVisible());
    assertFalse(view.ballPath2.isVisible());
    click(view.surfaceBox);
    assertFalse(view.earthGrid.isVisible());
    assertFalse(view.earthGrid2.isVisible());
    click(view.traceBox);
    assertTrue(view.ballPath.isVisible());
  }

  @Test
  void trueUpFollowsGravityAndCentrifugalForce() {
    click(view.trueGbox);
    land("1", "45");
    // With true up on at one rotation a day, the tilt is positive and the plumb line's x size over
    // 1.05 equals cos(up).
    assertTrue(model.tilt > 0);
    assertEquals(Math.cos(model.up), model._method_for_plumbLine_sizeX() / 1.05, 1e-12);
    assertEquals(44.999, model.latObj, 0.001);
    land("15", "45");
    // At 15 rotations a day the body lands near 44.7° with true up on and near 42.7° with it off.
    assertEquals(44.7, model.latObj, 0.1);
    click(view.trueGbox);
    land("15", "45");
    assertEquals(42.7, model.latObj, 0.1);
  }

  @Test
  void inertialFrameAndInertialPlane() {
    click(view.showInertialBox);
    assertTrue(view.inertialFrame.isShowing());
    click(view.showInertialPlaneBox);
    assertTrue(view.rotateGroup.isVisible());
    assertTrue(view.inertialLineGroup2.isVisible());
    enter(view.latValue, "30");
    // A right-handed turn by a about y takes the line's local x to (cos a, 0, -sin a): the start direction.
    double a = Double.parseDouble(model._method_for_inertialLineGroup2_transformation().substring(2));
    double r0 = model._method_for_inertialLine2_sizeX();
    assertEquals(model.x, r0 * Math.cos(a), 1e-12);
    assertEquals(model.z, -r0 * Math.sin(a), 1e-12);
    steps(3);
    // The rotating group turns about z by theta, which after three steps (60 s) equals
    // 2π·rotations·60/86400.
    assertEquals("z:" + model.theta, model._method_for_rotateGroup2_transformation());
    assertEquals(2 * Math.PI * model.rotations / 86400 * 60, model.theta, 1e-12);
  }

  @Test
  void latitudeAndLongitudePlots() {
    click(view.showLatPlotBox);
    click(view.showLonPlotBox);
    assertTrue(view.latPlotFrame.isShowing());
    assertTrue(view.lonPlotFrame.isShowing());
    enter(view.latValue, "45");
    steps(1);
    // Without rotation the latitude stays within rounding of the start latitude's line; painting must still end.
    run(() -> view.latPlotPanel.paint(new BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB).createGraphics()));
    enter(view.rotationsValue, "5");
    steps(4);
    // Five rotations a day and four more steps bring both trails to five points, with latitude
    // below 45° and longitude east.
    assertEquals(5, view.latTrail.getNumberOfPoints());
    assertEquals(5, view.lonTrail.getNumberOfPoints());
    assertTrue(model.latObj < 45);
    assertTrue(model.lonObj > 0);
  }

  @Test
  void appletCallsResetInitializeAndStop() {
    enter(view.hValue, "0.3");
    steps(2);
    run(applet::_initialize);
    // _initialize restarts from the current h of 0.3, while _reset returns h to 0.05.
    assertEquals(0, model.t);
    assertEquals(0.3, model.h);
    steps(2);
    run(applet::_reset);
    assertEquals(0, model.t);
    assertEquals(0.05, model.h);
    click(view.showInertialBox);
    click(view.playPauseButton);
    run(applet::stop);
    // Stopping the applet while it plays pauses the model and disposes the inertial frame.
    assertTrue(model._isPaused());
    assertFalse(view.inertialFrame.isDisplayable());
  }
}
