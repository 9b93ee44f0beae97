package users.berry.timberlake.astronomy.FallingBodyOnRotatingEarth3D_pkg;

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
import org.colos.ejs.library.control.drawing2d.ControlSegment2D;
import org.colos.ejs.library.control.drawing2d.ControlTrail2D;
import org.colos.ejs.library.control.drawing3d.ControlDisk3D;
import org.colos.ejs.library.control.drawing3d.ControlDrawingPanel3D;
import org.colos.ejs.library.control.drawing3d.ControlGroup3D;
import org.colos.ejs.library.control.drawing3d.ControlSegment3D;
import org.colos.ejs.library.control.drawing3d.ControlShape3D;
import org.colos.ejs.library.control.drawing3d.ControlSphere3D;
import org.colos.ejs.library.control.drawing3d.ControlTrail3D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem;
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
import org.opensourcephysics.drawing2d.ElementTrail;
import org.opensourcephysics.drawing2d.PlottingPanel2D;
import org.opensourcephysics.drawing3d.DrawingPanel3D;
import org.opensourcephysics.drawing3d.ElementCylinder;
import org.opensourcephysics.drawing3d.ElementSegment;
import org.opensourcephysics.drawing3d.ElementShape;
import org.opensourcephysics.drawing3d.ElementSphere;
import org.opensourcephysics.drawing3d.Group;
import org.opensourcephysics.drawing3d.MultiTrail;

/**
 * This class contains the automatically generated parts of the view for the Falling Body on
 * Rotating Earth 3D simulation.
 */
class FallingBodyOnRotatingEarth3DView extends EjsControl implements View {

// ----------------------------------------------------------
// Automatically generated variables corresponding to model data: These variables are declared in the Model class,
// but they are read or set in batch using the read() and propagateValues() methods
// ----------------------------------------------------------
  /**
   * Reads the data from the Model and fills in the corresponding variables
   */
  public void read () {
    // empty
  }

  /**
   * Reads the data from the Model and fills in the in the specified variable
   * @param _name String
   */
  public void read (String _name) {
    // Copies one named view value into the matching model field. It also clears any block on that
    // name, so later propagateValues calls push the field again. A name that matches no branch,
    // including null, changes nothing, because the literal is always the receiver of equals.
    if ("G".equals (_name)) { //$NON-NLS-1$
      _model.G = getDouble ("G"); //$NON-NLS-1$
      __G_canBeChanged__ = true;
    }
    if ("w".equals (_name)) { //$NON-NLS-1$
      _model.w = getDouble ("w"); //$NON-NLS-1$
      __w_canBeChanged__ = true;
    }
    if ("xlp".equals (_name)) { //$NON-NLS-1$
      _model.xlp = getDouble ("xlp"); //$NON-NLS-1$
      __xlp_canBeChanged__ = true;
    }
    if ("ylp".equals (_name)) { //$NON-NLS-1$
      _model.ylp = getDouble ("ylp"); //$NON-NLS-1$
      __ylp_canBeChanged__ = true;
    }
    if ("zlp".equals (_name)) { //$NON-NLS-1$
      _model.zlp = getDouble ("zlp"); //$NON-NLS-1$
      __zlp_canBeChanged__ = true;
    }
    if ("b".equals (_name)) { //$NON-NLS-1$
      _model.b = getDouble ("b"); //$NON-NLS-1$
      __b_canBeChanged__ = true;
    }
    if ("h".equals (_name)) { //$NON-NLS-1$
      _model.h = getDouble ("h"); //$NON-NLS-1$
      __h_canBeChanged__ = true;
    }
    if ("rotations".equals (_name)) { //$NON-NLS-1$
      _model.rotations = getDouble ("rotations"); //$NON-NLS-1$
      __rotations_canBeChanged__ = true;
    }
    if ("lat".equals (_name)) { //$NON-NLS-1$
      _model.lat = getDouble ("lat"); //$NON-NLS-1$
      __lat_canBeChanged__ = true;
    }
    if ("theta".equals (_name)) { //$NON-NLS-1$
      _model.theta = getDouble ("theta"); //$NON-NLS-1$
      __theta_canBeChanged__ = true;
    }
    if ("up".equals (_name)) { //$NON-NLS-1$
      _model.up = getDouble ("up"); //$NON-NLS-1$
      __up_canBeChanged__ = true;
    }
    if ("bmin".equals (_name)) { //$NON-NLS-1$
      _model.bmin = getDouble ("bmin"); //$NON-NLS-1$
      __bmin_canBeChanged__ = true;
    }
    if ("bmax".equals (_name)) { //$NON-NLS-1$
      _model.bmax = getDouble ("bmax"); //$NON-NLS-1$
      __bmax_canBeChanged__ = true;
    }
    if ("tilt".equals (_name)) { //$NON-NLS-1$
      _model.tilt = getDouble ("tilt"); //$NON-NLS-1$
      __tilt_canBeChanged__ = true;
    }
    if ("t".equals (_name)) { //$NON-NLS-1$
      _model.t = getDouble ("t"); //$NON-NLS-1$
      __t_canBeChanged__ = true;
    }
    if ("x".equals (_name)) { //$NON-NLS-1$
      _model.x = getDouble ("x"); //$NON-NLS-1$
      __x_canBeChanged__ = true;
    }
    if ("y".equals (_name)) { //$NON-NLS-1$
      _model.y = getDouble ("y"); //$NON-NLS-1$
      __y_canBeChanged__ = true;
    }
    if ("z".equals (_name)) { //$NON-NLS-1$
      _model.z = getDouble ("z"); //$NON-NLS-1$
      __z_canBeChanged__ = true;
    }
    if ("vx".equals (_name)) { //$NON-NLS-1$
      _model.vx = getDouble ("vx"); //$NON-NLS-1$
      __vx_canBeChanged__ = true;
    }
    if ("vy".equals (_name)) { //$NON-NLS-1$
      _model.vy = getDouble ("vy"); //$NON-NLS-1$
      __vy_canBeChanged__ = true;
    }
    if ("vz".equals (_name)) { //$NON-NLS-1$
      _model.vz = getDouble ("vz"); //$NON-NLS-1$
      __vz_canBeChanged__ = true;
    }
    if ("phi".equals (_name)) { //$NON-NLS-1$
      _model.phi = getDouble ("phi"); //$NON-NLS-1$
      __phi_canBeChanged__ = true;
    }
    if ("r".equals (_name)) { //$NON-NLS-1$
      _model.r = getDouble ("r"); //$NON-NLS-1$
      __r_canBeChanged__ = true;
    }
    if ("ang".equals (_name)) { //$NON-NLS-1$
      _model.ang = getDouble ("ang"); //$NON-NLS-1$
      __ang_canBeChanged__ = true;
    }
    if ("ax".equals (_name)) { //$NON-NLS-1$
      _model.ax = getDouble ("ax"); //$NON-NLS-1$
      __ax_canBeChanged__ = true;
    }
    if ("ay".equals (_name)) { //$NON-NLS-1$
      _model.ay = getDouble ("ay"); //$NON-NLS-1$
      __ay_canBeChanged__ = true;
    }
    if ("az".equals (_name)) { //$NON-NLS-1$
      _model.az = getDouble ("az"); //$NON-NLS-1$
      __az_canBeChanged__ = true;
    }
    if ("resx".equals (_name)) { //$NON-NLS-1$
      _model.resx = getDouble ("resx"); //$NON-NLS-1$
      __resx_canBeChanged__ = true;
    }
    if ("resy".equals (_name)) { //$NON-NLS-1$
      _model.resy = getDouble ("resy"); //$NON-NLS-1$
      __resy_canBeChanged__ = true;
    }
    if ("resz".equals (_name)) { //$NON-NLS-1$
      _model.resz = getDouble ("resz"); //$NON-NLS-1$
      __resz_canBeChanged__ = true;
    }
    if ("xr".equals (_name)) { //$NON-NLS-1$
      _model.xr = getDouble ("xr"); //$NON-NLS-1$
      __xr_canBeChanged__ = true;
    }
    if ("yr".equals (_name)) { //$NON-NLS-1$
      _model.yr = getDouble ("yr"); //$NON-NLS-1$
      __yr_canBeChanged__ = true;
    }
    if ("vxr".equals (_name)) { //$NON-NLS-1$
      _model.vxr = getDouble ("vxr"); //$NON-NLS-1$
      __vxr_canBeChanged__ = true;
    }
    if ("vyr".equals (_name)) { //$NON-NLS-1$
      _model.vyr = getDouble ("vyr"); //$NON-NLS-1$
      __vyr_canBeChanged__ = true;
    }
    if ("v".equals (_name)) { //$NON-NLS-1$
      _model.v = getDouble ("v"); //$NON-NLS-1$
      __v_canBeChanged__ = true;
    }
    if ("latObj".equals (_name)) { //$NON-NLS-1$
      _model.latObj = getDouble ("latObj"); //$NON-NLS-1$
      __latObj_canBeChanged__ = true;
    }
    if ("lonObj".equals (_name)) { //$NON-NLS-1$
      _model.lonObj = getDouble ("lonObj"); //$NON-NLS-1$
      __lonObj_canBeChanged__ = true;
    }
    if ("pass".equals (_name)) { //$NON-NLS-1$
      // The flag variables are read with getBoolean, and every other variable with getDouble. A
      // new variable has to use the getter that matches its field type.
      _model.pass = getBoolean ("pass"); //$NON-NLS-1$
      __pass_canBeChanged__ = true;
    }
    if ("point".equals (_name)) { //$NON-NLS-1$
      _model.point = getBoolean ("point"); //$NON-NLS-1$
      __point_canBeChanged__ = true;
    }
    if ("center".equals (_name)) { //$NON-NLS-1$
      _model.center = getBoolean ("center"); //$NON-NLS-1$
      __center_canBeChanged__ = true;
    }
    if ("trace".equals (_name)) { //$NON-NLS-1$
      _model.trace = getBoolean ("trace"); //$NON-NLS-1$
      __trace_canBeChanged__ = true;
    }
    if ("uniform".equals (_name)) { //$NON-NLS-1$
      _model.uniform = getBoolean ("uniform"); //$NON-NLS-1$
      __uniform_canBeChanged__ = true;
    }
    if ("constant".equals (_name)) { //$NON-NLS-1$
      _model.constant = getBoolean ("constant"); //$NON-NLS-1$
      __constant_canBeChanged__ = true;
    }
    if ("trueG".equals (_name)) { //$NON-NLS-1$
      _model.trueG = getBoolean ("trueG"); //$NON-NLS-1$
      __trueG_canBeChanged__ = true;
    }
    if ("surface".equals (_name)) { //$NON-NLS-1$
      _model.surface = getBoolean ("surface"); //$NON-NLS-1$
      __surface_canBeChanged__ = true;
    }
    if ("nores".equals (_name)) { //$NON-NLS-1$
      _model.nores = getBoolean ("nores"); //$NON-NLS-1$
      __nores_canBeChanged__ = true;
    }
    if ("linres".equals (_name)) { //$NON-NLS-1$
      _model.linres = getBoolean ("linres"); //$NON-NLS-1$
      __linres_canBeChanged__ = true;
    }
    if ("quadres".equals (_name)) { //$NON-NLS-1$
      _model.quadres = getBoolean ("quadres"); //$NON-NLS-1$
      __quadres_canBeChanged__ = true;
    }
    if ("showInertial".equals (_name)) { //$NON-NLS-1$
      _model.showInertial = getBoolean ("showInertial"); //$NON-NLS-1$
      __showInertial_canBeChanged__ = true;
    }
    if ("showLonPlot".equals (_name)) { //$NON-NLS-1$
      _model.showLonPlot = getBoolean ("showLonPlot"); //$NON-NLS-1$
      __showLonPlot_canBeChanged__ = true;
    }
    if ("showLatPlot".equals (_name)) { //$NON-NLS-1$
      _model.showLatPlot = getBoolean ("showLatPlot"); //$NON-NLS-1$
      __showLatPlot_canBeChanged__ = true;
    }
    if ("showInertialPlane".equals (_name)) { //$NON-NLS-1$
      _model.showInertialPlane = getBoolean ("showInertialPlane"); //$NON-NLS-1$
      __showInertialPlane_canBeChanged__ = true;
    }
  }

