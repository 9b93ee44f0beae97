package users.berry.timberlake.astronomy.FallingBodyOnRotatingEarth3D_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Map;
import java.util.Set;

import javax.swing.JOptionPane;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.swing.ControlWindow;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorUtil;
import org.opensourcephysics.numerics.EJSODE;
import org.opensourcephysics.numerics.GeneralStateEvent;
import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODEInterpolatorEventSolver;
import org.opensourcephysics.numerics.ODESolverInterpolator;
import org.opensourcephysics.numerics.ZenoEffectListener;
import org.opensourcephysics.numerics.rk.Fehlberg78;

/**
 * Model for a body released at height h above a unit-radius Earth at latitude lat, integrated in
 * the inertial frame and mapped into the frame that turns with the Earth about +z. Lengths are in
 * Earth radii, time is in seconds, and the solver state holds x, vx, y, vy, z, vz, t in that order.
 */
public class FallingBodyOnRotatingEarth3D extends Model {

	//------------------------
	//Global Variables Section
	//------------------------

	public FallingBodyOnRotatingEarth3DSimulation _simulation = null;
	public FallingBodyOnRotatingEarth3DView _view = null;
	public FallingBodyOnRotatingEarth3D _model = this;

	/**
	 * Built once when the class loads and shared by every instance. The pages map is keyed by
	 * class name.
	 */
	private static Map<String,Set<HtmlPageInfo>> __htmlPagesMap;
	static {
		__translatorUtil = new TranslatorUtil();
		__htmlPagesMap = new HashMap<String,Set<HtmlPageInfo>>();
	}
	/**
	 * Pages are grouped by class name. A page whose locale code does not resolve is dropped
	 * without notice.
	 */
	public static void _addHtmlPageInfo(String ejsClassName,String localeCode,String title,String htmlPagePath) {
		// The set for a class is created before the locale is checked. A class whose pages all
		// fail to resolve still maps to an empty set.
		Set<HtmlPageInfo> pageSet = __htmlPagesMap.get(ejsClassName);
		if (pageSet==null) {
			pageSet = new HashSet<HtmlPageInfo>();
			__htmlPagesMap.put(ejsClassName, pageSet);
		}
		LocaleItem locale = LocaleItem.getLocaleItem(localeCode);
		if (locale!=null) {
			pageSet.add(new HtmlPageInfo(locale,title,htmlPagePath));
		}
	}

	//-------------------
	//Ejs Resources Paths
	//-------------------

	public static String _getEjsModel() {return "/users/berry/timberlake/astronomy/FallingBodyOnRotatingEarth3D.ejs";}
	public static String _getModelDirectory() {return "users/berry/timberlake/astronomy/";}
	/**
	 * A new set is returned on every call, so callers may change it without affecting later calls.
	 */
	public static Set<String> _getEjsResources() {
		Set<String> ejsResources = new HashSet<String>();
		ejsResources.add("/users/berry/timberlake/astronomy/FallingBodyOnRotatingEarth3D/FallingBodyOnRotatingEarth3D.html");
		return ejsResources;
	}

	//-----------------
	//Start and Control
	//-----------------

	public FallingBodyOnRotatingEarth3D(String _temp_name,   //
					Frame _temp_frame,  //
					URL _temp_codebase,   //
					LauncherApplet _temp_launcherApplet,
					String[] _temp_args,
				boolean _temp_load_resources) {
		// Windows are kept hidden while the simulation and view are built, and shown again only
		// after the arguments have been processed.
		ControlWindow.setKeepHidden(true);
		__theArguments = _temp_args;
		__theApplet = _temp_launcherApplet;
		_simulation = new FallingBodyOnRotatingEarth3DSimulation(this,_temp_name,_temp_frame,_temp_codebase,_temp_load_resources);
		_view = (FallingBodyOnRotatingEarth3DView)_simulation.getView();
		// Arguments are processed only after the view exists, while windows are still kept hidden.
		_simulation.processArguments(_temp_args);
		ControlWindow.setKeepHidden(false);
	}

	@Override
	public String _getClassEjsModel() {
			return _getEjsModel();
	}

	@Override
	public Set<String> _getClassEjsResources() {
			return _getEjsResources();
	}

	@Override
	public String _getClassModelDirectory() {
			return _getModelDirectory();
	}

	@Override
	public View _getView() {
			return _view;
	}

	@Override
	public Simulation _getSimulation() {
			return _simulation;
	}

	@Override
	public int _getPreferredStepsPerDisplay() {
			// One solver step of 20 s per redraw.
			return 1;
	}

