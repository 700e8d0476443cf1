/*
 * Builds the simulation object that ties the model to its Swing/3D view and sets how it starts.
 * The constructor sets up the model-view link: it registers the model, creates the view, sets the
 * frame rate and steps per display, resets, builds the description panel and chooses a locale.
 * setViewLocale reapplies each element's visible text and images before the library's own locale
 * handling. initEmersion attaches a MoodleConnection only when the hosting applet passes every
 * required parameter.
 */
package users.sgeducation.LTL.point_source_wavefront_LTL_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.MoodleConnection;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;

@SuppressWarnings("serial")
class point_source_wavefront_LTLSimulation extends Simulation {

	public point_source_wavefront_LTLSimulation(final point_source_wavefront_LTL _model, final String _viewName, final Frame _frame, final URL _codebase, final boolean _isStandAlone) {
		
		videoUtil = new VideoUtil();

		/** Whether the simulation runs inside of EJS, taken from the osp_ejs system property. */
		boolean isRunningInEjs = true;

		// System.getProperty can throw a SecurityException under a security manager, such as in an
		// applet, so any exception counts as not running inside EJS.
		try {
			if (!"true".equals(System.getProperty("osp_ejs"))) isRunningInEjs = false;
		} catch (Exception exc) { isRunningInEjs = false; }
		setUnderEjs(isRunningInEjs);

		setCodebase(_codebase);
		// setModel must run before the view is built, because the view constructor reads the model
		// back through getModel() and casts it.
		setModel(_model);

		_model._simulation = this;
		
		setView(_model._view = new point_source_wavefront_LTLView(this,_viewName,_frame));
		
		// Only in applet mode does the applet capture the window named "drawingFrame", the same
		// name getMainWindow and getWindowsList report.
		if (_model._isApplet()) _model._getApplet().captureWindow(_model,"drawingFrame"); 

		// The display refreshes at 20 frames per second.
		setFPS(20);

		setStepsPerDisplay(_model._getPreferredStepsPerDisplay());

		// Both branches reset and turn autoplay off; they differ only in order, with stand-alone
		// runs disabling autoplay before the reset and embedded runs after it.
		if (_isStandAlone) {
			setAutoplay(false);
			reset();
		}
		else {
			reset();
			setAutoplay(false);
		}

		recreateDescriptionPanel();

		// A "locale" parameter on the hosting applet takes priority; otherwise the current locale
		// item is reapplied.
		if (_model._getApplet()!=null && _model._getApplet().getParameter("locale") != null)
			setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")), false);
		else setLocaleItem(getLocaleItem(), false);
	}

	/**
	 * Returns the names of the windows that this simulation uses
	 */
	public List<String> getWindowsList() {
		// The list has exactly one entry, the frame that createControl builds in the view.
		List<String> windowsList = new ArrayList<String>();
		windowsList.add("drawingFrame");
		return windowsList;
	}

	/**
	 * Gets the title of the default window
	 */
	public String getMainWindow() { return "drawingFrame"; }

	protected void setViewLocale() {

		// These titles, sizes, texts and images repeat the values set in createControl; elements
		// fetched here with no setProperty call have no localized properties in this method.
		getView().getConfigurableElement("drawingFrame").setProperty("title","Frame").setProperty("size","448,447"); 
		getView().getConfigurableElement("buttonsPanel"); 
		getView().getConfigurableElement("playPauseButton").setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif").setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"); 
		getView().getConfigurableElement("resetButton").setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif"); 
		getView().getConfigurableElement("aFieldLabel").setProperty("text","  time (s)="); 
		getView().getConfigurableElement("aField").setProperty("format","0.00").setProperty("size","50,30"); 
		getView().getConfigurableElement("drawingPanel3D"); 
		getView().getConfigurableElement("sphereSet3D"); 
		getView().getConfigurableElement("text3D").setProperty("text","left-click and drag to rotate"); 
		getView().getConfigurableElement("warningText3D").setProperty("text","simulation paused"); 
		super.setViewLocale();
	}

	/**
	 * Opens a Moodle connection when the hosting applet supplies the required parameters, and returns the applet.
	 */
	public LauncherApplet initEmersion() {
		LauncherApplet currentEApplet = super.initEmersion();

		if (currentEApplet != null) { // There is a container for the simulation
		  // All six applet parameters must be non-null; if any is missing, no MoodleConnection is
		  // created here and the applet, possibly null, is returned as is.
		  if (currentEApplet.getParameter("moodle_upload_file") != null && currentEApplet.getParameter("ejsapp_id") != null &&
				                currentEApplet.getParameter("user_id") != null && currentEApplet.getParameter("context_id") != null &&
				                currentEApplet.getParameter("language") != null && currentEApplet.getParameter("username") != null) {
			  eMersion = new MoodleConnection(currentEApplet, this);
		  }
		}
		return currentEApplet;
	}
}
