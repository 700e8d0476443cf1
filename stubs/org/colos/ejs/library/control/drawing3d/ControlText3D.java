// Stand-in for the EJS library's ControlText3D, which no registry serves: a text in the 3D panel.
package org.colos.ejs.library.control.drawing3d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing3d.ElementText;

public class ControlText3D extends ControlElement {
  private final ElementText text = new ElementText();

  public Object getObject() { return text; }

  protected void apply(String property, Object value) {
    switch (property) {
      case "y": text.y = number(value); break;
      case "z": text.z = number(value); break;
      case "text": text.text = (String) value; break;
      case "elementposition": text.centered = value.equals("CENTERED"); break;
      case "visible": text.visible = bool(value); break;
      case "lineColor": text.line = color(value); break;
      case "fillColor": text.fill = color(value); break;
      default: // "x" is the depth, which a drawing along the x axis does not show
    }
  }
}
