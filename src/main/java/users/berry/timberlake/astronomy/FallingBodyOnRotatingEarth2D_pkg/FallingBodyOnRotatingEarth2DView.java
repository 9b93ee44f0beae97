/*
 * Builds the Swing windows, drawing panels and menus of a two-dimensional simulation of a body
 * falling relative to a spinning disk, and keeps them in step with the model's public fields. The
 * constructor links view, simulation and model, resets the model, creates every element on the
 * event-dispatch thread and then registers one listener per variable name. Values move both ways:
 * read(String) copies one interface value into the matching model field, and propagateValues
 * pushes model fields out, skipping any name whose gate blockVariable has closed. The per-variable
 * canBeChanged booleans are the state these methods share, and reset() reopens all of them after
 * restoring fixed element properties. The same body is drawn twice, from xr/yr in a rotating panel
 * and from x/y in an inertial panel, with an optional plot of lon against t.
 */
package users.berry.timberlake.astronomy.FallingBodyOnRotatingEarth2D_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.drawing2d.ControlGroup2D;
import org.colos.ejs.library.control.drawing2d.ControlSegment2D;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.drawing2d.ControlTrail2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlMenu;
import org.colos.ejs.library.control.swing.ControlMenuBar;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlRadioButtonMenuItem;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementSegment;
import org.opensourcephysics.drawing2d.ElementShape;
import org.opensourcephysics.drawing2d.ElementTrail;
import org.opensourcephysics.drawing2d.Group;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * Keeps one boolean gate per exchanged variable and a public field for each created widget or
 * drawing element, so model code can reach the elements directly. The element fields stay null
 * until createControl and createControl50 have run inside the constructor.
 */
class FallingBodyOnRotatingEarth2DView extends EjsControl implements View {
  /**
   * Set once in the constructor from its argument; propagateValues asks it for the playing and
   * paused state on every call.
   */
  private FallingBodyOnRotatingEarth2DSimulation _simulation = null;
  /**
   * Obtained by casting the simulation's model, so the constructor throws ClassCastException if
   * getModel returns another type. read and propagateValues access its public fields directly,
   * with no getters or setters in between.
   */
  private FallingBodyOnRotatingEarth2D _model = null;

  // Variables
  private boolean __x_canBeChanged__ = true, __y_canBeChanged__ = true, __vx_canBeChanged__ = true, __vy_canBeChanged__ = true, __t_canBeChanged__ = true, __G_canBeChanged__ = true, __w_canBeChanged__ = true;
  /**
   * Each gate is true while its variable may be sent to the interface; blockVariable clears it,
   * and read(name) or reset() sets it again. A new exchanged variable needs a flag here plus
   * matching branches in read, propagateValues, blockVariable and reset, and a listener in the
   * constructor; missing any of these leaves that variable out of one direction of the exchange.
   */
  private boolean __phi_canBeChanged__ = true, __r_canBeChanged__ = true, __b_canBeChanged__ = true, __h_canBeChanged__ = true, __rotations_canBeChanged__ = true, __theta_canBeChanged__ = true;
  /**
   * All gates start true, so the first propagateValues after construction sends every model value,
   * including the bounds bmin and bmax used by resistanceSlider.
   */
  private boolean __bmin_canBeChanged__ = true, __bmax_canBeChanged__ = true, __ax_canBeChanged__ = true, __ay_canBeChanged__ = true, __resx_canBeChanged__ = true, __resy_canBeChanged__ = true;
  private boolean __xr_canBeChanged__ = true, __yr_canBeChanged__ = true, __ang_canBeChanged__ = true, __lon_canBeChanged__ = true, __v_canBeChanged__ = true, __vxr_canBeChanged__ = true, __vyr_canBeChanged__ = true;
  /**
   * From pass onward the gated variables are booleans; they use the same gate mechanism as the
   * numeric ones, and only read tells them apart by calling getBoolean instead of getDouble.
   */
  private boolean __pass_canBeChanged__ = true, __point_canBeChanged__ = true, __center_canBeChanged__ = true, __trace_canBeChanged__ = true, __uniform_canBeChanged__ = true, __constant_canBeChanged__ = true;
  private boolean __nores_canBeChanged__ = true, __linres_canBeChanged__ = true, __quadres_canBeChanged__ = true, __lonLines_canBeChanged__ = true, __showLonPlot_canBeChanged__ = true, __showInertial_canBeChanged__ = true;
    
  // Elements of the view
  public Component rotatingFrame;
  /**
   * Each element field below is assigned through a cast of getObject() in createControl or
   * createControl50, and each cast must match the object that control creates, otherwise
   * construction fails with ClassCastException.
   */
  public DrawingPanel2D rotatingDrawingPanel;
  /**
   * EarthDisk is centred at the origin with sizeX and sizeY 2, so its rim runs from -1 to 1 on
   * both axes; the fixed positions of the other shapes in this panel use that same unit.
   */
  public ElementShape EarthDisk;
  /**
   * Holds the plumb line, launch point and four longitude segments of the rotating panel; unlike
   * rotateGroup in the inertial panel, no transformation property is set on it.
   */
  public Group lineGroup;
  public ElementSegment plumbLine;
  public ElementShape launchPoint;
  public ElementSegment lon1;
  public ElementSegment lon2;
  public ElementSegment lon3;
  public ElementSegment lon4;
  public ElementShape centerPoint;
  /**
   * Fed from xr and yr rather than x and y, so this trail draws the path in the rotating panel's
   * coordinates.
   */
  public ElementTrail ballTrail;
  public ElementShape ball;
  /**
   * bottomPanel sits south in rotatingFrame; it holds topBottomPanel on the west, with the control
   * buttons and the init button, and bottomBottomPanel in the centre, with the height, rotation
   * and resistance rows.
   */
  public JPanel bottomPanel;
  public JPanel topBottomPanel;
  public JPanel buttonsPanel;
  public JButton playPauseButton;
  public JButton stepButton;
  public JButton resetButton;
  public JButton clearTraceButton;
  public JPanel initPanel;
  public JButton customInitButton;
  public JPanel bottomBottomPanel;
  public JPanel heightPanel;
  public JLabel hLabel;
  /**
   * hSlider and hValue are both bound to the variable h, so a value entered in one reaches the
   * model through read("h") and is shown by the other after the next propagateValues.
   */
  public JSliderDouble hSlider;
  public JTextField hValue;
  public JPanel rotationPanel;
  public JLabel rotationLabel;
  /**
   * rotationSlider and rotationsValue share the variable rotations in the same way as the height
   * pair.
   */
  public JSliderDouble rotationSlider;
  public JTextField rotationsValue;
  public JPanel resistancePanel;
  public JLabel resistanceLabel;
  /**
   * The slider's minimum and maximum are bound to the variables bmin and bmax instead of fixed
   * numbers, so its range follows the model.
   */
  public JSliderDouble resistanceSlider;
  public JTextField resistanceValue;
  /**
   * The menu bar carries three menus: display options as check boxes, and two radio groups for the
   * Earth model and the resistance type.
   */
  public JMenuBar mountainMenuBar;
  public JMenu generalOptionsMenu;
  public JCheckBoxMenuItem centerBox;
  public JCheckBoxMenuItem traceBox;
  public JCheckBoxMenuItem passBox;
  public JCheckBoxMenuItem lonLinesBox;
  public JCheckBoxMenuItem showInertial;
  public JCheckBoxMenuItem showLonPlotBox;
  public JMenu earthModelMenu;
  public JRadioButtonMenuItem uniformButton;
  public JRadioButtonMenuItem pointButton;
  public JRadioButtonMenuItem constantButton;
  public JMenu resistanceMenu;
  public JRadioButtonMenuItem noresButton;
  public JRadioButtonMenuItem linresButton;
  public JRadioButtonMenuItem quadresButton;
  /**
   * Separate window whose visibility is bound to showLonPlot; it holds a plot of lon against t.
   */
  public Component lonPlotFrame;
  public PlottingPanel2D lonPlotPanel;
  public ElementTrail lonTrail;
  /**
   * Separate window whose visibility is bound to showInertial; it draws the body from x and y
   * instead of xr and yr.
   */
  public Component inertialFrame;
  public DrawingPanel2D inertialDrawingPanel;
  public ElementShape EarthDisk2;
  /**
   * The only group with a transformation property; the plumb line, launch point and longitude
   * segments of the inertial panel are its children, so they move together under that
   * transformation.
   */
  public Group rotateGroup;
  public ElementSegment plumbLine2;
  public ElementShape launchPoint2;
  public ElementSegment lon12;
  public ElementSegment lon22;
  public ElementSegment lon32;
  public ElementSegment lon42;
  public ElementShape centerPoint2;
  public ElementTrail ballTrail2;
  public ElementShape ball2;

