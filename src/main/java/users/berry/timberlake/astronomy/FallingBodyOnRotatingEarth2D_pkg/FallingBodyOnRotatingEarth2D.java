/*
 * Simulates a body released above a rotating planet in two dimensions: it integrates the
 * inertial-frame position and velocity, then derives the position and longitude in the co-rotating
 * frame for display. The model holds the variables, the nested ODE class passes them to an
 * event-capable solver, and the view reads them back through public fields and the _method_for_
 * callbacks. Each step copies x, vx, y, vy and t into the solver state, advances it and copies
 * them back, and _updateModel then recomputes the rotating-frame values. Reset builds a fresh ODE
 * object, and initialization places the body at rest relative to the ground. Buttons and sliders
 * re-run customInit to restart from new parameters.
 */
package users.berry.timberlake.astronomy.FallingBodyOnRotatingEarth2D_pkg;

import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.swing.ControlWindow;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorUtil;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.numerics.EJSODE;
import org.opensourcephysics.numerics.GeneralStateEvent;
import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODEInterpolatorEventSolver;
import org.opensourcephysics.numerics.ODESolverInterpolator;
import org.opensourcephysics.numerics.ZenoEffectListener;
import org.opensourcephysics.numerics.rk.Fehlberg78;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * Extends the EJS Model base, which drives the reset, initialize, step and update cycle through
 * the overridden underscore methods below.
 */
public class FallingBodyOnRotatingEarth2D extends Model {

	//------------------------
	//Global Variables Section
	//------------------------

	public FallingBodyOnRotatingEarth2DSimulation _simulation = null;
	public FallingBodyOnRotatingEarth2DView _view = null;
	public FallingBodyOnRotatingEarth2D _model = this;

