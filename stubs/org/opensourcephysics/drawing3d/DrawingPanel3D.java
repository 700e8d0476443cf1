// Stand-in for the 3D renderer, which is not rebuilt: it draws the box as seen along the x axis (y to the
// right, z up), scaled so that the box fills about two thirds of the panel. No camera, no rotation.
package org.opensourcephysics.drawing3d;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

@SuppressWarnings("serial")
public class DrawingPanel3D extends JPanel {
  /** minimumX, maximumX, minimumY, maximumY, minimumZ, maximumZ */
  public final double[] bounds = {-1, 1, -1, 1, -1, 1};
  public final List<Element> elements = new ArrayList<>();

  protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    Graphics2D g = (Graphics2D) graphics;
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    double width = bounds[3] - bounds[2], height = bounds[5] - bounds[4];
    double scale = 2.0 / 3 * Math.min(getWidth() / width, getHeight() / height);
    AffineTransform toScreen = new AffineTransform(scale, 0, 0, -scale,
        getWidth() / 2.0 - scale * (bounds[2] + bounds[3]) / 2, getHeight() / 2.0 + scale * (bounds[4] + bounds[5]) / 2);
    g.draw(toScreen.createTransformedShape(new Rectangle2D.Double(bounds[2], bounds[4], width, height)));
    for (Element element : elements) if (element.visible) element.draw(g, toScreen);
  }
}