  /**
   * Constructor FallingBodyOnRotatingEarth2DView
   *
   * @param simulation FallingBodyOnRotatingEarth2DSimulation
   * @param _interface String
   * @param _frame Frame
   */
  public FallingBodyOnRotatingEarth2DView(FallingBodyOnRotatingEarth2DSimulation simulation, String _interface, Frame _frame) {
    // The superclass receives the simulation, the interface string and the parent frame before any
    // field of this class is set.
    super(simulation, _interface, _frame);
    _simulation = simulation;
    // The model is fetched from the simulation rather than passed in, so both always refer to the
    // same model instance.
    _model = (FallingBodyOnRotatingEarth2D) _simulation.getModel();
    // The model gets its back reference to this view before _resetModel runs, so the model already
    // holds it at that point.
    _model._view = this; //self-reference for view
    // Registers the simulation and model under the names _simulation and _model; the action
    // strings and the %_model...% property values used in createControl are written against these
    // names.
    addTarget("_simulation", _simulation);
    addTarget("_model", _model);
    // Model fields receive their starting values here, before the view is initialised and before
    // either update call.
    _model._resetModel();

    initialize();
    // Updating the simulation from the view stays switched off while the elements are built and
    // first filled, and is switched back on only after the second update.
    setUpdateSimulation(false);
    
    // Set the codebase for the view
    try {
      // System.getProperty returns null when jnlp.codebase is not set, and new URL(null) then
      // throws MalformedURLException; the empty catch swallows that or any other exception and
      // leaves the user codebase unset.
      setUserCodebase (new URL(System.getProperty("jnlp.codebase")));
    } catch (Exception exc) { } // do nothing

    // This first update runs before createControl, so no element exists yet when it happens.
    update();
    // Create the visual elements in the event-dispatching thread
    if(SwingUtilities.isEventDispatchThread()) createControl();
    else {
      // Swing components are built on the event-dispatch thread; invokeAndWait blocks the calling
      // thread until createControl returns, so every element field is set before the lines below
      // run. If createControl throws, or the wait is interrupted, the exception is only printed
      // and construction carries on with whatever elements were made.
      try {
        SwingUtilities.invokeAndWait(new Runnable() 
          {public void run() { createControl(); }});
      }
      catch(InvocationTargetException exc) { exc.printStackTrace(); }
      catch(InterruptedException exc) { exc.printStackTrace();}
    }
    // Add the entries for the standard tools menu
    addElementsMenuEntries();
    // Second update, run now that every element exists and the tools menu entries are added.
    update();
    setUpdateSimulation(true);
      // Define what to do when a variable value changes.
      addListener (
        "x",
        "apply(\"x\")"
     );
      // Every listener follows the same pattern: the variable name, and an action string that
      // calls apply with that same quoted name; the two strings must stay identical when a
      // variable is renamed.
      addListener (
        "y",
        "apply(\"y\")"
     );
      addListener (
        "vx",
        "apply(\"vx\")"
     );
      addListener (
        "vy",
        "apply(\"vy\")"
     );
      addListener (
        "t",
        "apply(\"t\")"
     );
      // G and w are registered exactly like the state variables x, y, vx, vy and t; the view
      // treats parameters and state alike.
      addListener (
        "G",
        "apply(\"G\")"
     );
      addListener (
        "w",
        "apply(\"w\")"
     );
       // phi, r and b continue the same pattern; b is also the variable of resistanceSlider and
       // resistanceValue.
       addListener (
        "phi",
        "apply(\"phi\")"
     );
       addListener (
        "r",
        "apply(\"r\")"
     );
       addListener (
        "b",
        "apply(\"b\")"
     );
       // h is the variable shared by hSlider and hValue.
       addListener (
        "h",
        "apply(\"h\")"
     );
       // rotations is the variable shared by rotationSlider and rotationsValue.
       addListener (
        "rotations",
        "apply(\"rotations\")"
     );
       addListener (
        "theta",
        "apply(\"theta\")"
     );
       // bmin and bmax are also used as the minimum and maximum properties of resistanceSlider, so
       // their values set that slider's range.
       addListener (
        "bmin",
        "apply(\"bmin\")"
     );
       addListener (
        "bmax",
        "apply(\"bmax\")"
     );
       // ax, ay, resx and resy are registered here like every other model variable; no element in
       // createControl is bound to them.
       addListener (
        "ax",
        "apply(\"ax\")"
     );
       addListener (
        "ay",
        "apply(\"ay\")"
     );
       addListener (
        "resx",
        "apply(\"resx\")"
     );
       addListener (
        "resy",
        "apply(\"resy\")"
     );
       // xr and yr are the coordinates bound to ball and ballTrail in the rotating panel.
       addListener (
        "xr",
        "apply(\"xr\")"
     );
       addListener (
        "yr",
        "apply(\"yr\")"
     );
       addListener (
        "ang",
        "apply(\"ang\")"
     );
       // lon is the y input of lonTrail, with t as its x input.
       addListener (
        "lon",
        "apply(\"lon\")"
     );
       addListener (
        "v",
        "apply(\"v\")"
     );
       // vxr and vyr complete the rotating-frame set next to xr and yr; no element in
       // createControl is bound to them.
       addListener (
        "vxr",
        "apply(\"vxr\")"
     );
       addListener (
        "vyr",
        "apply(\"vyr\")"
     );
       // pass is the variable of passBox in the General Options menu.
       addListener (
        "pass",
        "apply(\"pass\")"
     );
       // point, uniform and constant are the variables of the three radio items in the Earth Model
       // menu.
       addListener (
        "point",
        "apply(\"point\")"
     );
       addListener (
        "center",
        "apply(\"center\")"
     );
       // center and trace control the visibility of the centre points and of both ball trails.
       addListener (
        "trace",
        "apply(\"trace\")"
     );
       addListener (
        "uniform",
        "apply(\"uniform\")"
     );
       addListener (
        "constant",
        "apply(\"constant\")"
     );
       // nores, linres and quadres are the variables of the three radio items in the Resistance
       // menu.
       addListener (
        "nores",
        "apply(\"nores\")"
     );
       addListener (
        "linres",
        "apply(\"linres\")"
     );
       addListener (
        "quadres",
        "apply(\"quadres\")"
     );
       // lonLines sets the visibility of all eight longitude segments, four in each drawing panel.
       addListener (
        "lonLines",
        "apply(\"lonLines\")"
     );
       // showLonPlot sets the visibility of lonPlotFrame.
       addListener (
        "showLonPlot",
        "apply(\"showLonPlot\")"
     );
       // showInertial sets the visibility of inertialFrame; the check box element created for it
       // also has the name showInertial.
       addListener (
        "showInertial",
        "apply(\"showInertial\")"
     );
  }

