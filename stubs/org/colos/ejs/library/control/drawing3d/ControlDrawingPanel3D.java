// Stand-in for the EJS library's ControlDrawingPanel3D, which no registry serves: the panel that the 3D
// elements are drawn in. The camera properties need the renderer that is not rebuilt: taken and left unused.
package org.colos.ejs.library.control.drawing3d;

import java.util.List;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing3d.DrawingPanel3D;
import org.opensourcephysics.drawing3d.Element;

public class ControlDrawingPanel3D extends ControlElement {
  private static final List<String> BOUNDS = List.of("minimumX", "maximumX", "minimumY", "maximumY", "minimumZ", "maximumZ");
  private final DrawingPanel3D panel = new DrawingPanel3D();

  public Object getObject() { return panel; }

  // The bounds are bound to view variables, so every update comes here and repaints the elements too.
  protected void apply(String property, Object value) {
    int k = BOUNDS.indexOf(property);
    if (k >= 0) panel.bounds[k] = number(value);
    panel.repaint();
  }

  protected void add(ControlElement child) { panel.elements.add((Element) child.getObject()); }
}
