// Stand-in for the EJS library's Model, which no registry serves: the base of a simulation's model.
package org.colos.ejs.library;

public abstract class Model {
  public Simulation _simulation;
  private final LauncherApplet applet;

  protected Model(LauncherApplet applet) { this.applet = applet; }

  public boolean _isApplet() { return applet != null; }

  public LauncherApplet _getApplet() { return applet; }

  public abstract void _resetModel();

  public abstract void _step();

  public abstract void _constraints();
}