  /**
   * Read a variable value from the interface into the model
   */
  public void read() { }
  /**
   * Each branch copies the named interface value into the matching model field and reopens that
   * variable's gate, so propagateValues may send it again. The tests are separate ifs compared
   * with equals on the literal, so a null or unknown name matches none of them and the call does
   * nothing; since the names differ, at most one branch runs. For example, read("h") sets _model.h
   * from getDouble("h") and __h_canBeChanged__ to true.
   */
  public void read(String _name) {
      if("x".equals(_name)) {
        // Position, velocity and time are read as doubles like every numeric variable up to vyr.
        _model.x = getDouble("x");
        __x_canBeChanged__ = true;
     }
      if("y".equals(_name)) {
        _model.y = getDouble("y");
        __y_canBeChanged__ = true;
     }
      if("vx".equals(_name)) {
        _model.vx = getDouble("vx");
        __vx_canBeChanged__ = true;
     }
      if("vy".equals(_name)) {
        _model.vy = getDouble("vy");
        __vy_canBeChanged__ = true;
     }
      if("t".equals(_name)) {
        _model.t = getDouble("t");
        __t_canBeChanged__ = true;
     }
      // G and w are parameters read here the same way as the state variables.
      if("G".equals(_name)) {
        _model.G = getDouble("G");
        __G_canBeChanged__ = true;
     }
      if("w".equals(_name)) {
        _model.w = getDouble("w");
        __w_canBeChanged__ = true;
     }
      if("phi".equals(_name)) {
        _model.phi = getDouble("phi");
        __phi_canBeChanged__ = true;
     }
      if("r".equals(_name)) {
        _model.r = getDouble("r");
        __r_canBeChanged__ = true;
     }
      if("b".equals(_name)) {
        _model.b = getDouble("b");
        __b_canBeChanged__ = true;
     }
      if("h".equals(_name)) {
        _model.h = getDouble("h");
        __h_canBeChanged__ = true;
     }
      // rotations arrives here from either rotationSlider or rotationsValue, since both use this
      // name.
      if("rotations".equals(_name)) {
        _model.rotations = getDouble("rotations");
        __rotations_canBeChanged__ = true;
     }
      if("theta".equals(_name)) {
        _model.theta = getDouble("theta");
        __theta_canBeChanged__ = true;
     }
      // bmin and bmax are read like any other variable, which changes the range that
      // resistanceSlider takes from them.
      if("bmin".equals(_name)) {
        _model.bmin = getDouble("bmin");
        __bmin_canBeChanged__ = true;
     }
      if("bmax".equals(_name)) {
        _model.bmax = getDouble("bmax");
        __bmax_canBeChanged__ = true;
     }
      if("ax".equals(_name)) {
        _model.ax = getDouble("ax");
        __ax_canBeChanged__ = true;
     }
      if("ay".equals(_name)) {
        _model.ay = getDouble("ay");
        __ay_canBeChanged__ = true;
     }
      if("resx".equals(_name)) {
        _model.resx = getDouble("resx");
        __resx_canBeChanged__ = true;
     }
      if("resy".equals(_name)) {
        _model.resy = getDouble("resy");
        __resy_canBeChanged__ = true;
     }
      // xr and yr, the rotating-frame coordinates, are copied back like any other variable if the
      // interface sets them.
      if("xr".equals(_name)) {
        _model.xr = getDouble("xr");
        __xr_canBeChanged__ = true;
     }
      if("yr".equals(_name)) {
        _model.yr = getDouble("yr");
        __yr_canBeChanged__ = true;
     }
      if("ang".equals(_name)) {
        _model.ang = getDouble("ang");
        __ang_canBeChanged__ = true;
     }
      if("lon".equals(_name)) {
        _model.lon = getDouble("lon");
        __lon_canBeChanged__ = true;
     }
      if("v".equals(_name)) {
        _model.v = getDouble("v");
        __v_canBeChanged__ = true;
     }
      if("vxr".equals(_name)) {
        _model.vxr = getDouble("vxr");
        __vxr_canBeChanged__ = true;
     }
      if("vyr".equals(_name)) {
        _model.vyr = getDouble("vyr");
        __vyr_canBeChanged__ = true;
     }
      // From pass onward the values are booleans and are read with getBoolean instead of
      // getDouble.
      if("pass".equals(_name)) {
        _model.pass = getBoolean("pass");
        __pass_canBeChanged__ = true;
     }
      if("point".equals(_name)) {
        _model.point = getBoolean("point");
        __point_canBeChanged__ = true;
     }
      if("center".equals(_name)) {
        _model.center = getBoolean("center");
        __center_canBeChanged__ = true;
     }
      if("trace".equals(_name)) {
        _model.trace = getBoolean("trace");
        __trace_canBeChanged__ = true;
     }
      // The three Earth-model flags are read one at a time; each radio item reports only its own
      // name, so read makes no attempt to keep the group consistent.
      if("uniform".equals(_name)) {
        _model.uniform = getBoolean("uniform");
        __uniform_canBeChanged__ = true;
     }
      if("constant".equals(_name)) {
        _model.constant = getBoolean("constant");
        __constant_canBeChanged__ = true;
     }
      // The resistance flags nores, linres and quadres are handled the same way, each on its own
      // call.
      if("nores".equals(_name)) {
        _model.nores = getBoolean("nores");
        __nores_canBeChanged__ = true;
     }
      if("linres".equals(_name)) {
        _model.linres = getBoolean("linres");
        __linres_canBeChanged__ = true;
     }
      if("quadres".equals(_name)) {
        _model.quadres = getBoolean("quadres");
        __quadres_canBeChanged__ = true;
     }
      if("lonLines".equals(_name)) {
        _model.lonLines = getBoolean("lonLines");
        __lonLines_canBeChanged__ = true;
     }
      // The two window flags are copied into the model here, and the frame visibility bound to
      // them follows the model value sent back by propagateValues.
      if("showLonPlot".equals(_name)) {
        _model.showLonPlot = getBoolean("showLonPlot");
        __showLonPlot_canBeChanged__ = true;
     }
      if("showInertial".equals(_name)) {
        _model.showInertial = getBoolean("showInertial");
        __showInertial_canBeChanged__ = true;
     }
  }

  /**
   * Send all variable values from the model to the interface
   */
  public void propagateValues() {
    // _isPlaying and _isPaused have no gate and are sent on every call; playPauseButton and
    // resistanceMenu are bound to _isPaused.
    this.setValue("_isPlaying",_simulation.isPlaying());
    this.setValue("_isPaused",_simulation.isPaused());
    // Each model value is sent only while its gate is open, so a blocked variable keeps whatever
    // the interface shows. For example, after blockVariable("b") the resistance slider and field
    // keep their own b while the model's b may change, until read("b") or reset() reopens the
    // gate.
    if (__x_canBeChanged__) this.setValue("x", _model.x);
    if (__y_canBeChanged__) this.setValue("y", _model.y);
    if (__vx_canBeChanged__) this.setValue("vx", _model.vx);
    if (__vy_canBeChanged__) this.setValue("vy", _model.vy);
    if (__t_canBeChanged__) this.setValue("t", _model.t);
    if (__G_canBeChanged__) this.setValue("G", _model.G);
    if (__w_canBeChanged__) this.setValue("w", _model.w);
    // phi, r, b and h follow the same gated pattern; h here drives both hSlider and hValue.
    if (__phi_canBeChanged__) this.setValue("phi", _model.phi);
    if (__r_canBeChanged__) this.setValue("r", _model.r);
    if (__b_canBeChanged__) this.setValue("b", _model.b);
    if (__h_canBeChanged__) this.setValue("h", _model.h);
    // rotations feeds both rotationSlider and rotationsValue through this single setValue.
    if (__rotations_canBeChanged__) this.setValue("rotations", _model.rotations);
    if (__theta_canBeChanged__) this.setValue("theta", _model.theta);
    // bmin and bmax are sent before b, though each setValue is independent of the others.
    if (__bmin_canBeChanged__) this.setValue("bmin", _model.bmin);
    if (__bmax_canBeChanged__) this.setValue("bmax", _model.bmax);
    if (__ax_canBeChanged__) this.setValue("ax", _model.ax);
    if (__ay_canBeChanged__) this.setValue("ay", _model.ay);
    if (__resx_canBeChanged__) this.setValue("resx", _model.resx);
    if (__resy_canBeChanged__) this.setValue("resy", _model.resy);
    // xr and yr sent here are what ball and ballTrail draw in the rotating panel, while x and y
    // above feed ball2 and ballTrail2 in the inertial panel.
    if (__xr_canBeChanged__) this.setValue("xr", _model.xr);
    if (__yr_canBeChanged__) this.setValue("yr", _model.yr);
    if (__ang_canBeChanged__) this.setValue("ang", _model.ang);
    // lon is sent together with t from above, the two inputs of lonTrail.
    if (__lon_canBeChanged__) this.setValue("lon", _model.lon);
    if (__v_canBeChanged__) this.setValue("v", _model.v);
    if (__vxr_canBeChanged__) this.setValue("vxr", _model.vxr);
    if (__vyr_canBeChanged__) this.setValue("vyr", _model.vyr);
    // Boolean variables from pass onward are sent through the same setValue name as the doubles.
    if (__pass_canBeChanged__) this.setValue("pass", _model.pass);
    if (__point_canBeChanged__) this.setValue("point", _model.point);
    if (__center_canBeChanged__) this.setValue("center", _model.center);
    if (__trace_canBeChanged__) this.setValue("trace", _model.trace);
    // uniform, point and constant are sent one by one as the model holds them.
    if (__uniform_canBeChanged__) this.setValue("uniform", _model.uniform);
    if (__constant_canBeChanged__) this.setValue("constant", _model.constant);
    if (__nores_canBeChanged__) this.setValue("nores", _model.nores);
    if (__linres_canBeChanged__) this.setValue("linres", _model.linres);
    if (__quadres_canBeChanged__) this.setValue("quadres", _model.quadres);
    // These three flags decide the visibility of the longitude segments and the two extra frames.
    if (__lonLines_canBeChanged__) this.setValue("lonLines", _model.lonLines);
    if (__showLonPlot_canBeChanged__) this.setValue("showLonPlot", _model.showLonPlot);
    if (__showInertial_canBeChanged__) this.setValue("showInertial", _model.showInertial);
  }

