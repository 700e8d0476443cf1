// Stand-in for the 3D renderer, which is not rebuilt: a text drawn at its place.
package org.opensourcephysics.drawing3d;

import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;

public class ElementText extends Element {
  public String text = "";
  public boolean centered;

  void draw(Graphics2D g, AffineTransform toScreen) {
    Point2D place = toScreen.transform(new Point2D.Double(y, z), null);
    double left = centered ? place.getX() - g.getFontMetrics().stringWidth(text) / 2.0 : place.getX();
    g.setColor(line);
    g.drawString(text, (float) left, (float) place.getY());
  }
}
