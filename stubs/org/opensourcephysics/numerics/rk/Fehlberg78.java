/* Stand-in for org.opensourcephysics.numerics (Open Source Physics), written for this project:
 * the Runge-Kutta-Fehlberg 7(8) embedded pair with adaptive step size. Coefficients from
 * E. Fehlberg, NASA TR R-287 (1968). */
package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODESolverInterpolator;

/**
 * Runge-Kutta-Fehlberg 7(8): 13 stages, a 7th- and an 8th-order solution. The step advances with
 * the 8th-order solution; the difference of the two solutions estimates the error, which is kept
 * below absoluteTolerance + relativeTolerance * |y| in every component.
 */
public class Fehlberg78 implements ODESolverInterpolator {

  private static final int STAGES = 13;
  private static final double SAFETY = 0.9;
  private static final double MIN_FACTOR = 0.2;
  private static final double MAX_FACTOR = 5.0;
  private static final int MAX_REJECTIONS = 200;

  // Stage nodes c_i (each equals the sum of its row of A):
  // 0, 2/27, 1/9, 1/6, 5/12, 1/2, 5/6, 1/6, 2/3, 1/3, 1, 0, 1.
  private static final double[][] A = {
    {},
    { 2.0 / 27.0 },
    { 1.0 / 36.0, 1.0 / 12.0 },
    { 1.0 / 24.0, 0.0, 1.0 / 8.0 },
    { 5.0 / 12.0, 0.0, -25.0 / 16.0, 25.0 / 16.0 },
    { 1.0 / 20.0, 0.0, 0.0, 1.0 / 4.0, 1.0 / 5.0 },
    { -25.0 / 108.0, 0.0, 0.0, 125.0 / 108.0, -65.0 / 27.0, 125.0 / 54.0 },
    { 31.0 / 300.0, 0.0, 0.0, 0.0, 61.0 / 225.0, -2.0 / 9.0, 13.0 / 900.0 },
    { 2.0, 0.0, 0.0, -53.0 / 6.0, 704.0 / 45.0, -107.0 / 9.0, 67.0 / 90.0, 3.0 },
    { -91.0 / 108.0, 0.0, 0.0, 23.0 / 108.0, -976.0 / 135.0, 311.0 / 54.0, -19.0 / 60.0,
      17.0 / 6.0, -1.0 / 12.0 },
    { 2383.0 / 4100.0, 0.0, 0.0, -341.0 / 164.0, 4496.0 / 1025.0, -301.0 / 82.0,
      2133.0 / 4100.0, 45.0 / 82.0, 45.0 / 164.0, 18.0 / 41.0 },
    { 3.0 / 205.0, 0.0, 0.0, 0.0, 0.0, -6.0 / 41.0, -3.0 / 205.0, -3.0 / 41.0, 3.0 / 41.0,
      6.0 / 41.0, 0.0 },
    { -1777.0 / 4100.0, 0.0, 0.0, -341.0 / 164.0, 4496.0 / 1025.0, -289.0 / 82.0,
      2193.0 / 4100.0, 51.0 / 82.0, 33.0 / 164.0, 12.0 / 41.0, 0.0, 1.0 } };

  /** Weights of the 8th-order solution (the one the step keeps). */
  private static final double[] B8 = {
    0.0, 0.0, 0.0, 0.0, 0.0, 34.0 / 105.0, 9.0 / 35.0, 9.0 / 35.0, 9.0 / 280.0, 9.0 / 280.0,
    0.0, 41.0 / 840.0, 41.0 / 840.0 };

  /** 7th-order minus 8th-order weights: 41/840 (k0 + k10 - k11 - k12). */
  private static final double ERROR_WEIGHT = 41.0 / 840.0;

  private final ODE ode;
  private double absoluteTolerance = 1.0e-6;
  private double relativeTolerance = 1.0e-6;
  private double internalStep = 0.1;
  private double[][] k = new double[STAGES][0];
  private double[] stage = new double[0];
  private double[] result = new double[0];

  public Fehlberg78(ODE ode) {
    this.ode = ode;
  }

  @Override
  public ODE getODE() {
    return ode;
  }

