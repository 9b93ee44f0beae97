/*
 * Drives the two-dimensional falling-body simulation through its Swing controls and checks model
 * fields, trail point counts and panel pixels against what each action should produce. Before each
 * test the static setup and a new model run in the order main uses, and the view is read from the
 * model; after each test the simulation's exit routine runs on the event thread. Every press,
 * entry and slider move goes through the Gui helpers, which run it on the event thread and wait
 * for it, so model fields read on the next line already reflect the finished action. Several tests
 * compare the integrated position with closed-form results for the chosen Earth and resistance
 * models, all using G.
 */
package users.berry.timberlake.astronomy.FallingBodyOnRotatingEarth2D_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static users.berry.timberlake.astronomy.Gui.button;
import static users.berry.timberlake.astronomy.Gui.click;
import static users.berry.timberlake.astronomy.Gui.components;
import static users.berry.timberlake.astronomy.Gui.edt;
import static users.berry.timberlake.astronomy.Gui.enter;
import static users.berry.timberlake.astronomy.Gui.menuItem;
import static users.berry.timberlake.astronomy.Gui.run;
import static users.berry.timberlake.astronomy.Gui.slide;
import static users.berry.timberlake.astronomy.Gui.waitUntil;

import java.awt.Color;
import java.awt.Component;
import java.awt.Frame;
import java.awt.Window;
import java.awt.image.BufferedImage;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.UIManager;
import javax.swing.plaf.metal.MetalLookAndFeel;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.numerics.rk.Fehlberg78;

class FallingBodyOnRotatingEarth2DTest {
  /**
   * Surface pull in Earth radii per second squared, as the formulas below use it; √G ≈ 1.241e-3
   * per second.
   */
  private static final double G = 1.54e-6;
  private FallingBodyOnRotatingEarth2D model;
  private FallingBodyOnRotatingEarth2DView view;

  /** Builds the model the way main does. */
  @BeforeEach
  void start() {
    String[] args = new String[0];
    FallingBodyOnRotatingEarth2D._common_initialization(args);
    model = new FallingBodyOnRotatingEarth2D(args);
    // The tests act on the view object the model itself built, not on a separate copy.
    view = model._view;
  }

  @AfterEach
  void stop() {
    // Runs on the event thread and also covers tests that end with the simulation still playing.
    run(() -> model._simulation.onExit());
  }

  /**
   * Paints the panel into an RGB image of its current size and looks for a pixel whose red exceeds
   * both green and blue by more than 100; for example (200, 50, 60) counts and (200, 150, 60) does
   * not. The panel needs a non-zero size, since BufferedImage rejects zero dimensions.
   */
  private static boolean showsRed(JComponent panel) {
    return edt(() -> {
      BufferedImage image = new BufferedImage(panel.getWidth(), panel.getHeight(), BufferedImage.TYPE_INT_RGB);
      panel.paint(image.createGraphics());
      for (int x = 0; x < image.getWidth(); x++) {
        for (int y = 0; y < image.getHeight(); y++) {
          Color color = new Color(image.getRGB(x, y));
          if (color.getRed() - color.getGreen() > 100 && color.getRed() - color.getBlue() > 100) return true;
        }
      }
      return false;
    });
  }

  /**
   * Each click is awaited before the next, and the tests treat one press as 20 seconds of model
   * time.
   */
  private void steps(int count) {
    for (int i = 0; i < count; i++) click(view.stepButton);
  }

