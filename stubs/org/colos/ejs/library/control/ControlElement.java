/*
 * Stand-in for the EJS runtime (org.colos.ejs.library.control), written for this project:
 * one element of a view, set up through named properties.
 *
 * A property's value is a constant; the name of a view variable (for the properties in BINDABLE and
 * those whose names start with size or input),
 * shown on every update and, for input elements, written back; an expression "%target.method()%",
 * called on every update; or, for the properties in ACTIONS, a call "target.method()" run on input.
 */
package org.colos.ejs.library.control;

import java.awt.Color;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public abstract class ControlElement {
  private static final List<String> ACTIONS = Arrays.asList("action", "actionOn", "actionOff", "_ejs_SecondAction_");
  private static final List<String> BINDABLE = Arrays.asList("variable", "visible", "enabled", "x", "y", "z",
      "minimum", "maximum", "drawingFill");

  protected EjsControl control;
  protected String name;
  private String position = "center";
  private Object object;
  private final Map<String, String> bindings = new LinkedHashMap<String, String>();
  private final Map<String, String> actions = new HashMap<String, String>();
  private final Map<String, Object> shown = new HashMap<String, Object>();

  /** Builds the object that this element shows; the element's control and name are known by then. */
  protected abstract Object create();

  /** Gives the object a property's value: a String for a constant, else what its binding yields. */
  protected abstract void apply(String property, Object value);

  /** Takes a child element (containers only). */
  protected void addChild(ControlElement child) {
  }

  /** Runs after every update, once the bound values are applied. */
  protected void updated() {
  }

  /** Empties what the element has gathered (trails). */
  protected void clear() {
  }

  final void attach(EjsControl control, String name) {
    this.control = control;
    this.name = name;
    object = create();
  }

  public Object getObject() {
    return object;
  }

  public ControlElement setProperty(String property, String value) {
    shown.clear();
    if (ACTIONS.contains(property)) {
      actions.put(property, value);
    } else if ("parent".equals(property)) {
      control.getElement(value).addChild(this);
    } else if ("position".equals(property)) {
      position = value;
    } else if (value.length() > 2 && value.startsWith("%") && value.endsWith("%")) {
      bindings.put(property, value.substring(1, value.length() - 1));
    } else if ((BINDABLE.contains(property) || property.startsWith("size") || property.startsWith("input"))
        && control.hasVariable(value)) {
      bindings.put(property, value);
    } else {
      bindings.remove(property);
      apply(property, value);
    }
    return this;
  }

  void update() {
    for (Map.Entry<String, String> binding : bindings.entrySet()) {
      String property = binding.getKey();
      String source = binding.getValue();
      Object value = control.hasVariable(source) ? control.getValue(source) : control.evaluate(source);
      boolean known = shown.containsKey(property);
      if (!Objects.equals(shown.put(property, value), value) || !known) apply(property, value);
    }
    updated();
  }

  /** The variable a property is bound to, or null. */
  protected String getVariable(String property) {
    String source = bindings.get(property);
    return source != null && control.hasVariable(source) ? source : null;
  }

  /**
   * The user gave this element a value: the variable bound to the property takes it and its
   * listeners run, then the given action, then the second action.
   */
  protected void userInput(String property, Object value, String action) {
    String variable = getVariable(property);
    if (variable != null) control.userSetVariable(variable, value);
    runAction(action);
    runAction("_ejs_SecondAction_");
  }

  /** Where a child sits in its parent: "center", "north", ... */
  protected static String getPosition(ControlElement child) {
    return child.position;
  }

  private void runAction(String action) {
    String call = action == null ? null : actions.get(action);
    if (call != null) control.invoke(call);
  }

  // --- conversions of property values

  protected static double toDouble(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString().trim());
  }

  protected static boolean toBoolean(Object value) {
    return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(value.toString().trim());
  }

  /** A colour by its name ("red", "BLUE") or as "r,g,b,a". */
  protected static Color toColor(Object value) {
    String text = value.toString().trim();
    if (text.contains(",")) {
      int[] c = Arrays.stream(text.split(",")).mapToInt(s -> Integer.parseInt(s.trim())).toArray();
      return new Color(c[0], c[1], c[2], c[3]);
    }
    try {
      Field field = Color.class.getField(text.toLowerCase());
      return (Color) field.get(null);
    } catch (ReflectiveOperationException exc) {
      return Color.black;
    }
  }
}
