/*
 * Stand-in for the EJS runtime (org.colos.ejs.library.control), written for this project:
 * holds a view's elements and variables and binds them to the model through named targets.
 */
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.colos.ejs.library.View;

public class EjsControl {
  private final Object defaultTarget;
  private final String replaceName;
  private final Map<String, Object> targets = new HashMap<String, Object>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<String, ControlElement>();
  private final Map<String, Object> variables = new HashMap<String, Object>();
  private final Map<String, List<String>> listeners = new HashMap<String, List<String>>();
  private boolean updateSimulation = true;

  /**
   * @param defaultTarget what calls without a target go to
   * @param replaceName a window to build as a plain panel, for a caller to embed, or null
   * @param owner the frame that owns the view's dialogs
   */
  public EjsControl(Object defaultTarget, String replaceName, Frame owner) {
    this.defaultTarget = defaultTarget;
    this.replaceName = replaceName;
  }

  /** The screen that windows open on is the default one in this stand-in. */
  public static void setDefaultScreen(int screen) {
  }

  public void addTarget(String name, Object target) {
    targets.put(name, target);
  }

  /** Resources are looked up on the class path, so no code base is kept. */
  public void setUserCodebase(URL codebase) {
  }

  /** The view builds its elements itself afterwards, so there is nothing to prepare. */
  public void initialize() {
  }

  /** The tools menu with entries for new elements is not offered by this stand-in. */
  public void addElementsMenuEntries() {
  }

  /** While false, a user's change to a variable does not reach the listeners. */
  public void setUpdateSimulation(boolean update) {
    updateSimulation = update;
  }

  // --- elements

  public ControlElement addElement(ControlElement element, String name) {
    element.attach(this, name);
    elements.put(name, element);
    return element;
  }

  public ControlElement getElement(String name) {
    return elements.get(name);
  }

  public Component getComponent(String name) {
    Object object = elements.get(name).getObject();
    return object instanceof Component ? (Component) object : null;
  }

  /** Whether the window of this name is built as a plain panel. */
  public boolean isReplaced(String windowName) {
    return windowName.equals(replaceName);
  }

  public void update() {
    if (this instanceof View) ((View) this).propagateValues();
    for (ControlElement element : elements.values()) element.update();
  }

  public void reset() {
    resetTraces();
  }

  public void resetTraces() {
    for (ControlElement element : elements.values()) element.clear();
  }

  // --- variables

  public void setValue(String name, double value) {
    variables.put(name, value);
  }

  public void setValue(String name, boolean value) {
    variables.put(name, value);
  }

  public double getDouble(String name) {
    return ((Number) variables.get(name)).doubleValue();
  }

  public boolean getBoolean(String name) {
    return (Boolean) variables.get(name);
  }

  boolean hasVariable(String name) {
    return variables.containsKey(name);
  }

  Object getValue(String name) {
    return variables.get(name);
  }

  /** Runs the call each time the user changes the variable. */
  public void addListener(String variable, String call) {
    listeners.computeIfAbsent(variable, key -> new ArrayList<String>()).add(call);
  }

  void userSetVariable(String name, Object value) {
    variables.put(name, value);
    if (!updateSimulation) return;
    for (String call : listeners.getOrDefault(name, new ArrayList<String>())) invoke(call);
  }

  // --- calls: "target.method()", "method()" or "method(\"text\")"

  Object evaluate(String expression) {
    return invoke(expression);
  }

  Object invoke(String call) {
    int open = call.indexOf('(');
    String path = call.substring(0, open).trim();
    String argument = call.substring(open + 1, call.lastIndexOf(')')).trim();
    int dot = path.lastIndexOf('.');
    Object target = dot < 0 ? defaultTarget : targets.get(path.substring(0, dot));
    String methodName = path.substring(dot + 1);
    try {
      if (argument.isEmpty()) return target.getClass().getMethod(methodName).invoke(target);
      Method method = target.getClass().getMethod(methodName, String.class);
      return method.invoke(target, argument.substring(1, argument.length() - 1));
    } catch (ReflectiveOperationException exc) {
      throw new IllegalStateException("Cannot call " + call, exc);
    }
  }
}
