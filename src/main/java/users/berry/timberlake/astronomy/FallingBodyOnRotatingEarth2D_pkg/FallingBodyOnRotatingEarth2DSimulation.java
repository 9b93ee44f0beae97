/*
 * Builds and configures the simulation for the 2D falling-body model. The constructor links the
 * model, the view and this object in both directions, sets the pacing, resets, adds a description
 * page and applies a locale. getWindowsList and getMainWindow name the three windows the view
 * builds. setViewLocale writes display texts, tooltips, number formats and window sizes onto the
 * view's elements, then hands on to the base class.
 */
package users.berry.timberlake.astronomy.FallingBodyOnRotatingEarth2D_pkg;

import java.awt.Frame;
import java.util.ArrayList;

class FallingBodyOnRotatingEarth2DSimulation extends org.colos.ejs.library.Simulation {

  /**
   * The order matters: the model and view must be set before reset runs, because reset works
   * through them.
   */
  public FallingBodyOnRotatingEarth2DSimulation(final FallingBodyOnRotatingEarth2D _model, final String _view, Frame _window, java.net.URL _codebase, boolean _internal) {
    videoUtil = new org.colos.ejs.library.utils.VideoUtilClass();
    // getProperty can throw, for example under a security manager, so any failure counts as not
    // running under EJS.
    try {this.setUnderEjs("true".equals(System.getProperty("osp_ejs")));} catch(Exception exc) {this.setUnderEjs(false);}
    this.setCodebase(_codebase);
    // The model keeps a back-reference to this simulation.
    this.setModel(_model); _model._simulation = this;
    // The model's _view is assigned in the same expression that registers the view, so it is set
    // before any later step needs it.
    this.setView(_model._view = new FallingBodyOnRotatingEarth2DView(this,_view,_window));
    // Only when the model runs as an applet is the main window passed to the applet's
    // captureWindow.
    if(_model._isApplet()) _model._getApplet().captureWindow(_model,"rotatingFrame");
    this.setFPS(20);
    // Steps per display come from the model's own preference rather than a fixed value.
    this.setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
    // Both branches reset and turn autoplay off; only the order differs, with internal launches
    // disabling autoplay before the reset.
    if (_internal) {
      this.setAutoplay(false);
      this.reset();
    } else { // external
      this.reset();
      this.setAutoplay(false);
    }
    this.addDescriptionPage("Falling Body on Rotating Earth 2D", 693, 346, true);
    this.recreateDescriptionPanel();
    // The applet's "locale" parameter is used only when an applet exists and the parameter is
    // present. Otherwise the current locale item is applied again.
    if ((_model._getApplet()!=null) && (_model._getApplet().getParameter("locale")!=null))
      this.setLocaleItem(org.colos.ejs.library.utils.LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false);
    else this.setLocaleItem(this.getLocaleItem(),false);
  }

  /**
   * Returns a new list on every call, naming the three windows in a fixed order with the main
   * window first.
   */
  public java.util.List<String> getWindowsList() {
    // A fresh list is built on each call, so a caller that changes it does not affect later
    // results.
    java.util.List<String> _winList = new ArrayList<String>();
      _winList.add("rotatingFrame");
      _winList.add("lonPlotFrame");
      _winList.add("inertialFrame");
    return _winList;
  }

  /**
   * Must match the frame name used by captureWindow in the constructor and by getModelPane.
   */
  public String getMainWindow() {return "rotatingFrame";}

