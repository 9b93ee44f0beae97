/* Stand-in for org.opensourcephysics.numerics (Open Source Physics), written for this project:
 * drives an adaptive solver over display steps and locates state events by bisection. */
package org.opensourcephysics.numerics;

import java.util.ArrayList;
import java.util.List;

/**
 * Advances the ODE's own state array (the one returned by ode.getState()) in internal adaptive
 * steps of the solver. After every internal step each event is evaluated at the new state; an event
 * happens when its value goes from > 0 before the internal step to <= 0 after it, or is <= 0 after it
 * and was already within the event's tolerance of zero before (at time 0 then). The crossing is
 * then bracketed by bisection in time (each trial is a single solver step of the trial length from
 * the pre-step state) until the value on the positive side is within the event's tolerance, or its
 * maximum number of iterations is used. The state is left at that positive-side point, the event's
 * action runs, and the step ends there.
 */
public class ODEInterpolatorEventSolver {

  private static final int ERROR_NONE = 0;
  private static final int ERROR_NO_SOLVER = 1;
  private static final int ERROR_STEP_UNDERFLOW = 2;
  private static final int ERROR_NOT_FINITE = 3;

  private final ODESolverInterpolator solver;
  private final List<GeneralStateEvent> events = new ArrayList<GeneralStateEvent>();
  private final List<ZenoEffectListener> zenoListeners = new ArrayList<ZenoEffectListener>();
  private double stepSize = 0.1;
  private double absoluteTolerance = 1.0e-6;
  private double relativeTolerance = 1.0e-6;
  private int errorCode = ERROR_NONE;
  private String errorMessage = "";
  private double[] before = new double[0];
  private double[] after = new double[0];
  private double[] trial = new double[0];
  private double[] bracket = new double[0];
  private double[] eventState = new double[0];

  public ODEInterpolatorEventSolver(ODESolverInterpolator solver) {
    this.solver = solver;
  }

  public ODESolverInterpolator getSolver() {
    return solver;
  }

  public void removeAllEvents() {
    events.clear();
  }

  public void addEvent(GeneralStateEvent event) {
    if (event != null && !events.contains(event)) events.add(event);
  }

  public void addZenoEffectListener(ZenoEffectListener listener) {
    if (listener != null && !zenoListeners.contains(listener)) zenoListeners.add(listener);
  }

  /** Sets the step size, prepares the solver with it as first internal step, and reinitializes. */
  public void initialize(double stepSize) {
    this.stepSize = stepSize;
    if (solver != null) {
      solver.initialize(stepSize);
      solver.setTolerances(absoluteTolerance, relativeTolerance);
    }
    reinitialize();
  }

  /** This stand-in has no interpolation to choose. */
  public void setBestInterpolation(boolean best) {
  }

  /** The first internal step is the one set on the solver. */
  public void setEstimateFirstStep(boolean estimate) {
  }

  /** This stand-in never throws on an error: getErrorCode() and getErrorMessage() report it. */
  public void setEnableExceptions(boolean enable) {
  }

  public void setTolerances(double absoluteTolerance, double relativeTolerance) {
    this.absoluteTolerance = absoluteTolerance;
    this.relativeTolerance = relativeTolerance;
    if (solver != null) solver.setTolerances(absoluteTolerance, relativeTolerance);
  }

  /** The length of time step() advances. */
  public void setStepSize(double stepSize) {
    this.stepSize = stepSize;
  }

  /** The next internal step the solver tries. */
  public void setInternalStepSize(double stepSize) {
    if (solver != null) solver.setInternalStepSize(stepSize);
  }

  /**
   * Takes the ODE's current state again (the state array is read afresh on every step) and clears
   * any error.
   */
  public void reinitialize() {
    checkReady();
  }

  /** As reinitialize(), after the user changed the state: also restarts the internal step. */
  public void userReinitialize() {
    if (checkReady()) solver.setInternalStepSize(stepSize);
  }

  /** Advances the ODE's state by the step size (less if an event happens); returns the time advanced. */
  public double step() {
    return advance(stepSize, true);
  }

  /** Takes one internal adaptive step of the solver (less if an event happens); returns the time advanced. */
  public double maxStep() {
    return advance(stepSize < 0.0 ? Double.NEGATIVE_INFINITY : Double.POSITIVE_INFINITY, false);
  }

