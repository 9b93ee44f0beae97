/*
 * Builds and configures the simulation for the falling-body model and supplies the names and
 * locale text of its windows. The constructor links the model and simulation to each other,
 * creates the view, and sets the frame rate and steps per display. It then resets the model,
 * leaves autoplay off in both cases, and adds the description page and locale. getWindowsList and
 * getMainWindow name the four windows, with "rotatingFrame" as the main one. setViewLocale sets
 * titles, sizes, tooltips, texts and number formats on view elements by name, then calls the
 * superclass.
 */
package users.berry.timberlake.astronomy.FallingBodyOnRotatingEarth3D_pkg;

import java.awt.Frame;
import java.util.ArrayList;

class FallingBodyOnRotatingEarth3DSimulation extends org.colos.ejs.library.Simulation {

  public FallingBodyOnRotatingEarth3DSimulation(final FallingBodyOnRotatingEarth3D _model, final String _view, Frame _window, java.net.URL _codebase, boolean _internal) {
    videoUtil = new org.colos.ejs.library.utils.VideoUtilClass();
    // An exception while reading the "osp_ejs" system property, for example a security restriction
    // in an applet, falls back to false.
    try {this.setUnderEjs("true".equals(System.getProperty("osp_ejs")));} catch(Exception exc) {this.setUnderEjs(false);}
    this.setCodebase(_codebase);
    // The model's back-reference is set before the view is built, because the view is constructed
    // with this simulation.
    this.setModel(_model); _model._simulation = this;
    // The same view object is stored in the model's _view and set on the simulation.
    this.setView(_model._view = new FallingBodyOnRotatingEarth3DView(this,_view,_window));
    // Capturing "rotatingFrame" needs the view to exist already, so this comes after setView.
    if(_model._isApplet()) _model._getApplet().captureWindow(_model,"rotatingFrame");
    this.setFPS(20);
    // The number of model steps per redraw comes from the model, while the display runs at 20
    // frames per second.
    this.setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
    // Internal use turns autoplay off before reset, and external use resets first; either way the
    // simulation ends with autoplay off.
    if (_internal) {
      this.setAutoplay(false);
      this.reset();
    } else { // external
      this.reset();
      this.setAutoplay(false);
    }
    // Adds one description page, 693 by 346, then rebuilds the panel so the page shows.
    this.addDescriptionPage("Falling Body on Rotating Earth 3D", 693, 346, true);
    this.recreateDescriptionPanel();
    // An applet "locale" parameter, when present, chooses the locale; otherwise the current locale
    // item is applied again.
    if ((_model._getApplet()!=null) && (_model._getApplet().getParameter("locale")!=null))
      this.setLocaleItem(org.colos.ejs.library.utils.LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false);
    else this.setLocaleItem(this.getLocaleItem(),false);
  }

  /**
   * These names must match the element names used in setViewLocale; the main window comes first.
   */
  public java.util.List<String> getWindowsList() {
    java.util.List<String> _winList = new ArrayList<String>();
      _winList.add("rotatingFrame");
      _winList.add("latPlotFrame");
      _winList.add("lonPlotFrame");
      _winList.add("inertialFrame");
    return _winList;
  }

  /**
   * Must match the name the applet passes when it runs inside a parent frame, and the first entry
   * of getWindowsList.
   */
  public String getMainWindow() {return "rotatingFrame";}