  /**
   * Sets new values to the variables in the Model
   */
  public void propagateValues () {
    // Set the values of the Simulation
    setValue ("_isPlaying", _simulation.isPlaying()); //$NON-NLS-1$
    // The simulation's play and pause state is pushed on every pass and has no flag.
    // playPauseButton and resistanceMenu read _isPaused, so they always follow the running state.
    setValue ("_isPaused", _simulation.isPaused()); //$NON-NLS-1$
    // Each model variable is pushed only while its flag is true. A variable blocked through
    // blockVariable keeps its view value, so an edit in progress is not overwritten by the model's
    // copy on the next pass.
    if (__G_canBeChanged__) {
      setValue ("G", _model.G); //$NON-NLS-1$
    }
    if (__w_canBeChanged__) {
      setValue ("w", _model.w); //$NON-NLS-1$
    }
    if (__xlp_canBeChanged__) {
      setValue ("xlp", _model.xlp); //$NON-NLS-1$
    }
    if (__ylp_canBeChanged__) {
      setValue ("ylp", _model.ylp); //$NON-NLS-1$
    }
    if (__zlp_canBeChanged__) {
      setValue ("zlp", _model.zlp); //$NON-NLS-1$
    }
    if (__b_canBeChanged__) {
      setValue ("b", _model.b); //$NON-NLS-1$
    }
    if (__h_canBeChanged__) {
      setValue ("h", _model.h); //$NON-NLS-1$
    }
    if (__rotations_canBeChanged__) {
      setValue ("rotations", _model.rotations); //$NON-NLS-1$
    }
    if (__lat_canBeChanged__) {
      setValue ("lat", _model.lat); //$NON-NLS-1$
    }
    if (__theta_canBeChanged__) {
      setValue ("theta", _model.theta); //$NON-NLS-1$
    }
    if (__up_canBeChanged__) {
      setValue ("up", _model.up); //$NON-NLS-1$
    }
    if (__bmin_canBeChanged__) {
      setValue ("bmin", _model.bmin); //$NON-NLS-1$
    }
    if (__bmax_canBeChanged__) {
      setValue ("bmax", _model.bmax); //$NON-NLS-1$
    }
    if (__tilt_canBeChanged__) {
      setValue ("tilt", _model.tilt); //$NON-NLS-1$
    }
    if (__t_canBeChanged__) {
      setValue ("t", _model.t); //$NON-NLS-1$
    }
    if (__x_canBeChanged__) {
      setValue ("x", _model.x); //$NON-NLS-1$
    }
    if (__y_canBeChanged__) {
      setValue ("y", _model.y); //$NON-NLS-1$
    }
    if (__z_canBeChanged__) {
      setValue ("z", _model.z); //$NON-NLS-1$
    }
    if (__vx_canBeChanged__) {
      setValue ("vx", _model.vx); //$NON-NLS-1$
    }
    if (__vy_canBeChanged__) {
      setValue ("vy", _model.vy); //$NON-NLS-1$
    }
    if (__vz_canBeChanged__) {
      setValue ("vz", _model.vz); //$NON-NLS-1$
    }
    if (__phi_canBeChanged__) {
      setValue ("phi", _model.phi); //$NON-NLS-1$
    }
    if (__r_canBeChanged__) {
      setValue ("r", _model.r); //$NON-NLS-1$
    }
    if (__ang_canBeChanged__) {
      setValue ("ang", _model.ang); //$NON-NLS-1$
    }
    if (__ax_canBeChanged__) {
      setValue ("ax", _model.ax); //$NON-NLS-1$
    }
    if (__ay_canBeChanged__) {
      setValue ("ay", _model.ay); //$NON-NLS-1$
    }
    if (__az_canBeChanged__) {
      setValue ("az", _model.az); //$NON-NLS-1$
    }
    if (__resx_canBeChanged__) {
      setValue ("resx", _model.resx); //$NON-NLS-1$
    }
    if (__resy_canBeChanged__) {
      setValue ("resy", _model.resy); //$NON-NLS-1$
    }
    if (__resz_canBeChanged__) {
      setValue ("resz", _model.resz); //$NON-NLS-1$
    }
    if (__xr_canBeChanged__) {
      setValue ("xr", _model.xr); //$NON-NLS-1$
    }
    if (__yr_canBeChanged__) {
      setValue ("yr", _model.yr); //$NON-NLS-1$
    }
    if (__vxr_canBeChanged__) {
      setValue ("vxr", _model.vxr); //$NON-NLS-1$
    }
    if (__vyr_canBeChanged__) {
      setValue ("vyr", _model.vyr); //$NON-NLS-1$
    }
    if (__v_canBeChanged__) {
      setValue ("v", _model.v); //$NON-NLS-1$
    }
    if (__latObj_canBeChanged__) {
      setValue ("latObj", _model.latObj); //$NON-NLS-1$
    }
    if (__lonObj_canBeChanged__) {
      setValue ("lonObj", _model.lonObj); //$NON-NLS-1$
    }
    if (__pass_canBeChanged__) {
      setValue ("pass", _model.pass); //$NON-NLS-1$
    }
    if (__point_canBeChanged__) {
      setValue ("point", _model.point); //$NON-NLS-1$
    }
    if (__center_canBeChanged__) {
      setValue ("center", _model.center); //$NON-NLS-1$
    }
    if (__trace_canBeChanged__) {
      setValue ("trace", _model.trace); //$NON-NLS-1$
    }
    if (__uniform_canBeChanged__) {
      setValue ("uniform", _model.uniform); //$NON-NLS-1$
    }
    if (__constant_canBeChanged__) {
      setValue ("constant", _model.constant); //$NON-NLS-1$
    }
    if (__trueG_canBeChanged__) {
      setValue ("trueG", _model.trueG); //$NON-NLS-1$
    }
    if (__surface_canBeChanged__) {
      setValue ("surface", _model.surface); //$NON-NLS-1$
    }
    if (__nores_canBeChanged__) {
      setValue ("nores", _model.nores); //$NON-NLS-1$
    }
    if (__linres_canBeChanged__) {
      setValue ("linres", _model.linres); //$NON-NLS-1$
    }
    if (__quadres_canBeChanged__) {
      setValue ("quadres", _model.quadres); //$NON-NLS-1$
    }
    if (__showInertial_canBeChanged__) {
      setValue ("showInertial", _model.showInertial); //$NON-NLS-1$
    }
    if (__showLonPlot_canBeChanged__) {
      setValue ("showLonPlot", _model.showLonPlot); //$NON-NLS-1$
    }
    if (__showLatPlot_canBeChanged__) {
      setValue ("showLatPlot", _model.showLatPlot); //$NON-NLS-1$
    }
    if (__showInertialPlane_canBeChanged__) {
      setValue ("showInertialPlane", _model.showInertialPlane); //$NON-NLS-1$
    }
  }

  /**
   * Blocks updates of a given variable
   * @param _name String
   */
  public void blockVariable (String _name) {
    // Stops propagateValues from writing the named variable into the view until read or reset sets
    // its flag true again. An unknown or null name matches no branch and has no effect.
    if ("G".equals (_name)) { //$NON-NLS-1$
      __G_canBeChanged__ = false;
    }
    if ("w".equals (_name)) { //$NON-NLS-1$
      __w_canBeChanged__ = false;
    }
    if ("xlp".equals (_name)) { //$NON-NLS-1$
      __xlp_canBeChanged__ = false;
    }
    if ("ylp".equals (_name)) { //$NON-NLS-1$
      __ylp_canBeChanged__ = false;
    }
    if ("zlp".equals (_name)) { //$NON-NLS-1$
      __zlp_canBeChanged__ = false;
    }
    if ("b".equals (_name)) { //$NON-NLS-1$
      __b_canBeChanged__ = false;
    }
    if ("h".equals (_name)) { //$NON-NLS-1$
      __h_canBeChanged__ = false;
    }
    if ("rotations".equals (_name)) { //$NON-NLS-1$
      __rotations_canBeChanged__ = false;
    }
    if ("lat".equals (_name)) { //$NON-NLS-1$
      __lat_canBeChanged__ = false;
    }
    if ("theta".equals (_name)) { //$NON-NLS-1$
      __theta_canBeChanged__ = false;
    }
    if ("up".equals (_name)) { //$NON-NLS-1$
      __up_canBeChanged__ = false;
    }
    if ("bmin".equals (_name)) { //$NON-NLS-1$
      __bmin_canBeChanged__ = false;
    }
    if ("bmax".equals (_name)) { //$NON-NLS-1$
      __bmax_canBeChanged__ = false;
    }
    if ("tilt".equals (_name)) { //$NON-NLS-1$
      __tilt_canBeChanged__ = false;
    }
    if ("t".equals (_name)) { //$NON-NLS-1$
      __t_canBeChanged__ = false;
    }
    if ("x".equals (_name)) { //$NON-NLS-1$
      __x_canBeChanged__ = false;
    }
    if ("y".equals (_name)) { //$NON-NLS-1$
      __y_canBeChanged__ = false;
    }
    if ("z".equals (_name)) { //$NON-NLS-1$
      __z_canBeChanged__ = false;
    }
    if ("vx".equals (_name)) { //$NON-NLS-1$
      __vx_canBeChanged__ = false;
    }
    if ("vy".equals (_name)) { //$NON-NLS-1$
      __vy_canBeChanged__ = false;
    }
    if ("vz".equals (_name)) { //$NON-NLS-1$
      __vz_canBeChanged__ = false;
    }
    if ("phi".equals (_name)) { //$NON-NLS-1$
      __phi_canBeChanged__ = false;
    }
    if ("r".equals (_name)) { //$NON-NLS-1$
      __r_canBeChanged__ = false;
    }
    if ("ang".equals (_name)) { //$NON-NLS-1$
      __ang_canBeChanged__ = false;
    }
    if ("ax".equals (_name)) { //$NON-NLS-1$
      __ax_canBeChanged__ = false;
    }
    if ("ay".equals (_name)) { //$NON-NLS-1$
      __ay_canBeChanged__ = false;
    }
    if ("az".equals (_name)) { //$NON-NLS-1$
      __az_canBeChanged__ = false;
    }
    if ("resx".equals (_name)) { //$NON-NLS-1$
      __resx_canBeChanged__ = false;
    }
    if ("resy".equals (_name)) { //$NON-NLS-1$
      __resy_canBeChanged__ = false;
    }
    if ("resz".equals (_name)) { //$NON-NLS-1$
      __resz_canBeChanged__ = false;
    }
    if ("xr".equals (_name)) { //$NON-NLS-1$
      __xr_canBeChanged__ = false;
    }
    if ("yr".equals (_name)) { //$NON-NLS-1$
      __yr_canBeChanged__ = false;
    }
    if ("vxr".equals (_name)) { //$NON-NLS-1$
      __vxr_canBeChanged__ = false;
    }
    if ("vyr".equals (_name)) { //$NON-NLS-1$
      __vyr_canBeChanged__ = false;
    }
    if ("v".equals (_name)) { //$NON-NLS-1$
      __v_canBeChanged__ = false;
    }
    if ("latObj".equals (_name)) { //$NON-NLS-1$
      __latObj_canBeChanged__ = false;
    }
    if ("lonObj".equals (_name)) { //$NON-NLS-1$
      __lonObj_canBeChanged__ = false;
    }
    if ("pass".equals (_name)) { //$NON-NLS-1$
      __pass_canBeChanged__ = false;
    }
    if ("point".equals (_name)) { //$NON-NLS-1$
      __point_canBeChanged__ = false;
    }
    if ("center".equals (_name)) { //$NON-NLS-1$
      __center_canBeChanged__ = false;
    }
    if ("trace".equals (_name)) { //$NON-NLS-1$
      __trace_canBeChanged__ = false;
    }
    if ("uniform".equals (_name)) { //$NON-NLS-1$
      __uniform_canBeChanged__ = false;
    }
    if ("constant".equals (_name)) { //$NON-NLS-1$
      __constant_canBeChanged__ = false;
    }
    if ("trueG".equals (_name)) { //$NON-NLS-1$
      __trueG_canBeChanged__ = false;
    }
    if ("surface".equals (_name)) { //$NON-NLS-1$
      __surface_canBeChanged__ = false;
    }
    if ("nores".equals (_name)) { //$NON-NLS-1$
      __nores_canBeChanged__ = false;
    }
    if ("linres".equals (_name)) { //$NON-NLS-1$
      __linres_canBeChanged__ = false;
    }
    if ("quadres".equals (_name)) { //$NON-NLS-1$
      __quadres_canBeChanged__ = false;
    }
    if ("showInertial".equals (_name)) { //$NON-NLS-1$
      __showInertial_canBeChanged__ = false;
    }
    if ("showLonPlot".equals (_name)) { //$NON-NLS-1$
      __showLonPlot_canBeChanged__ = false;
    }
    if ("showLatPlot".equals (_name)) { //$NON-NLS-1$
      __showLatPlot_canBeChanged__ = false;
    }
    if ("showInertialPlane".equals (_name)) { //$NON-NLS-1$
      __showInertialPlane_canBeChanged__ = false;
    }
  }

