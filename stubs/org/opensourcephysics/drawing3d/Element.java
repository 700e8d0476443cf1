// Stand-in for the 3D renderer, which is not rebuilt: a thing drawn in a DrawingPanel3D at (y, z).
package org.opensourcephysics.drawing3d;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;

public abstract class Element {
  public double y, z;
  public boolean visible = true;
  public Color line = Color.BLACK, fill = Color.BLACK;

  abstract void draw(Graphics2D g, AffineTransform toScreen);
}