	//------------------------------------------------
	//Reset, Initialize, update Cycle, and free Memory
	//------------------------------------------------

	@Override
	public void _resetModel() {
		// Every page is enabled again and the fields go back to their declared defaults.
		// rotations, lat, w and the other undeclared values are left unchanged. A new ODE object
		// is created, and it re-registers itself in _privateOdesList under "fallingODEs".
		_isEnabled_initialization1 = true;
		_isEnabled_evolution1= true;
		_isEnabled_evolution1_Event1 = true;
		_isEnabled_constraints1 = true;
		G= 1.54e-6;
		b= 0.0;
		h= 0.05;
		t= 0.0;
		x= 0.0;
		y= 1.0;
		z= 0.0;
		pass= true;
		point= false;
		center= true;
		trace= true;
		uniform= true;
		constant= false;
		trueG= false;
		surface= true;
		nores= true;
		linres= false;
		quadres= false;
		showInertial= false;
		showLonPlot= false;
		showLatPlot= false;
		showInertialPlane= false;
		// put replaces the entry under the same key. Afterwards _privateOdesList holds only this
		// new ODE, and the old one is never initialized again.
		_ODEi_evolution1 = new _ODE_evolution1();
	}

	public void _initializeSolvers() {
		// Only ODEs registered in _privateOdesList are initialized; here that is the single
		// evolution ODE.
		for (EJSODE _temp_ode: _privateOdesList.values()) {
			_temp_ode.initializeSolver();
		}
	}

	@Override
	public void _initializeModel() {
		__shouldBreak = false;
		// If initialization sets __shouldBreak, the solvers are not initialized for this run.
		if (_isEnabled_initialization1) _initialization1();
		if (__shouldBreak) return;
		_initializeSolvers();
	}

	@Override
	public void _automaticResetSolvers() {
		// An automatic reset only flags a plain reinitialize for the next step. _resetSolvers
		// flags a user reinitialize instead.
		_ODEi_evolution1.automaticResetSolver();
	}

	@Override
	public void _resetSolvers() {
		_ODEi_evolution1.resetSolver();
	}

	@Override
	public void _stepModel() {
		__shouldBreak = false;
		// When evolution is disabled nothing moves. __shouldBreak is cleared either way.
		if (_isEnabled_evolution1) _ODEi_evolution1.step();
	}

	@Override
	public void _updateModel() {
		__shouldBreak = false;
		if (_isEnabled_constraints1) _constraints1();
		if (__shouldBreak) return;
	}

	@Override
	public void _freeMemory() {
		// After this, _ODEi_evolution1 is null, so any later step or reset call throws.
		getSimulation().setEnded();
		_ODEi_evolution1 = null;
		System.gc();
	}

	//------------
	//Configurable
	//------------

	protected Hashtable<String, EJSODE> _privateOdesList = new Hashtable<String, EJSODE>();

	//--------------
	//Model Variable
	//--------------

	public double G= 1.54e-6;
	/**
	 * w is set only by _initialization1 and customInit, from rotations. Until one of them runs it
	 * keeps its default of 0.
	 */
	public double w;
	public double xlp;
	public double ylp;
	public double zlp;
	public double b= 0.0;
	public double h= 0.05;
	public double rotations;
	public double lat;
	public double theta;
	public double up;
	public double bmin;
	public double bmax;
	public double tilt;
	public double t= 0.0;
	public double x= 0.0;
	public double y= 1.0;
	public double z= 0.0;
	public double vx;
	public double vy;
	public double vz;
	public double phi;
	public double r;
	public double ang;
	public double ax;
	public double ay;
	public double az;
	public double resx;
	public double resy;
	public double resz;
	public double xr;
	public double yr;
	public double vxr;
	public double vyr;
	public double v;
	public double latObj;
	public double lonObj;
	public boolean pass= true;
	public boolean point= false;
	public boolean center= true;
	public boolean trace= true;
	public boolean uniform= true;
	public boolean constant= false;
	public boolean trueG= false;
	public boolean surface= true;
	public boolean nores= true;
	public boolean linres= false;
	public boolean quadres= false;
	public boolean showInertial= false;
	public boolean showLonPlot= false;
	public boolean showLatPlot= false;
	public boolean showInertialPlane= false;
	private boolean _isEnabled_initialization1 = true;
	private boolean _isEnabled_evolution1= true;
	private boolean _isEnabled_evolution1_Event1 = true;
	private boolean _isEnabled_constraints1 = true;
	private _ODE_evolution1 _ODEi_evolution1;

	//-----------------
	//Ordinary Routines
	//-----------------

