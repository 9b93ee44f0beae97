/* Stand-in for org.opensourcephysics.numerics (Open Source Physics), written for this project:
 * the ODE as an EJS model exposes it (one evolution page with its solver and events). */
package org.opensourcephysics.numerics;

/** An ODE of an EJS model, owning its solver and event solver. */
public interface EJSODE extends ODE {

  ODEInterpolatorEventSolver getEventSolver();

  double getIndependentVariableValue();

  double getInternalStepSize();

  boolean isAccelerationIndependentOfVelocity();

  void initializeSolver();

  /** Asks for a reinitialization of the solver after the user changed the state. */
  void resetSolver();

  /** Asks for a reinitialization of the solver after the model changed the state. */
  void automaticResetSolver();

  /** Advances one display step; returns the time advanced. */
  double step();

  /** Advances one internal step of the solver; returns the time advanced. */
  double solverStep();

  void setSolverClass(Class<?> solverClass);

  /** Chooses the solver by name; returns the class name chosen, or null if unknown. */
  String setSolverClass(String solverName);
}
