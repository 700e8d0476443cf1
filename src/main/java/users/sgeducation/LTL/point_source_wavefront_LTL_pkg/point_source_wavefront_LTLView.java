/*
 * Connects the model's fields to EJS Swing and 3D controls inside one frame: a button bar with
 * play/pause, reset and a time field, and a 3D panel showing a set of spheres plus two text
 * labels. Model values flow to the controls through propagateValues and come back through
 * read(name) when a listened-to control changes. Each variable has a flag that blockVariable
 * clears to stop propagateValues writing it. read(name) and reset set the flags again. The
 * constructor must reset the model, build the controls on the Swing event thread and only then
 * register the listeners.
 */
package users.sgeducation.LTL.point_source_wavefront_LTL_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.drawing3d.ControlDrawingPanel3D;
import org.colos.ejs.library.control.drawing3d.ControlSphereSet3D;
import org.colos.ejs.library.control.drawing3d.ControlText3D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.opensourcephysics.drawing3d.DrawingPanel3D;
import org.opensourcephysics.drawing3d.ElementText;
import org.opensourcephysics.drawing3d.Set;

/**
 * point_source_wavefront_LTLView allows the user to change among different "views" or "panels" of the simulation
 */
class point_source_wavefront_LTLView extends EjsControl implements View {


////////////////////////////////////////////////////////////////////////////
//                       OBJECT DECLARATIONS 
////////////////////////////////////////////////////////////////////////////

  /** A reference to the simulation using the view (null if none) */
  private point_source_wavefront_LTLSimulation _simulation = null;
  /** A reference to the model (null if none) */
  private point_source_wavefront_LTL _model = null;

  // Readable elements
  public Component drawingFrame;
  /**
   * These public fields stay null until createControl runs, and each holds the object returned by
   * getObject for the element of the same name.
   */
  public JPanel buttonsPanel;
  public JButton playPauseButton;
  public JButton resetButton;
  public JLabel aFieldLabel;
  public JTextField aField;
  public DrawingPanel3D drawingPanel3D;
  public Set sphereSet3D;
  public ElementText text3D;
  public ElementText warningText3D;

  // Variables used to decide if a given variable needs to be updated in the model
  private boolean __range_canBeChanged__ = true; // field range
  /**
   * Each flag is true while propagateValues may write that model variable into the view;
   * blockVariable sets it false, and read(name) or reset set it back to true.
   */
  private boolean __xmin_canBeChanged__ = true; // field xmin
  private boolean __xmax_canBeChanged__ = true; // field xmax
  private boolean __ymin_canBeChanged__ = true; // field ymin
  private boolean __ymax_canBeChanged__ = true; // field ymax
  private boolean __zmin_canBeChanged__ = true; // field zmin
  private boolean __zmax_canBeChanged__ = true; // field zmax
  private boolean __size_canBeChanged__ = true; // field size
  private boolean __t_canBeChanged__ = true; // field t
  private boolean __dt_canBeChanged__ = true; // field dt
  private boolean __g_canBeChanged__ = true; // field g
  private boolean __n_canBeChanged__ = true; // field n
  private boolean __i_canBeChanged__ = true; // field i
  private boolean __r_canBeChanged__ = true; // field r
  private boolean __v_canBeChanged__ = true; // field v

////////////////////////////////////////////////////////////////////////////
//                            CONSTRUCTOR 
////////////////////////////////////////////////////////////////////////////