  /**
   * Elements that are fetched with no setProperty carry no text or size to set; only the chained
   * ones change.
   */
  protected void setViewLocale() {
    // The size string is width then height in pixels.
    getView().getElement("rotatingFrame").setProperty("title","Rotating Frame").setProperty("size","507,594");
    getView().getElement("rotatingDrawingPanel3D");
    getView().getElement("centerSpot");
    getView().getElement("ballPath");
    getView().getElement("ball3D");
    getView().getElement("earthGrid");
    getView().getElement("plumbLine");
    getView().getElement("rotateGroup");
    getView().getElement("inertialLineGroup");
    getView().getElement("inertialLine");
    getView().getElement("inertialDisk");
    getView().getElement("bottomPanel");
    getView().getElement("topBottomPanel");
    getView().getElement("buttonsPanel");
    // The on image shows play and the off image shows pause, so the button shows the action a
    // click will take.
    getView().getElement("playPauseButton").setProperty("tooltip","Start or stop the simulation.").setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif").setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif");
    getView().getElement("stepButton").setProperty("image","/org/opensourcephysics/resources/controls/images/stepforward.gif").setProperty("tooltip","Advance simulation by one time step.");
    getView().getElement("resetButton").setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif").setProperty("tooltip","Reset simulation to initial state.");
    getView().getElement("clearTraceButton").setProperty("image","/org/opensourcephysics/resources/controls/images/erase.gif").setProperty("tooltip","Clear all traces.");
    getView().getElement("initPanel");
    getView().getElement("customInitButton").setProperty("image","/org/opensourcephysics/resources/controls/images/initial.gif").setProperty("tooltip","Initialize dynamical variables with current parameters.");
    getView().getElement("bottomBottomPanel");
    getView().getElement("heightPanel");
    // The leading spaces in each label pad it inside its panel.
    getView().getElement("hLabel").setProperty("text","       Height: ").setProperty("tooltip","Initial height of object above surface (in Earth radii).");
    getView().getElement("hSlider").setProperty("tooltip","Initial height of object above surface (in Earth radii).");
    // "0.00" shows two decimals, so a height of 1.234 appears as 1.23.
    getView().getElement("hValue").setProperty("format","0.00").setProperty("tooltip","Initial height of object above surface (in Earth radii).");
    getView().getElement("rotationPanel");
    getView().getElement("rotationLabel").setProperty("text","   Rotations: ").setProperty("tooltip","Rotations of Earth per 24 hours.");
    getView().getElement("rotationSlider").setProperty("tooltip","Rotations of Earth per 24 hours.");
    getView().getElement("rotationsValue").setProperty("format","0.00").setProperty("tooltip","Rotations of Earth per 24 hours.");
    getView().getElement("latPanel");
    getView().getElement("latLabel").setProperty("text","     Latitude: ").setProperty("tooltip","Latitude of point on Earth directly below object.");
    getView().getElement("latSlider").setProperty("tooltip","Latitude of point on Earth directly below object.");
    getView().getElement("latValue").setProperty("format","0.00").setProperty("tooltip","Latitude of point on Earth directly below object.");
    getView().getElement("resistancePanel");
    getView().getElement("resistanceLabel").setProperty("text"," Resistance: ").setProperty("tooltip","Coefficient of resistive force.");
    getView().getElement("resistanceSlider").setProperty("tooltip","Coefficient of resistive force.");
    // Four decimals, so a small coefficient such as 0.0025 stays visible instead of showing as
    // 0.00.
    getView().getElement("resistanceValue").setProperty("format","0.0000").setProperty("tooltip","Coefficient of resistive force.");
    getView().getElement("fallingMenuBar");
    getView().getElement("generalOptionsMenu").setProperty("text","General Options").setProperty("tooltip","Options for display of graphics.");
    getView().getElement("centerBox").setProperty("text","Show Center of Earth");
    getView().getElement("traceBox").setProperty("text","Show Trace of Object's Path");
    getView().getElement("surfaceBox").setProperty("text","Show Earth's Surface");
    getView().getElement("passBox").setProperty("text","Pass Through Earth");
    getView().getElement("showInertialBox").setProperty("text","Show View from Inertial Frame");
    getView().getElement("trueGbox").setProperty("text","Use True Up/Down");
    getView().getElement("showInertialPlaneBox").setProperty("text","Show Inertial Plane");
    getView().getElement("showLatPlotBox").setProperty("text","Show Plot of Latitude vs. Time");
    getView().getElement("showLonPlotBox").setProperty("text","Show Plot of Longitude vs. Time");
    getView().getElement("earthModelMenu").setProperty("text","Earth Model");
    getView().getElement("uniformButton").setProperty("text","Uniform Density Sphere");
    getView().getElement("pointButton").setProperty("text","Point Mass");
    getView().getElement("constantButton").setProperty("text","Constant Force");
    getView().getElement("resistanceMenu").setProperty("text","Resistance").setProperty("tooltip","Choose model for resistance inside Earth.");
    getView().getElement("noResButton").setProperty("text","No Resistance");
    getView().getElement("linearResButton").setProperty("text","Linear Resistance");
    getView().getElement("quadResButton").setProperty("text","Quadratic Resistance");
    // Both plot frames put time in seconds on the x axis and an angle in degrees on the y axis.
    getView().getElement("latPlotFrame").setProperty("title","Latitude Frame").setProperty("size","422,259");
    getView().getElement("latPlotPanel").setProperty("titleX","Time (s)").setProperty("titleY","Latitude (deg)");
    getView().getElement("latTrail");
    getView().getElement("latLine");
    getView().getElement("lonPlotFrame").setProperty("title","Longitude Frame").setProperty("size","422,260");
    getView().getElement("lonPlotPanel").setProperty("titleX","Time (s)").setProperty("titleY","Longitude (deg)");
    getView().getElement("lonTrail");
    getView().getElement("lonLine");
    // The inertial frame repeats the rotating-frame elements under names ending in "2".
    getView().getElement("inertialFrame").setProperty("title","Inertial Frame").setProperty("size","438,476");
    getView().getElement("inertialDrawingPanel3D");
    getView().getElement("centerSpot2");
    getView().getElement("ballPath2");
    getView().getElement("ball3D2");
    getView().getElement("inertialLineGroup2");
    getView().getElement("inertialLine2");
    getView().getElement("inertialDisk2");
    getView().getElement("rotateGroup2");
    getView().getElement("earthGrid2");
    getView().getElement("plumbLine2");
    // The superclass is called last, after every element text here has been set.
    super.setViewLocale();
  }
}
