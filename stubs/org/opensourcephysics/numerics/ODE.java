/* Stand-in for org.opensourcephysics.numerics (Open Source Physics), written for this project:
 * the ordinary differential equation seen by the solvers. */
package org.opensourcephysics.numerics;

/**
 * A system of first-order ordinary differential equations. The last entry of the state is the
 * independent variable (time), whose rate is 1.
 */
public interface ODE {

  /** The state array. Solvers read and write this very array. */
  double[] getState();

  /**
   * Computes the rates of the given state into rate. Solvers call it with a rate array of the
   * state's length.
   */
  void getRate(double[] state, double[] rate);
}