  /**
   * Elements that are looked up without a setProperty call keep their properties unchanged; only
   * the chained calls alter anything.
   */
  protected void setViewLocale() {
    // The size is given as a "width,height" string, matching the other two frames.
    getView().getElement("rotatingFrame").setProperty("title","Rotating Frame").setProperty("size","393,491");
    getView().getElement("rotatingDrawingPanel");
    getView().getElement("EarthDisk");
    getView().getElement("lineGroup");
    getView().getElement("plumbLine");
    getView().getElement("launchPoint");
    getView().getElement("lon1");
    getView().getElement("lon2");
    getView().getElement("lon3");
    getView().getElement("lon4");
    getView().getElement("centerPoint");
    getView().getElement("ballTrail");
    getView().getElement("ball");
    getView().getElement("bottomPanel");
    getView().getElement("topBottomPanel");
    getView().getElement("buttonsPanel");
    // The toggle shows the play image while stopped and the pause image while running.
    getView().getElement("playPauseButton").setProperty("tooltip","Start or stop the simulation.").setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif").setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif");
    getView().getElement("stepButton").setProperty("image","/org/opensourcephysics/resources/controls/images/stepforward.gif").setProperty("tooltip","Advance simulation by one time step.");
    getView().getElement("resetButton").setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif").setProperty("tooltip","Reset simulation to initial state.");
    getView().getElement("clearTraceButton").setProperty("image","/org/opensourcephysics/resources/controls/images/erase.gif").setProperty("tooltip","Clear all traces.");
    getView().getElement("initPanel");
    getView().getElement("customInitButton").setProperty("image","/org/opensourcephysics/resources/controls/images/initial.gif").setProperty("tooltip","Initialize simulation with current parameter values.");
    getView().getElement("bottomBottomPanel");
    getView().getElement("heightPanel");
    // The leading spaces are part of the label text, as in the rotation and resistance labels.
    getView().getElement("hLabel").setProperty("text","       Height: ").setProperty("tooltip","Initial height of object above surface (in Earth radii).");
    getView().getElement("hSlider").setProperty("tooltip","Initial height of object above surface (in Earth radii).");
    // The height and rotation values show two decimals, while resistance uses four (0.0000) for
    // its smaller coefficients.
    getView().getElement("hValue").setProperty("format","0.00").setProperty("tooltip","Initial height of object above surface (in Earth radii).");
    getView().getElement("rotationPanel");
    getView().getElement("rotationLabel").setProperty("text","   Rotations: ").setProperty("tooltip","Full rotations of Earth per 24 hours.");
    getView().getElement("rotationSlider").setProperty("tooltip","Full rotations of Earth per 24 hours.");
    getView().getElement("rotationsValue").setProperty("format","0.00").setProperty("tooltip","Full rotations of Earth per 24 hours.");
    getView().getElement("resistancePanel");
    getView().getElement("resistanceLabel").setProperty("text"," Resistance: ").setProperty("tooltip","Coefficient of resistive force.");
    getView().getElement("resistanceSlider").setProperty("tooltip","Coefficient of resistive force.");
    getView().getElement("resistanceValue").setProperty("format","0.0000").setProperty("tooltip","Coefficient of resistive force.");
    getView().getElement("mountainMenuBar");
    getView().getElement("generalOptionsMenu").setProperty("text","General Options").setProperty("tooltip","Options for display of graphics.");
    getView().getElement("centerBox").setProperty("text","Show Center of Earth");
    getView().getElement("traceBox").setProperty("text","Show Trace of Object's Path");
    getView().getElement("passBox").setProperty("text","Pass Through Earth");
    getView().getElement("lonLinesBox").setProperty("text","Show Longitude Lines");
    getView().getElement("showInertial").setProperty("text","Show View from Inertial Frame");
    getView().getElement("showLonPlotBox").setProperty("text","Show Plot of Longitude vs. Time");
    getView().getElement("earthModelMenu").setProperty("text","Earth Model");
    getView().getElement("uniformButton").setProperty("text","Uniform Density Sphere");
    getView().getElement("pointButton").setProperty("text","Point Mass");
    getView().getElement("constantButton").setProperty("text","Constant Force");
    getView().getElement("resistanceMenu").setProperty("text","Resistance").setProperty("tooltip","Select type of resistive force inside Earth.");
    getView().getElement("noresButton").setProperty("text","None");
    getView().getElement("linresButton").setProperty("text","Linear");
    getView().getElement("quadresButton").setProperty("text","Quadratic");
    // The longitude plot gets its own window, named second in getWindowsList.
    getView().getElement("lonPlotFrame").setProperty("title","Longitude Frame").setProperty("size","450,300");
    // The axis titles give the plotted units: time in seconds and longitude in degrees.
    getView().getElement("lonPlotPanel").setProperty("titleX","Time (s)").setProperty("titleY","Longitude (deg)");
    getView().getElement("lonTrail");
    // The inertial frame is the third window; its panel holds elements named like the rotating
    // panel's, with a trailing 2.
    getView().getElement("inertialFrame").setProperty("title","Inertial Frame").setProperty("size","379,400");
    getView().getElement("inertialDrawingPanel");
    getView().getElement("EarthDisk2");
    getView().getElement("rotateGroup");
    getView().getElement("plumbLine2");
    getView().getElement("launchPoint2");
    getView().getElement("lon12");
    getView().getElement("lon22");
    getView().getElement("lon32");
    getView().getElement("lon42");
    getView().getElement("centerPoint2");
    getView().getElement("ballTrail2");
    getView().getElement("ball2");
    // The base class runs last, after the local texts and properties have been set.
    super.setViewLocale();
  }
}