  /**
   * point_source_wavefront_LTLView constructor
   * @param simulation Simulation 
   * @param _viewName String
   * @param _frame Frame
   */
	public point_source_wavefront_LTLView(final point_source_wavefront_LTLSimulation simulation, final String _viewName, final Frame _frame) {
		super(simulation,_viewName,_frame);
		_simulation = simulation;
		// The cast works because the simulation constructor calls setModel with this package's
		// model before it creates the view.
		_model = (point_source_wavefront_LTL) _simulation.getModel();
		_model._view = this;
		// Registering the targets under "_simulation" and "_model" lets action strings such as
		// "_model._method_for_resetButton_action()" in createControl reach these objects.
		addTarget("_simulation",_simulation);
		addTarget("_model",_model);
		// The model is reset before initialize and before the controls exist, so the first values
		// pushed into them are the reset values.
		_model._resetModel();
		initialize();

		// While updating the simulation is switched off here, the setup calls below can run
		// update(); it is switched back on once the controls are built and filled.
		setUpdateSimulation(false);

		// If the jnlp.codebase property is missing or not a valid URL, the exception is ignored
		// and no user codebase is set.
		try { setUserCodebase(new URL(System.getProperty("jnlp.codebase"))); }
		catch (Exception exc) { } // No usable JNLP codebase; keep the default
		update();

        // invokeAndWait blocks until createControl has finished, so the menu entries and the
        // following update() see every element; if it fails, the trace is printed and construction
        // goes on.
        if (SwingUtilities.isEventDispatchThread()) { createControl();
        } else { // Not in the dispatch thread, so create the gui in the dispatch thread to avoid deadlock
             try { SwingUtilities.invokeAndWait(new Runnable() {
             public void run() { createControl(); }
           });
           } catch (InvocationTargetException exc) { exc.printStackTrace(); } 
           catch (InterruptedException exc) { exc.printStackTrace(); }
        }
        addElementsMenuEntries ();    
        // This second update runs after the controls exist, so it fills them with the current
        // model values.
        update();

		setUpdateSimulation(true);

		// Listeners are added last, one for each name handled in read(name), so the setup updates
		// above do not trigger reads back into the model.
		addListener("range");
		addListener("xmin");
		addListener("xmax");
		addListener("ymin");
		addListener("ymax");
		addListener("zmin");
		addListener("zmax");
		addListener("size");
		addListener("t");
		addListener("dt");
		addListener("g");
		addListener("n");
		addListener("i");
		addListener("r");
		addListener("v");

	}

////////////////////////////////////////////////////////////////////////////
//                     READING AND WRITTING CUSTOM FIELDS 
////////////////////////////////////////////////////////////////////////////

	/** Read variables in this view, to be overwritten */
	public void read() {		
	}

    /**
     * Copies one changed control value into the model and unblocks that variable; doubles use
     * getDouble, n and i use getInt, and r and v are copied element by element.
     */
    public void read(String name) { 
		if ("range".equals(name)) {
			_model.range = getDouble("range");
			__range_canBeChanged__ = true;
		}
		if ("xmin".equals(name)) {
			_model.xmin = getDouble("xmin");
			__xmin_canBeChanged__ = true;
		}
		if ("xmax".equals(name)) {
			_model.xmax = getDouble("xmax");
			__xmax_canBeChanged__ = true;
		}
		if ("ymin".equals(name)) {
			_model.ymin = getDouble("ymin");
			__ymin_canBeChanged__ = true;
		}
		if ("ymax".equals(name)) {
			_model.ymax = getDouble("ymax");
			__ymax_canBeChanged__ = true;
		}
		if ("zmin".equals(name)) {
			_model.zmin = getDouble("zmin");
			__zmin_canBeChanged__ = true;
		}
		if ("zmax".equals(name)) {
			_model.zmax = getDouble("zmax");
			__zmax_canBeChanged__ = true;
		}
		if ("size".equals(name)) {
			_model.size = getDouble("size");
			__size_canBeChanged__ = true;
		}
		if ("t".equals(name)) {
			_model.t = getDouble("t");
			__t_canBeChanged__ = true;
		}
		if ("dt".equals(name)) {
			_model.dt = getDouble("dt");
			__dt_canBeChanged__ = true;
		}
		if ("g".equals(name)) {
			_model.g = getDouble("g");
			__g_canBeChanged__ = true;
		}
		if ("n".equals(name)) {
			_model.n = getInt("n");
			__n_canBeChanged__ = true;
		}
		if ("i".equals(name)) {
			_model.i = getInt("i");
			__i_canBeChanged__ = true;
		}
		if ("r".equals(name)) {
			// Copies only up to the shorter length, keeping the model's own array: a view array of
			// 5 into a model array of 3 copies 3 values, and a view array of 2 leaves model
			// elements 2 and beyond unchanged.
			double [] rTemp = (double[]) getValue("r").getObject();
			int len = rTemp.length;
			if (len > _model.r.length) len = _model.r.length;
			for (int i=0; i<len; i++) _model.r[i] = rTemp[i];
			__r_canBeChanged__ = true;
		}
		if ("v".equals(name)) {
			double [] vTemp = (double[]) getValue("v").getObject();
			int len = vTemp.length;
			if (len > _model.v.length) len = _model.v.length;
			for (int i=0; i<len; i++) _model.v[i] = vTemp[i];
			__v_canBeChanged__ = true;
		}
	}