  /**
   * Stops a variable from being sent to the interface
   */
  public void blockVariable(String _name) {
    // Closes the gate for one name so propagateValues stops overwriting it. Each test is a
    // separate if with equals on the literal, so a null or unlisted name changes nothing and at
    // most one flag changes per call; only read with the same name or reset() opens it again.
    if("x".equals(_name)) __x_canBeChanged__ = false;
    if("y".equals(_name)) __y_canBeChanged__ = false;
    if("vx".equals(_name)) __vx_canBeChanged__ = false;
    if("vy".equals(_name)) __vy_canBeChanged__ = false;
    if("t".equals(_name)) __t_canBeChanged__ = false;
    if("G".equals(_name)) __G_canBeChanged__ = false;
    // Parameter gates can be closed the same way as state gates; closing w, for instance, stops
    // only its display update, not the model's use of it.
    if("w".equals(_name)) __w_canBeChanged__ = false;
    if("phi".equals(_name)) __phi_canBeChanged__ = false;
    if("r".equals(_name)) __r_canBeChanged__ = false;
    if("b".equals(_name)) __b_canBeChanged__ = false;
    if("h".equals(_name)) __h_canBeChanged__ = false;
    // Closing rotations affects both rotationSlider and rotationsValue, because they share the
    // variable.
    if("rotations".equals(_name)) __rotations_canBeChanged__ = false;
    if("theta".equals(_name)) __theta_canBeChanged__ = false;
    if("bmin".equals(_name)) __bmin_canBeChanged__ = false;
    if("bmax".equals(_name)) __bmax_canBeChanged__ = false;
    if("ax".equals(_name)) __ax_canBeChanged__ = false;
    if("ay".equals(_name)) __ay_canBeChanged__ = false;
    if("resx".equals(_name)) __resx_canBeChanged__ = false;
    if("resy".equals(_name)) __resy_canBeChanged__ = false;
    // Closing xr or yr keeps the rotating-panel ball and trail from receiving new values until the
    // gate is reopened.
    if("xr".equals(_name)) __xr_canBeChanged__ = false;
    if("yr".equals(_name)) __yr_canBeChanged__ = false;
    if("ang".equals(_name)) __ang_canBeChanged__ = false;
    if("lon".equals(_name)) __lon_canBeChanged__ = false;
    if("v".equals(_name)) __v_canBeChanged__ = false;
    if("vxr".equals(_name)) __vxr_canBeChanged__ = false;
    if("vyr".equals(_name)) __vyr_canBeChanged__ = false;
    // Boolean gates are closed the same way as the numeric ones.
    if("pass".equals(_name)) __pass_canBeChanged__ = false;
    if("point".equals(_name)) __point_canBeChanged__ = false;
    if("center".equals(_name)) __center_canBeChanged__ = false;
    if("trace".equals(_name)) __trace_canBeChanged__ = false;
    if("uniform".equals(_name)) __uniform_canBeChanged__ = false;
    if("constant".equals(_name)) __constant_canBeChanged__ = false;
    if("nores".equals(_name)) __nores_canBeChanged__ = false;
    if("linres".equals(_name)) __linres_canBeChanged__ = false;
    if("quadres".equals(_name)) __quadres_canBeChanged__ = false;
    // Closing lonLines, showLonPlot or showInertial freezes the visibility those variables
    // control.
    if("lonLines".equals(_name)) __lonLines_canBeChanged__ = false;
    if("showLonPlot".equals(_name)) __showLonPlot_canBeChanged__ = false;
    if("showInertial".equals(_name)) __showInertial_canBeChanged__ = false;
  }

