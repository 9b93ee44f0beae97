/*
 * Starts the falling-body model either as an applet in a browser page or inside an enclosing
 * frame. A static block switches off four optional runtime tools when the class loads. init then
 * registers where resources can be found and the page that describes the model. It builds the
 * model, takes the simulation and view from it, and starts the simulation. Reset, initialize and
 * stop all pass straight through to the model.
 */
package users.berry.timberlake.astronomy.FallingBodyOnRotatingEarth3D_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class FallingBodyOnRotatingEarth3DApplet extends LauncherApplet {
  static { 
    // Runs once when the class loads, so all four flags are already false before init is called.
    OSPRuntime.loadTranslatorTool = false;
    OSPRuntime.loadDataTool = false;
    OSPRuntime.loadFourierTool = false;
    OSPRuntime.loadExportTool = false;
  }
  public void init() {
    super.init();
    // Registers the same folder three ways: as an applet resource path, under the codebase URL,
    // and as a plain relative path.
    ResourceLoader.addAppletSearchPath("/users/berry/timberlake/astronomy/");
    ResourceLoader.addSearchPath(getCodeBase()+"users/berry/timberlake/astronomy/");                    
    ResourceLoader.addSearchPath("users/berry/timberlake/astronomy/");
    FallingBodyOnRotatingEarth3D._addHtmlPageInfo("Falling Body on Rotating Earth 3D","_default_","Falling Body on Rotating Earth 3D","/users/berry/timberlake/astronomy/FallingBodyOnRotatingEarth3D/FallingBodyOnRotatingEarth3D.html");
    // Inside a parent frame the model gets the main window name and that frame; as a plain applet
    // both are null.
    if (getParentFrame()!=null) {
      _model = new FallingBodyOnRotatingEarth3D("rotatingFrame",getParentFrame(),getCodeBase(),this,null,true);
      _simulation = _model._getSimulation(); _view = _model._getView();
    } else { // Applet 
      _model = new FallingBodyOnRotatingEarth3D(null,null,getCodeBase(),this,null,true);
      _simulation = _model._getSimulation(); _view = _model._getView();
    }
    // Both branches assign _simulation, so this call always has a simulation to start.
    _simulation.initEmersion();
  }
  public void _reset() {_model._reset();}
  public void _initialize() {_model._initialize();}
  /** This is invoked by the browser when the applet is stopped */
  public void stop() {_model.getSimulation().onExit();} // Call the system exit routine
}
