// Stand-in for the web page that hosts an applet: "AppletViewer CLASS name=value ..." creates the applet,
// hands it the pairs as its parameters, calls init and start, and shows it in a window.
import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;

@SuppressWarnings("removal")
public class AppletViewer {
  public static void main(String[] args) throws Exception {
    Map<String, String> parameters = new HashMap<>();
    for (int k = 1; k < args.length; k++) {
      String[] pair = args[k].split("=", 2);
      parameters.put(pair[0], pair[1]);
    }
    Applet applet = (Applet) Class.forName(args[0]).getDeclaredConstructor().newInstance();
    applet.setStub(new AppletStub() {
      public boolean isActive() { return true; }
      public URL getDocumentBase() { return null; }
      public URL getCodeBase() { return null; }
      public String getParameter(String name) { return parameters.get(name); }
      public AppletContext getAppletContext() { return null; }
      public void appletResize(int width, int height) { }
    });
    applet.init();
    applet.start();
    JFrame page = new JFrame(args[0]);
    page.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    page.add(applet);
    page.setSize(448, 447);
    page.setVisible(true);
  }
}
