package users.sgeducation.LTL.point_source_wavefront_LTL_pkg;

import org.colos.ejs.library.LauncherApplet;

/** The start when a web page hosts the simulation. */
@SuppressWarnings("serial")
public class point_source_wavefront_LTLApplet extends LauncherApplet {

	public point_source_wavefront_LTL _model;

	public void init() {
		_model = new point_source_wavefront_LTL(this);
		_model._simulation.initEmersion();
	}
}
