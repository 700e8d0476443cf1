// Stand-in for the EJS library's EjsControl, which no registry serves: holds a view's elements, its
// variables and the targets that its actions call.
package org.colos.ejs.library.control;

import java.awt.Frame;
import java.net.URL;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.control.value.Value;

public class EjsControl {
  private final Simulation simulation;
  private final Map<String, Object> targets = new HashMap<>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<>();
  private final Map<String, Value> values = new HashMap<>();
  private final Set<String> listened = new HashSet<>();
  private boolean updateSimulation = true;

  public EjsControl(Simulation simulation, String viewName, Frame frame) { this.simulation = simulation; }

  public void addTarget(String name, Object target) { targets.put(name, target); }

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    elements.put(name, element);
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }

  public ControlElement getConfigurableElement(String name) { return getElement(name); }

  public void setValue(String name, Object value) { values.put(name, new Value(value)); }

  public Value getValue(String name) { return values.get(name); }

  public double getDouble(String name) { return ((Number) getValue(name).getObject()).doubleValue(); }

  public int getInt(String name) { return ((Number) getValue(name).getObject()).intValue(); }

  public void addListener(String name) { listened.add(name); }

  public void setUpdateSimulation(boolean update) { updateSimulation = update; }

  public void setUserCodebase(URL codebase) { } // resources come from the class path

  public void initialize() { } // the values come with the first update

  public void addElementsMenuEntries() { } // this stand-in has no menus

  public void reset() { } // the view restores its own literal properties

  public void propagateValues() { }

  public void read(String name) { }

  public void blockVariable(String name) { }

  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) element.update();
  }

  void variableChanged(String name, Object value) {
    blockVariable(name);
    setValue(name, value);
    if (updateSimulation && listened.contains(name)) read(name);
  }

  boolean isBound(String value) {
    return values.containsKey(value) || value.startsWith("%") && value.endsWith("%");
  }

  /** The value of a view variable, or what the "%target.method()%" expression returns. */
  Object resolve(String value) {
    return values.containsKey(value) ? getValue(value).getObject() : invoke(value.substring(1, value.length() - 1));
  }

  /** Runs "target.method()" on that target, or "method()" on the simulation. */
  Object invoke(String action) {
    int dot = action.indexOf('.');
    Object target = dot < 0 ? simulation : targets.get(action.substring(0, dot));
    try {
      return target.getClass().getMethod(action.substring(dot + 1, action.indexOf('('))).invoke(target);
    } catch (ReflectiveOperationException exc) {
      throw new IllegalStateException(action, exc);
    }
  }
}