  /**
   * Every flag starts true, so propagateValues pushes every model variable into the view until
   * blockVariable turns a flag off. reset sets all of them back to true.
   */
  private boolean __G_canBeChanged__ = true, __w_canBeChanged__ = true, __xlp_canBeChanged__ = true, 
                    __ylp_canBeChanged__ = true, __zlp_canBeChanged__ = true, __b_canBeChanged__ = true, 
                    __h_canBeChanged__ = true, __rotations_canBeChanged__ = true, __lat_canBeChanged__ = true, 
                    __theta_canBeChanged__ = true, __up_canBeChanged__ = true, __bmin_canBeChanged__ = true, 
                    __bmax_canBeChanged__ = true, __tilt_canBeChanged__ = true, __t_canBeChanged__ = true, 
                    __x_canBeChanged__ = true, __y_canBeChanged__ = true, __z_canBeChanged__ = true, 
                    __vx_canBeChanged__ = true, __vy_canBeChanged__ = true, __vz_canBeChanged__ = true, 
                    __phi_canBeChanged__ = true, __r_canBeChanged__ = true, __ang_canBeChanged__ = true, 
                    __ax_canBeChanged__ = true, __ay_canBeChanged__ = true, __az_canBeChanged__ = true, 
                    __resx_canBeChanged__ = true, __resy_canBeChanged__ = true, __resz_canBeChanged__ = true, 
                    __xr_canBeChanged__ = true, __yr_canBeChanged__ = true, __vxr_canBeChanged__ = true, 
                    __vyr_canBeChanged__ = true, __v_canBeChanged__ = true, __latObj_canBeChanged__ = true, 
                    __lonObj_canBeChanged__ = true, __pass_canBeChanged__ = true, __point_canBeChanged__ = true, 
                    __center_canBeChanged__ = true, __trace_canBeChanged__ = true, __uniform_canBeChanged__ = true, 
                    __constant_canBeChanged__ = true, __trueG_canBeChanged__ = true, __surface_canBeChanged__ = true, 
                    __nores_canBeChanged__ = true, __linres_canBeChanged__ = true, __quadres_canBeChanged__ = true, 
                    __showInertial_canBeChanged__ = true, __showLonPlot_canBeChanged__ = true, 
                    __showLatPlot_canBeChanged__ = true, __showInertialPlane_canBeChanged__ = true;

// ----------------------------------------------------------
// Variable declarations
// ----------------------------------------------------------

  private FallingBodyOnRotatingEarth3DSimulation _simulation = null;
  private FallingBodyOnRotatingEarth3D _model = null;
  // Declare variables without initializing them so that they are available in the Constructor
  public Component rotatingFrame; // Declared by component
  public DrawingPanel3D rotatingDrawingPanel3D; // Declared by component
  public ElementShape centerSpot; // Declared by component
  public MultiTrail ballPath; // Declared by component
  public ElementShape ball3D; // Declared by component
  public ElementSphere earthGrid; // Declared by component
  public ElementSegment plumbLine; // Declared by component
  public Group rotateGroup; // Declared by component
  public Group inertialLineGroup; // Declared by component
  public ElementSegment inertialLine; // Declared by component
  public ElementCylinder inertialDisk; // Declared by component
  public JPanel bottomPanel; // Declared by component
  public JPanel topBottomPanel; // Declared by component
  public JPanel buttonsPanel; // Declared by component
  public JButton playPauseButton; // Declared by component
  public JButton stepButton; // Declared by component
  public JButton resetButton; // Declared by component
  public JButton clearTraceButton; // Declared by component
  public JPanel initPanel; // Declared by component
  public JButton customInitButton; // Declared by component
  public JPanel bottomBottomPanel; // Declared by component
  public JPanel heightPanel; // Declared by component
  public JLabel hLabel; // Declared by component
  public JSliderDouble hSlider; // Declared by component
  public JTextField hValue; // Declared by component
  public JPanel rotationPanel; // Declared by component
  public JLabel rotationLabel; // Declared by component
  public JSliderDouble rotationSlider; // Declared by component
  public JTextField rotationsValue; // Declared by component
  public JPanel latPanel; // Declared by component
  public JLabel latLabel; // Declared by component
  public JSliderDouble latSlider; // Declared by component
  public JTextField latValue; // Declared by component
  public JPanel resistancePanel; // Declared by component
  public JLabel resistanceLabel; // Declared by component
  public JSliderDouble resistanceSlider; // Declared by component
  public JTextField resistanceValue; // Declared by component
  public JMenuBar fallingMenuBar; // Declared by component
  public JMenu generalOptionsMenu; // Declared by component
  public JCheckBoxMenuItem centerBox; // Declared by component
  public JCheckBoxMenuItem traceBox; // Declared by component
  public JCheckBoxMenuItem surfaceBox; // Declared by component
  public JCheckBoxMenuItem passBox; // Declared by component
  public JCheckBoxMenuItem showInertialBox; // Declared by component
  public JCheckBoxMenuItem trueGbox; // Declared by component
  public JCheckBoxMenuItem showInertialPlaneBox; // Declared by component
  public JCheckBoxMenuItem showLatPlotBox; // Declared by component
  public JCheckBoxMenuItem showLonPlotBox; // Declared by component
  public JMenu earthModelMenu; // Declared by component
  public JRadioButtonMenuItem uniformButton; // Declared by component
  public JRadioButtonMenuItem pointButton; // Declared by component
  public JRadioButtonMenuItem constantButton; // Declared by component
  public JMenu resistanceMenu; // Declared by component
  public JRadioButtonMenuItem noResButton; // Declared by component
  public JRadioButtonMenuItem linearResButton; // Declared by component
  public JRadioButtonMenuItem quadResButton; // Declared by component
  public Component latPlotFrame; // Declared by component
  public PlottingPanel2D latPlotPanel; // Declared by component
  public ElementTrail latTrail; // Declared by component
  public org.opensourcephysics.drawing2d.ElementSegment latLine; // Declared by component
  public Component lonPlotFrame; // Declared by component
  public PlottingPanel2D lonPlotPanel; // Declared by component
  public ElementTrail lonTrail; // Declared by component
  public org.opensourcephysics.drawing2d.ElementSegment lonLine; // Declared by component
  public Component inertialFrame; // Declared by component
  public DrawingPanel3D inertialDrawingPanel3D; // Declared by component
  public ElementShape centerSpot2; // Declared by component
  public MultiTrail ballPath2; // Declared by component
  public ElementShape ball3D2; // Declared by component
  public Group inertialLineGroup2; // Declared by component
  public ElementSegment inertialLine2; // Declared by component
  public ElementCylinder inertialDisk2; // Declared by component
  public Group rotateGroup2; // Declared by component
  public ElementSphere earthGrid2; // Declared by component
  public ElementSegment plumbLine2; // Declared by component

// ----------------------------------------------------------
// Constructor
// ----------------------------------------------------------