  @Test
  void mainOpensTheRotatingFrameWithItsControlsAndOptions() throws Exception {
    // main changes the look-and-feel and the decoration default for the whole JVM, so the finally
    // block puts both back for the other tests.
    try {
      // Turned on first so the assertion below shows that -_doNotDecorateWindows turns it off.
      JFrame.setDefaultLookAndFeelDecorated(true);
      FallingBodyOnRotatingEarth2D.main(new String[] {"-_lookAndFeel", "Nimbus", "-_doNotDecorateWindows"});
      assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
      assertFalse(JFrame.isDefaultLookAndFeelDecorated());
      JFrame frame = null;
      // Scans every window in the JVM by title; if several match, the last one is kept.
      for (Window window : Window.getWindows()) {
        if (window.isShowing() && window instanceof Frame && "Rotating Frame".equals(((Frame) window).getTitle())) {
          frame = (JFrame) window;
        }
      }
      assertNotNull(frame);
      assertTrue(components(frame).stream().anyMatch(c -> c instanceof DrawingPanel2D));
      assertEquals("Start or stop the simulation.", button(frame, "play").getToolTipText());
      assertEquals("Initialize simulation with current parameter values.", button(frame, "initial").getToolTipText());
      JLabel height = (JLabel) components(frame).stream()
          .filter(c -> c instanceof JLabel && ((JLabel) c).getText().contains("Height")).findFirst().get();
      assertEquals("Initial height of object above surface (in Earth radii).", height.getToolTipText());
      assertTrue(menuItem(frame.getJMenuBar(), "Show Center of Earth").isSelected());
      assertEquals("General Options", frame.getJMenuBar().getMenu(0).getText());
      // A flag given without a value still makes _common_initialization return true.
      assertTrue(FallingBodyOnRotatingEarth2D._common_initialization(new String[] {"-_lookAndFeel"}));
      // Disposes every window in the JVM before the look-and-feel is reset.
      for (Window window : Window.getWindows()) window.dispose();
    } finally {
      UIManager.setLookAndFeel(new MetalLookAndFeel());
      JFrame.setDefaultLookAndFeelDecorated(false);
    }
  }

  @Test
  void playMovesTheBodyAndGrowsTheTrailsUntilPaused() {
    click(view.playPauseButton);
    assertEquals("pause", view.playPauseButton.getText());
    // Polls the model time every 20 ms for up to ten seconds.
    waitUntil(() -> model.t >= 60);
    click(view.playPauseButton);
    assertTrue(model._isPaused());
    assertEquals("play", view.playPauseButton.getText());
    // Pausing lands on a whole step, so t must be a multiple of 20; 80 would pass, 70 would fail.
    assertEquals(Math.rint(model.t / 20) * 20, model.t, 1e-9);
    int points = view.ballTrail.getNumberOfPoints();
    assertTrue(points > 2);
    // Each step adds one point to all three trails, so their counts match.
    assertEquals(points, view.ballTrail2.getNumberOfPoints());
    assertEquals(points, view.lonTrail.getNumberOfPoints());
    // A plain view update must not add trail points; only steps do.
    run(view::update);
    assertEquals(points, view.ballTrail.getNumberOfPoints());
  }

  @Test
  void stepAdvancesTwentySecondsAndAddsThatPointOnly() {
    steps(1);
    assertEquals(20, model.t, 1e-9);
    // The start height is 1.05, so y below that shows the body has begun to fall.
    assertTrue(model.y < 1.05);
    assertEquals(1, view.ballTrail.getNumberOfPoints());
    assertEquals(1, view.ballTrail2.getNumberOfPoints());
    assertEquals(1, view.lonTrail.getNumberOfPoints());
    run(view::update);
    assertEquals(1, view.ballTrail.getNumberOfPoints());
  }

  @Test
  void resetRestoresTheStartAndEmptiesTheTrails() {
    // Changing the height first lets the reset show that h returns to 0.05 and the field text to
    // "0.05", not to the entered 0.3.
    enter(view.hValue, "0.3");
    steps(2);
    click(view.resetButton);
    assertEquals(0, model.t);
    assertEquals(0.05, model.h);
    assertEquals(1.05, model.y, 1e-12);
    assertEquals("0.05", view.hValue.getText());
    assertEquals(0, view.ballTrail.getNumberOfPoints());
    assertEquals(0, view.lonTrail.getNumberOfPoints());
  }

  @Test
  void clearTracesEmptiesTheTrailsOnly() {
    steps(2);
    click(view.clearTraceButton);
    assertEquals(0, view.ballTrail.getNumberOfPoints());
    assertEquals(0, view.ballTrail2.getNumberOfPoints());
    assertEquals(0, view.lonTrail.getNumberOfPoints());
    // Two steps give t = 40, and clearing the traces leaves that time untouched.
    assertEquals(40, model.t, 1e-9);
  }

