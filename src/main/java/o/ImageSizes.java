/*
 * Shared image-size constants: a 320 by 240 default size, a Size comparator, and an instantiator
 * obtained from Instances.create.
 */
package o;

import android.util.Size;

import java.util.Comparator;

public final class ImageSizes
{
  public static final Size DEFAULT_SIZE = new Size(320, 240);
  public final Instantiator instantiator = Instances.create(Instantiator.class);
  public static final Comparator<Size> SIZE_COMPARATOR = new SizeComparator();
}