	public void _initialization1() {
		t= 0;
		// Angular rate in rad/s, taking one rotation as 86400 s. For example, rotations = 1 gives
		// w ≈ 7.27e-5.
		w= 2.0*Math.PI*rotations/86400;
		// Degrees to radians; for example, lat = 45 gives about 0.785.
		double latRad = lat*Math.PI/180.0;
		// up is the angle of local "up" above the equator plane at the surface point
		// (cos lat, 0, sin lat). With trueG it is opposite to gravity (G toward the centre) plus
		// centrifugal force (w² cos lat, outward from the axis), otherwise it is radial.
		if (trueG) up= Math.atan2(G*Math.sin(latRad),(G-w*w)*Math.cos(latRad));
		else up= latRad;
		// tilt is 0 when up is radial. With trueG it is how far the plumb line leans away from
		// radial.
		tilt= up-latRad;
		// The start point is the surface point plus h along up, on the meridian y = 0. For lat = 0
		// and h = 0.05 it is (1.05, 0, 0).
		x= Math.cos(latRad)+h*Math.cos(up);
		y= 0;
		z= Math.sin(latRad)+h*Math.sin(up);
		xr= x;
		yr= y;
		// The velocity of a point fixed on the Earth, w ẑ × r, so the body starts at rest in the
		// rotating frame.
		vx=-w*y;
		vy= w*x;
		vz= 0;
		// Lower end of the plumb line, 1+h back from the start point along up. With radial up it
		// is the centre.
		xlp= x-(1.0+h)*Math.cos(up);
		ylp= 0;
		zlp= z-(1.0+h)*Math.sin(up);
		// This resets the drag choice and sets b to 0, and it turns the trails off until play or
		// step calls activate().
		noRes();
		deactivate();
	}

	@SuppressWarnings("unused")
	private class _ODE_evolution1 implements EJSODE,ZenoEffectListener {
		private ODESolverInterpolator __solver = null;
		private ODEInterpolatorEventSolver __eventSolver = null;
		private Class<?> __solverClass = null;
		private double[] __state = null;
		private boolean __ignoreErrors = false;
		private boolean __mustInitialize = true;
		private boolean __isEnabled = true;
		private boolean __mustUserReinitialize = false;
		private boolean __mustReinitialize = true;

		/**
		 * The solver defaults to Fehlberg78. Constructing the ODE registers it under the page name
		 * "fallingODEs".
		 */
		_ODE_evolution1() {
			__solverClass = Fehlberg78.class;
			__instantiateSolver();
			_privateOdesList.put("fallingODEs",this);
		}

		@Override
		public ODEInterpolatorEventSolver getEventSolver() {
			return __eventSolver;
		}

		public void setSolverClass(Class<?> _solver_class) {
			__solverClass = _solver_class;
			__instantiateSolver();
		}

		/**
		 * Matching is by substring and case-insensitive, and it is tried in the order listed. A
		 * name containing "fehl" with a 7 maps to Fehlberg78, and any other "fehl" name maps to
		 * Fehlberg8. Unknown names print a message and return null without changing the solver.
		 */
		public String setSolverClass(String _str_solver_name) {
			String _temp_pack_ = "org.opensourcephysics.numerics.";
			String _temp_solver_name_ = _str_solver_name.trim().toLowerCase();
			String _temp_solver_class_name_ = "";
			if(_temp_solver_name_.indexOf("euler")>=0) {
					if(_temp_solver_name_.indexOf("rich")>=0) {
						_temp_solver_class_name_ = "rk.EulerRichardson";
					} else {
						_temp_solver_class_name_ = "rk.Euler";
					}
			} else if(_temp_solver_name_.indexOf("verlet")>=0) {
					_temp_solver_class_name_ = "symplectic.VelocityVerlet";
			} else if(_temp_solver_name_.indexOf("runge")>=0) {
					_temp_solver_class_name_ = "rk.RK4";
			} else if(_temp_solver_name_.indexOf("rk4")>=0) {
					_temp_solver_class_name_ = "rk.RK4";
			} else if(_temp_solver_name_.indexOf("boga")>=0) {
					_temp_solver_class_name_ = "rk.BogackiShampine23";
			} else if(_temp_solver_name_.indexOf("cash")>=0) {
					_temp_solver_class_name_ = "rk.CashKarp45";
			} else if(_temp_solver_name_.indexOf("fehl")>=0) {
					if(_temp_solver_name_.indexOf("7")>=0) {
						_temp_solver_class_name_ = "rk.Fehlberg78";
					} else {
						_temp_solver_class_name_ = "rk.Fehlberg8";
					}
			} else if((_temp_solver_name_.indexOf("dorm")>=0) || (_temp_solver_name_.indexOf("dopri")>=0)) {
					if(_temp_solver_name_.indexOf("8")>=0) {
						_temp_solver_class_name_ = "rk.Dopri853";
					} else {
						_temp_solver_class_name_ = "rk.Dopri5";
					}
			} else if(_temp_solver_name_.indexOf("radau")>=0) {
					_temp_solver_class_name_ = "rk.Radau5";
			} else if(_temp_solver_name_.indexOf("qss")>=0) {
					_temp_solver_class_name_ = "qss.Qss3";
			} else {
					System.err.println("There is no solver with this name "+_temp_solver_name_);
					return null;
			}
			try {
				setSolverClass(Class.forName(_temp_pack_+_temp_solver_class_name_));
			} catch(Exception e) {
				e.printStackTrace();
			}
			// The class name is returned even if Class.forName failed.
			return _temp_pack_+_temp_solver_class_name_;
		}

