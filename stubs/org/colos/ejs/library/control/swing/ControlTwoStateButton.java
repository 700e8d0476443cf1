// Stand-in for the EJS library's ControlTwoStateButton, which no registry serves: a button bound to a
// boolean variable; true shows imageOn and runs actionOn, false shows imageOff and runs actionOff.
package org.colos.ejs.library.control.swing;

import javax.swing.Icon;

import org.colos.ejs.library.control.ControlElement;

public class ControlTwoStateButton extends ControlButton {
  private boolean on;
  private Icon imageOn, imageOff;
  private String actionOn, actionOff;

  protected void pressed() { runAction(on ? actionOn : actionOff); }

  protected void apply(String property, Object value) {
    switch (property) {
      case "variable": on = bool(value); break;
      case "imageOn": imageOn = icon(value); break;
      case "imageOff": imageOff = icon(value); break;
      case "actionOn": actionOn = (String) value; break;
      case "actionOff": actionOff = (String) value; break;
      default: super.apply(property, value);
    }
    button.setIcon(on ? imageOn : imageOff);
  }
}
