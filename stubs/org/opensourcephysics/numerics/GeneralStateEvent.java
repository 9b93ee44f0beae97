/* Stand-in for org.opensourcephysics.numerics (Open Source Physics), written for this project:
 * a state event watched by ODEInterpolatorEventSolver. */
package org.opensourcephysics.numerics;

/**
 * An event defined by a function of the state. ODEInterpolatorEventSolver treats the event as
 * happening where evaluate(state) goes from a positive value, or one within the tolerance of zero,
 * to a value <= 0 (this is what type 2 means; this stand-in handles every type that way).
 */
public interface GeneralStateEvent {

  int getTypeOfEvent();

  /** The root-finding method; this stand-in always bisects. */
  int getRootFindingMethod();

  /** The maximum number of bisection iterations. */
  int getMaxIterations();

  /** The event is located when its value is in (0, tolerance], or at once from a start in [-tolerance, 0]. */
  double getTolerance();

  double evaluate(double[] state);

  /** Runs when the event happens, with the ODE's state at the event. */
  boolean action();
}