		@SuppressWarnings({ "unchecked" })
		private void __instantiateSolver() {
			// A fresh zeroed array, so __pushState flags a reinitialize whenever any field is
			// nonzero. The new solver also needs initializeSolver before its first step.
			__state = new double[7];
			__pushState();
			try {
				Class<ODE>[] _temp_class_params = new Class[]{ODE.class};
				Object[] _temp_class_arguments = new Object[]{this};
				// The solver class must have a public constructor that takes an ODE. If it does
				// not, the error is printed and __solver stays null, and the event solver below is
				// built on null.
				__solver = (ODESolverInterpolator) __solverClass.getDeclaredConstructor(_temp_class_params).newInstance(_temp_class_arguments);
			} catch (Exception _temp_exception) {
				_temp_exception.printStackTrace();
			}
			__eventSolver = new ODEInterpolatorEventSolver(__solver);
			__mustInitialize = true;
		}

		@Override
		public double getIndependentVariableValue() {
			return __eventSolver.getIndependentVariableValue();
		}

		@Override
		public double getInternalStepSize() {
			return __eventSolver.getSolver().getInternalStepSize();
		}

		@Override
		public boolean isAccelerationIndependentOfVelocity() {
			// The drag terms read the velocity, so the acceleration depends on it; false tells the
			// solver so.
			return false;
		}

		/**
		 * The events are rebuilt from scratch, so the hitEarthEvent flag takes effect here.
		 */
		@Override
		public void initializeSolver() {
			__pushState();
			__eventSolver.removeAllEvents();
			// Initial step of 20 s, the same value __privateStep sets on every step.
			__eventSolver.initialize(20);
			__eventSolver.setBestInterpolation(false);
			if (_isEnabled_evolution1_Event1) {
				 __eventSolver.addEvent(new _ODE_evolution1_Event1());
			}
			__eventSolver.addZenoEffectListener(this);
			__eventSolver.setEstimateFirstStep(false);
			// With exceptions off, failures show only through getErrorCode, which __privateStep
			// checks and passes to __errorAction.
			__eventSolver.setEnableExceptions(false);
			__eventSolver.setTolerances(1e-7,1e-7);
			__mustReinitialize = true;
			__mustInitialize = false;
		}

		/**
		 * The state is copied in from the public fields. If any field was changed from outside
		 * since the last step, this flags a reinitialize, so the solver does not keep stale
		 * internal data.
		 */
		private void __pushState() {
			int i = 0;
			if (__state[i] != x) {
				__mustReinitialize = true;
			}
			__state[i++] = x;
			if (__state[i] != vx) {
				__mustReinitialize = true;
			}
			__state[i++] = vx;
			if (__state[i] != y) {
				__mustReinitialize = true;
			}
			__state[i++] = y;
			if (__state[i] != vy) {
				__mustReinitialize = true;
			}
			__state[i++] = vy;
			if (__state[i] != z) {
				__mustReinitialize = true;
			}
			__state[i++] = z;
			if (__state[i] != vz) {
				__mustReinitialize = true;
			}
			__state[i++] = vz;
			// t is integrated as the seventh state variable with a rate of 1.0, so events and the
			// rate function can read it.
			if (__state[i] != t) {
				__mustReinitialize = true;
			}
			__state[i++] = t;
		}

		@Override
		public void resetSolver() {
			__mustUserReinitialize = true;
		}

		@Override
		public void automaticResetSolver() {
			__mustReinitialize = true;
		}