	/**
	 * Maps a class name to its help pages, one entry per locale; _addHtmlPageInfo fills it and
	 * _getHtmlPageClassInfo reads it.
	 */
	private static Map<String,Set<HtmlPageInfo>> __htmlPagesMap;
	static {
		__translatorUtil = new TranslatorUtil();
		__htmlPagesMap = new HashMap<String,Set<HtmlPageInfo>>();
	}
	/**
	 * Creates the page set for a class name on first use; an unknown locale code leaves that set
	 * in place but adds nothing to it.
	 */
	public static void _addHtmlPageInfo(String ejsClassName,String localeCode,String title,String htmlPagePath) {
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
	/**
	 * Returns the page whose locale equals the requested one as soon as it is met. Otherwise it
	 * returns the last default-locale page seen, or null when the class has no pages or none is
	 * the default.
	 */
	public static HtmlPageInfo _getHtmlPageClassInfo(String ejsClassName,LocaleItem locale) {
		Set<HtmlPageInfo> pageSet = __htmlPagesMap.get(ejsClassName);
		if (pageSet==null) return null;
		HtmlPageInfo defaultPage = null;
		for (HtmlPageInfo pageInfo:pageSet) {
			if (pageInfo.getLocaleItem().isDefaultItem()) defaultPage = pageInfo;
			if (pageInfo.getLocaleItem().equals(locale)) return pageInfo;
		}
		return defaultPage;
	}
	public HtmlPageInfo _getHtmlPageInfo(String ejsClassName,LocaleItem locale) {
		return _getHtmlPageClassInfo(ejsClassName,locale);
	}

	//-------------------
	//Ejs Resources Paths
	//-------------------

	public static String _getEjsModel() {return "/users/berry/timberlake/astronomy/FallingBodyOnRotatingEarth2D.ejs";}
	public static String _getModelDirectory() {return "users/berry/timberlake/astronomy/";}
	public static Dimension _getEjsAppletDimension() {return new Dimension(393,513);}
	/**
	 * Builds a new set on each call; the HTML page path is added twice and the set keeps one copy.
	 */
	public static Set<String> _getEjsResources() {
		Set<String> ejsResources = new HashSet<String>();
		ejsResources.add("/users/berry/timberlake/astronomy/FallingBodyOnRotatingEarth2D/FallingBodyOnRotatingEarth2D.html");
		ejsResources.add("/users/berry/timberlake/astronomy/FallingBodyOnRotatingEarth2D/FallingBody2DEarthFrame.jpg");
		ejsResources.add("/users/berry/timberlake/astronomy/FallingBodyOnRotatingEarth2D/FallingBody2DInertialFrame.jpg");
		ejsResources.add("/users/berry/timberlake/astronomy/FallingBodyOnRotatingEarth2D/FallingBodyOnRotatingEarth2D.html");
		return ejsResources;
	}

	//-----------------
	//Start and Control
	//-----------------

	public static boolean _common_initialization(String[] _temp_args) {
		String _temp_look_and_feel = null;
		boolean _temp_decorate_windows = true;
		if (_temp_args!=null) {
			for (int i=0;i<_temp_args.length;i++) {
				// The argument after -_lookAndFeel is taken as its value. If that flag is last in
				// the array, it is ignored.
				if (_temp_args[i].equals("-_lookAndFeel") && i+1<_temp_args.length) {
					_temp_look_and_feel = _temp_args[++i];
				}
				else if (_temp_args[i].equals("-_decorateWindows"))   _temp_decorate_windows = true;
				else if (_temp_args[i].equals("-_doNotDecorateWindows")) _temp_decorate_windows = false;
			}
		}
		// The look and feel is applied only when its flag was given, so the decorate flags on
		// their own change nothing here.
		if (_temp_look_and_feel!=null) OSPRuntime.setLookAndFeel(_temp_decorate_windows, _temp_look_and_feel);

		ResourceLoader.addSearchPath("users/berry/timberlake/astronomy/");
		boolean _temp_OSP_library = false;
		boolean _temp_OSP_mode = false;
		// System properties are read inside try blocks, so a failure leaves the defaults in place;
		// for the screen index, a missing or non-numeric property makes parseInt throw and is
		// ignored.
		try { if ("true".equals(System.getProperty("org.osp.launcher"))) {_temp_OSP_mode = true;OSPRuntime.setLauncherMode(true);} } catch (Exception any_exc) { }
		try {
			if (System.getProperty("osp_ejs")!=null) {
					_temp_OSP_library = true;
					Simulation.setPathToLibrary("/Users/user01/Developer/Ejs/bin/config/");
			}
		} catch (Exception any_exc) {_temp_OSP_library = false;}
		try { EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen"))); } catch (Exception any_exc) { }
		if (!_temp_OSP_library) Simulation.setPathToLibrary("/Users/user01/Developer/Ejs/bin/config/");
		_addHtmlPageInfo("Falling Body on Rotating Earth 2D","_default_","Falling Body on Rotating Earth 2D",
					"/users/berry/timberlake/astronomy/FallingBodyOnRotatingEarth2D/FallingBodyOnRotatingEarth2D.html");
		return true;
	}

	public static void main(String[] _temp_args) {
		if (!_common_initialization(_temp_args)) {
			if (OSPRuntime.isLauncherMode()) return;
			System.exit(-1);
		}
		// Constructing the model is enough to start, because the constructor builds the simulation
		// and its view.
		new FallingBodyOnRotatingEarth2D( _temp_args ); // Start regular mode
	}

	public static JComponent getModelPane(String[] _temp_args, JFrame _helpframe) {
		if (!_common_initialization(_temp_args)) {
			return null;
    }
		// Passes rotatingFrame as the name and the help frame as owner, then returns the view
		// component registered under that name; the cast requires that element to be a JComponent.
		FallingBodyOnRotatingEarth2D _temp_model = new FallingBodyOnRotatingEarth2D("rotatingFrame",_helpframe,null,null,_temp_args,true);
		return (JComponent)_temp_model._getView().getComponent("rotatingFrame");
	}

	/**
	 * Loads no resources and passes no arguments.
	 */
	public FallingBodyOnRotatingEarth2D() {
		this(null,null,null,null,null,false);
	}

	public FallingBodyOnRotatingEarth2D(String[] _temp_args) {
		this(null,null,null,null,_temp_args,true);
	}

	public FallingBodyOnRotatingEarth2D(String _temp_name,   //
					Frame _temp_frame,  //
					URL _temp_codebase,   //
					LauncherApplet _temp_launcherApplet,
					String[] _temp_args,
				boolean _temp_load_resources) {
		// Control windows are kept hidden while the simulation and its view are built and the
		// arguments processed, and are released afterwards.
		ControlWindow.setKeepHidden(true);
		__theArguments = _temp_args;
		__theApplet = _temp_launcherApplet;
		NumberFormat _temp_varFormat = NumberFormat.getInstance();
		if (_temp_varFormat instanceof DecimalFormat) {
			((DecimalFormat) _temp_varFormat).getDecimalFormatSymbols().setDecimalSeparator('.');
		}
		// The simulation creates the view, which is fetched and cast so custom code can reach its
		// elements, such as the trails, as typed fields.
		_simulation = new FallingBodyOnRotatingEarth2DSimulation(this,_temp_name,_temp_frame,_temp_codebase,_temp_load_resources);
		_view = (FallingBodyOnRotatingEarth2DView)_simulation.getView();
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
			// One model step per display refresh.
			return 1;
	}

	//------------------------------------------------
	//Reset, Initialize, update Cycle, and free Memory
	//------------------------------------------------

	@Override
	public void _resetModel() {
		_isEnabled_initialization1 = true;
		_isEnabled_evolution1= true;
		_isEnabled_evolution1_Event1 = true;
		_isEnabled_constraints1 = true;
		x= 0.0;
		y= 1.0;
		t= 0.0;
		G= 1.54e-6;
		b= 0.0;
		h= 0.05;
		pass= true;
		point= false;
		center= true;
		trace= true;
		uniform= true;
		constant= false;
		nores= true;
		linres= false;
		quadres= false;
		lonLines= true;
		showLonPlot= false;
		showInertial= false;
		_ODEi_evolution1 = new _ODE_evolution1();
	}

	/**
	 * Each registered ODE rebuilds its event list and tolerances; here only the evolution page is
	 * registered.
	 */
	public void _initializeSolvers() {
		for (EJSODE _temp_ode: _privateOdesList.values()) {
			_temp_ode.initializeSolver();
		}
	}

	@Override
	public void _initializeModel() {
		// The break flag lets the initialization page stop before the solvers are touched; it is
		// cleared first so an earlier break does not carry over.
		__shouldBreak = false;
		if (_isEnabled_initialization1) _initialization1();
		if (__shouldBreak) return;
		_initializeSolvers();
	}

	@Override
	public void _automaticResetSolvers() {
		// Marks the solver for a plain reinitialize on the next step.
		_ODEi_evolution1.automaticResetSolver();
	}

	@Override
	public void _resetSolvers() {
		// Marks the solver for a user reinitialize, which the next step performs in preference to
		// a plain one.
		_ODEi_evolution1.resetSolver();
	}

	@Override
	public void _stepModel() {
		__shouldBreak = false;
		if (_isEnabled_evolution1) _ODEi_evolution1.step();
	}

	@Override
	public void _updateModel() {
		__shouldBreak = false;
		// Recomputes the rotating-frame angle, coordinates and longitude from the state just
		// integrated.
		if (_isEnabled_constraints1) _constraints1();
		if (__shouldBreak) return;
	}

	@Override
	public void _freeMemory() {
		// Drops the ODE reference, so the model must not be stepped after this.
		getSimulation().setEnded();
		_ODEi_evolution1 = null;
		System.gc();
	}

	//------------
	//Configurable
	//------------

	protected Hashtable<String, EJSODE> _privateOdesList = new Hashtable<String, EJSODE>();

	/**
	 * Hashtable.get throws on a null name; that failure and any other give null, as does an
	 * unknown name.
	 */
	public EJSODE _getODE(String s) {
		try {
			return _privateOdesList.get(s);
		} catch (Exception _temp_exc) {
			return null;
		}
	}

	/**
	 * An unknown name makes get return null, and the exception that follows is caught, so the
	 * method returns null.
	 */
	public ODEInterpolatorEventSolver _getEventSolver(String s) {
		try {
			return _privateOdesList.get(s).getEventSolver();
		} catch (Exception _temp_exc) {
			return null;
		}
	}

	/**
	 * A name with no registered ODE is reported on standard error instead of raising an exception.
	 */
	public void _setSolverClass(String s, Class<?> _temp_class) {
		try {
			_privateOdesList.get(s).setSolverClass(_temp_class);
		} catch (Exception _temp_exc) {
			System.err.println("There is no ODE with this name "+s);
		}
	}

	/**
	 * Returns the full solver class name chosen from the text, or null for a null class name, an
	 * unknown ODE name or text that matches no solver.
	 */
	public String _setSolverClass(String s,String _temp_className) {
		if (_temp_className==null) {
			System.err.println("Null solver class name!");
			return null;
		}
		try {
			return _privateOdesList.get(s).setSolverClass(_temp_className);
		} catch (Exception _temp_exc) {
			System.err.println("There is no ODE with this name "+s);
			return null;
		}
	}

	//--------------
	//Model Variable
	//--------------

	public double x= 0.0;
	public double y= 1.0;
	public double vx;
	public double vy;
	public double t= 0.0;
	/**
	 * Scales every acceleration in getRate; at r = 1 all three gravity models give the same
	 * magnitude G.
	 */
	public double G= 1.54e-6;
	/**
	 * Angular speed in radians per unit of t, from rotations per 86400 units; theta = w t is the
	 * frame's rotation angle.
	 */
	public double w;
	public double phi;
	public double r;
	/**
	 * Resistance coefficient; each resistance method resets it to 0 and sets the slider range bmin
	 * to bmax.
	 */
	public double b= 0.0;
	/**
	 * Release height above the surface; the body starts at radius 1 + h.
	 */
	public double h= 0.05;
	public double rotations;
	public double theta;
	public double bmin;
	public double bmax;
	public double ax;
	public double ay;
	public double resx;
	public double resy;
	/**
	 * Position in the co-rotating frame, written by _constraints1.
	 */
	public double xr;
	public double yr;
	public double ang;
	public double lon;
	public double v;
	/**
	 * Velocity relative to the rotating ground, with v as its magnitude; getRate sets these as a
	 * side effect, so after a step they hold the values from the solver's last rate evaluation.
	 */
	public double vxr;
	public double vyr;
	/**
	 * When true, the hit-earth event function stays constant and the body may pass through the
	 * planet.
	 */
	public boolean pass= true;
	public boolean point= false;
	public boolean center= true;
	public boolean trace= true;
	/**
	 * The three methods in the custom section keep uniform, point and constant exclusive; getRate
	 * tests only uniform and constant.
	 */
	public boolean uniform= true;
	public boolean constant= false;
	/**
	 * nores, linres and quadres are kept exclusive in the same way; getRate checks linres first,
	 * then quadres.
	 */
	public boolean nores= true;
	public boolean linres= false;
	public boolean quadres= false;
	public boolean lonLines= true;
	public boolean showLonPlot= false;
	public boolean showInertial= false;
	private boolean _isEnabled_initialization1 = true;
	private boolean _isEnabled_evolution1= true;
	private boolean _isEnabled_evolution1_Event1 = true;
	private boolean _isEnabled_constraints1 = true;
	private _ODE_evolution1 _ODEi_evolution1;

	/**
	 * Each recognised name sets one flag; the names are distinct, so at most one branch runs, and
	 * an unknown name only prints a warning.
	 */
	public void _setPageEnabled(String _temp_page_name,boolean _temp_flag) {
		boolean _temp_enabled_found_page = false;
		if ("fallingInit".equals(_temp_page_name)) { // Initialization
			_temp_enabled_found_page = true;
			_isEnabled_initialization1 = _temp_flag;
		}
		if ("fallingODEs".equals(_temp_page_name)) { // Differential Equations
			_temp_enabled_found_page = true;
			_isEnabled_evolution1= _temp_flag;
			// Turning the ODE on or off forces a reinitialize before the next step.
			_automaticResetSolvers();
		}
		if ("hitEarthEvent".equals(_temp_page_name)) { // Stop ODE When Hits Earth
			_temp_enabled_found_page = true;
			_isEnabled_evolution1_Event1 = _temp_flag;
			// Re-initializing rebuilds the solver's event list, which is where the hit-earth event
			// is included or left out according to the flag.
			_ODEi_evolution1.initializeSolver();
		}
		if ("fallingRelations".equals(_temp_page_name)) { // Constraints and Dependent Variables
			_temp_enabled_found_page = true;
			_isEnabled_constraints1 = _temp_flag;
		}
		if (!_temp_enabled_found_page) {
			System.out.println("_setPageEnabled() warning. Page not found: "+_temp_page_name);
		}
	}

	//-----------------
	//Ordinary Routines
	//-----------------

	public void _initialization1() {
		// Example with h = 0.05: the body starts at (0, 1.05) with vx = −1.05 w, which equals the
		// ground's speed there, so vxr = vx + w y = 0 and the body starts at rest relative to the
		// rotating surface.
		t= 0;
		w= 2.0*Math.PI*rotations/86400;
		x= 0;
		y= 1.0+h;
		xr= 0;
		yr= 1.0+h;
		vx=-w*(1.0+h);
		vy= 0;
		// Starts with no resistance and with the trails off; the trails record only after play or
		// step activates them.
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
		 * Fehlberg78 is the default solver; registering under fallingODEs lets _getODE and
		 * _setSolverClass find this object.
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
		 * Matches case-insensitive substrings in this order, so the first hit wins.
		 * "Euler-Richardson" gives EulerRichardson and "Runge-Kutta" gives RK4. "Fehlberg 7(8)"
		 * gives Fehlberg78 while "Fehlberg8" gives Fehlberg8, and "Dopri853" gives Dopri853 while
		 * "Dormand-Prince" gives Dopri5.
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
			// A class that fails to load only prints its stack trace; the composed name is still
			// returned.
			try {
				setSolverClass(Class.forName(_temp_pack_+_temp_solver_class_name_));
			} catch(Exception e) {
				e.printStackTrace();
			}
			return _temp_pack_+_temp_solver_class_name_;
		}

		@SuppressWarnings({ "unchecked" })
		private void __instantiateSolver() {
			__state = new double[5];
			__pushState();
			try {
				Class<ODE>[] _temp_class_params = new Class[]{ODE.class};
				Object[] _temp_class_arguments = new Object[]{this};
				__solver = (ODESolverInterpolator) __solverClass.getDeclaredConstructor(_temp_class_params).newInstance(_temp_class_arguments);
			} catch (Exception _temp_exception) {
				_temp_exception.printStackTrace();
			}
			__eventSolver = new ODEInterpolatorEventSolver(__solver);
			__mustInitialize = true;
		}

		public void setEnabled(boolean _temp_enable) { __isEnabled = _temp_enable;}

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
			return false;
		}

		@Override
		public void initializeSolver() {
			__pushState();
			__eventSolver.removeAllEvents();
			__eventSolver.initialize(20);
			__eventSolver.setBestInterpolation(false);
			if (_isEnabled_evolution1_Event1) {
				 __eventSolver.addEvent(new _ODE_evolution1_Event1());
			}
			__eventSolver.addZenoEffectListener(this);
			__eventSolver.setEstimateFirstStep(false);
			__eventSolver.setEnableExceptions(false);
			__eventSolver.setTolerances(1e-7,1e-7);
			__mustReinitialize = true;
			__mustInitialize = false;
		}

		/**
		 * Copies the model variables into the solver state in the order x, vx, y, vy, t, and flags
		 * a reinitialize if any value differs from what the solver held. This is how edits made
		 * between steps are picked up: moving the h slider changes y through customInit, so the
		 * next step reinitializes.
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
		 * YES suppresses all later dialogs, CANCEL pauses the run and NO just continues; unless
		 * errors are already ignored, the solver reinitializes on the next step.
		 */
		private void __errorAction() {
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
		 * A disabled ODE returns 0 without moving. Step size and tolerances are reapplied on every
		 * call before the model state is pushed; a user reinitialize takes precedence and clears
		 * both flags, otherwise any pending plain reinitialize runs.
		 */
		private double __privateStep(boolean _temp_solver_step) {
			if (!__isEnabled) return 0.0;
			if (__mustInitialize) initializeSolver();
			__eventSolver.setStepSize(20);
			__eventSolver.setInternalStepSize(20);
			__eventSolver.setTolerances(1e-7,1e-7);
			__pushState();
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
			// solverStep advances by the solver's own maximal step and step by the fixed step
			// size; the state array is then copied back to the model fields.
			double _temp_val = (_temp_solver_step)? __eventSolver.maxStep():__eventSolver.step();
			int i = 0;
			x = __state[i++];
			vx = __state[i++];
			y = __state[i++];
			vy = __state[i++];
			t = __state[i++];
			if (__eventSolver.getErrorCode()!=0) {
					__errorAction();
			}
			return _temp_val;
		}

		@Override
		public double[] getState() {
			return __state;
		}

		@Override
		public void getRate(double[] _temp_state,double[] _temp_rate) {
		_temp_rate[_temp_rate.length-1] = 0.0; //for solver class (dimn+1 variables)
		double x = 0;
		double vx = 0;
		double y = 0;
		double vy = 0;
		double t = 0;
		int i = -1;
		x = _temp_state[++i];
		vx = _temp_state[++i];
		y = _temp_state[++i];
		vy = _temp_state[++i];
		t = _temp_state[++i];
		// Ground-relative velocity is v − ω × r, with ω along the rotation axis, so ω × r = (−w y,
		// w x).
		vxr= vx+w*y;
		vyr= vy-w*x;
		v=Math.sqrt(vxr*vxr+vyr*vyr);
		r=Math.sqrt(x*x+y*y);
		
		// Resistance opposes the ground-relative velocity: −b vr when linear, −b |vr| vr when
		// quadratic, otherwise zero.
		if (linres) {resx=-b*vxr; resy=-b*vyr;}
		else if (quadres) {resx=-b*vxr*v;resy=-b*vyr*v;}
		else  {resx=0; resy=0;}
		
		// Inside the planet, uniform density gives a pull proportional to r, constant gives
		// magnitude G, and otherwise the pull is the inverse-square point-mass one; all three
		// equal G at r = 1. Outside, only inverse-square gravity acts and no resistance is added.
		// Example at r = 0.5: uniform 0.5 G, constant G, point 4 G.
		if (r < 1) {
			if (uniform) {ax=-G*x + resx;ay=-G*y + resy;}
			else {
				if (constant){ax=-G*x/r + resx;ay=-G*y/r + resy;}
				else		 {ax=-G*x/(r*r*r) + resx;ay=-G*y/(r*r*r) + resy;}
			}
		}
		else		 {ax=-G*x/(r*r*r);ay=-G*y/(r*r*r);} //outside the earth, no adjustment
		
		// Rates follow the state order: dx = vx, dvx = ax, dy = vy, dvy = ay and dt = 1 in the
		// fifth slot.
		int _temp_i = 0;
		_temp_rate[_temp_i++] = vx;
		_temp_rate[_temp_i++] = ax;
		_temp_rate[_temp_i++] = vy;
		_temp_rate[_temp_i++] = ay;
		_temp_rate[_temp_i++] = 1.0;
		}

	/**
	 * Reads the five values and writes them back to the same slots, so the state is left as it
	 * was, and returns true.
	 */
	public boolean zenoEffectAction(GeneralStateEvent _event, double[] _temp_state) {
	double x = 0;
	double vx = 0;
	double y = 0;
	double vy = 0;
	double t = 0;
	int i = 0;
	x = _temp_state[i++];
	vx = _temp_state[i++];
	y = _temp_state[i++];
	vy = _temp_state[i++];
	t = _temp_state[i++];
		int j = 0;
		_temp_state[j++] = x;
		_temp_state[j++] = vx;
		_temp_state[j++] = y;
		_temp_state[j++] = vy;
		_temp_state[j++] = t;
		return true;
	}

		@SuppressWarnings("unused")
		private class _ODE_evolution1_Event1 implements GeneralStateEvent {

	@Override
	public int getTypeOfEvent() {
		return 2;
	}

	@Override
	public int getRootFindingMethod() {
			return 0;
	}

	@Override
	public int getMaxIterations() {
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
		double t = 0;
		int i = 0;
		x = _temp_state[i++];
		vx = _temp_state[i++];
		y = _temp_state[i++];
		vy = _temp_state[i++];
		t = _temp_state[i++];
			return hitEarth(x,y);
		}

	@Override
	public boolean action() {
		int i = 0;
		x = __state[i++];
		vx = __state[i++];
		y = __state[i++];
		vy = __state[i++];
		t = __state[i++];
		boolean _result = userDefinedAction();
		//Update internal state variables
		int _temp_i = 0;
		__state[_temp_i++] = x;
		__state[_temp_i++] = vx;
		__state[_temp_i++] = y;
		__state[_temp_i++] = vy;
		__state[_temp_i++] = t;
		return _result;
	}

	/**
	 * Pauses the run at the surface and returns true to the event solver as the action's result.
	 */
	private boolean userDefinedAction() {
		_pause();
		return true;
			}

		} // End of Event class

	}

	//--------------------------------------
	//Routines from the Interface's Model Tab
	//--------------------------------------

	public void _constraints1() {
		// Example at t = 0 from the start state: phi = π/2, theta = 0 and ang = π/2, so (xr, yr) =
		// (0, 1 + h) and lon ≈ 0 degrees.
		phi=Math.atan2(y,x);  // angle on inertial frame
		r=Math.sqrt(x*x+y*y);
		ang=phi-w*t; //  angle on rotating frame = inertial frame angle minus earth's rotation
		theta=w*t;  // angle between inertial and rotating frame (used to rotate earth, can be done in interface)
		xr=r*Math.cos(ang); // x on rotating frame
		yr=r*Math.sin(ang);// y on rotating frame
		// Longitude in degrees, measured from the top of the rotating frame: ang = 0 (the positive
		// x axis) gives −90 and ang = π gives +90.
		lon = Math.atan2(-Math.cos(ang),Math.sin(ang))*180.0/Math.PI;
	}

	/**
	 * Returns a negative value inside the unit circle, zero on it and a positive value outside;
	 * the constant 100 stays positive, so no crossing occurs.
	 */
	double hitEarth(double x,double y) { //determine if particle hits the earth if pass is true then no collision

		if(!pass)	return x*x + y*y-1;
		else		return 100;
	}

//--------------------------------------
//Custom Code Tab Section
//--------------------------------------

public void uniformMethod() {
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

/**
 * Clearing b means a coefficient never carries over from one resistance model to another.
 */
public void noRes() {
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
	// Slider range for the linear coefficient.
	bmin=0; bmax=0.01;	
}

public void quadraticRes() {
	nores = false;
	linres = false;
	quadres = true;
	b = 0;
	// Slider range for the quadratic coefficient.
	bmin=0; bmax=9.9;	
}

/**
 * Restarts from the current h and rotations without a full reset. New trail segments keep the old
 * and new paths from being joined, the start state matches _initialization1, and _constraints1
 * refreshes the rotating-frame values before the redraw. The solver sees the changed state through
 * __pushState on the next step; unlike _initialization1, this keeps the resistance setting.
 */
public void customInit() {
	_view.ballTrail.newSegment();
	_view.ballTrail2.newSegment();
	_view.lonTrail.newSegment();
	t= 0;
	w= 2.0*Math.PI*rotations/86400;
	x= 0;
	y= 1.0+h;
	xr= 0;
	yr= 1.0+h;
	vx=-w*(1.0+h);
	vy= 0;
	_constraints1();
	_view.update();
}

/**
 * Trails record points only while active, so running or stepping turns them on and pausing turns
 * them off.
 */
public void activate() {
	_view.ballTrail.setActive(true);
	_view.ballTrail2.setActive(true);
	_view.lonTrail.setActive(true);
}

public void deactivate() {
	_view.ballTrail.setActive(false);
	_view.ballTrail2.setActive(false);
	_view.lonTrail.setActive(false);
}


//--------------------------------------
//Methods Section
//--------------------------------------


public double _method_for_rotatingDrawingPanel_minimumX() {
  // Both panels span ±(1.05 + h), so the start point at radius 1 + h fits with a margin of 0.05.
  return -1.05-h;
}

public double _method_for_rotatingDrawingPanel_maximumX() {
  return 1.05+h;
}

public double _method_for_rotatingDrawingPanel_minimumY() {
  return -1.05-h;
}

public double _method_for_rotatingDrawingPanel_maximumY() {
  return 1.05+h;
}

public double _method_for_plumbLine_sizeY() {
  // The plumb line's height equals the starting radius 1 + h.
  return 1+h;
}

public double _method_for_lon3_x() {
  // The point (−1/√2, −1/√2) plus the size (√2, √2) reaches (1/√2, 1/√2); both ends lie on the
  // unit circle, giving a diameter at 45 degrees.
  return -1/Math.sqrt(2);
}

public double _method_for_lon3_y() {
  return -1/Math.sqrt(2);
}

public double _method_for_lon3_sizeX() {
  return Math.sqrt(2);
}

public double _method_for_lon3_sizeY() {
  return Math.sqrt(2);
}

public double _method_for_lon4_x() {
  // The point (−1/√2, 1/√2) plus (√2, −√2) reaches (1/√2, −1/√2), the perpendicular diameter.
  return -1/Math.sqrt(2);
}

public double _method_for_lon4_y() {
  return 1/Math.sqrt(2);
}

public double _method_for_lon4_sizeX() {
  return Math.sqrt(2);
}

public double _method_for_lon4_sizeY() {
  return -Math.sqrt(2);
}

public void _method_for_playPauseButton_actionOn() {
  // Trails are switched on before play so the first step is recorded.
  activate();_play();
}

public void _method_for_playPauseButton_actionOff() {
  deactivate();_pause();
}

public void _method_for_stepButton_action() {
  // Trails stay active for this single step only.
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

public boolean _method_for_hSlider_enabled() {
  // The sliders work only while paused, since each change restarts the run through customInit.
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

public boolean _method_for_resistancePanel_visible() {
  // Resistance controls appear only when a resistance model is chosen.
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

public void _method_for_noresButton_action() {
  noRes();
}

public void _method_for_linresButton_action() {
  linearRes();
}

public void _method_for_quadresButton_action() {
  quadraticRes();
}

public double _method_for_inertialDrawingPanel_minimumX() {
  return -1.05-h;
}

public double _method_for_inertialDrawingPanel_maximumX() {
  return 1.05+h;
}

public double _method_for_inertialDrawingPanel_minimumY() {
  return -1.05-h;
}

public double _method_for_inertialDrawingPanel_maximumY() {
  return 1.05+h;
}

/**
 * The rotating group turns by theta = w t, which _constraints1 sets.
 */
public double _method_for_rotateGroup_transformation() {
  return theta;
}

public double _method_for_plumbLine2_sizeY() {
  return 1+h;
}

/**
 * The inertial panel's diagonals reuse the rotating panel's values.
 */
public double _method_for_lon32_x() {
  return -1/Math.sqrt(2);
}

public double _method_for_lon32_y() {
  return -1/Math.sqrt(2);
}

public double _method_for_lon32_sizeX() {
  return Math.sqrt(2);
}

public double _method_for_lon32_sizeY() {
  return Math.sqrt(2);
}

public double _method_for_lon42_x() {
  return -1/Math.sqrt(2);
}

public double _method_for_lon42_y() {
  return 1/Math.sqrt(2);
}

public double _method_for_lon42_sizeX() {
  return Math.sqrt(2);
}

public double _method_for_lon42_sizeY() {
  return -Math.sqrt(2);
}

}
