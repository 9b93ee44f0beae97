/* Stand-in for org.opensourcephysics.numerics (Open Source Physics), written for this project:
 * the interface of an adaptive solver as ODEInterpolatorEventSolver drives it. */
package org.opensourcephysics.numerics;

/**
 * An adaptive one-step solver. Implementations have a public constructor taking an ODE. The solver
 * keeps no copy of the state: it works on the arrays passed to it.
 */
public interface ODESolverInterpolator {

  /** The ODE whose rates the solver uses. */
  ODE getODE();

  /** Prepares the solver; stepSize is the first internal step to try. */
  void initialize(double stepSize);

  void setTolerances(double absoluteTolerance, double relativeTolerance);

  /** The next internal step to try (its sign gives the direction). */
  void setInternalStepSize(double stepSize);

  /** The next internal step the solver will try. */
  double getInternalStepSize();

  /**
   * Takes one accepted adaptive step from state, in place, of length at most |maxLength| (in the
   * direction of maxLength). Returns the signed length taken, or 0 when no step could be accepted
   * (the step size underflowed); the state is then left unchanged.
   */
  double adaptiveStep(double[] state, double maxLength);

  /** One step of exactly the given length from 'from' into 'to', without error control. */
  void singleStep(double[] from, double length, double[] to);
}