  @Test
  void initializeRestartsFromTheCurrentParameters() {
    steps(3);
    click(view.customInitButton);
    assertEquals(0, model.t);
    assertEquals(0, model.x);
    assertEquals(1.05, model.y, 1e-12);
    // Initialize puts t, x and y back to the start but keeps the three trail points; one more step
    // makes four.
    assertEquals(3, view.ballTrail.getNumberOfPoints());
    steps(1);
    assertEquals(4, view.ballTrail.getNumberOfPoints());
    assertEquals(20, model.t, 1e-9);
  }

  @Test
  void heightRestartsFromTheNewHeightAndRefusesLetters() {
    // Entering 0.3 moves the start to y = 1 + 0.3 = 1.3, and the panel's preferred x range out to
    // 1.35, 0.05 beyond it.
    enter(view.hValue, "0.3");
    assertEquals(0.3, model.h);
    assertEquals(1.3, model.y, 1e-12);
    assertEquals(1.35, view.rotatingDrawingPanel.getPreferredXMax(), 1e-12);
    // Letters are refused: h stays 0.3 and the field is rewritten in two-decimal form, "0.30".
    enter(view.hValue, "abc");
    assertEquals(0.3, model.h);
    assertEquals("0.30", view.hValue.getText());
    // The slider's top step, 1000, maps to h = 1.0, so y = 2.0.
    slide(view.hSlider, 1000);
    assertEquals(1.0, model.h, 1e-12);
    assertEquals(2.0, model.y, 1e-12);
    assertEquals("1.00", view.hValue.getText());
    click(view.playPauseButton);
    assertFalse(view.hSlider.isEnabled());
    click(view.playPauseButton);
    assertTrue(view.hSlider.isEnabled());
    // 1e7 lies beyond the slider's range, so the slider stays at its top step.
    enter(view.hValue, "1e7");
    assertEquals(1000, view.hSlider.getValue());
  }

  @Test
  void rotationsSetTheEarthsAngularSpeed() {
    enter(view.rotationsValue, "2");
    // Two rotations a day give w = 2π·2/86400 ≈ 1.454e-4 rad/s, and vx starts at -w times the
    // start radius 1.05.
    double w = 2 * Math.PI * 2 / 86400;
    assertEquals(w, model.w, 1e-15);
    assertEquals(-w * 1.05, model.vx, 1e-15);
    // The slider's top step means 20 rotations a day.
    slide(view.rotationSlider, 1000);
    assertEquals(20, model.rotations, 1e-12);
    assertEquals(2 * Math.PI * 20 / 86400, model.w, 1e-15);
    // Spun this fast the body flies out beyond the given box, which widens to keep the ball, the only red with no trace, in view.
    click(view.traceBox);
    // 60 steps are 1200 s, after which the body must be more than 1.4 radii from the centre.
    steps(60);
    assertTrue(Math.hypot(model.x, model.y) > 1.4);
    assertTrue(showsRed(view.rotatingDrawingPanel));
    click(view.playPauseButton);
    assertFalse(view.rotationSlider.isEnabled());
    click(view.playPauseButton);
  }

  @Test
  void resistanceCoefficientShowsOnlyWithAResistanceModel() {
    // The coefficient panel is hidden at first and appears once linear resistance is chosen.
    assertFalse(view.resistancePanel.isVisible());
    click(view.linresButton);
    assertTrue(view.resistancePanel.isVisible());
    // The top slider step maps to b = 0.01 under linear drag but 9.9 under quadratic drag, and
    // switching models sets b back to 0 first.
    slide(view.resistanceSlider, 1000);
    assertEquals(0.01, model.b, 1e-12);
    click(view.quadresButton);
    assertEquals(0, model.b);
    slide(view.resistanceSlider, 1000);
    assertEquals(9.9, model.b, 1e-12);
    // A field entry sets b directly.
    enter(view.resistanceValue, "0.5");
    assertEquals(0.5, model.b);
    click(view.noresButton);
    assertFalse(view.resistancePanel.isVisible());
  }

