// Stand-in for the EJS library's View, which no registry serves: what a simulation asks of its view.
package org.colos.ejs.library;

import org.colos.ejs.library.control.ControlElement;

public interface View {
  ControlElement getConfigurableElement(String name);

  void reset();

  void update();
}
