/*
 * Holds a tint color list and a blend mode, each paired with its own boolean flag.
 */
package app;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public final class TintSettings
{
  public ColorStateList tintList;
  public boolean hasTintList;
  public PorterDuff.Mode tintMode;
  public boolean hasTintMode;
}