  @Test
  void earthModelMenuKeepsOneModelSelected() {
    click(view.pointButton);
    assertTrue(model.point);
    assertFalse(model.uniform);
    assertFalse(view.uniformButton.isSelected());
    // A second click on the chosen model does not deselect it.
    click(view.pointButton);
    assertTrue(view.pointButton.isSelected());
    assertTrue(model.point);
    click(view.constantButton);
    assertTrue(model.constant);
    assertFalse(model.point);
    assertFalse(view.pointButton.isSelected());
    enter(view.hValue, "0");
    // From the surface, 56 steps are 1120 s, so y = 1 - 1.54e-6·1120²/2 = 1 - 0.9659 ≈ 0.0341,
    // still above the centre.
    steps(56);
    // A constant pull G: y = 1 - G t²/2, the centre at √(2/G) = 1139.6 s (a uniform Earth's quarter period is 1265.8 s).
    assertEquals(1 - G * 1120 * 1120 / 2, model.y, 1e-6);
  }

  @Test
  void resistanceMenuIsEnabledOnlyWhilePaused() {
    // The resistance menu is enabled while paused and disabled while playing.
    assertTrue(view.resistanceMenu.isEnabled());
    click(view.playPauseButton);
    assertFalse(view.resistanceMenu.isEnabled());
    click(view.playPauseButton);
    assertTrue(view.resistanceMenu.isEnabled());
    click(view.linresButton);
    assertTrue(model.linres);
    assertFalse(model.nores);
    enter(view.hValue, "0");
    enter(view.resistanceValue, "0.005");
    // 126 steps are 2520 s.
    steps(126);
    // b = 0.005 > 2√G overdamps the fall: y = (s2 e^(s1 t) - s1 e^(s2 t)) / (s2 - s1), s1, s2 the roots of s² + b s + G = 0.
    double d = Math.sqrt(0.005 * 0.005 - 4 * G), s1 = (-0.005 + d) / 2, s2 = (-0.005 - d) / 2;
    // Here s1 ≈ -3.30e-4 and s2 ≈ -4.67e-3, so at 2520 s the e^(s2 t) term is about 7.7e-6 and y ≈
    // 0.469.
    assertEquals((s2 * Math.exp(s1 * 2520) - s1 * Math.exp(s2 * 2520)) / (s2 - s1), model.y, 1e-6);
  }

  @Test
  void withoutPassThroughTheBodyStopsOnTheSurface() {
    // With pass-through off, play runs until the simulation pauses itself at the surface.
    click(view.passBox);
    assertFalse(model.pass);
    click(view.playPauseButton);
    waitUntil(model::_isPaused);
    // r² - 1 must lie in (0, 0.001], so the body stops just outside r = 1.
    double rr = model.x * model.x + model.y * model.y - 1;
    assertTrue(rr > 0 && rr <= 0.001);
    // The radial fall time from r = 1.05 under G/r² is 265.4 s; the event's tolerance allows ~1.3 s.
    assertEquals(265.4, model.t, 1.5);
    assertEquals("play", view.playPauseButton.getText());
    double y = model.y;
    // Playing again from the landed state pauses with y moved by less than 1e-3.
    click(view.playPauseButton);
    waitUntil(model::_isPaused);
    assertEquals(y, model.y, 1e-3);
    // Landed east of the start, a new height restarts the longitude plot at (0, 0) alone.
    enter(view.rotationsValue, "5");
    click(view.playPauseButton);
    waitUntil(model::_isPaused);
    // At five rotations a day the landing longitude is positive.
    assertTrue(model.lon > 0);
    int points = view.lonTrail.getNumberOfPoints();
    enter(view.hValue, "0");
    assertEquals(points + 1, view.lonTrail.getNumberOfPoints());
    // Starting on the surface, it stays there.
    steps(1);
    // After the step, t stays 0 and y stays exactly 1.
    assertEquals(0, model.t);
    assertEquals(1, model.y);
  }

