/*
 * Drives the wavefront model through its Swing view with JUnit 5: each test builds the model on
 * the event thread, then works its buttons and time field and checks t, the radii and the pause
 * notice. The applet test instead starts the applet through AppletViewer with page parameters. All
 * Swing work goes through edt, and close runs after every test to pause the simulation and dispose
 * every frame, so no running simulation or window carries into the next test.
 */
package users.sgeducation.LTL.point_source_wavefront_LTL_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.Locale;
import java.util.stream.Stream;

import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class point_source_wavefront_LTLTest {
  private point_source_wavefront_LTL model;

  /**
   * invokeAndWait wraps whatever the work throws in InvocationTargetException; rethrowing the
   * cause lets a failed assertion on the event thread fail the test as itself.
   */
  private static void edt(Runnable work) throws Throwable {
    try {
      SwingUtilities.invokeAndWait(work);
    } catch (InvocationTargetException exc) {
      throw exc.getCause();
    }
  }

  private void start() throws Throwable { edt(() -> model = new point_source_wavefront_LTL(null)); }

  @AfterEach
  void close() throws Throwable {
    edt(() -> {
      // The null check covers the applet test, which never calls start and so leaves model null.
      if (model != null) model._simulation.pause();
      for (Frame frame : Frame.getFrames()) frame.dispose();
    });
  }

  /** The radii where r[i] = (i*g + v[i]*t) % size puts them, with g = 0.1, v[i] = 0.1 and size = 1. */
  private void assertRadiiAt(double t) {
    // Worked example: for k = 3 at t = 8, (0.3 + 0.8) % 1 = 0.1, so that front has wrapped back
    // near the source; 1e-9 absorbs rounding from t built up by repeated additions of dt.
    for (int k = 0; k < 10; k++) assertEquals((k * 0.1 + 0.1 * t) % 1, model.r[k], 1e-9);
    // The view must hold the model's own array, so each step's radii are drawn without being
    // copied over.
    assertSame(model.r, model._view.sphereSet3D.radii);
  }

  @Test
  void startShowsThePausedFrameWithTheWavefrontsAtTimeZero() throws Throwable {
    start();
    edt(() -> {
      JFrame frame = (JFrame) model._view.drawingFrame;
      assertTrue(frame.isShowing());
      assertEquals("Frame", frame.getTitle());
      assertTrue(model._simulation.isPaused());
      assertTrue(model._view.warningText3D.visible);
      assertEquals("0.00", model._view.aField.getText());
      assertEquals(10, model._view.sphereSet3D.number);
      assertRadiiAt(0);
      assertEquals(Locale.getDefault().toString(), model._simulation.getLocaleItem().toString());
    });
  }

  @Test
  void playPauseButtonRunsTimeAndStopsIt() throws Throwable {
    start();
    edt(() -> model._view.playPauseButton.doClick());
    // The sleep only has to let some steps run, since the checks need t > 0 and no particular
    // count.
    Thread.sleep(500);
    // A lambda can capture only effectively final locals, so a one-element array carries t out of
    // the event-thread block.
    double[] paused = new double[1];
    edt(() -> {
      assertTrue(model._simulation.isPlaying());
      assertFalse(model._view.warningText3D.visible);
      assertTrue(model.t > 0);
      // t grows only by dt = 0.05, so its remainder by 0.05 stays near 0, for example t = 0.35
      // after seven steps.
      assertEquals(0, Math.IEEEremainder(model.t, 0.05), 1e-9);
      assertRadiiAt(model.t);
      model._view.playPauseButton.doClick();
      assertTrue(model._view.warningText3D.visible);
      paused[0] = model.t;
    });
    Thread.sleep(200);
    // t unchanged after 200 ms shows that the second click really stopped stepping.
    edt(() -> assertEquals(paused[0], model.t));
  }

  @Test
  void resetButtonTakesTimeAndRadiiBackToTheStart() throws Throwable {
    start();
    edt(() -> model._view.playPauseButton.doClick());
    Thread.sleep(200);
    edt(() -> {
      model._view.resetButton.doClick();
      assertTrue(model._simulation.isPaused());
      assertEquals(0, model.t);
      assertEquals("0.00", model._view.aField.getText());
      assertRadiiAt(0);
    });
  }

  @Test
  void timeFieldSetsTheTimeThatItsExpressionGivesAndKeepsItForText() throws Throwable {
    start();
    edt(() -> {
      JTextField field = model._view.aField;
      // The field evaluates expressions, so "2*1.25" sets t to 2.5; "abc" fails to parse, leaves t
      // at 2.5 and puts "2.50" back in the field.
      field.setText("2*1.25");
      field.postActionEvent();
      assertEquals(2.5, model.t);
      assertRadiiAt(2.5);
      field.setText("abc");
      field.postActionEvent();
      assertEquals(2.5, model.t);
      assertEquals("2.50", field.getText());
    });
  }

  @Test
  void appletTakesTheWindowTheLocaleAndAMoodleConnectionOnlyWithAllSixParameters() throws Throwable {
    String[] all = {"locale=es", "moodle_upload_file=upload.php", "ejsapp_id=1", "user_id=2", "context_id=3",
        "language=es", "username=student"};
    // Copying six entries keeps locale and five connection pairs but drops username, so that
    // applet must get no Moodle connection.
    point_source_wavefront_LTLApplet full = hosted(all), noUsername = hosted(Arrays.copyOf(all, 6));
    edt(() -> {
      assertNotNull(full._model._simulation.eMersion);
      assertNull(noUsername._model._simulation.eMersion);
      assertEquals("es", full._model._simulation.getLocaleItem().toString());
      assertTrue(SwingUtilities.isDescendingFrom(full._model._view.drawingPanel3D, full));
      assertFalse(full._model._view.drawingFrame.isVisible());
    });
  }

  /** The applet as the README's applet start, AppletViewer, hosts it in a page window. */
  private static point_source_wavefront_LTLApplet hosted(String... parameters) throws Exception {
    String name = point_source_wavefront_LTLApplet.class.getName();
    // AppletViewer sits in the default package, which a named package cannot import, so it is
    // called by reflection with the class name first, then the pairs.
    Class.forName("AppletViewer").getMethod("main", String[].class)
        .invoke(null, (Object) Stream.concat(Stream.of(name), Stream.of(parameters)).toArray(String[]::new));
    // Pages from earlier calls are already disposed, so isDisplayable picks the window this call
    // just opened.
    JFrame page = (JFrame) Stream.of(Frame.getFrames()).filter(f -> f.isDisplayable() && f.getTitle().equals(name)).findFirst().get();
    page.dispose();
    return (point_source_wavefront_LTLApplet) page.getContentPane().getComponent(0);
  }
}
