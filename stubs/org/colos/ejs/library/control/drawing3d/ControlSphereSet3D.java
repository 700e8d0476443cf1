// Stand-in for the EJS library's ControlSphereSet3D, which no registry serves: a set of spheres.
package org.colos.ejs.library.control.drawing3d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing3d.Set;

public class ControlSphereSet3D extends ControlElement {
  private final Set set = new Set();

  public Object getObject() { return set; }

  protected void apply(String property, Object value) {
    switch (property) {
      case "numberOfElements": set.number = (int) number(value); break;
      case "y": set.y = number(value); break;
      case "z": set.z = number(value); break;
      case "radius": set.radii = value instanceof double[] ? (double[]) value : new double[] {number(value)}; break;
      case "fillColor": set.fill = color(value); break;
      case "drawingLines": set.lines = bool(value); break;
      default: // "x" is the depth, which a drawing along the x axis does not show; "depthFactor" needs the renderer
    }
  }
}