  @Test
  void withPassThroughTheBodyOscillatesThroughTheEarth() {
    enter(view.hValue, "0");
    // 126 steps are 2520 s and √G·2520 ≈ 3.127, just short of half a period, so y ≈ cos(3.127) ≈
    // -0.9999, near the far surface.
    steps(126);
    // Inside a uniform Earth the motion is harmonic with angular frequency √G.
    assertEquals(Math.cos(Math.sqrt(G) * 2520), model.y, 1e-6);
    assertEquals(0, model.x, 1e-12);
    assertEquals(2520, model.t, 1e-9);
  }

  @Test
  void centerTraceAndLongitudeLinesShowAndHide() {
    // Each box starts checked, so one click hides its items and a second shows them again; the
    // centre box also sets model.center.
    click(view.centerBox);
    assertFalse(view.centerPoint.isVisible());
    assertFalse(view.centerPoint2.isVisible());
    click(view.traceBox);
    assertFalse(view.ballTrail.isVisible());
    assertFalse(view.ballTrail2.isVisible());
    click(view.lonLinesBox);
    assertFalse(view.lon1.isVisible());
    assertFalse(view.lon42.isVisible());
    click(view.centerBox);
    assertTrue(view.centerPoint.isVisible());
    assertTrue(model.center);
  }

  @Test
  void inertialFrameTurnsTheEarthMarksByTheta() {
    click(view.showInertial);
    assertTrue(view.inertialFrame.isShowing());
    enter(view.rotationsValue, "1");
    steps(3);
    // One rotation a day for three steps (60 s) turns the group by 2π·60/86400 ≈ 4.36e-3 rad.
    assertEquals(2 * Math.PI / 86400 * 60, view.rotateGroup.getRotation(), 1e-12);
    click(view.showInertial);
    assertFalse(view.inertialFrame.isShowing());
  }

  @Test
  void longitudePlotDrawsLongitudeAgainstTime() {
    click(view.showLonPlotBox);
    assertTrue(view.lonPlotFrame.isShowing());
    enter(view.rotationsValue, "10");
    steps(5);
    // Five steps add five longitude points.
    assertEquals(5, view.lonTrail.getNumberOfPoints());
    // The body falls ahead of the turning Earth: eastward, a positive longitude.
    assertTrue(model.lon > 0);
  }

  @Test
  void modelPaneEmbedsTheRotatingFramesContents() {
    // Its first child must not also sit inside a showing frame titled Rotating Frame.
    JComponent pane = FallingBodyOnRotatingEarth2D.getModelPane(new String[0], null);
    assertTrue(components(pane).stream().anyMatch(c -> c instanceof DrawingPanel2D));
    assertNotNull(button(pane, "play"));
    for (Window window : Window.getWindows()) {
      assertFalse(window.isShowing() && window instanceof Frame && "Rotating Frame".equals(((Frame) window).getTitle())
          && components(window).contains(pane.getComponent(0)));
    }
    // The pane is a JRootPane, so it carries the menu bar.
    Component menus = ((javax.swing.JRootPane) pane).getJMenuBar();
    assertNotNull(menus);
  }

  @Test
  void publicModelCallsReachTheSolver() {
    // Lookups by the ODE page name return solver objects; any other name gives null.
    assertNotNull(model._getODE("fallingODEs"));
    assertNull(model._getODE("other"));
    assertNotNull(model._getEventSolver("fallingODEs"));
    assertNull(model._getEventSolver("other"));
    // A short class name is resolved to its full name in the rk package.
    assertEquals("org.opensourcephysics.numerics.rk.Fehlberg78", model._setSolverClass("fallingODEs", "Fehlberg78"));
    steps(1);
    model._setSolverClass("fallingODEs", Fehlberg78.class);
    steps(1);
    // Switching the solver, by name or by class, between steps keeps t moving 20 s per step, up to
    // 40.
    assertEquals(40, model.t, 1e-9);
    click(view.passBox);
    model._setPageEnabled("hitEarthEvent", false);
    steps(20);
    // With pass-through off and the surface event page disabled, nothing stops the body at r = 1,
    // so 20 steps carry it inside.
    assertTrue(Math.hypot(model.x, model.y) < 1);
  }
}