  public double getIndependentVariableValue() {
    if (solver == null || solver.getODE() == null) return 0.0;
    double[] state = solver.getODE().getState();
    return (state == null || state.length == 0) ? 0.0 : state[state.length - 1];
  }

  /** 0 when fine; 1 no solver or state, 2 step size underflow, 3 state not finite. */
  public int getErrorCode() {
    return errorCode;
  }

  public String getErrorMessage() {
    return errorMessage;
  }

  // ---------------------------------------------------------------- private helpers

  private double advance(double limit, boolean untilDone) {
    if (!checkReady()) return 0.0;
    if (limit == 0.0) return 0.0;
    double[] state = solver.getODE().getState();
    double advanced = 0.0;
    double remaining = limit;
    do {
      System.arraycopy(state, 0, before, 0, state.length);
      System.arraycopy(state, 0, after, 0, state.length);
      double taken = solver.adaptiveStep(after, remaining);
      if (taken == 0.0) {
        setError(ERROR_STEP_UNDERFLOW, "The step size underflowed at t = "
            + state[state.length - 1] + ": the solver cannot meet the tolerances.");
        return advanced;
      }
      if (!isFinite(after)) {
        setError(ERROR_NOT_FINITE, "The state became NaN or infinite after t = "
            + state[state.length - 1] + ".");
        return advanced;
      }
      GeneralStateEvent found = null;
      double foundTime = 0.0;
      for (GeneralStateEvent event : events) {
        if (event.evaluate(before) >= -Math.abs(event.getTolerance()) && event.evaluate(after) <= 0.0) {
          double time = locate(event, taken);
          if (found == null || Math.abs(time) < Math.abs(foundTime)) {
            found = event;
            foundTime = time;
            System.arraycopy(bracket, 0, eventState, 0, state.length);
          }
        }
      }
      if (found != null) {
        System.arraycopy(eventState, 0, state, 0, state.length);
        advanced += foundTime;
        if (advanced == 0.0) {
          for (ZenoEffectListener listener : zenoListeners) listener.zenoEffectAction(found, state);
        }
        found.action();
        return advanced;
      }
      System.arraycopy(after, 0, state, 0, state.length);
      advanced += taken;
      remaining -= taken;
    } while (untilDone && remaining != 0.0);
    return advanced;
  }

  /**
   * Brackets the crossing of event inside the internal step of length taken from 'before'. Leaves
   * the positive-side state in 'bracket' and returns its time from the start of the internal step.
   */
  private double locate(GeneralStateEvent event, double taken) {
    int n = before.length;
    System.arraycopy(before, 0, bracket, 0, n);
    double low = 0.0;
    double high = taken;
    double lowValue = event.evaluate(before);
    double tolerance = Math.abs(event.getTolerance());
    int maxIterations = event.getMaxIterations();
    for (int i = 0; i < maxIterations && lowValue > tolerance; i++) {
      double middle = low + 0.5 * (high - low);
      if (middle == low || middle == high) break;
      // Each trial integrates afresh from the pre-step state in one step, where the library reads
      // the solver's interpolant.
      solver.singleStep(before, middle, trial);
      double value = event.evaluate(trial);
      if (value > 0.0) {
        low = middle;
        lowValue = value;
        System.arraycopy(trial, 0, bracket, 0, n);
      } else {
        high = middle;
      }
    }
    return low;
  }

  private boolean checkReady() {
    errorCode = ERROR_NONE;
    errorMessage = "";
    if (solver == null || solver.getODE() == null) {
      setError(ERROR_NO_SOLVER, "There is no solver (or no ODE) to step.");
      return false;
    }
    double[] state = solver.getODE().getState();
    if (state == null || state.length == 0) {
      setError(ERROR_NO_SOLVER, "The ODE has no state.");
      return false;
    }
    if (!isFinite(state)) {
      setError(ERROR_NOT_FINITE, "The state is NaN or infinite.");
      return false;
    }
    ensureSize(state.length);
    return true;
  }

  private void setError(int code, String message) {
    errorCode = code;
    errorMessage = message;
  }

  private void ensureSize(int n) {
    if (before.length == n) return;
    before = new double[n];
    after = new double[n];
    trial = new double[n];
    bracket = new double[n];
    eventState = new double[n];
  }

  private static boolean isFinite(double[] values) {
    for (double v : values) {
      if (Double.isNaN(v) || Double.isInfinite(v)) return false;
    }
    return true;
  }
}