	/** Write variables in this view */
	public void propagateValues() {
		// Play state is always pushed, unblocked, because playPauseButton binds its "variable"
		// property to _isPaused.
		setValue("_isPlaying", _simulation.isPlaying());
		setValue("_isPaused", _simulation.isPaused());
		// A blocked variable keeps whatever the control shows until read or reset clears its
		// block.
		if (__range_canBeChanged__) setValue("range",_model.range);
		if (__xmin_canBeChanged__) setValue("xmin",_model.xmin);
		if (__xmax_canBeChanged__) setValue("xmax",_model.xmax);
		if (__ymin_canBeChanged__) setValue("ymin",_model.ymin);
		if (__ymax_canBeChanged__) setValue("ymax",_model.ymax);
		if (__zmin_canBeChanged__) setValue("zmin",_model.zmin);
		if (__zmax_canBeChanged__) setValue("zmax",_model.zmax);
		if (__size_canBeChanged__) setValue("size",_model.size);
		if (__t_canBeChanged__) setValue("t",_model.t);
		if (__dt_canBeChanged__) setValue("dt",_model.dt);
		if (__g_canBeChanged__) setValue("g",_model.g);
		if (__n_canBeChanged__) setValue("n",_model.n);
		if (__i_canBeChanged__) setValue("i",_model.i);
		if (__r_canBeChanged__) setValue("r",_model.r);
		if (__v_canBeChanged__) setValue("v",_model.v);
	}

	/** Block a given variable */
	public void blockVariable(String id) {
		// Each test is independent, so an id matching none of the fifteen names changes nothing.
		if ("range".equals(id)) __range_canBeChanged__ = false;
		if ("xmin".equals(id)) __xmin_canBeChanged__ = false;
		if ("xmax".equals(id)) __xmax_canBeChanged__ = false;
		if ("ymin".equals(id)) __ymin_canBeChanged__ = false;
		if ("ymax".equals(id)) __ymax_canBeChanged__ = false;
		if ("zmin".equals(id)) __zmin_canBeChanged__ = false;
		if ("zmax".equals(id)) __zmax_canBeChanged__ = false;
		if ("size".equals(id)) __size_canBeChanged__ = false;
		if ("t".equals(id)) __t_canBeChanged__ = false;
		if ("dt".equals(id)) __dt_canBeChanged__ = false;
		if ("g".equals(id)) __g_canBeChanged__ = false;
		if ("n".equals(id)) __n_canBeChanged__ = false;
		if ("i".equals(id)) __i_canBeChanged__ = false;
		if ("r".equals(id)) __r_canBeChanged__ = false;
		if ("v".equals(id)) __v_canBeChanged__ = false;
	}

////////////////////////////////////////////////////////////////////////////
//                    createControl METHOD
////////////////////////////////////////////////////////////////////////////

