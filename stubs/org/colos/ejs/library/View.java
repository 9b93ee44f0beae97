/*
 * Stand-in for the EJS runtime (org.colos.ejs.library), written for this project:
 * what the simulations call on their view.
 */
package org.colos.ejs.library;

import java.awt.Component;

import org.colos.ejs.library.control.ControlElement;

public interface View {
  Component getComponent(String name);

  ControlElement getElement(String name);

  /** Takes the model's values and shows them in every element. */
  void update();

  /** Puts every element back to its start. */
  void reset();

  /** Copies one view variable into the model. */
  void read(String variable);

  /** Copies the model's values into the view variables. */
  void propagateValues();

  /** Empties every trail. */
  void resetTraces();
}
