/*
 * Lets callers register and unregister consumers of PictureInPictureModeInfo changes.
 */
package o;

import androidx.core.util.Consumer;

public interface JsonTypeInfoNone {
  void addOnPictureInPictureModeChangedListener(Consumer<PictureInPictureModeInfo> listener);
  void removeOnPictureInPictureModeChangedListener(Consumer<PictureInPictureModeInfo> listener);
}