		/**
		 * After a yes/no/cancel dialog, YES silences later errors and CANCEL pauses the run. Every
		 * path except the silenced one forces a reinitialize on the next step.
		 */
		private void __errorAction() {
			// Once the user has chosen to ignore errors, no dialog is shown and no reinitialize is
			// forced.
			if(__ignoreErrors) return;
			System.err.println(__eventSolver.getErrorMessage());
			int _temp_option  = JOptionPane.showConfirmDialog(
			_view.getComponent(_simulation.getMainWindow()),
			Simulation.getEjsString("ODEError.Continue"), //$NON-NLS-1$
			Simulation.getEjsString("Error"),             //$NON-NLS-1$
			JOptionPane.YES_NO_CANCEL_OPTION);
			// check the results
			if (_temp_option==JOptionPane.YES_OPTION) { //ignore errors in the future
				__ignoreErrors = true;
			} else if (_temp_option==JOptionPane.CANCEL_OPTION) {
				_pause();
			}
			__mustReinitialize = true;
		}

		@Override
		public double step() {
			return __privateStep(false);
		}

		@Override
		public double solverStep() {
			return __privateStep(true);
		}

		/**
		 * Step size, internal step size and tolerances are set again on every step, so this ODE
		 * always uses these values whatever was set on the solver between steps.
		 */
		private double __privateStep(boolean _temp_solver_step) {
			if (!__isEnabled) return 0.0;
			if (__mustInitialize) initializeSolver();
			__eventSolver.setStepSize(20);
			__eventSolver.setInternalStepSize(20);
			__eventSolver.setTolerances(1e-7,1e-7);
			// Push must come before reinitialize, so that the solver restarts from the current
			// field values.
			__pushState();
			// A user reset takes priority over an automatic one and clears both flags.
			if (__mustUserReinitialize) {
				__eventSolver.userReinitialize();
				__mustUserReinitialize = false;
				__mustReinitialize = false;
				if (__eventSolver.getErrorCode()!=0) {
					__errorAction();
				}
			} else if (__mustReinitialize) {
				__eventSolver.reinitialize();
				__mustReinitialize = false;
				if (__eventSolver.getErrorCode()!=0) {
					__errorAction();
				}
			}
			// step() advances one display step of 20 s. maxStep() lets the solver take its own
			// largest internal step.
			double _temp_val = (_temp_solver_step)? __eventSolver.maxStep():__eventSolver.step();
			int i = 0;
			// The results are copied back into the public fields in the same order that
			// __pushState used.
			x = __state[i++];
			vx = __state[i++];
			y = __state[i++];
			vy = __state[i++];
			z = __state[i++];
			vz = __state[i++];
			t = __state[i++];
			// Errors from the step itself are checked after the copy back, so the fields already
			// hold whatever state the solver reached.
			if (__eventSolver.getErrorCode()!=0) {
					__errorAction();
			}
			return _temp_val;
		}

		@Override
		public double[] getState() {
			// The live array is returned, and the solver reads and writes it in place. This is why
			// the state is copied in before a step and out after it.
			return __state;
		}

		@Override
		public void getRate(double[] _temp_state,double[] _temp_rate) {
		// The last entry of the rate array is cleared first for solvers that use one slot more
		// than the state; it is then written with t's rate.
		_temp_rate[_temp_rate.length-1] = 0.0; //for solver class (dimn+1 variables)
		// These locals shadow the model's x, vx, y, vy, z, vz and t, so the rate works on the
		// trial state. w, b and G are still read from the fields.
		double x = 0;
		double vx = 0;
		double y = 0;
		double vy = 0;
		double z = 0;
		double vz = 0;
		double t = 0;
		int i = -1;
		x = _temp_state[++i];
		vx = _temp_state[++i];
		y = _temp_state[++i];
		vy = _temp_state[++i];
		z = _temp_state[++i];
		vz = _temp_state[++i];
		t = _temp_state[++i];
		// Velocity relative to the Earth turning about +z (z is shared). The drag below acts on
		// this relative velocity.
		vxr= vx+w*y;
		vyr= vy-w*x;
		// vxr, vyr, v, r, resx to resz and ax to az are model fields. After a step they hold
		// values from the solver's last trial state, which need not be the accepted one.
		v=Math.sqrt(vxr*vxr+vyr*vyr+vz*vz);
		r=Math.sqrt(x*x+y*y+z*z);
		
		// Linear drag is b times the relative velocity. Quadratic drag is b·v times it, so its
		// size is b v². If both flags were true linear would apply; the setters keep only one set.
		if (linres) {resx=-b*vxr; resy=-b*vyr; resz=-b*vz;}
		else if (quadres) {resx=-b*vxr*v;resy=-b*vyr*v;resz=-b*vz*v;}
		else  {resx=0; resy=0; resz=0;}
		
		// Inside the Earth, the uniform model gives a force linear in r, the constant model gives
		// magnitude G, and the point model gives G/r². All three equal G at r = 1. Outside the
		// Earth there is point-mass gravity with no drag.
		if (r < 1) {
			// The uniform force has size G r, for example 0.77e-6 at r = 0.5. The constant and
			// point forms divide by r, so exactly at r = 0 they give NaN.
			if (uniform) {ax=-G*x + resx;ay=-G*y + resy;az=-G*z + resz;}
			else {
				if (constant){ax=-G*x/r + resx;ay=-G*y/r + resy;az=-G*z/r + resz;}
				else		 {ax=-G*x/(r*r*r) + resx;ay=-G*y/(r*r*r) + resy;az=-G*z/(r*r*r) + resz;}
			}
		}
		else		 {ax=-G*x/(r*r*r);ay=-G*y/(r*r*r);az=-G*z/(r*r*r);} //outside the earth, no adjustment
		
		int _temp_i = 0;
		_temp_rate[_temp_i++] = vx;
		_temp_rate[_temp_i++] = ax;
		_temp_rate[_temp_i++] = vy;
		_temp_rate[_temp_i++] = ay;
		_temp_rate[_temp_i++] = vz;
		_temp_rate[_temp_i++] = az;
		// The rate of t is 1, so the seventh entry advances with model time.
		_temp_rate[_temp_i++] = 1.0;
		}