  /**
   * Create the elements on the view
   */
  private void createControl() {
    // The first element is a hidden 100 by 100 frame with waitForReset; no field keeps a reference
    // to it, and every later element gets _ejs_SecondAction_ set to updateAfterModelAction().
    addElement(new ControlFrame(),"_TOP_SECRET_").setProperty("waitForReset","true").setProperty("visible","false").setProperty("background","green").setProperty("size","100,100");
    // Main window at location 17,34 and size 393,491 with border layout; only this frame has exit
    // set to true and visible fixed to true, while the other two frames bind visible to a
    // variable.
    rotatingFrame = (Component)addElement(new ControlFrame(),"rotatingFrame").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("exit","true").setProperty("waitForReset","true").setProperty("title","Rotating Frame").setProperty("layout","border").setProperty("visible","true").setProperty("location","17,34").setProperty("size","393,491").getObject();
    // The four bounds come from model methods, written as %_model...%, while autoscaling is on for
    // both axes; square keeps one unit the same length on x and y, so the disk is drawn round.
    rotatingDrawingPanel = (DrawingPanel2D)addElement(new ControlDrawingPanel(),"rotatingDrawingPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","rotatingFrame").setProperty("autoscaleX","true").setProperty("autoscaleY","true").setProperty("minimumX","%_model._method_for_rotatingDrawingPanel_minimumX()%").setProperty("maximumX","%_model._method_for_rotatingDrawingPanel_maximumX()%").setProperty("minimumY","%_model._method_for_rotatingDrawingPanel_minimumY()%").setProperty("maximumY","%_model._method_for_rotatingDrawingPanel_maximumY()%").setProperty("square","true").setProperty("background","white").getObject();
    // Centred at 0,0 with sizeX and sizeY 2, the disk has radius 1, which fixes the scale for
    // every shape placed inside it.
    EarthDisk = (ElementShape) addElement(new ControlShape2D(),"EarthDisk").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","rotatingDrawingPanel").setProperty("x","0").setProperty("y","0").setProperty("sizeX","2").setProperty("sizeY","2").setProperty("lineColor","blue").setProperty("fillColor","0,0,255,100").getObject();
    lineGroup = (Group) addElement(new ControlGroup2D(),"lineGroup").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","rotatingDrawingPanel").getObject();
    // Starts at the origin with sizeX 0, so it is vertical; its length comes from a model method.
    plumbLine = (ElementSegment) addElement(new ControlSegment2D(),"plumbLine").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","lineGroup").setProperty("x","0").setProperty("y","0").setProperty("sizeX","0").setProperty("sizeY","%_model._method_for_plumbLine_sizeY()%").setProperty("lineColor","green").getObject();
    // At 0,1 the launch point sits on the top of the rim; its size 0.04 is 2 percent of the disk's
    // diameter of 2.
    launchPoint = (ElementShape) addElement(new ControlShape2D(),"launchPoint").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","lineGroup").setProperty("x","0").setProperty("y","1").setProperty("sizeX","0.04").setProperty("sizeY","0.04").setProperty("lineColor","GREEN").setProperty("fillColor","GREEN").getObject();
    // With x -1 and sizeX 2 the segment runs from (-1,0) to (1,0), a full horizontal diameter; its
    // visibility follows lonLines.
    lon1 = (ElementSegment) addElement(new ControlSegment2D(),"lon1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","lineGroup").setProperty("x","-1").setProperty("y","0").setProperty("sizeX","2").setProperty("sizeY","0").setProperty("visible","lonLines").setProperty("lineColor","BLUE").setProperty("lineWidth","1").getObject();
    // Starting at (0,-1) with sizeX 0 and sizeY 1, it ends at the origin, so it covers only the
    // lower radius, not a full diameter.
    lon2 = (ElementSegment) addElement(new ControlSegment2D(),"lon2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","lineGroup").setProperty("x","0").setProperty("y","-1").setProperty("sizeX","0").setProperty("sizeY","1").setProperty("visible","lonLines").setProperty("lineColor","blue").setProperty("lineWidth","1").getObject();
    // lon3 and lon4 take their start points and extents entirely from model methods, unlike lon1
    // and lon2, which are fixed.
    lon3 = (ElementSegment) addElement(new ControlSegment2D(),"lon3").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","lineGroup").setProperty("x","%_model._method_for_lon3_x()%").setProperty("y","%_model._method_for_lon3_y()%").setProperty("sizeX","%_model._method_for_lon3_sizeX()%").setProperty("sizeY","%_model._method_for_lon3_sizeY()%").setProperty("visible","lonLines").setProperty("lineColor","blue").setProperty("lineWidth","1").getObject();
    lon4 = (ElementSegment) addElement(new ControlSegment2D(),"lon4").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","lineGroup").setProperty("x","%_model._method_for_lon4_x()%").setProperty("y","%_model._method_for_lon4_y()%").setProperty("sizeX","%_model._method_for_lon4_sizeX()%").setProperty("sizeY","%_model._method_for_lon4_sizeY()%").setProperty("visible","lonLines").setProperty("lineColor","blue").setProperty("lineWidth","1").getObject();
    // Child of the panel, not of lineGroup; shown only while center is true.
    centerPoint = (ElementShape) addElement(new ControlShape2D(),"centerPoint").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","rotatingDrawingPanel").setProperty("x","0").setProperty("y","0").setProperty("sizeX","0.04").setProperty("sizeY","0.04").setProperty("visible","center").setProperty("lineColor","black").setProperty("fillColor","black").getObject();
    // Traces xr and yr with norepeat on, and is shown only while trace is true.
    ballTrail = (ElementTrail) addElement(new ControlTrail2D(),"ballTrail").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","rotatingDrawingPanel").setProperty("inputX","xr").setProperty("inputY","yr").setProperty("visible","trace").setProperty("norepeat","true").setProperty("lineColor","red").setProperty("lineWidth","2").getObject();
    // The ball's position is bound to the variables xr and yr, so each propagateValues moves it in
    // the rotating panel.
    ball = (ElementShape) addElement(new ControlShape2D(),"ball").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","rotatingDrawingPanel").setProperty("x","xr").setProperty("y","yr").setProperty("sizeX","0.04").setProperty("sizeY","0.04").setProperty("style","ELLIPSE").setProperty("lineColor","red").setProperty("fillColor","red").getObject();
    bottomPanel = (JPanel) addElement(new ControlPanel(),"bottomPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","rotatingFrame").setProperty("layout","BORDER:0,0").setProperty("borderType","LOWERED_ETCHED").getObject();
    topBottomPanel = (JPanel) addElement(new ControlPanel(),"topBottomPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","bottomPanel").setProperty("layout","VBOX").getObject();
    // The 2 by 2 grid holds the four buttons below in two rows of two, filled in the order they
    // are added.
    buttonsPanel = (JPanel) addElement(new ControlPanel(),"buttonsPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","topBottomPanel").setProperty("layout","GRID:2,2,0,0").setProperty("borderType","ROUNDED_LINE").getObject();
    // Bound to _isPaused, which propagateValues sets on every call; the button shows the play
    // image with its actionOn, or the pause image with its actionOff, according to that state.
    playPauseButton = (JButton) addElement(new ControlTwoStateButton(),"playPauseButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonsPanel").setProperty("variable","_isPaused").setProperty("tooltip","Start or stop the simulation.").setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif").setProperty("actionOn","_model._method_for_playPauseButton_actionOn()").setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif").setProperty("actionOff","_model._method_for_playPauseButton_actionOff()").getObject();
    // Step, reset and clear-trace buttons each call a single model method; the view adds no logic
    // of its own.
    stepButton = (JButton) addElement(new ControlButton(),"stepButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonsPanel").setProperty("image","/org/opensourcephysics/resources/controls/images/stepforward.gif").setProperty("action","_model._method_for_stepButton_action()").setProperty("tooltip","Advance simulation by one time step.").getObject();
    resetButton = (JButton) addElement(new ControlButton(),"resetButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonsPanel").setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif").setProperty("action","_model._method_for_resetButton_action()").setProperty("tooltip","Reset simulation to initial state.").getObject();
    clearTraceButton = (JButton) addElement(new ControlButton(),"clearTraceButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonsPanel").setProperty("image","/org/opensourcephysics/resources/controls/images/erase.gif").setProperty("action","_model._method_for_clearTraceButton_action()").setProperty("tooltip","Clear all traces.").getObject();
    initPanel = (JPanel) addElement(new ControlPanel(),"initPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","topBottomPanel").setProperty("layout","BORDER:0,0").getObject();
    // Fills the centre of initPanel, which sits south in topBottomPanel below the button grid.
    customInitButton = (JButton) addElement(new ControlButton(),"customInitButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","initPanel").setProperty("image","/org/opensourcephysics/resources/controls/images/initial.gif").setProperty("action","_model._method_for_customInitButton_action()").setProperty("tooltip","Initialize simulation with current parameter values.").getObject();
    bottomBottomPanel = (JPanel) addElement(new ControlPanel(),"bottomBottomPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","bottomPanel").setProperty("layout","BORDER:0,0").getObject();
    heightPanel = (JPanel) addElement(new ControlPanel(),"heightPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","north").setProperty("parent","bottomBottomPanel").setProperty("layout","border").setProperty("borderType","ROUNDED_LINE").getObject();
    // The leading spaces in the label texts pad the three rows, since each label takes only the
    // west slot of its row.
    hLabel = (JLabel) addElement(new ControlLabel(),"hLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","heightPanel").setProperty("text","       Height: ").setProperty("tooltip","Initial height of object above surface (in Earth radii).").getObject();
    // The range runs from -0.5 to 1 with 0 as the starting value, so negative h is allowed;
    // whether the slider can be used comes from a model method.
    hSlider = (JSliderDouble) addElement(new ControlSlider(),"hSlider").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","heightPanel").setProperty("variable","h").setProperty("value","0").setProperty("minimum","-0.5").setProperty("maximum","1").setProperty("enabled","%_model._method_for_hSlider_enabled()%").setProperty("action","_model._method_for_hSlider_action()").setProperty("tooltip","Initial height of object above surface (in Earth radii).").getObject();
    // Format 0.00 shows h with two decimals, for example 0.5 as 0.50; it edits the same h as
    // hSlider.
    hValue = (JTextField) addElement(new ControlParsedNumberField(),"hValue").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","east").setProperty("parent","heightPanel").setProperty("variable","h").setProperty("format","0.00").setProperty("action","_model._method_for_hValue_action()").setProperty("columns","4").setProperty("tooltip","Initial height of object above surface (in Earth radii).").getObject();
    rotationPanel = (JPanel) addElement(new ControlPanel(),"rotationPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","bottomBottomPanel").setProperty("layout","BORDER:0,0").setProperty("borderType","ROUNDED_LINE").getObject();
    rotationLabel = (JLabel) addElement(new ControlLabel(),"rotationLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","rotationPanel").setProperty("text","   Rotations: ").setProperty("tooltip","Full rotations of Earth per 24 hours.").getObject();
    // The range runs from 0.1 to 20 with 1 as the starting value, so rotations can never be set to
    // 0 from the slider.
    rotationSlider = (JSliderDouble) addElement(new ControlSlider(),"rotationSlider").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","rotationPanel").setProperty("variable","rotations").setProperty("value","1").setProperty("minimum","0.1").setProperty("maximum","20").setProperty("enabled","%_model._method_for_rotationSlider_enabled()%").setProperty("action","_model._method_for_rotationSlider_action()").setProperty("tooltip","Full rotations of Earth per 24 hours.").getObject();
    rotationsValue = (JTextField) addElement(new ControlParsedNumberField(),"rotationsValue").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","east").setProperty("parent","rotationPanel").setProperty("variable","rotations").setProperty("format","0.00").setProperty("action","_model._method_for_rotationsValue_action()").setProperty("columns","4").setProperty("tooltip","Full rotations of Earth per 24 hours.").getObject();
    // The visibility of the whole resistance row comes from a model method, so the slider and
    // field appear or vanish together.
    resistancePanel = (JPanel) addElement(new ControlPanel(),"resistancePanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","bottomBottomPanel").setProperty("layout","BORDER:0,0").setProperty("visible","%_model._method_for_resistancePanel_visible()%").setProperty("borderType","ROUNDED_LINE").getObject();
    resistanceLabel = (JLabel) addElement(new ControlLabel(),"resistanceLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","resistancePanel").setProperty("text"," Resistance: ").setProperty("tooltip","Coefficient of resistive force.").getObject();
    // Minimum and maximum are bound to bmin and bmax, and the starting value is 0; resistanceValue
    // below shows b with four decimals, for example 0.002 as 0.0020.
    resistanceSlider = (JSliderDouble) addElement(new ControlSlider(),"resistanceSlider").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","resistancePanel").setProperty("variable","b").setProperty("value","0").setProperty("minimum","bmin").setProperty("maximum","bmax").setProperty("enabled","%_model._method_for_resistanceSlider_enabled()%").setProperty("action","_model._method_for_resistanceSlider_action()").setProperty("tooltip","Coefficient of resistive force.").getObject();
    resistanceValue = (JTextField) addElement(new ControlParsedNumberField(),"resistanceValue").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","east").setProperty("parent","resistancePanel").setProperty("variable","b").setProperty("format","0.0000").setProperty("action","_model._method_for_resistanceValue_action()").setProperty("columns","4").setProperty("tooltip","Coefficient of resistive force.").getObject();
    // The menu bar takes the north slot of rotatingFrame, above the drawing panel in the centre
    // and bottomPanel to the south.
    mountainMenuBar = (JMenuBar) addElement(new ControlMenuBar(),"mountainMenuBar").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","north").setProperty("parent","rotatingFrame").getObject();
    generalOptionsMenu = (JMenu) addElement(new ControlMenu(),"generalOptionsMenu").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","mountainMenuBar").setProperty("text","General Options").setProperty("tooltip","Options for display of graphics.").getObject();
    // The check boxes in this menu edit the variables center, trace, pass, lonLines, showInertial
    // and showLonPlot.
    centerBox = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"centerBox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","generalOptionsMenu").setProperty("variable","center").setProperty("text","Show Center of Earth").getObject();
    traceBox = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"traceBox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","generalOptionsMenu").setProperty("variable","trace").setProperty("text","Show Trace of Object's Path").getObject();
    passBox = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"passBox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","generalOptionsMenu").setProperty("variable","pass").setProperty("text","Pass Through Earth").getObject();
    lonLinesBox = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"lonLinesBox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","generalOptionsMenu").setProperty("variable","lonLines").setProperty("text","Show Longitude Lines").getObject();
    showInertial = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"showInertial").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","generalOptionsMenu").setProperty("variable","showInertial").setProperty("text","Show View from Inertial Frame").getObject();
    showLonPlotBox = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"showLonPlotBox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","generalOptionsMenu").setProperty("variable","showLonPlot").setProperty("text","Show Plot of Longitude vs. Time").getObject();
    earthModelMenu = (JMenu) addElement(new ControlMenu(),"earthModelMenu").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","mountainMenuBar").setProperty("text","Earth Model").getObject();
    // The three Earth-model items bind to uniform, point and constant, all have noUnselect set,
    // and each calls its own model action when chosen.
    uniformButton = (JRadioButtonMenuItem) addElement(new ControlRadioButtonMenuItem(),"uniformButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","earthModelMenu").setProperty("variable","uniform").setProperty("text","Uniform Density Sphere").setProperty("noUnselect","true").setProperty("action","_model._method_for_uniformButton_action()").getObject();
    pointButton = (JRadioButtonMenuItem) addElement(new ControlRadioButtonMenuItem(),"pointButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","earthModelMenu").setProperty("variable","point").setProperty("text","Point Mass").setProperty("noUnselect","true").setProperty("action","_model._method_for_pointButton_action()").getObject();
    constantButton = (JRadioButtonMenuItem) addElement(new ControlRadioButtonMenuItem(),"constantButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","earthModelMenu").setProperty("variable","constant").setProperty("text","Constant Force").setProperty("noUnselect","true").setProperty("action","_model._method_for_constantButton_action()").getObject();
    // The menu is enabled through _isPaused, so the resistance type can be picked only while that
    // value is true.
    resistanceMenu = (JMenu) addElement(new ControlMenu(),"resistanceMenu").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","mountainMenuBar").setProperty("text","Resistance").setProperty("enabled","_isPaused").setProperty("tooltip","Select type of resistive force inside Earth.").getObject();
    // Must run after the lines above, because the first elements it adds name resistanceMenu as
    // their parent.
    createControl50();
  } // end of createControl method

  private void createControl50 () {
    // The three resistance items bind to nores, linres and quadres and call their own model
    // actions, like the Earth-model group.
    noresButton = (JRadioButtonMenuItem) addElement(new ControlRadioButtonMenuItem(),"noresButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","resistanceMenu").setProperty("variable","nores").setProperty("text","None").setProperty("noUnselect","true").setProperty("action","_model._method_for_noresButton_action()").getObject();
    linresButton = (JRadioButtonMenuItem) addElement(new ControlRadioButtonMenuItem(),"linresButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","resistanceMenu").setProperty("variable","linres").setProperty("text","Linear").setProperty("noUnselect","true").setProperty("action","_model._method_for_linresButton_action()").getObject();
    quadresButton = (JRadioButtonMenuItem) addElement(new ControlRadioButtonMenuItem(),"quadresButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","resistanceMenu").setProperty("variable","quadres").setProperty("text","Quadratic").setProperty("noUnselect","true").setProperty("action","_model._method_for_quadresButton_action()").getObject();
    // The frame's visibility is bound to showLonPlot; it is placed at 10,450 with size 450,300.
    lonPlotFrame = (Component)addElement(new ControlFrame(),"lonPlotFrame").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("waitForReset","true").setProperty("title","Longitude Frame").setProperty("layout","border").setProperty("visible","showLonPlot").setProperty("location","10,450").setProperty("size","450,300").getObject();
    // Both axes autoscale, with titles for time in seconds and longitude in degrees.
    lonPlotPanel = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"lonPlotPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","lonPlotFrame").setProperty("autoscaleX","true").setProperty("autoscaleY","true").setProperty("titleX","Time (s)").setProperty("titleY","Longitude (deg)").getObject();
    // Plots the point (t, lon) with norepeat on; it has no visible binding, so it follows its
    // frame.
    lonTrail = (ElementTrail) addElement(new ControlTrail2D(),"lonTrail").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","lonPlotPanel").setProperty("inputX","t").setProperty("inputY","lon").setProperty("norepeat","true").setProperty("lineColor","red").getObject();
    // The frame's visibility is bound to showInertial; it is placed at 424,60 beside the main
    // window.
    inertialFrame = (Component)addElement(new ControlFrame(),"inertialFrame").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("waitForReset","true").setProperty("title","Inertial Frame").setProperty("layout","border").setProperty("visible","showInertial").setProperty("location","424,60").setProperty("size","379,400").getObject();
    // Bounds come from the model's inertial-panel methods, with square set, as in the rotating
    // panel.
    inertialDrawingPanel = (DrawingPanel2D)addElement(new ControlDrawingPanel(),"inertialDrawingPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","inertialFrame").setProperty("autoscaleX","true").setProperty("autoscaleY","true").setProperty("minimumX","%_model._method_for_inertialDrawingPanel_minimumX()%").setProperty("maximumX","%_model._method_for_inertialDrawingPanel_maximumX()%").setProperty("minimumY","%_model._method_for_inertialDrawingPanel_minimumY()%").setProperty("maximumY","%_model._method_for_inertialDrawingPanel_maximumY()%").setProperty("square","true").setProperty("background","white").getObject();
    // A child of the panel, not of rotateGroup, so the group's transformation is not applied to
    // the disk.
    EarthDisk2 = (ElementShape) addElement(new ControlShape2D(),"EarthDisk2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","inertialDrawingPanel").setProperty("x","0").setProperty("y","0").setProperty("sizeX","2").setProperty("sizeY","2").setProperty("lineColor","blue").setProperty("fillColor","0,0,255,100").getObject();
    // Its transformation comes from a model method and is applied to the six children below, which
    // share the fixed coordinates of their rotating-panel counterparts.
    rotateGroup = (Group) addElement(new ControlGroup2D(),"rotateGroup").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","inertialDrawingPanel").setProperty("transformation","%_model._method_for_rotateGroup_transformation()%").getObject();
    // Same geometry as plumbLine, including the model-derived length, but drawn under
    // rotateGroup's transformation.
    plumbLine2 = (ElementSegment) addElement(new ControlSegment2D(),"plumbLine2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","rotateGroup").setProperty("x","0").setProperty("y","0").setProperty("sizeX","0").setProperty("sizeY","%_model._method_for_plumbLine2_sizeY()%").setProperty("lineColor","green").getObject();
    launchPoint2 = (ElementShape) addElement(new ControlShape2D(),"launchPoint2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","rotateGroup").setProperty("x","0").setProperty("y","1").setProperty("sizeX","0.04").setProperty("sizeY","0.04").setProperty("lineColor","GREEN").setProperty("fillColor","GREEN").getObject();
    // lon12 and lon22 repeat the fixed geometry of lon1 and lon2 inside rotateGroup.
    lon12 = (ElementSegment) addElement(new ControlSegment2D(),"lon12").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","rotateGroup").setProperty("x","-1").setProperty("y","0").setProperty("sizeX","2").setProperty("sizeY","0").setProperty("visible","lonLines").setProperty("lineColor","BLUE").setProperty("lineWidth","1").getObject();
    lon22 = (ElementSegment) addElement(new ControlSegment2D(),"lon22").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","rotateGroup").setProperty("x","0").setProperty("y","-1").setProperty("sizeX","0").setProperty("sizeY","1").setProperty("visible","lonLines").setProperty("lineColor","blue").setProperty("lineWidth","1").getObject();
    // lon32 and lon42 take their geometry from their own model methods, separate from the ones
    // used for lon3 and lon4.
    lon32 = (ElementSegment) addElement(new ControlSegment2D(),"lon32").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","rotateGroup").setProperty("x","%_model._method_for_lon32_x()%").setProperty("y","%_model._method_for_lon32_y()%").setProperty("sizeX","%_model._method_for_lon32_sizeX()%").setProperty("sizeY","%_model._method_for_lon32_sizeY()%").setProperty("visible","lonLines").setProperty("lineColor","blue").setProperty("lineWidth","1").getObject();
    lon42 = (ElementSegment) addElement(new ControlSegment2D(),"lon42").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","rotateGroup").setProperty("x","%_model._method_for_lon42_x()%").setProperty("y","%_model._method_for_lon42_y()%").setProperty("sizeX","%_model._method_for_lon42_sizeX()%").setProperty("sizeY","%_model._method_for_lon42_sizeY()%").setProperty("visible","lonLines").setProperty("lineColor","blue").setProperty("lineWidth","1").getObject();
    // Outside rotateGroup, like EarthDisk2, and shown only while center is true.
    centerPoint2 = (ElementShape) addElement(new ControlShape2D(),"centerPoint2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","inertialDrawingPanel").setProperty("x","0").setProperty("y","0").setProperty("sizeX","0.04").setProperty("sizeY","0.04").setProperty("visible","center").setProperty("lineColor","black").setProperty("fillColor","black").getObject();
    // Traces x and y, not xr and yr, so this trail shows the path in the inertial panel's
    // coordinates.
    ballTrail2 = (ElementTrail) addElement(new ControlTrail2D(),"ballTrail2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","inertialDrawingPanel").setProperty("inputX","x").setProperty("inputY","y").setProperty("visible","trace").setProperty("norepeat","true").setProperty("lineColor","red").setProperty("lineWidth","2").getObject();
    // Bound to x and y, so this ball moves in the inertial panel while ball follows xr and yr.
    ball2 = (ElementShape) addElement(new ControlShape2D(),"ball2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","inertialDrawingPanel").setProperty("x","x").setProperty("y","y").setProperty("sizeX","0.04").setProperty("sizeY","0.04").setProperty("style","ELLIPSE").setProperty("lineColor","red").setProperty("fillColor","red").getObject();
  }

  /**
   * Reset the elements in the view
   */
  public void reset() {
    // Re-applies only the fixed property values set in createControl; properties bound to model
    // methods or variables, such as panel bounds, plumb line lengths, ball positions and most
    // visibility flags, are left out. rotatingFrame gets visible set back to true but not its
    // location or size.
    getElement("rotatingFrame").setProperty("title","Rotating Frame").setProperty("visible","true");
    // The panel's bounds are not restored here because they come from model methods.
    getElement("rotatingDrawingPanel").setProperty("autoscaleX","true").setProperty("autoscaleY","true").setProperty("square","true").setProperty("background","white");
    getElement("EarthDisk").setProperty("x","0").setProperty("y","0").setProperty("sizeX","2").setProperty("sizeY","2").setProperty("lineColor","blue").setProperty("fillColor","0,0,255,100");
    // Elements with no fixed properties are still looked up, and nothing is set on them.
    getElement("lineGroup");
    // sizeY is left out because it comes from a model method.
    getElement("plumbLine").setProperty("x","0").setProperty("y","0").setProperty("sizeX","0").setProperty("lineColor","green");
    getElement("launchPoint").setProperty("x","0").setProperty("y","1").setProperty("sizeX","0.04").setProperty("sizeY","0.04").setProperty("lineColor","GREEN").setProperty("fillColor","GREEN");
    getElement("lon1").setProperty("x","-1").setProperty("y","0").setProperty("sizeX","2").setProperty("sizeY","0").setProperty("lineColor","BLUE").setProperty("lineWidth","1");
    getElement("lon2").setProperty("x","0").setProperty("y","-1").setProperty("sizeX","0").setProperty("sizeY","1").setProperty("lineColor","blue").setProperty("lineWidth","1");
    // lon3 and lon4 get back only colour and width, because their positions and sizes come from
    // model methods.
    getElement("lon3").setProperty("lineColor","blue").setProperty("lineWidth","1");
    getElement("lon4").setProperty("lineColor","blue").setProperty("lineWidth","1");
    getElement("centerPoint").setProperty("x","0").setProperty("y","0").setProperty("sizeX","0.04").setProperty("sizeY","0.04").setProperty("lineColor","black").setProperty("fillColor","black");
    // Only the trail's style is restored here; its inputs xr and yr and its visibility binding are
    // left as they are.
    getElement("ballTrail").setProperty("norepeat","true").setProperty("lineColor","red").setProperty("lineWidth","2");
    // The ball's position is not restored because it is bound to xr and yr.
    getElement("ball").setProperty("sizeX","0.04").setProperty("sizeY","0.04").setProperty("style","ELLIPSE").setProperty("lineColor","red").setProperty("fillColor","red");
    getElement("bottomPanel").setProperty("borderType","LOWERED_ETCHED");
    getElement("topBottomPanel");
    getElement("buttonsPanel").setProperty("borderType","ROUNDED_LINE");
    // The play and pause images are restored, while the actions and the _isPaused binding are left
    // as they are.
    getElement("playPauseButton").setProperty("tooltip","Start or stop the simulation.").setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif").setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif");
    getElement("stepButton").setProperty("image","/org/opensourcephysics/resources/controls/images/stepforward.gif").setProperty("tooltip","Advance simulation by one time step.");
    getElement("resetButton").setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif").setProperty("tooltip","Reset simulation to initial state.");
    getElement("clearTraceButton").setProperty("image","/org/opensourcephysics/resources/controls/images/erase.gif").setProperty("tooltip","Clear all traces.");
    getElement("initPanel");
    getElement("customInitButton").setProperty("image","/org/opensourcephysics/resources/controls/images/initial.gif").setProperty("tooltip","Initialize simulation with current parameter values.");
    getElement("bottomBottomPanel");
    getElement("heightPanel").setProperty("borderType","ROUNDED_LINE");
    getElement("hLabel").setProperty("text","       Height: ").setProperty("tooltip","Initial height of object above surface (in Earth radii).");
    // Slider values go back to 0 for height and 1 for rotations with their fixed ranges;
    // resistanceSlider below gets only its value 0, because its range comes from bmin and bmax.
    getElement("hSlider").setProperty("value","0").setProperty("minimum","-0.5").setProperty("maximum","1").setProperty("tooltip","Initial height of object above surface (in Earth radii).");
    getElement("hValue").setProperty("format","0.00").setProperty("columns","4").setProperty("tooltip","Initial height of object above surface (in Earth radii).");
    getElement("rotationPanel").setProperty("borderType","ROUNDED_LINE");
    getElement("rotationLabel").setProperty("text","   Rotations: ").setProperty("tooltip","Full rotations of Earth per 24 hours.");
    // The rotation range 0.1 to 20 is restored along with the starting value 1.
    getElement("rotationSlider").setProperty("value","1").setProperty("minimum","0.1").setProperty("maximum","20").setProperty("tooltip","Full rotations of Earth per 24 hours.");
    getElement("rotationsValue").setProperty("format","0.00").setProperty("columns","4").setProperty("tooltip","Full rotations of Earth per 24 hours.");
    getElement("resistancePanel").setProperty("borderType","ROUNDED_LINE");
    getElement("resistanceLabel").setProperty("text"," Resistance: ").setProperty("tooltip","Coefficient of resistive force.");
    // Only the value 0 and the tooltip are restored here; the enabled state of each slider comes
    // from a model method and is not touched.
    getElement("resistanceSlider").setProperty("value","0").setProperty("tooltip","Coefficient of resistive force.");
    getElement("resistanceValue").setProperty("format","0.0000").setProperty("columns","4").setProperty("tooltip","Coefficient of resistive force.");
    getElement("mountainMenuBar");
    getElement("generalOptionsMenu").setProperty("text","General Options").setProperty("tooltip","Options for display of graphics.");
    // Check box texts are restored, while their bound variables keep whatever values they have.
    getElement("centerBox").setProperty("text","Show Center of Earth");
    getElement("traceBox").setProperty("text","Show Trace of Object's Path");
    getElement("passBox").setProperty("text","Pass Through Earth");
    getElement("lonLinesBox").setProperty("text","Show Longitude Lines");
    getElement("showInertial").setProperty("text","Show View from Inertial Frame");
    getElement("showLonPlotBox").setProperty("text","Show Plot of Longitude vs. Time");
    getElement("earthModelMenu").setProperty("text","Earth Model");
    // The radio items get their texts and noUnselect back; which item is selected depends on the
    // model variables, not on reset.
    getElement("uniformButton").setProperty("text","Uniform Density Sphere").setProperty("noUnselect","true");
    getElement("pointButton").setProperty("text","Point Mass").setProperty("noUnselect","true");
    getElement("constantButton").setProperty("text","Constant Force").setProperty("noUnselect","true");
    // The menu's enabled binding to _isPaused is left as it is.
    getElement("resistanceMenu").setProperty("text","Resistance").setProperty("tooltip","Select type of resistive force inside Earth.");
    getElement("noresButton").setProperty("text","None").setProperty("noUnselect","true");
    getElement("linresButton").setProperty("text","Linear").setProperty("noUnselect","true");
    getElement("quadresButton").setProperty("text","Quadratic").setProperty("noUnselect","true");
    // Only the title is restored; the visibility binding, location and size of this frame are not
    // re-applied.
    getElement("lonPlotFrame").setProperty("title","Longitude Frame");
    getElement("lonPlotPanel").setProperty("autoscaleX","true").setProperty("autoscaleY","true").setProperty("titleX","Time (s)").setProperty("titleY","Longitude (deg)");
    getElement("lonTrail").setProperty("norepeat","true").setProperty("lineColor","red");
    // As with lonPlotFrame, only the title is restored.
    getElement("inertialFrame").setProperty("title","Inertial Frame");
    getElement("inertialDrawingPanel").setProperty("autoscaleX","true").setProperty("autoscaleY","true").setProperty("square","true").setProperty("background","white");
    getElement("EarthDisk2").setProperty("x","0").setProperty("y","0").setProperty("sizeX","2").setProperty("sizeY","2").setProperty("lineColor","blue").setProperty("fillColor","0,0,255,100");
    // rotateGroup is looked up only; its transformation from the model is left as it is.
    getElement("rotateGroup");
    getElement("plumbLine2").setProperty("x","0").setProperty("y","0").setProperty("sizeX","0").setProperty("lineColor","green");
    getElement("launchPoint2").setProperty("x","0").setProperty("y","1").setProperty("sizeX","0.04").setProperty("sizeY","0.04").setProperty("lineColor","GREEN").setProperty("fillColor","GREEN");
    getElement("lon12").setProperty("x","-1").setProperty("y","0").setProperty("sizeX","2").setProperty("sizeY","0").setProperty("lineColor","BLUE").setProperty("lineWidth","1");
    getElement("lon22").setProperty("x","0").setProperty("y","-1").setProperty("sizeX","0").setProperty("sizeY","1").setProperty("lineColor","blue").setProperty("lineWidth","1");
    // lon32 and lon42 get back only colour and width, like lon3 and lon4.
    getElement("lon32").setProperty("lineColor","blue").setProperty("lineWidth","1");
    getElement("lon42").setProperty("lineColor","blue").setProperty("lineWidth","1");
    getElement("centerPoint2").setProperty("x","0").setProperty("y","0").setProperty("sizeX","0.04").setProperty("sizeY","0.04").setProperty("lineColor","black").setProperty("fillColor","black");
    getElement("ballTrail2").setProperty("norepeat","true").setProperty("lineColor","red").setProperty("lineWidth","2");
    // ball2's position is not restored because it is bound to x and y.
    getElement("ball2").setProperty("sizeX","0.04").setProperty("sizeY","0.04").setProperty("style","ELLIPSE").setProperty("lineColor","red").setProperty("fillColor","red");
    // Reset variables ...
    __x_canBeChanged__ = true;
    // Reopening every gate means the next propagateValues sends every variable, even one blocked
    // before the reset.
    __y_canBeChanged__ = true;
    __vx_canBeChanged__ = true;
    __vy_canBeChanged__ = true;
    __t_canBeChanged__ = true;
    __G_canBeChanged__ = true;
    __w_canBeChanged__ = true;
    __phi_canBeChanged__ = true;
    __r_canBeChanged__ = true;
    __b_canBeChanged__ = true;
    __h_canBeChanged__ = true;
    __rotations_canBeChanged__ = true;
    __theta_canBeChanged__ = true;
    __bmin_canBeChanged__ = true;
    __bmax_canBeChanged__ = true;
    __ax_canBeChanged__ = true;
    __ay_canBeChanged__ = true;
    __resx_canBeChanged__ = true;
    __resy_canBeChanged__ = true;
    __xr_canBeChanged__ = true;
    __yr_canBeChanged__ = true;
    __ang_canBeChanged__ = true;
    __lon_canBeChanged__ = true;
    __v_canBeChanged__ = true;
    __vxr_canBeChanged__ = true;
    __vyr_canBeChanged__ = true;
    __pass_canBeChanged__ = true;
    __point_canBeChanged__ = true;
    __center_canBeChanged__ = true;
    __trace_canBeChanged__ = true;
    __uniform_canBeChanged__ = true;
    __constant_canBeChanged__ = true;
    __nores_canBeChanged__ = true;
    __linres_canBeChanged__ = true;
    __quadres_canBeChanged__ = true;
    __lonLines_canBeChanged__ = true;
    __showLonPlot_canBeChanged__ = true;
    __showInertial_canBeChanged__ = true;
    // The superclass reset runs last, after element properties and gates have both been restored.
    super.reset();
  }
}