	/** Creates the different elements in the view */
	private void createControl() {
    	// This invisible 100 by 100 frame is added before any visible element and is never given a
    	// parent or children here.
    	addElement(new ControlFrame(),"_TOP_SECRET_")
			.setProperty("waitForReset","true") 
			.setProperty("visible","false") 
			.setProperty("background","green") 
			.setProperty("size","100,100"); 
		// Every element gets the same "_ejs_SecondAction_" of updateAfterModelAction(); property
		// values are strings the control parses, and getObject returns the underlying Swing or 3D
		// object.
		drawingFrame = (Component) addElement(new ControlFrame(),"drawingFrame")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()") 
			.setProperty("exit","true") 
			.setProperty("waitForReset","true") 
			.setProperty("title","Frame") 
			.setProperty("layout","border") 
			.setProperty("visible","true") 
			.setProperty("size","448,447") 
			.getObject(); 
		buttonsPanel = (JPanel) addElement(new ControlPanel(),"buttonsPanel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()") 
			.setProperty("position","south") 
			.setProperty("parent","drawingFrame") 
			.setProperty("layout","FLOW:center,0,0") 
			.setProperty("borderType","LOWERED_ETCHED") 
			.getObject(); 
		// The two-state button follows _isPaused and calls one model method in the "on" state and
		// another in the "off" state.
		playPauseButton = (JButton) addElement(new ControlTwoStateButton(),"playPauseButton")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()") 
			.setProperty("parent","buttonsPanel") 
			.setProperty("variable","_isPaused") 
			.setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif") 
			.setProperty("actionOn","_model._method_for_playPauseButton_actionOn()") 
			.setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif") 
			.setProperty("actionOff","_model._method_for_playPauseButton_actionOff()") 
			.getObject(); 
		resetButton = (JButton) addElement(new ControlButton(),"resetButton")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()") 
			.setProperty("parent","buttonsPanel") 
			.setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif") 
			.setProperty("action","_model._method_for_resetButton_action()") 
			.getObject(); 
		aFieldLabel = (JLabel) addElement(new ControlLabel(),"aFieldLabel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()") 
			.setProperty("parent","buttonsPanel") 
			.setProperty("text","  time (s)=") 
			.getObject(); 
		// The field binds to model variable t and shows it with pattern "0.00", so 1.236 displays
		// as 1.24; an edit comes back to the model through read("t").
		aField = (JTextField) addElement(new ControlParsedNumberField(),"aField")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()") 
			.setProperty("parent","buttonsPanel") 
			.setProperty("variable","t") 
			.setProperty("format","0.00") 
			.setProperty("size","50,30") 
			.getObject(); 
		// The six axis limits are bound by name to model variables, so changing xmin through zmax
		// in the model resizes the 3D box on the next propagate; the camera starts at azimuth 0.4
		// and distance 5.0.
		drawingPanel3D = (DrawingPanel3D) addElement(new ControlDrawingPanel3D(),"drawingPanel3D")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()") 
			.setProperty("position","center") 
			.setProperty("parent","drawingFrame") 
			.setProperty("minimumX","xmin") 
			.setProperty("maximumX","xmax") 
			.setProperty("minimumY","ymin") 
			.setProperty("maximumY","ymax") 
			.setProperty("minimumZ","zmin") 
			.setProperty("maximumZ","zmax") 
			.setProperty("cameraAzimuth","0.4") 
			.setProperty("cameraAltitude","0.0") 
			.setProperty("cameraFocusX","0.0") 
			.setProperty("cameraFocusY","0.0") 
			.setProperty("cameraFocusZ","0.0") 
			.setProperty("cameraRotation","0.0") 
			.setProperty("cameraDistanceToScreen","5.0") 
			.getObject(); 
		// The number of spheres and depthFactor both come from n and each radius from r; every
		// sphere is centred at the origin, and the fill colour is red with alpha 20 of 255.
		sphereSet3D = (Set) addElement(new ControlSphereSet3D(),"sphereSet3D")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()") 
			.setProperty("parent","drawingPanel3D") 
			.setProperty("numberOfElements","n") 
			.setProperty("x","0") 
			.setProperty("y","0") 
			.setProperty("z","0") 
			.setProperty("radius","r") 
			.setProperty("fillColor","255,0,0,20") 
			.setProperty("drawingLines","false") 
			.setProperty("depthFactor","n") 
			.getObject(); 
		text3D = (ElementText) addElement(new ControlText3D(),"text3D")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()") 
			.setProperty("parent","drawingPanel3D") 
			.setProperty("x","0") 
			.setProperty("y","-0.6") 
			.setProperty("z","-1.3") 
			.setProperty("text","left-click and drag to rotate") 
			.setProperty("elementposition","CENTERED") 
			.getObject(); 
		// The "%...%" form makes visibility come from a model method, so this label shows or hides
		// with the value that method returns.
		warningText3D = (ElementText) addElement(new ControlText3D(),"warningText3D")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()") 
			.setProperty("parent","drawingPanel3D") 
			.setProperty("x","0") 
			.setProperty("y","-0.5") 
			.setProperty("z","1") 
			.setProperty("visible","%_model._method_for_warningText3D_visible()%") 
			.setProperty("text","simulation paused") 
			.setProperty("lineColor","red") 
			.setProperty("fillColor","red") 
			.getObject(); 
	}

////////////////////////////////////////////////////////////////////////////
//                    reset METHOD
////////////////////////////////////////////////////////////////////////////