	/**
	 * This rewrites the state with its own values unchanged and returns true.
	 */
	public boolean zenoEffectAction(GeneralStateEvent _event, double[] _temp_state) {
	double x = 0;
	double vx = 0;
	double y = 0;
	double vy = 0;
	double z = 0;
	double vz = 0;
	double t = 0;
	int i = 0;
	x = _temp_state[i++];
	vx = _temp_state[i++];
	y = _temp_state[i++];
	vy = _temp_state[i++];
	z = _temp_state[i++];
	vz = _temp_state[i++];
	t = _temp_state[i++];
		int j = 0;
		_temp_state[j++] = x;
		_temp_state[j++] = vx;
		_temp_state[j++] = y;
		_temp_state[j++] = vy;
		_temp_state[j++] = z;
		_temp_state[j++] = vz;
		_temp_state[j++] = t;
		return true;
	}

		/**
		 * Fires when the body reaches the surface, and only while pass is false.
		 */
		@SuppressWarnings("unused")
		private class _ODE_evolution1_Event1 implements GeneralStateEvent {

	@Override
	public int getTypeOfEvent() {
		// A state event: the action runs where hitEarth crosses zero, found to a tolerance of
		// 0.001.
		return 2;
	}

	@Override
	public int getRootFindingMethod() {
			return 0;
	}

	@Override
	public int getMaxIterations() {
		// At most 100 iterations are used to locate the crossing.
		return 100;
	}

	@Override
	public String toString() {
		return "hitEarthEvent";
	}

	@Override
	public double getTolerance() {
		return 0.001;
	}

	@Override
	public double evaluate(double[] _temp_state) {
		double x = 0;
		double vx = 0;
		double y = 0;
		double vy = 0;
		double z = 0;
		double vz = 0;
		double t = 0;
		int i = 0;
		x = _temp_state[i++];
		vx = _temp_state[i++];
		y = _temp_state[i++];
		vy = _temp_state[i++];
		z = _temp_state[i++];
		vz = _temp_state[i++];
		t = _temp_state[i++];
			return hitEarth(x,y,z);
		}

	/**
	 * The action loads the state into the fields, runs the user action, then writes the fields
	 * back, so any change the action makes is kept by the solver.
	 */
	@Override
	public boolean action() {
		int i = 0;
		x = __state[i++];
		vx = __state[i++];
		y = __state[i++];
		vy = __state[i++];
		z = __state[i++];
		vz = __state[i++];
		t = __state[i++];
		boolean _result = userDefinedAction();
		//Update internal state variables
		int _temp_i = 0;
		__state[_temp_i++] = x;
		__state[_temp_i++] = vx;
		__state[_temp_i++] = y;
		__state[_temp_i++] = vy;
		__state[_temp_i++] = z;
		__state[_temp_i++] = vz;
		__state[_temp_i++] = t;
		return _result;
	}

	private boolean userDefinedAction() {
		// Pauses the run at the moment of impact.
		_pause();
		return true;
			}

		} // End of Event class

	}

	//--------------------------------------
	//Routines from the Interface's Model Tab
	//--------------------------------------

