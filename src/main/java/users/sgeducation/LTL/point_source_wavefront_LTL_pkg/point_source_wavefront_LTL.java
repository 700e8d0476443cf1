package users.sgeducation.LTL.point_source_wavefront_LTL_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;

/**
 * The model: n spherical wavefronts spreading from a point source at the origin, g apart, each at
 * its speed v[i], starting again at the source when its radius reaches size.
 */
public class point_source_wavefront_LTL extends Model {

	public point_source_wavefront_LTLView _view;

	public double range, xmin, xmax, ymin, ymax, zmin, zmax, size, t, dt, g;
	public int n = 10, i;
	public double[] r = new double[n], v = new double[n];

	public static void main(String[] args) { new point_source_wavefront_LTL(null); }

	public point_source_wavefront_LTL(LauncherApplet _applet) {
		super(_applet);
		new point_source_wavefront_LTLSimulation(this, null, null, null, _applet == null);
	}

	public void _resetModel() {
		range = 1;
		xmin = ymin = zmin = -range;
		xmax = ymax = zmax = range;
		size = range;
		g = size / n;
		for (i = 0; i < n; i++) v[i] = 0.1;
		t = 0;
		dt = 0.05;
		_constraints();
	}

	public void _constraints() {
		for (i = 0; i < n; i++) r[i] = (i * g + v[i] * t) % size;
	}

	public void _step() {
		t += dt;
		_constraints();
	}

	public int _getPreferredStepsPerDisplay() { return 1; }

	public void _method_for_playPauseButton_actionOn() { _simulation.play(); }

	public void _method_for_playPauseButton_actionOff() { _simulation.pause(); }

	public void _method_for_resetButton_action() { _simulation.reset(); }

	public boolean _method_for_warningText3D_visible() { return _simulation.isPaused(); }
}