	public void reset() {
		// Only the constant properties from createControl are reapplied; properties bound to model
		// variables, and warningText3D's computed visibility, are left to follow the model.
		getElement("drawingFrame").setProperty("title","Frame").setProperty("visible","true");
		getElement("buttonsPanel").setProperty("borderType","LOWERED_ETCHED");
		getElement("playPauseButton").setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif").setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif");
		getElement("resetButton").setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif");
		getElement("aFieldLabel").setProperty("text","  time (s)=");
		getElement("aField").setProperty("format","0.00").setProperty("size","50,30");
		getElement("drawingPanel3D").setProperty("cameraAzimuth","0.4").setProperty("cameraAltitude","0.0").setProperty("cameraFocusX","0.0").setProperty("cameraFocusY","0.0").setProperty("cameraFocusZ","0.0").setProperty("cameraRotation","0.0").setProperty("cameraDistanceToScreen","5.0");
		getElement("sphereSet3D").setProperty("x","0").setProperty("y","0").setProperty("z","0").setProperty("fillColor","255,0,0,20").setProperty("drawingLines","false");
		getElement("text3D").setProperty("x","0").setProperty("y","-0.6").setProperty("z","-1.3").setProperty("text","left-click and drag to rotate").setProperty("elementposition","CENTERED");
		getElement("warningText3D").setProperty("x","0").setProperty("y","-0.5").setProperty("z","1").setProperty("text","simulation paused").setProperty("lineColor","red").setProperty("fillColor","red");

		// Every block is cleared before super.reset, so after a reset propagateValues writes all
		// fifteen model variables again.
		__range_canBeChanged__ = true; // field range
		__xmin_canBeChanged__ = true; // field xmin
		__xmax_canBeChanged__ = true; // field xmax
		__ymin_canBeChanged__ = true; // field ymin
		__ymax_canBeChanged__ = true; // field ymax
		__zmin_canBeChanged__ = true; // field zmin
		__zmax_canBeChanged__ = true; // field zmax
		__size_canBeChanged__ = true; // field size
		__t_canBeChanged__ = true; // field t
		__dt_canBeChanged__ = true; // field dt
		__g_canBeChanged__ = true; // field g
		__n_canBeChanged__ = true; // field n
		__i_canBeChanged__ = true; // field i
		__r_canBeChanged__ = true; // field r
		__v_canBeChanged__ = true; // field v
		super.reset();
	}

}