  public FallingBodyOnRotatingEarth3DView (FallingBodyOnRotatingEarth3DSimulation _simulation, String _name, Frame _frame) {
    // Order matters here. The model is linked and reset before the components are initialized, so
    // the first update already sees initial model values.
    super (_simulation, _name, _frame);
    this._simulation = _simulation;
    // The cast assumes the simulation's model is this simulation's model class. Any other model
    // type throws ClassCastException during construction.
    _model = (FallingBodyOnRotatingEarth3D) _simulation.getModel ();
    // The model is given a back reference to this view before any element exists. Model code that
    // touches view elements must not run before createControl has finished.
    _model._view = this;
    addTarget ("_simulation", _simulation); //$NON-NLS-1$
    addTarget ("_model", _model); //$NON-NLS-1$
    
    // Reset the model
    _model._resetModel ();
    
    // Initialize the Swing components
    initialize ();
    
    // Make so that all the updates are done without updating the simulation (default state)
    setUpdateSimulation (false);
    // Declares the codebase of the library variable
    try {
      // The codebase comes from the jnlp.codebase system property. When that property is absent or
      // is not a valid URL, the exception is swallowed and no user codebase is set.
      setUserCodebase (new URL(System.getProperty("jnlp.codebase"))); //$NON-NLS-1$
    } catch (Exception exc) { /* Do nothing */ }
    // Load all the variables of the _model into the control components
    update (); // Updates all the view values
    // Create the components
    if (SwingUtilities.isEventDispatchThread ()) createControl ();
    else {
      // Swing components must be built on the event dispatch thread, so construction runs there
      // and this thread waits for it. If creation fails, the stack trace is printed and
      // construction continues with whatever elements were added.
      try {
        SwingUtilities.invokeAndWait (new Runnable() {
          public void run () {
            createControl ();
          }
        });
      } catch (InvocationTargetException e) { e.printStackTrace();
      } catch (InterruptedException e) { e.printStackTrace(); }
    }
    
    // Added after createControl so the menu entries can refer to elements that already exist.
    addElementsMenuEntries (); // These are the entries to create new elements dynamically
    
    // Now update the view with the values of the model
    update (); // Update the view with the new data
    
    // Set the update method to propagate the changes into the simulation
    setUpdateSimulation (true);
    
    // Register the listeners for all the events
    addListener ("G", "apply(\"G\")"); //$NON-NLS-1$ //$NON-NLS-2$
    // Listeners are registered only after setUpdateSimulation(true), so the two update() calls
    // made during construction do not trigger apply for every variable.
    addListener ("w", "apply(\"w\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener ("xlp", "apply(\"xlp\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener ("ylp", "apply(\"ylp\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener ("zlp", "apply(\"zlp\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener ("b", "apply(\"b\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener ("h", "apply(\"h\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener ("rotations", "apply(\"rotations\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener ("lat", "apply(\"lat\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener ("theta", "apply(\"theta\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener ("up", "apply(\"up\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener ("bmin", "apply(\"bmin\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener ("bmax", "apply(\"bmax\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener ("tilt", "apply(\"tilt\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener ("t", "apply(\"t\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener ("x", "apply(\"x\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener ("y", "apply(\"y\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener ("z", "apply(\"z\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener ("vx", "apply(\"vx\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener ("vy", "apply(\"vy\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener ("vz", "apply(\"vz\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener ("phi", "apply(\"phi\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener ("r", "apply(\"r\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener ("ang", "apply(\"ang\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener ("ax", "apply(\"ax\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener ("ay", "apply(\"ay\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener ("az", "apply(\"az\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener ("resx", "apply(\"resx\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener ("resy", "apply(\"resy\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener ("resz", "apply(\"resz\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener ("xr", "apply(\"xr\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener ("yr", "apply(\"yr\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener ("vxr", "apply(\"vxr\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener ("vyr", "apply(\"vyr\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener ("v", "apply(\"v\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener ("latObj", "apply(\"latObj\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener ("lonObj", "apply(\"lonObj\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener ("pass", "apply(\"pass\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener ("point", "apply(\"point\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener ("center", "apply(\"center\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener ("trace", "apply(\"trace\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener ("uniform", "apply(\"uniform\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener ("constant", "apply(\"constant\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener ("trueG", "apply(\"trueG\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener ("surface", "apply(\"surface\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener ("nores", "apply(\"nores\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener ("linres", "apply(\"linres\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener ("quadres", "apply(\"quadres\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener ("showInertial", "apply(\"showInertial\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener ("showLonPlot", "apply(\"showLonPlot\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener ("showLatPlot", "apply(\"showLatPlot\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener ("showInertialPlane", "apply(\"showInertialPlane\")"); //$NON-NLS-1$ //$NON-NLS-2$
  }

// ----------------------------------------------------------
// Creates the graphical elements
// ----------------------------------------------------------

  private void createControl () {
    // An invisible 100 by 100 frame registered before every other element. No other element in
    // this class uses it as a parent.
    addElement (new ControlFrame (), "_TOP_SECRET_").setProperty ("waitForReset", "true").setProperty ("visible", "false").setProperty ("background", "green").setProperty ("size", "100,100"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
    // The main window. It is the only frame whose visible property is a fixed "true"; the other
    // three windows take visibility from model flags.
    rotatingFrame = (Component) addElement (new ControlFrame (), "rotatingFrame").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("exit", "true").setProperty ("waitForReset", "true").setProperty ("title", "Rotating Frame").setProperty ("layout", "border").setProperty ("visible", "true").setProperty ("location", "4,22").setProperty ("size", "507,594").getObject (); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$
    // Both 3D panels use the same box of -1 to 1 on each axis. The Earth sphere has radius 1, so
    // the view shows the planet filling the box; points more than one radius out may fall outside
    // it.
    rotatingDrawingPanel3D = (DrawingPanel3D) addElement (new ControlDrawingPanel3D (), "rotatingDrawingPanel3D").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("position", "center").setProperty ("parent", "rotatingFrame").setProperty ("minimumX", "-1.0").setProperty ("maximumX", "1.0").setProperty ("minimumY", "-1.0").setProperty ("maximumY", "1.0").setProperty ("minimumZ", "-1.0").setProperty ("maximumZ", "1.0").setProperty ("cameraAzimuth", "-0.3900000000000001").setProperty ("cameraAltitude", "-0.09500000000000007").setProperty ("cameraFocusX", "0.0").setProperty ("cameraFocusY", "0.0").setProperty ("cameraFocusZ", "0.0").setProperty ("cameraRotation", "0.0").setProperty ("cameraDistanceToScreen", "5.0").setProperty ("implementation", "SIMPLE3D").setProperty ("decorationType", "NONE").getObject (); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$ //$NON-NLS-13$ //$NON-NLS-14$ //$NON-NLS-15$ //$NON-NLS-16$ //$NON-NLS-17$ //$NON-NLS-18$ //$NON-NLS-19$ //$NON-NLS-20$ //$NON-NLS-21$
    // A fixed marker at the origin, which is the Earth's center in this panel.
    centerSpot = (ElementShape) addElement (new ControlShape3D (), "centerSpot").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("parent", "rotatingDrawingPanel3D").setProperty ("x", "0").setProperty ("y", "0").setProperty ("z", "0").setProperty ("sizeX", "0.04").setProperty ("sizeY", "0.04").setProperty ("sizeZ", "0.04").setProperty ("lineColor", "BLACK").setProperty ("fillColor", "BLACK").getObject (); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$ //$NON-NLS-13$ //$NON-NLS-14$ //$NON-NLS-15$
    // The rotating-frame trail uses xr and yr for x and y but the shared z. The inertial trail
    // uses x, y and z, so only the horizontal coordinates differ between the two views.
    ballPath = (MultiTrail) addElement (new ControlTrail3D (), "ballPath").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("parent", "rotatingDrawingPanel3D").setProperty ("inputX", "xr").setProperty ("inputY", "yr").setProperty ("inputZ", "z").setProperty ("lineColor", "red").setProperty ("lineWidth", "2").getObject (); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$ //$NON-NLS-13$ //$NON-NLS-14$ //$NON-NLS-15$
    // Same inputs as ballPath, so the ball always sits at the trail's newest point.
    ball3D = (ElementShape) addElement (new ControlShape3D (), "ball3D").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("parent", "rotatingDrawingPanel3D").setProperty ("x", "xr").setProperty ("y", "yr").setProperty ("z", "z").setProperty ("sizeX", "0.02").setProperty ("sizeY", "0.02").setProperty ("sizeZ", "0.02").setProperty ("lineColor", "RED").setProperty ("fillColor", "RED").getObject (); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$ //$NON-NLS-13$ //$NON-NLS-14$ //$NON-NLS-15$
    // The surface flag drives both visibility and fill, so hiding the surface also removes its
    // fill.
    earthGrid = (ElementSphere) addElement (new ControlSphere3D (), "earthGrid").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("parent", "rotatingDrawingPanel3D").setProperty ("x", "0").setProperty ("y", "0").setProperty ("z", "0").setProperty ("radius", "1").setProperty ("visible", "surface").setProperty ("lineColor", "blue").setProperty ("fillColor", "0,0,255,50").setProperty ("lineWidth", "1").setProperty ("drawingFill", "surface").setProperty ("resolution", "40,36,18").getObject (); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$ //$NON-NLS-13$ //$NON-NLS-14$ //$NON-NLS-15$ //$NON-NLS-16$ //$NON-NLS-17$ //$NON-NLS-18$ //$NON-NLS-19$
    // The plumb line starts at (xlp, ylp, zlp). Its length in x and z comes from model methods and
    // its y size is fixed at 0, so the line always stays in a plane of constant y.
    plumbLine = (ElementSegment) addElement (new ControlSegment3D (), "plumbLine").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("parent", "rotatingDrawingPanel3D").setProperty ("x", "xlp").setProperty ("y", "ylp").setProperty ("z", "zlp").setProperty ("sizeX", "%_model._method_for_plumbLine_sizeX()%").setProperty ("sizeY", "0").setProperty ("sizeZ", "%_model._method_for_plumbLine_sizeZ()%").setProperty ("lineColor", "green").setProperty ("lineWidth", "2").getObject (); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$ //$NON-NLS-13$ //$NON-NLS-14$ //$NON-NLS-15$ //$NON-NLS-16$
    // Visibility is bound to showInertialPlane. Because inertialLineGroup, inertialLine and
    // inertialDisk are nested under this group, that one flag hides all of them.
    rotateGroup = (Group) addElement (new ControlGroup3D (), "rotateGroup").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("parent", "rotatingDrawingPanel3D").setProperty ("transformation", "%_model._method_for_rotateGroup_transformation()%").setProperty ("visible", "showInertialPlane").getObject (); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
    // Its transformation is applied on top of rotateGroup's, so the line and disk inside get both
    // transformations.
    inertialLineGroup = (Group) addElement (new ControlGroup3D (), "inertialLineGroup").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("parent", "rotateGroup").setProperty ("transformation", "%_model._method_for_inertialLineGroup_transformation()%").getObject (); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
    // Drawn from the local origin along local x only. Its direction in the scene comes entirely
    // from the two enclosing group transformations.
    inertialLine = (ElementSegment) addElement (new ControlSegment3D (), "inertialLine").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("parent", "inertialLineGroup").setProperty ("x", "0").setProperty ("y", "0").setProperty ("z", "0").setProperty ("sizeX", "%_model._method_for_inertialLine_sizeX()%").setProperty ("sizeY", "0").setProperty ("sizeZ", "0").setProperty ("lineColor", "MAGENTA").setProperty ("lineWidth", "2").getObject (); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$ //$NON-NLS-13$ //$NON-NLS-14$ //$NON-NLS-15$ //$NON-NLS-16$
    // The disk shares the line's group, so both always keep the same orientation.
    inertialDisk = (ElementCylinder) addElement (new ControlDisk3D (), "inertialDisk").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("parent", "inertialLineGroup").setProperty ("x", "0").setProperty ("y", "0").setProperty ("z", "0").setProperty ("sizeX", "%_model._method_for_inertialDisk_sizeX()%").setProperty ("sizeY", "%_model._method_for_inertialDisk_sizeY()%").setProperty ("lineColor", "PINK").setProperty ("fillColor", "255,175,175,50").setProperty ("resolution", "10,36").getObject (); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$ //$NON-NLS-13$ //$NON-NLS-14$ //$NON-NLS-15$ //$NON-NLS-16$
    // The elements below are added parent before child. Each element names its parent as a string,
    // so a parent has to be registered before the children that refer to it.
    bottomPanel = (JPanel) addElement (new ControlPanel (), "bottomPanel").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("position", "south").setProperty ("parent", "rotatingFrame").setProperty ("layout", "BORDER:0,0").setProperty ("borderType", "LOWERED_ETCHED").getObject (); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$
    topBottomPanel = (JPanel) addElement (new ControlPanel (), "topBottomPanel").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("position", "west").setProperty ("parent", "bottomPanel").setProperty ("layout", "VBOX").getObject (); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$
    buttonsPanel = (JPanel) addElement (new ControlPanel (), "buttonsPanel").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("position", "west").setProperty ("parent", "topBottomPanel").setProperty ("layout", "GRID:2,2,0,0").setProperty ("borderType", "ROUNDED_LINE").getObject (); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$
    // The button shows one image and runs one action according to _isPaused, which propagateValues
    // refreshes on every pass.
    playPauseButton = (JButton) addElement (new ControlTwoStateButton (), "playPauseButton").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("parent", "buttonsPanel").setProperty ("variable", "_isPaused").setProperty ("tooltip", "Start or stop the simulation.").setProperty ("imageOn", "/org/opensourcephysics/resources/controls/images/play.gif").setProperty ("actionOn", "_model._method_for_playPauseButton_actionOn()").setProperty ("imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif").setProperty ("actionOff", "_model._method_for_playPauseButton_actionOff()").getObject (); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$ //$NON-NLS-13$ //$NON-NLS-14$ //$NON-NLS-15$ //$NON-NLS-16$ //$NON-NLS-17$ //$NON-NLS-18$ //$NON-NLS-19$ //$NON-NLS-20$ //$NON-NLS-21$ //$NON-NLS-22$ //$NON-NLS-23$ //$NON-NLS-24$
    stepButton = (JButton) addElement (new ControlButton (), "stepButton").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("parent", "buttonsPanel").setProperty ("image", "/org/opensourcephysics/resources/controls/images/stepforward.gif").setProperty ("action", "_model._method_for_stepButton_action()").setProperty ("tooltip", "Advance simulation by one time step.").getObject (); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$ //$NON-NLS-13$ //$NON-NLS-14$ //$NON-NLS-15$ //$NON-NLS-16$ //$NON-NLS-17$ //$NON-NLS-18$
    resetButton = (JButton) addElement (new ControlButton (), "resetButton").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("parent", "buttonsPanel").setProperty ("image", "/org/opensourcephysics/resources/controls/images/reset.gif").setProperty ("action", "_model._method_for_resetButton_action()").setProperty ("tooltip", "Reset simulation to initial state.").getObject (); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$ //$NON-NLS-13$ //$NON-NLS-14$ //$NON-NLS-15$ //$NON-NLS-16$ //$NON-NLS-17$ //$NON-NLS-18$
    clearTraceButton = (JButton) addElement (new ControlButton (), "clearTraceButton").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("parent", "buttonsPanel").setProperty ("image", "/org/opensourcephysics/resources/controls/images/erase.gif").setProperty ("action", "_model._method_for_clearTraceButton_action()").setProperty ("tooltip", "Clear all traces.").getObject (); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$ //$NON-NLS-13$ //$NON-NLS-14$ //$NON-NLS-15$ //$NON-NLS-16$
    initPanel = (JPanel) addElement (new ControlPanel (), "initPanel").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("position", "south").setProperty ("parent", "topBottomPanel").setProperty ("layout", "BORDER:0,0").getObject (); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$
    customInitButton = (JButton) addElement (new ControlButton (), "customInitButton").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("position", "center").setProperty ("parent", "initPanel").setProperty ("image", "/org/opensourcephysics/resources/controls/images/initial.gif").setProperty ("action", "_model._method_for_customInitButton_action()").setProperty ("tooltip", "Initialize dynamical variables with current parameters.").getObject (); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$ //$NON-NLS-13$ //$NON-NLS-14$ //$NON-NLS-15$ //$NON-NLS-16$ //$NON-NLS-17$ //$NON-NLS-18$
    bottomBottomPanel = (JPanel) addElement (new ControlPanel (), "bottomBottomPanel").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("position", "center").setProperty ("parent", "bottomPanel").setProperty ("layout", "VBOX").getObject (); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$
    heightPanel = (JPanel) addElement (new ControlPanel (), "heightPanel").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("position", "north").setProperty ("parent", "bottomBottomPanel").setProperty ("layout", "border").setProperty ("borderType", "ROUNDED_LINE").getObject (); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$
    hLabel = (JLabel) addElement (new ControlLabel (), "hLabel").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("position", "west").setProperty ("parent", "heightPanel").setProperty ("text", "       Height: ").setProperty ("tooltip", "Initial height of object above surface (in Earth radii).").getObject (); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$
    // The slider and hValue are both bound to h, so each follows the other. The range of -0.5 to 1
    // is in Earth radii by the tooltip; a negative height starts the object below the surface.
    hSlider = (JSliderDouble) addElement (new ControlSlider (), "hSlider").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("position", "center").setProperty ("parent", "heightPanel").setProperty ("variable", "h").setProperty ("value", "0").setProperty ("minimum", "-0.5").setProperty ("maximum", "1").setProperty ("enabled", "%_model._method_for_hSlider_enabled()%").setProperty ("action", "_model._method_for_hSlider_action()").setProperty ("tooltip", "Initial height of object above surface (in Earth radii).").getObject (); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$ //$NON-NLS-13$ //$NON-NLS-14$ //$NON-NLS-15$ //$NON-NLS-16$ //$NON-NLS-17$ //$NON-NLS-18$
    hValue = (JTextField) addElement (new ControlParsedNumberField (), "hValue").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("position", "east").setProperty ("parent", "heightPanel").setProperty ("variable", "h").setProperty ("format", "0.00").setProperty ("action", "_model._method_for_hValue_action()").setProperty ("columns", "4").setProperty ("tooltip", "Initial height of object above surface (in Earth radii).").getObject (); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$ //$NON-NLS-13$ //$NON-NLS-14$ //$NON-NLS-15$ //$NON-NLS-16$ //$NON-NLS-17$ //$NON-NLS-18$
    rotationPanel = (JPanel) addElement (new ControlPanel (), "rotationPanel").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("position", "center").setProperty ("parent", "bottomBottomPanel").setProperty ("layout", "BORDER:0,0").setProperty ("borderType", "ROUNDED_LINE").getObject (); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$
    rotationLabel = (JLabel) addElement (new ControlLabel (), "rotationLabel").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("position", "west").setProperty ("parent", "rotationPanel").setProperty ("text", "   Rotations: ").setProperty ("tooltip", "Rotations of Earth per 24 hours.").getObject (); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$
    // The slider is limited to 0.1 to 15 rotations per 24 hours. The 0.1 lower bound keeps a zero
    // rotation rate out of slider input, although rotationsValue is not range-limited here.
    rotationSlider = (JSliderDouble) addElement (new ControlSlider (), "rotationSlider").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("position", "center").setProperty ("parent", "rotationPanel").setProperty ("variable", "rotations").setProperty ("value", "1").setProperty ("minimum", "0.1").setProperty ("maximum", "15").setProperty ("enabled", "%_model._method_for_rotationSlider_enabled()%").setProperty ("action", "_model._method_for_rotationSlider_action()").setProperty ("tooltip", "Rotations of Earth per 24 hours.").getObject (); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$ //$NON-NLS-13$ //$NON-NLS-14$ //$NON-NLS-15$ //$NON-NLS-16$ //$NON-NLS-17$ //$NON-NLS-18$
    rotationsValue = (JTextField) addElement (new ControlParsedNumberField (), "rotationsValue").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("position", "east").setProperty ("parent", "rotationPanel").setProperty ("variable", "rotations").setProperty ("format", "0.00").setProperty ("action", "_model._method_for_rotationsValue_action()").setProperty ("columns", "4").setProperty ("tooltip", "Rotations of Earth per 24 hours.").getObject (); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$ //$NON-NLS-13$ //$NON-NLS-14$ //$NON-NLS-15$ //$NON-NLS-16$ //$NON-NLS-17$ //$NON-NLS-18$
    latPanel = (JPanel) addElement (new ControlPanel (), "latPanel").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("position", "west").setProperty ("parent", "bottomBottomPanel").setProperty ("layout", "border").setProperty ("borderType", "ROUNDED_LINE").getObject (); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$
    latLabel = (JLabel) addElement (new ControlLabel (), "latLabel").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("position", "west").setProperty ("parent", "latPanel").setProperty ("text", "     Latitude: ").setProperty ("tooltip", "Latitude of point on Earth directly below object.").getObject (); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$
    // The slider covers -90 to 90 degrees. latValue shares the lat variable and is not clamped in
    // this class.
    latSlider = (JSliderDouble) addElement (new ControlSlider (), "latSlider").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("position", "center").setProperty ("parent", "latPanel").setProperty ("variable", "lat").setProperty ("value", "0").setProperty ("minimum", "-90").setProperty ("maximum", "90").setProperty ("enabled", "%_model._method_for_latSlider_enabled()%").setProperty ("action", "_model._method_for_latSlider_action()").setProperty ("tooltip", "Latitude of point on Earth directly below object.").getObject (); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$ //$NON-NLS-13$ //$NON-NLS-14$ //$NON-NLS-15$ //$NON-NLS-16$ //$NON-NLS-17$ //$NON-NLS-18$
    latValue = (JTextField) addElement (new ControlParsedNumberField (), "latValue").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("position", "east").setProperty ("parent", "latPanel").setProperty ("variable", "lat").setProperty ("format", "0.00").setProperty ("action", "_model._method_for_latValue_action()").setProperty ("columns", "4").setProperty ("tooltip", "Latitude of point on Earth directly below object.").getObject (); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$ //$NON-NLS-13$ //$NON-NLS-14$ //$NON-NLS-15$ //$NON-NLS-16$ //$NON-NLS-17$ //$NON-NLS-18$
    // Whether the resistance controls appear at all depends on a model method.
    resistancePanel = (JPanel) addElement (new ControlPanel (), "resistancePanel").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("position", "south").setProperty ("parent", "bottomBottomPanel").setProperty ("layout", "BORDER:0,0").setProperty ("visible", "%_model._method_for_resistancePanel_visible()%").setProperty ("borderType", "ROUNDED_LINE").getObject (); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$ //$NON-NLS-13$ //$NON-NLS-14$
    resistanceLabel = (JLabel) addElement (new ControlLabel (), "resistanceLabel").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("position", "west").setProperty ("parent", "resistancePanel").setProperty ("text", " Resistance: ").setProperty ("tooltip", "Coefficient of resistive force.").getObject (); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$
    // The limits are bound to bmin and bmax instead of fixed numbers, so the model can change the
    // slider range at run time.
    resistanceSlider = (JSliderDouble) addElement (new ControlSlider (), "resistanceSlider").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("position", "center").setProperty ("parent", "resistancePanel").setProperty ("variable", "b").setProperty ("value", "0").setProperty ("minimum", "bmin").setProperty ("maximum", "bmax").setProperty ("enabled", "%_model._method_for_resistanceSlider_enabled()%").setProperty ("action", "_model._method_for_resistanceSlider_action()").setProperty ("tooltip", "Coefficient of resistive force.").getObject (); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$ //$NON-NLS-13$ //$NON-NLS-14$ //$NON-NLS-15$ //$NON-NLS-16$ //$NON-NLS-17$ //$NON-NLS-18$
    // Shown with four decimals, as against two for the other fields, so small coefficients remain
    // readable.
    resistanceValue = (JTextField) addElement (new ControlParsedNumberField (), "resistanceValue").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("position", "east").setProperty ("parent", "resistancePanel").setProperty ("variable", "b").setProperty ("format", "0.0000").setProperty ("action", "_model._method_for_resistanceValue_action()").setProperty ("columns", "4").setProperty ("tooltip", "Coefficient of resistive force.").getObject (); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$ //$NON-NLS-13$ //$NON-NLS-14$ //$NON-NLS-15$ //$NON-NLS-16$ //$NON-NLS-17$ //$NON-NLS-18$
    fallingMenuBar = (JMenuBar) addElement (new ControlMenuBar (), "fallingMenuBar").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("parent", "rotatingFrame").getObject (); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
    generalOptionsMenu = (JMenu) addElement (new ControlMenu (), "generalOptionsMenu").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("parent", "fallingMenuBar").setProperty ("text", "General Options").setProperty ("tooltip", "Options for display of graphics.").getObject (); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$
    centerBox = (JCheckBoxMenuItem) addElement (new ControlCheckBoxMenuItem (), "centerBox").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("parent", "generalOptionsMenu").setProperty ("variable", "center").setProperty ("text", "Show Center of Earth").getObject (); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$ //$NON-NLS-13$ //$NON-NLS-14$ //$NON-NLS-15$ //$NON-NLS-16$
    traceBox = (JCheckBoxMenuItem) addElement (new ControlCheckBoxMenuItem (), "traceBox").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("parent", "generalOptionsMenu").setProperty ("variable", "trace").setProperty ("text", "Show Trace of Object's Path").getObject (); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$ //$NON-NLS-13$ //$NON-NLS-14$ //$NON-NLS-15$ //$NON-NLS-16$
    surfaceBox = (JCheckBoxMenuItem) addElement (new ControlCheckBoxMenuItem (), "surfaceBox").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("parent", "generalOptionsMenu").setProperty ("variable", "surface").setProperty ("text", "Show Earth's Surface").getObject (); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$ //$NON-NLS-13$ //$NON-NLS-14$ //$NON-NLS-15$ //$NON-NLS-16$
    passBox = (JCheckBoxMenuItem) addElement (new ControlCheckBoxMenuItem (), "passBox").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("parent", "generalOptionsMenu").setProperty ("variable", "pass").setProperty ("text", "Pass Through Earth").getObject (); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$ //$NON-NLS-13$ //$NON-NLS-14$ //$NON-NLS-15$ //$NON-NLS-16$
    showInertialBox = (JCheckBoxMenuItem) addElement (new ControlCheckBoxMenuItem (), "showInertialBox").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("parent", "generalOptionsMenu").setProperty ("variable", "showInertial").setProperty ("text", "Show View from Inertial Frame").getObject (); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$ //$NON-NLS-13$ //$NON-NLS-14$ //$NON-NLS-15$ //$NON-NLS-16$
    trueGbox = (JCheckBoxMenuItem) addElement (new ControlCheckBoxMenuItem (), "trueGbox").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("parent", "generalOptionsMenu").setProperty ("variable", "trueG").setProperty ("text", "Use True Up/Down").getObject (); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$ //$NON-NLS-13$ //$NON-NLS-14$
    showInertialPlaneBox = (JCheckBoxMenuItem) addElement (new ControlCheckBoxMenuItem (), "showInertialPlaneBox").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("parent", "generalOptionsMenu").setProperty ("variable", "showInertialPlane").setProperty ("text", "Show Inertial Plane").getObject (); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$
    showLatPlotBox = (JCheckBoxMenuItem) addElement (new ControlCheckBoxMenuItem (), "showLatPlotBox").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("parent", "generalOptionsMenu").setProperty ("variable", "showLatPlot").setProperty ("text", "Show Plot of Latitude vs. Time").getObject (); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$ //$NON-NLS-13$ //$NON-NLS-14$ //$NON-NLS-15$ //$NON-NLS-16$ //$NON-NLS-17$ //$NON-NLS-18$ //$NON-NLS-19$ //$NON-NLS-20$
    showLonPlotBox = (JCheckBoxMenuItem) addElement (new ControlCheckBoxMenuItem (), "showLonPlotBox").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("parent", "generalOptionsMenu").setProperty ("variable", "showLonPlot").setProperty ("text", "Show Plot of Longitude vs. Time").getObject (); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$ //$NON-NLS-13$ //$NON-NLS-14$ //$NON-NLS-15$ //$NON-NLS-16$ //$NON-NLS-17$ //$NON-NLS-18$ //$NON-NLS-19$ //$NON-NLS-20$
    // The rest of the elements are built in a second method. They are still added in the same
    // order, after everything above, so the menus they attach to fallingMenuBar find it already
    // registered.
    createControl50 ();
  }

  private void createControl50 () {
    earthModelMenu = (JMenu) addElement (new ControlMenu (), "earthModelMenu").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("parent", "fallingMenuBar").setProperty ("text", "Earth Model").getObject (); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$
    // Each Earth-model item is bound to its own boolean, with noUnselect set so a click cannot
    // leave the group with nothing chosen. Any exclusivity between uniform, point and constant
    // comes from the model action methods.
    uniformButton = (JRadioButtonMenuItem) addElement (new ControlRadioButtonMenuItem (), "uniformButton").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("parent", "earthModelMenu").setProperty ("variable", "uniform").setProperty ("text", "Uniform Density Sphere").setProperty ("noUnselect", "true").setProperty ("action", "_model._method_for_uniformButton_action()").getObject (); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$ //$NON-NLS-13$ //$NON-NLS-14$ //$NON-NLS-15$ //$NON-NLS-16$ //$NON-NLS-17$ //$NON-NLS-18$
    pointButton = (JRadioButtonMenuItem) addElement (new ControlRadioButtonMenuItem (), "pointButton").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("parent", "earthModelMenu").setProperty ("variable", "point").setProperty ("text", "Point Mass").setProperty ("noUnselect", "true").setProperty ("action", "_model._method_for_pointButton_action()").getObject (); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$ //$NON-NLS-13$ //$NON-NLS-14$ //$NON-NLS-15$ //$NON-NLS-16$ //$NON-NLS-17$ //$NON-NLS-18$
    constantButton = (JRadioButtonMenuItem) addElement (new ControlRadioButtonMenuItem (), "constantButton").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("parent", "earthModelMenu").setProperty ("variable", "constant").setProperty ("text", "Constant Force").setProperty ("noUnselect", "true").setProperty ("action", "_model._method_for_constantButton_action()").getObject (); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$ //$NON-NLS-13$ //$NON-NLS-14$ //$NON-NLS-15$ //$NON-NLS-16$ //$NON-NLS-17$ //$NON-NLS-18$
    // The menu is enabled only while _isPaused is true, so the resistance model cannot be switched
    // while the simulation is running.
    resistanceMenu = (JMenu) addElement (new ControlMenu (), "resistanceMenu").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("parent", "fallingMenuBar").setProperty ("text", "Resistance").setProperty ("enabled", "_isPaused").setProperty ("tooltip", "Choose model for resistance inside Earth.").getObject (); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$ //$NON-NLS-13$ //$NON-NLS-14$ //$NON-NLS-15$ //$NON-NLS-16$
    // Same arrangement as the Earth-model items, here over nores, linres and quadres.
    noResButton = (JRadioButtonMenuItem) addElement (new ControlRadioButtonMenuItem (), "noResButton").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("parent", "resistanceMenu").setProperty ("variable", "nores").setProperty ("text", "No Resistance").setProperty ("noUnselect", "true").setProperty ("action", "_model._method_for_noResButton_action()").getObject (); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$ //$NON-NLS-13$ //$NON-NLS-14$ //$NON-NLS-15$ //$NON-NLS-16$ //$NON-NLS-17$ //$NON-NLS-18$
    linearResButton = (JRadioButtonMenuItem) addElement (new ControlRadioButtonMenuItem (), "linearResButton").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("parent", "resistanceMenu").setProperty ("variable", "linres").setProperty ("text", "Linear Resistance").setProperty ("noUnselect", "true").setProperty ("action", "_model._method_for_linearResButton_action()").getObject (); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$ //$NON-NLS-13$ //$NON-NLS-14$ //$NON-NLS-15$ //$NON-NLS-16$ //$NON-NLS-17$ //$NON-NLS-18$
    quadResButton = (JRadioButtonMenuItem) addElement (new ControlRadioButtonMenuItem (), "quadResButton").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("parent", "resistanceMenu").setProperty ("variable", "quadres").setProperty ("text", "Quadratic Resistance").setProperty ("noUnselect", "true").setProperty ("action", "_model._method_for_quadResButton_action()").getObject (); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$ //$NON-NLS-13$ //$NON-NLS-14$ //$NON-NLS-15$ //$NON-NLS-16$ //$NON-NLS-17$ //$NON-NLS-18$
    // The latitude window is shown only while showLatPlot is true; showLatPlotBox toggles that
    // flag.
    latPlotFrame = (Component) addElement (new ControlFrame (), "latPlotFrame").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("waitForReset", "true").setProperty ("title", "Latitude Frame").setProperty ("layout", "border").setProperty ("visible", "showLatPlot").setProperty ("location", "11,491").setProperty ("size", "422,259").getObject (); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$ //$NON-NLS-13$ //$NON-NLS-14$
    latPlotPanel = (PlottingPanel2D) addElement (new ControlPlottingPanel (), "latPlotPanel").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("position", "center").setProperty ("parent", "latPlotFrame").setProperty ("autoscaleX", "true").setProperty ("autoscaleY", "true").setProperty ("titleX", "Time (s)").setProperty ("titleY", "Latitude (deg)").getObject (); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$ //$NON-NLS-13$ //$NON-NLS-14$ //$NON-NLS-15$ //$NON-NLS-16$ //$NON-NLS-17$ //$NON-NLS-18$
    // Plots latObj against t. With norepeat set, a point equal to the last one is not added again,
    // so repeated updates without a time step do not stack duplicate points.
    latTrail = (ElementTrail) addElement (new ControlTrail2D (), "latTrail").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("parent", "latPlotPanel").setProperty ("inputX", "t").setProperty ("inputY", "latObj").setProperty ("norepeat", "true").setProperty ("lineColor", "red").getObject (); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$
    // A horizontal reference line at the starting latitude lat, drawn from time 0 to the current
    // t. It grows as t grows, so the deviation of latTrail from lat can be read off directly.
    latLine = (org.opensourcephysics.drawing2d.ElementSegment) addElement (new ControlSegment2D (), "latLine").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("parent", "latPlotPanel").setProperty ("x", "0").setProperty ("y", "lat").setProperty ("sizeX", "t").setProperty ("sizeY", "0").setProperty ("lineColor", "green").setProperty ("lineWidth", "1").getObject (); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$ //$NON-NLS-13$ //$NON-NLS-14$ //$NON-NLS-15$ //$NON-NLS-16$
    lonPlotFrame = (Component) addElement (new ControlFrame (), "lonPlotFrame").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("waitForReset", "true").setProperty ("title", "Longitude Frame").setProperty ("layout", "border").setProperty ("visible", "showLonPlot").setProperty ("location", "465,490").setProperty ("size", "422,260").getObject (); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$ //$NON-NLS-13$ //$NON-NLS-14$
    lonPlotPanel = (PlottingPanel2D) addElement (new ControlPlottingPanel (), "lonPlotPanel").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("position", "center").setProperty ("parent", "lonPlotFrame").setProperty ("autoscaleX", "true").setProperty ("autoscaleY", "true").setProperty ("titleX", "Time (s)").setProperty ("titleY", "Longitude (deg)").getObject (); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$ //$NON-NLS-13$ //$NON-NLS-14$ //$NON-NLS-15$ //$NON-NLS-16$ //$NON-NLS-17$ //$NON-NLS-18$
    // Plots lonObj against t, with the same norepeat behavior as latTrail.
    lonTrail = (ElementTrail) addElement (new ControlTrail2D (), "lonTrail").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("parent", "lonPlotPanel").setProperty ("inputX", "t").setProperty ("inputY", "lonObj").setProperty ("norepeat", "true").setProperty ("lineColor", "red").getObject (); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$
    // The reference line here sits at longitude 0, with a length of t.
    lonLine = (org.opensourcephysics.drawing2d.ElementSegment) addElement (new ControlSegment2D (), "lonLine").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("parent", "lonPlotPanel").setProperty ("x", "0").setProperty ("y", "0").setProperty ("sizeX", "t").setProperty ("sizeY", "0").setProperty ("lineColor", "green").setProperty ("lineWidth", "1").getObject (); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$ //$NON-NLS-13$ //$NON-NLS-14$ //$NON-NLS-15$ //$NON-NLS-16$
    // The inertial window is shown only while showInertial is true.
    inertialFrame = (Component) addElement (new ControlFrame (), "inertialFrame").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("waitForReset", "true").setProperty ("title", "Inertial Frame").setProperty ("layout", "border").setProperty ("visible", "showInertial").setProperty ("location", "546,38").setProperty ("size", "438,476").getObject (); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$ //$NON-NLS-13$ //$NON-NLS-14$
    // The camera and bounds match rotatingDrawingPanel3D exactly, so both windows start from the
    // same viewpoint.
    inertialDrawingPanel3D = (DrawingPanel3D) addElement (new ControlDrawingPanel3D (), "inertialDrawingPanel3D").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("position", "center").setProperty ("parent", "inertialFrame").setProperty ("minimumX", "-1.0").setProperty ("maximumX", "1.0").setProperty ("minimumY", "-1.0").setProperty ("maximumY", "1.0").setProperty ("minimumZ", "-1.0").setProperty ("maximumZ", "1.0").setProperty ("cameraAzimuth", "-0.3900000000000001").setProperty ("cameraAltitude", "-0.09500000000000007").setProperty ("cameraFocusX", "0.0").setProperty ("cameraFocusY", "0.0").setProperty ("cameraFocusZ", "0.0").setProperty ("cameraRotation", "0.0").setProperty ("cameraDistanceToScreen", "5.0").setProperty ("implementation", "SIMPLE3D").setProperty ("decorationType", "NONE").getObject (); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$ //$NON-NLS-13$ //$NON-NLS-14$ //$NON-NLS-15$ //$NON-NLS-16$ //$NON-NLS-17$ //$NON-NLS-18$ //$NON-NLS-19$ //$NON-NLS-20$ //$NON-NLS-21$
    centerSpot2 = (ElementShape) addElement (new ControlShape3D (), "centerSpot2").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("parent", "inertialDrawingPanel3D").setProperty ("x", "0").setProperty ("y", "0").setProperty ("z", "0").setProperty ("sizeX", "0.04").setProperty ("sizeY", "0.04").setProperty ("sizeZ", "0.04").setProperty ("lineColor", "BLACK").setProperty ("fillColor", "BLACK").getObject (); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$ //$NON-NLS-13$ //$NON-NLS-14$ //$NON-NLS-15$
    // Uses the inertial coordinates x, y and z, unlike ballPath.
    ballPath2 = (MultiTrail) addElement (new ControlTrail3D (), "ballPath2").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("parent", "inertialDrawingPanel3D").setProperty ("inputX", "x").setProperty ("inputY", "y").setProperty ("inputZ", "z").setProperty ("lineColor", "red").setProperty ("lineWidth", "2").getObject (); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$ //$NON-NLS-13$ //$NON-NLS-14$ //$NON-NLS-15$
    ball3D2 = (ElementShape) addElement (new ControlShape3D (), "ball3D2").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("parent", "inertialDrawingPanel3D").setProperty ("x", "x").setProperty ("y", "y").setProperty ("z", "z").setProperty ("sizeX", "0.02").setProperty ("sizeY", "0.02").setProperty ("sizeZ", "0.02").setProperty ("lineColor", "RED").setProperty ("fillColor", "RED").getObject (); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$ //$NON-NLS-13$ //$NON-NLS-14$ //$NON-NLS-15$
    // In this panel only the inertial line group is tied to showInertialPlane. It sits directly
    // under the panel and is not nested inside the rotating group.
    inertialLineGroup2 = (Group) addElement (new ControlGroup3D (), "inertialLineGroup2").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("parent", "inertialDrawingPanel3D").setProperty ("transformation", "%_model._method_for_inertialLineGroup2_transformation()%").setProperty ("visible", "showInertialPlane").getObject (); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$ //$NON-NLS-13$ //$NON-NLS-14$
    inertialLine2 = (ElementSegment) addElement (new ControlSegment3D (), "inertialLine2").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("parent", "inertialLineGroup2").setProperty ("x", "0").setProperty ("y", "0").setProperty ("z", "0").setProperty ("sizeX", "%_model._method_for_inertialLine2_sizeX()%").setProperty ("sizeY", "0").setProperty ("sizeZ", "0").setProperty ("lineColor", "MAGENTA").setProperty ("lineWidth", "2").getObject (); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$ //$NON-NLS-13$ //$NON-NLS-14$ //$NON-NLS-15$ //$NON-NLS-16$
    inertialDisk2 = (ElementCylinder) addElement (new ControlDisk3D (), "inertialDisk2").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("parent", "inertialLineGroup2").setProperty ("x", "0").setProperty ("y", "0").setProperty ("z", "0").setProperty ("sizeX", "%_model._method_for_inertialDisk2_sizeX()%").setProperty ("sizeY", "%_model._method_for_inertialDisk2_sizeY()%").setProperty ("lineColor", "PINK").setProperty ("fillColor", "255,175,175,50").setProperty ("resolution", "10,36").getObject (); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$ //$NON-NLS-13$ //$NON-NLS-14$ //$NON-NLS-15$ //$NON-NLS-16$
    // The Earth grid and plumb line are nested here, so in the inertial view they turn with this
    // group's transformation while the ball and its trail do not.
    rotateGroup2 = (Group) addElement (new ControlGroup3D (), "rotateGroup2").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("parent", "inertialDrawingPanel3D").setProperty ("transformation", "%_model._method_for_rotateGroup2_transformation()%").getObject (); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
    earthGrid2 = (ElementSphere) addElement (new ControlSphere3D (), "earthGrid2").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("parent", "rotateGroup2").setProperty ("x", "0").setProperty ("y", "0").setProperty ("z", "0").setProperty ("radius", "1").setProperty ("visible", "surface").setProperty ("lineColor", "blue").setProperty ("fillColor", "0,0,255,50").setProperty ("lineWidth", "1").setProperty ("drawingFill", "surface").setProperty ("resolution", "40,36,18").getObject (); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$ //$NON-NLS-13$ //$NON-NLS-14$ //$NON-NLS-15$ //$NON-NLS-16$ //$NON-NLS-17$ //$NON-NLS-18$ //$NON-NLS-19$
    plumbLine2 = (ElementSegment) addElement (new ControlSegment3D (), "plumbLine2").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("parent", "rotateGroup2").setProperty ("x", "xlp").setProperty ("y", "ylp").setProperty ("z", "zlp").setProperty ("sizeX", "%_model._method_for_plumbLine2_sizeX()%").setProperty ("sizeY", "0").setProperty ("sizeZ", "%_model._method_for_plumbLine2_sizeZ()%").setProperty ("lineColor", "green").setProperty ("lineWidth", "2").getObject (); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$ //$NON-NLS-13$ //$NON-NLS-14$ //$NON-NLS-15$ //$NON-NLS-16$
  }

// ----------------------------------------------------------
// Reset the initial values of the different variables
// ----------------------------------------------------------
  /**
   * Resets the view to their initial values
   */
  public void reset () {
    // Reset restores only properties that have fixed values. Properties bound to model variables
    // or model methods are left alone and are refilled by the next update.
    getElement ("rotatingFrame").setProperty ("title", "Rotating Frame").setProperty ("visible", "true"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
    getElement ("rotatingDrawingPanel3D").setProperty ("minimumX", "-1.0").setProperty ("maximumX", "1.0").setProperty ("minimumY", "-1.0").setProperty ("maximumY", "1.0").setProperty ("minimumZ", "-1.0").setProperty ("maximumZ", "1.0").setProperty ("cameraAzimuth", "-0.3900000000000001").setProperty ("cameraAltitude", "-0.09500000000000007").setProperty ("cameraFocusX", "0.0").setProperty ("cameraFocusY", "0.0").setProperty ("cameraFocusZ", "0.0").setProperty ("cameraRotation", "0.0").setProperty ("cameraDistanceToScreen", "5.0").setProperty ("implementation", "SIMPLE3D").setProperty ("decorationType", "NONE"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$ //$NON-NLS-13$ //$NON-NLS-14$ //$NON-NLS-15$ //$NON-NLS-16$
    getElement ("centerSpot").setProperty ("x", "0").setProperty ("y", "0").setProperty ("z", "0").setProperty ("sizeX", "0.04").setProperty ("sizeY", "0.04").setProperty ("sizeZ", "0.04").setProperty ("lineColor", "BLACK").setProperty ("fillColor", "BLACK"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$ //$NON-NLS-13$ //$NON-NLS-14$ //$NON-NLS-15$
    getElement ("ballPath").setProperty ("lineColor", "red").setProperty ("lineWidth", "2"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
    getElement ("ball3D").setProperty ("sizeX", "0.02").setProperty ("sizeY", "0.02").setProperty ("sizeZ", "0.02").setProperty ("lineColor", "RED").setProperty ("fillColor", "RED"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$ //$NON-NLS-13$ //$NON-NLS-14$ //$NON-NLS-15$
    getElement ("earthGrid").setProperty ("x", "0").setProperty ("y", "0").setProperty ("z", "0").setProperty ("radius", "1").setProperty ("lineColor", "blue").setProperty ("fillColor", "0,0,255,50").setProperty ("lineWidth", "1").setProperty ("resolution", "40,36,18"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$ //$NON-NLS-13$ //$NON-NLS-14$ //$NON-NLS-15$ //$NON-NLS-16$ //$NON-NLS-17$ //$NON-NLS-18$ //$NON-NLS-19$
    getElement ("plumbLine").setProperty ("sizeY", "0").setProperty ("lineColor", "green").setProperty ("lineWidth", "2"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
    // A getElement call with no setProperty after it changes nothing. Such elements have no fixed
    // properties to restore.
    getElement ("rotateGroup"); //$NON-NLS-1$
    getElement ("inertialLineGroup"); //$NON-NLS-1$
    getElement ("inertialLine").setProperty ("x", "0").setProperty ("y", "0").setProperty ("z", "0").setProperty ("sizeY", "0").setProperty ("sizeZ", "0").setProperty ("lineColor", "MAGENTA").setProperty ("lineWidth", "2"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$ //$NON-NLS-13$ //$NON-NLS-14$ //$NON-NLS-15$ //$NON-NLS-16$
    getElement ("inertialDisk").setProperty ("x", "0").setProperty ("y", "0").setProperty ("z", "0").setProperty ("lineColor", "PINK").setProperty ("fillColor", "255,175,175,50").setProperty ("resolution", "10,36"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$
    getElement ("bottomPanel").setProperty ("borderType", "LOWERED_ETCHED"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    getElement ("topBottomPanel"); //$NON-NLS-1$
    getElement ("buttonsPanel").setProperty ("borderType", "ROUNDED_LINE"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
    getElement ("playPauseButton").setProperty ("tooltip", "Start or stop the simulation.").setProperty ("imageOn", "/org/opensourcephysics/resources/controls/images/play.gif").setProperty ("imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$
    getElement ("stepButton").setProperty ("image", "/org/opensourcephysics/resources/controls/images/stepforward.gif").setProperty ("tooltip", "Advance simulation by one time step."); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
    getElement ("resetButton").setProperty ("image", "/org/opensourcephysics/resources/controls/images/reset.gif").setProperty ("tooltip", "Reset simulation to initial state."); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
    getElement ("clearTraceButton").setProperty ("image", "/org/opensourcephysics/resources/controls/images/erase.gif").setProperty ("tooltip", "Clear all traces."); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
    getElement ("initPanel"); //$NON-NLS-1$
    getElement ("customInitButton").setProperty ("image", "/org/opensourcephysics/resources/controls/images/initial.gif").setProperty ("tooltip", "Initialize dynamical variables with current parameters."); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
    getElement ("bottomBottomPanel"); //$NON-NLS-1$
    getElement ("heightPanel").setProperty ("borderType", "ROUNDED_LINE"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    getElement ("hLabel").setProperty ("text", "       Height: ").setProperty ("tooltip", "Initial height of object above surface (in Earth radii)."); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
    getElement ("hSlider").setProperty ("value", "0").setProperty ("minimum", "-0.5").setProperty ("maximum", "1").setProperty ("tooltip", "Initial height of object above surface (in Earth radii)."); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$
    getElement ("hValue").setProperty ("format", "0.00").setProperty ("columns", "4").setProperty ("tooltip", "Initial height of object above surface (in Earth radii)."); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
    getElement ("rotationPanel").setProperty ("borderType", "ROUNDED_LINE"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    getElement ("rotationLabel").setProperty ("text", "   Rotations: ").setProperty ("tooltip", "Rotations of Earth per 24 hours."); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
    getElement ("rotationSlider").setProperty ("value", "1").setProperty ("minimum", "0.1").setProperty ("maximum", "15").setProperty ("tooltip", "Rotations of Earth per 24 hours."); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$
    getElement ("rotationsValue").setProperty ("format", "0.00").setProperty ("columns", "4").setProperty ("tooltip", "Rotations of Earth per 24 hours."); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
    getElement ("latPanel").setProperty ("borderType", "ROUNDED_LINE"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    getElement ("latLabel").setProperty ("text", "     Latitude: ").setProperty ("tooltip", "Latitude of point on Earth directly below object."); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
    getElement ("latSlider").setProperty ("value", "0").setProperty ("minimum", "-90").setProperty ("maximum", "90").setProperty ("tooltip", "Latitude of point on Earth directly below object."); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$
    getElement ("latValue").setProperty ("format", "0.00").setProperty ("columns", "4").setProperty ("tooltip", "Latitude of point on Earth directly below object."); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
    getElement ("resistancePanel").setProperty ("borderType", "ROUNDED_LINE"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    getElement ("resistanceLabel").setProperty ("text", " Resistance: ").setProperty ("tooltip", "Coefficient of resistive force."); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
    // Only the value is restored here. The minimum and maximum stay bound to bmin and bmax.
    getElement ("resistanceSlider").setProperty ("value", "0").setProperty ("tooltip", "Coefficient of resistive force."); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
    getElement ("resistanceValue").setProperty ("format", "0.0000").setProperty ("columns", "4").setProperty ("tooltip", "Coefficient of resistive force."); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
    getElement ("fallingMenuBar"); //$NON-NLS-1$
    getElement ("generalOptionsMenu").setProperty ("text", "General Options").setProperty ("tooltip", "Options for display of graphics."); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
    getElement ("centerBox").setProperty ("text", "Show Center of Earth"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
    getElement ("traceBox").setProperty ("text", "Show Trace of Object's Path"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
    getElement ("surfaceBox").setProperty ("text", "Show Earth's Surface"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
    getElement ("passBox").setProperty ("text", "Pass Through Earth"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
    getElement ("showInertialBox").setProperty ("text", "Show View from Inertial Frame"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
    getElement ("trueGbox").setProperty ("text", "Use True Up/Down"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
    getElement ("showInertialPlaneBox").setProperty ("text", "Show Inertial Plane"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
    getElement ("showLatPlotBox").setProperty ("text", "Show Plot of Latitude vs. Time"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
    getElement ("showLonPlotBox").setProperty ("text", "Show Plot of Longitude vs. Time"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
    getElement ("earthModelMenu").setProperty ("text", "Earth Model"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
    getElement ("uniformButton").setProperty ("text", "Uniform Density Sphere").setProperty ("noUnselect", "true"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
    getElement ("pointButton").setProperty ("text", "Point Mass").setProperty ("noUnselect", "true"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
    getElement ("constantButton").setProperty ("text", "Constant Force").setProperty ("noUnselect", "true"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
    getElement ("resistanceMenu").setProperty ("text", "Resistance").setProperty ("tooltip", "Choose model for resistance inside Earth."); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
    getElement ("noResButton").setProperty ("text", "No Resistance").setProperty ("noUnselect", "true"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
    getElement ("linearResButton").setProperty ("text", "Linear Resistance").setProperty ("noUnselect", "true"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
    getElement ("quadResButton").setProperty ("text", "Quadratic Resistance").setProperty ("noUnselect", "true"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
    getElement ("latPlotFrame").setProperty ("title", "Latitude Frame"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
    getElement ("latPlotPanel").setProperty ("autoscaleX", "true").setProperty ("autoscaleY", "true").setProperty ("titleX", "Time (s)").setProperty ("titleY", "Latitude (deg)"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$
    getElement ("latTrail").setProperty ("norepeat", "true").setProperty ("lineColor", "red"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
    getElement ("latLine").setProperty ("x", "0").setProperty ("sizeY", "0").setProperty ("lineColor", "green").setProperty ("lineWidth", "1"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
    getElement ("lonPlotFrame").setProperty ("title", "Longitude Frame"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
    getElement ("lonPlotPanel").setProperty ("autoscaleX", "true").setProperty ("autoscaleY", "true").setProperty ("titleX", "Time (s)").setProperty ("titleY", "Longitude (deg)"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$ //$NON-NLS-13$ //$NON-NLS-14$
    getElement ("lonTrail").setProperty ("norepeat", "true").setProperty ("lineColor", "red"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
    getElement ("lonLine").setProperty ("x", "0").setProperty ("y", "0").setProperty ("sizeY", "0").setProperty ("lineColor", "green").setProperty ("lineWidth", "1"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$
    getElement ("inertialFrame").setProperty ("title", "Inertial Frame"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
    getElement ("inertialDrawingPanel3D").setProperty ("minimumX", "-1.0").setProperty ("maximumX", "1.0").setProperty ("minimumY", "-1.0").setProperty ("maximumY", "1.0").setProperty ("minimumZ", "-1.0").setProperty ("maximumZ", "1.0").setProperty ("cameraAzimuth", "-0.3900000000000001").setProperty ("cameraAltitude", "-0.09500000000000007").setProperty ("cameraFocusX", "0.0").setProperty ("cameraFocusY", "0.0").setProperty ("cameraFocusZ", "0.0").setProperty ("cameraRotation", "0.0").setProperty ("cameraDistanceToScreen", "5.0").setProperty ("implementation", "SIMPLE3D").setProperty ("decorationType", "NONE"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$ //$NON-NLS-13$ //$NON-NLS-14$ //$NON-NLS-15$ //$NON-NLS-16$
    getElement ("centerSpot2").setProperty ("x", "0").setProperty ("y", "0").setProperty ("z", "0").setProperty ("sizeX", "0.04").setProperty ("sizeY", "0.04").setProperty ("sizeZ", "0.04").setProperty ("lineColor", "BLACK").setProperty ("fillColor", "BLACK"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$ //$NON-NLS-13$ //$NON-NLS-14$ //$NON-NLS-15$
    getElement ("ballPath2").setProperty ("lineColor", "red").setProperty ("lineWidth", "2"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
    getElement ("ball3D2").setProperty ("sizeX", "0.02").setProperty ("sizeY", "0.02").setProperty ("sizeZ", "0.02").setProperty ("lineColor", "RED").setProperty ("fillColor", "RED"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$ //$NON-NLS-13$ //$NON-NLS-14$ //$NON-NLS-15$
    getElement ("inertialLineGroup2"); //$NON-NLS-1$
    getElement ("inertialLine2").setProperty ("x", "0").setProperty ("y", "0").setProperty ("z", "0").setProperty ("sizeY", "0").setProperty ("sizeZ", "0").setProperty ("lineColor", "MAGENTA").setProperty ("lineWidth", "2"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$ //$NON-NLS-13$ //$NON-NLS-14$ //$NON-NLS-15$ //$NON-NLS-16$
    getElement ("inertialDisk2").setProperty ("x", "0").setProperty ("y", "0").setProperty ("z", "0").setProperty ("lineColor", "PINK").setProperty ("fillColor", "255,175,175,50").setProperty ("resolution", "10,36"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$
    getElement ("rotateGroup2"); //$NON-NLS-1$
    getElement ("earthGrid2").setProperty ("x", "0").setProperty ("y", "0").setProperty ("z", "0").setProperty ("radius", "1").setProperty ("lineColor", "blue").setProperty ("fillColor", "0,0,255,50").setProperty ("lineWidth", "1").setProperty ("resolution", "40,36,18"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$ //$NON-NLS-13$ //$NON-NLS-14$ //$NON-NLS-15$ //$NON-NLS-16$
    getElement ("plumbLine2").setProperty ("sizeY", "0").setProperty ("lineColor", "green").setProperty ("lineWidth", "2"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
    // Clears every block set by blockVariable, so after a reset the view again receives all model
    // values.
    __G_canBeChanged__ = true;
    __w_canBeChanged__ = true;
    __xlp_canBeChanged__ = true;
    __ylp_canBeChanged__ = true;
    __zlp_canBeChanged__ = true;
    __b_canBeChanged__ = true;
    __h_canBeChanged__ = true;
    __rotations_canBeChanged__ = true;
    __lat_canBeChanged__ = true;
    __theta_canBeChanged__ = true;
    __up_canBeChanged__ = true;
    __bmin_canBeChanged__ = true;
    __bmax_canBeChanged__ = true;
    __tilt_canBeChanged__ = true;
    __t_canBeChanged__ = true;
    __x_canBeChanged__ = true;
    __y_canBeChanged__ = true;
    __z_canBeChanged__ = true;
    __vx_canBeChanged__ = true;
    __vy_canBeChanged__ = true;
    __vz_canBeChanged__ = true;
    __phi_canBeChanged__ = true;
    __r_canBeChanged__ = true;
    __ang_canBeChanged__ = true;
    __ax_canBeChanged__ = true;
    __ay_canBeChanged__ = true;
    __az_canBeChanged__ = true;
    __resx_canBeChanged__ = true;
    __resy_canBeChanged__ = true;
    __resz_canBeChanged__ = true;
    __xr_canBeChanged__ = true;
    __yr_canBeChanged__ = true;
    __vxr_canBeChanged__ = true;
    __vyr_canBeChanged__ = true;
    __v_canBeChanged__ = true;
    __latObj_canBeChanged__ = true;
    __lonObj_canBeChanged__ = true;
    __pass_canBeChanged__ = true;
    __point_canBeChanged__ = true;
    __center_canBeChanged__ = true;
    __trace_canBeChanged__ = true;
    __uniform_canBeChanged__ = true;
    __constant_canBeChanged__ = true;
    __trueG_canBeChanged__ = true;
    __surface_canBeChanged__ = true;
    __nores_canBeChanged__ = true;
    __linres_canBeChanged__ = true;
    __quadres_canBeChanged__ = true;
    __showInertial_canBeChanged__ = true;
    __showLonPlot_canBeChanged__ = true;
    __showLatPlot_canBeChanged__ = true;
    __showInertialPlane_canBeChanged__ = true;
    // Called last, after this class's own properties and flags are restored.
    super.reset ();
  }

}
