// Stand-in for the 3D renderer, which is not rebuilt: a set of spheres about one centre, each drawn as a
// filled circle of its radius.
package org.opensourcephysics.drawing3d;

import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Ellipse2D;

public class Set extends Element {
  public int number;
  /** One radius for each sphere, or one for all. */
  public double[] radii;
  public boolean lines;

  void draw(Graphics2D g, AffineTransform toScreen) {
    for (int k = 0; k < number; k++) {
      double radius = radii.length == 1 ? radii[0] : radii[k];
      Shape circle = toScreen.createTransformedShape(new Ellipse2D.Double(y - radius, z - radius, 2 * radius, 2 * radius));
      g.setColor(fill);
      g.fill(circle);
      if (!lines) continue;
      g.setColor(line);
      g.draw(circle);
    }
  }
}
