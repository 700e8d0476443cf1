// Stand-in for the EJS library's LauncherApplet, which no registry serves: an applet that shows a
// simulation's window inside itself.
package org.colos.ejs.library;

import javax.swing.JApplet;

import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.swing.ControlFrame;

@SuppressWarnings({"serial", "removal"})
public class LauncherApplet extends JApplet {
  public void captureWindow(Model model, String name) {
    setContentPane(((ControlFrame) ((EjsControl) model._simulation.getView()).getElement(name)).capture());
  }
}
