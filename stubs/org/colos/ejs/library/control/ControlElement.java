// Stand-in for the EJS library's ControlElement, which no registry serves: one element of a view. A
// property whose value names a view variable, or is "%target.method()%", is applied again at every update.
package org.colos.ejs.library.control;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class ControlElement {
  EjsControl control;
  private String position;
  private String secondAction;
  private final Map<String, String> bound = new LinkedHashMap<>();

  public ControlElement setProperty(String name, String value) {
    if (name.equals("_ejs_SecondAction_")) secondAction = value;
    else if (name.equals("position")) position = Character.toUpperCase(value.charAt(0)) + value.substring(1); // as BorderLayout names it
    else if (name.equals("parent")) control.getElement(value).add(this);
    else if (control.isBound(value)) {
      bound.put(name, value);
      apply(name, control.resolve(value));
    } else {
      bound.remove(name);
      apply(name, value);
    }
    return this;
  }

  void update() { bound.forEach((name, value) -> apply(name, control.resolve(value))); }

  public abstract Object getObject();

  protected abstract void apply(String property, Object value);

  protected void add(ControlElement child) { }

  /** Adds the child's Swing component to a container, at its "position". */
  protected static void addTo(Container container, ControlElement child) {
    container.add((Component) child.getObject(), child.position);
    container.validate();
  }

  protected void runAction(String action) {
    if (action == null) return;
    control.invoke(action);
    afterChange();
  }

  /** Stores a value that the user gave the element's "variable". */
  protected void changed(Object value) {
    control.variableChanged(bound.get("variable"), value);
    afterChange();
  }

  private void afterChange() { if (secondAction != null) control.invoke(secondAction); }

  protected static double number(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble((String) value);
  }

  protected static boolean bool(Object value) { return Boolean.TRUE.equals(value) || "true".equals(value); }

  protected static Dimension dimension(Object value) {
    String[] size = ((String) value).split(",");
    return new Dimension(Integer.parseInt(size[0].trim()), Integer.parseInt(size[1].trim()));
  }

  /** A colour by name, such as "red", or as "r,g,b,a". */
  protected static Color color(Object value) {
    String[] parts = ((String) value).split(",");
    if (parts.length == 1) {
      try {
        return (Color) Color.class.getField(parts[0].trim()).get(null);
      } catch (ReflectiveOperationException exc) {
        throw new IllegalArgumentException("no colour " + value, exc);
      }
    }
    int[] rgba = new int[4];
    for (int k = 0; k < 4; k++) rgba[k] = Integer.parseInt(parts[k].trim());
    return new Color(rgba[0], rgba[1], rgba[2], rgba[3]);
  }
}
