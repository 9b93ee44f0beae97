/* Stand-in for org.opensourcephysics.numerics (Open Source Physics), written for this project:
 * told when an event happens again without time advancing. */
package org.opensourcephysics.numerics;

/** Listener called when an event is found with no time advanced since the start of the step. */
public interface ZenoEffectListener {

  /** Returns true if the listener handled the situation. The state may be changed in place. */
  boolean zenoEffectAction(GeneralStateEvent event, double[] state);
}