	public void _constraints1() {
		phi=Math.atan2(y,x);  // angle on inertial frame
		r=Math.sqrt(x*x+y*y+z*z);
		// ang is not wrapped, so it keeps decreasing as t grows and can leave -π..π. lonObj below
		// is wrapped by atan2.
		ang=phi-w*t; //  angle on rotating frame = inertial frame angle minus earth's rotation
		theta=w*t;  // angle between inertial and rotating frame (used to rotate earth in the inertial view)
		xr= x*Math.cos(theta)+y*Math.sin(theta); // x on rotating frame
		yr=-x*Math.sin(theta)+y*Math.cos(theta); // y on rotating frame
		// Latitude of the body, and its longitude east of the start meridian (xr > 0, yr = 0), in
		// degrees.
		latObj = Math.asin(z/r)*180.0/Math.PI;
		// lonObj lies in -180..180 and latObj in -90..90. At r = 0, z/r is NaN.
		lonObj = Math.atan2(yr,xr)*180.0/Math.PI;
		// The view binds no visibility to these elements, so center and trace are applied here.
		_view.centerSpot.setVisible(center);
		_view.centerSpot2.setVisible(center);
		_view.ballPath.setVisible(trace);
		_view.ballPath2.setVisible(trace);
	}

	/**
	 * Returns the squared radius minus 1, which is negative inside the Earth and zero at the
	 * surface. When pass is true it returns the constant 100, so the event never fires and the
	 * body can pass through the Earth.
	 */
	double hitEarth(double x,double y,double z) { //determine if particle hits the earth if pass is true then no collision

		if(!pass)	return x*x + y*y + z*z-1;
		else		return 100;
	}

//--------------------------------------
//Custom Code Tab Section
//--------------------------------------

public void uniformMethod() {
	// getRate reads only uniform and constant. The point model applies when both are false, so the
	// point flag itself is not read there.
	uniform = true;
	point = false;
	constant = false;
}

public void pointMethod() {
	uniform = false;
	point = true;
	constant = false;
}


public void constantMethod() {
	uniform = false;
	point = false;
	constant = true;
}

public void noRes() {
	// Choosing any drag type also sets b back to 0.
	nores = true;
	linres = false;
	quadres = false;
	b = 0;
}

public void linearRes() {
	nores = false;
	linres = true;
	quadres = false;
	b = 0;
	// b is reset to 0 and the slider range is set to 0–0.01 for linear drag. Quadratic drag uses
	// 0–9.9 instead.
	bmin=0; bmax=0.01;	
}

public void quadraticRes() {
	nores = false;
	linres = false;
	quadres = true;
	b = 0;
	// noRes leaves bmin and bmax as they were.
	bmin=0; bmax=9.9;	
}

/**
 * Each trail starts a new segment so the old and new paths are not joined. The start state is the
 * same as in _initialization1, including the co-rotating velocity.
 */
public void customInit() {
	_view.ballPath.newSegment();
	_view.ballPath2.newSegment();
	_view.latTrail.newSegment();
	_view.lonTrail.newSegment();
	// Unlike _initialization1, this keeps the drag choice and b, and leaves the trails' active
	// state unchanged. The solver is not reset here; on the next step __pushState sees the changed
	// fields and reinitializes.
	t= 0;
	w= 2.0*Math.PI*rotations/86400;
	double latRad = lat*Math.PI/180.0;
	if (trueG) up= Math.atan2(G*Math.sin(latRad),(G-w*w)*Math.cos(latRad));
	else up= latRad;
	tilt= up-latRad;
	x= Math.cos(latRad)+h*Math.cos(up);
	y= 0;
	z= Math.sin(latRad)+h*Math.sin(up);
	xr= x;
	yr= y;
	vx=-w*y;
	vy= w*x;
	vz= 0;
	xlp= x-(1.0+h)*Math.cos(up);
	ylp= 0;
	zlp= z-(1.0+h)*Math.sin(up);
	// The angles and rotating-frame position are refreshed first, then the view redraws the new
	// start before any step.
	_constraints1();
	_view.update();
}

public void activate() {
	_view.ballPath.setActive(true);
	_view.ballPath2.setActive(true);
	_view.latTrail.setActive(true);
	_view.lonTrail.setActive(true);
}

public void deactivate() {
	_view.ballPath.setActive(false);
	_view.ballPath2.setActive(false);
	_view.latTrail.setActive(false);
	_view.lonTrail.setActive(false);
}

/**
 * Distance of the start point from the centre, recomputed from lat, h and up.
 */
public double startRadius() {
	// y0 is 0 on this meridian. For lat = 0 and h = 0.05 the radius is 1.05.
	double latRad = lat*Math.PI/180.0;
	double x0 = Math.cos(latRad)+h*Math.cos(up);
	double z0 = Math.sin(latRad)+h*Math.sin(up);
	return Math.sqrt(x0*x0+z0*z0);
}

/**
 * Angle of the start point above the equator plane (it lies on the meridian y = 0, x > 0).
 */
public double startAngle() {
	double latRad = lat*Math.PI/180.0;
	// With radial up this equals latRad.
	return Math.atan2(Math.sin(latRad)+h*Math.sin(up),Math.cos(latRad)+h*Math.cos(up));
}


//--------------------------------------
//Methods Section
//--------------------------------------


public double _method_for_plumbLine_sizeX() {
  // From the lower end (xlp, ylp, zlp) to the start point: length 1+h along up.
  return (1+h)*Math.cos(up);
}

public double _method_for_plumbLine_sizeZ() {
  return (1+h)*Math.sin(up);
}

/**
 * The inertial plane is fixed in space, so in the rotating view it turns back by theta.
 */
public String _method_for_rotateGroup_transformation() {
  return "z:"+(-theta);
}

/**
 * The plane holds the start position (on the meridian y = 0) and the start velocity (along +y).
 * A right-handed turn by -startAngle() about y takes local x onto the start direction and keeps
 * local y on +y.
 */
public String _method_for_inertialLineGroup_transformation() {
  return "y:"+(-startAngle());
}

public double _method_for_inertialLine_sizeX() {
  return startRadius();
}

/**
 * The disk size is its diameter, so the disk has radius |r0|.
 */
public double _method_for_inertialDisk_sizeX() {
  return 2*startRadius();
}

public double _method_for_inertialDisk_sizeY() {
  return 2*startRadius();
}

public void _method_for_playPauseButton_actionOn() {
  // The trails are switched on before play so the first steps are recorded. Pause switches them
  // off again.
  activate();_play();
}

public void _method_for_playPauseButton_actionOff() {
  deactivate();_pause();
}

/**
 * The trails are active only for this single step.
 */
public void _method_for_stepButton_action() {
  activate();_step();deactivate();
}

public void _method_for_resetButton_action() {
  _reset();
}

public void _method_for_clearTraceButton_action() {
  _view.resetTraces();
}

public void _method_for_customInitButton_action() {
  customInit();
}

/**
 * Parameter sliders work only while paused, because their action restarts the initial state
 * through customInit.
 */
public boolean _method_for_hSlider_enabled() {
  return _isPaused();
}

public void _method_for_hSlider_action() {
  customInit();
}

public void _method_for_hValue_action() {
  customInit();
}

public boolean _method_for_rotationSlider_enabled() {
  return _isPaused();
}

public void _method_for_rotationSlider_action() {
  customInit();
}

public void _method_for_rotationsValue_action() {
  customInit();
}

public boolean _method_for_latSlider_enabled() {
  return _isPaused();
}

public void _method_for_latSlider_action() {
  customInit();
}

public void _method_for_latValue_action() {
  customInit();
}

/**
 * The resistance controls are shown only when a drag type is chosen.
 */
public boolean _method_for_resistancePanel_visible() {
  return !nores;
}

public boolean _method_for_resistanceSlider_enabled() {
  return _isPaused();
}

public void _method_for_resistanceSlider_action() {
  customInit();
}

public void _method_for_resistanceValue_action() {
  customInit();
}

public void _method_for_uniformButton_action() {
  uniformMethod();
}

public void _method_for_pointButton_action() {
  pointMethod();
}

public void _method_for_constantButton_action() {
  constantMethod();
}

public void _method_for_noResButton_action() {
  noRes();
}

public void _method_for_linearResButton_action() {
  linearRes();
}

public void _method_for_quadResButton_action() {
  quadraticRes();
}

/**
 * Same placement as inertialLineGroup, for the second view.
 */
public String _method_for_inertialLineGroup2_transformation() {
  return "y:"+(-startAngle());
}

public double _method_for_inertialLine2_sizeX() {
  return startRadius();
}

public double _method_for_inertialDisk2_sizeX() {
  return 2*startRadius();
}

public double _method_for_inertialDisk2_sizeY() {
  return 2*startRadius();
}

/**
 * Turns the Earth grid and plumb line by w*t, the angle set in _constraints1.
 */
public String _method_for_rotateGroup2_transformation() {
  return "z:"+theta;
}

public double _method_for_plumbLine2_sizeX() {
  return (1+h)*Math.cos(up);
}

public double _method_for_plumbLine2_sizeZ() {
  return (1+h)*Math.sin(up);
}

}