  @Override
  public void initialize(double stepSize) {
    internalStep = stepSize;
    double[] state = ode.getState();
    if (state != null) ensureSize(state.length);
  }

  @Override
  public void setTolerances(double absoluteTolerance, double relativeTolerance) {
    this.absoluteTolerance = Math.abs(absoluteTolerance);
    this.relativeTolerance = Math.abs(relativeTolerance);
  }

  @Override
  public void setInternalStepSize(double stepSize) {
    internalStep = stepSize;
  }

  @Override
  public double getInternalStepSize() {
    return internalStep;
  }

  @Override
  public double adaptiveStep(double[] state, double maxLength) {
    if (maxLength == 0.0 || internalStep == 0.0 || Double.isNaN(maxLength)) return 0.0;
    ensureSize(state.length);
    double direction = Math.signum(maxLength);
    double h = direction * Math.abs(internalStep);
    int n = state.length;
    double time = Math.abs(state[n - 1]);
    for (int rejections = 0; rejections <= MAX_REJECTIONS; rejections++) {
      boolean truncated = Math.abs(h) >= Math.abs(maxLength);
      if (truncated) h = maxLength;
      computeStages(state, h);
      double norm = 0.0;
      for (int i = 0; i < n; i++) {
        double y8 = state[i];
        for (int s = 0; s < STAGES; s++) y8 += h * B8[s] * k[s][i];
        result[i] = y8;
        double error = Math.abs(h * ERROR_WEIGHT * (k[0][i] + k[10][i] - k[11][i] - k[12][i]));
        double scale = absoluteTolerance
            + relativeTolerance * Math.max(Math.abs(state[i]), Math.abs(y8));
        double ratio = (scale > 0.0) ? error / scale : (error > 0.0 ? Double.POSITIVE_INFINITY : 0.0);
        if (Double.isNaN(ratio) || Double.isNaN(y8) || Double.isInfinite(y8)) {
          ratio = Double.POSITIVE_INFINITY;
        }
        norm = Math.max(norm, ratio);
      }
      if (norm <= 1.0) {
        double factor = (norm == 0.0) ? MAX_FACTOR
            : Math.min(MAX_FACTOR, Math.max(MIN_FACTOR, SAFETY * Math.pow(norm, -1.0 / 8.0)));
        double proposed = h * factor;
        // A step shortened to reach the end of the interval does not shrink the next trial.
        internalStep = truncated ? direction * Math.max(Math.abs(internalStep), Math.abs(proposed))
            : proposed;
        System.arraycopy(result, 0, state, 0, n);
        return h;
      }
      double factor = Double.isInfinite(norm) ? MIN_FACTOR
          : Math.max(MIN_FACTOR, SAFETY * Math.pow(norm, -1.0 / 8.0));
      h *= factor;
      if (Math.abs(h) <= 16.0 * Math.ulp(time) || Math.abs(h) < Double.MIN_NORMAL) break;
    }
    internalStep = h;
    return 0.0; // the step size underflowed, or every trial was rejected
  }

  @Override
  public void singleStep(double[] from, double length, double[] to) {
    ensureSize(from.length);
    computeStages(from, length);
    int n = from.length;
    for (int i = 0; i < n; i++) {
      double y8 = from[i];
      for (int s = 0; s < STAGES; s++) y8 += length * B8[s] * k[s][i];
      result[i] = y8;
    }
    System.arraycopy(result, 0, to, 0, n);
  }

  /** Fills k[s] with the rates at the 13 stages of a step of length h from y. */
  private void computeStages(double[] y, double h) {
    int n = y.length;
    ode.getRate(y, k[0]);
    for (int s = 1; s < STAGES; s++) {
      double[] row = A[s];
      for (int i = 0; i < n; i++) {
        double sum = 0.0;
        for (int j = 0; j < row.length; j++) {
          if (row[j] != 0.0) sum += row[j] * k[j][i];
        }
        stage[i] = y[i] + h * sum;
      }
      ode.getRate(stage, k[s]);
    }
  }

  private void ensureSize(int n) {
    if (stage.length == n) return;
    k = new double[STAGES][n];
    stage = new double[n];
    result = new double[n];
  }
}
