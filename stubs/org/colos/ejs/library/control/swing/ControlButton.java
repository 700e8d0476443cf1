// Stand-in for the EJS library's ControlButton, which no registry serves: a button that runs an action.
package org.colos.ejs.library.control.swing;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

public class ControlButton extends ControlElement {
  protected final JButton button = new JButton();
  private String action;

  public ControlButton() { button.addActionListener(e -> pressed()); }

  public Object getObject() { return button; }

  protected void pressed() { runAction(action); }

  protected void apply(String property, Object value) {
    if (property.equals("image")) button.setIcon(icon(value));
    if (property.equals("action")) action = (String) value;
  }

  /** An image from a class-path resource. */
  protected static Icon icon(Object path) { return new ImageIcon(ControlButton.class.getResource((String) path)); }
}
