// Stand-in for the EJS library's ControlFrame, which no registry serves: a view's window.
package org.colos.ejs.library.control.swing;

import java.awt.Container;

import javax.swing.JFrame;

import org.colos.ejs.library.control.ControlElement;

public class ControlFrame extends ControlElement {
  private final JFrame frame = new JFrame();
  private boolean captured;

  public Object getObject() { return frame; }

  protected void apply(String property, Object value) {
    switch (property) {
      case "title": frame.setTitle((String) value); break;
      case "size": frame.setSize(dimension(value)); break;
      case "visible": frame.setVisible(!captured && bool(value)); break;
      case "exit": if (bool(value)) frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE); break;
      case "background": frame.getContentPane().setBackground(color(value)); break;
      default: // "layout" is the content pane's own border layout; "waitForReset" needs no waiting here
    }
  }

  protected void add(ControlElement child) { addTo(frame.getContentPane(), child); }

  /** Hides the window for good and gives up its content, for an applet to show. */
  public Container capture() {
    captured = true;
    frame.setVisible(false);
    return frame.getContentPane();
  }
}
