/*
 * Camera selector filter that keeps, in their input order, the cameras whose lens-facing value
 * equals the one fixed at construction. It reports the interface's shared default identifier.
 */
package app;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class LensFacingFilter implements CameraSelectorFilter {
  public final int lensFacing;
  
  public LensFacingFilter(int lensFacing) {
    this.lensFacing = lensFacing;
  }
  
  @Override
  public final List<CameraDetails> filter(List<CameraDetails> cameras) {
    List<CameraDetails> result = new ArrayList<>();
    Iterator<CameraDetails> iterator = cameras.iterator();
    while (iterator.hasNext()) {
      CameraDetails camera = iterator.next();
      if (camera instanceof InternalCameraDetails) {
        if (camera.getLensFacing() == this.lensFacing)
          result.add(camera); 
      } else {
        // Every entry must be an InternalCameraDetails. One that is not aborts the whole call,
        // even if matches were already collected.
        throw new IllegalArgumentException("The camera info doesn't contain internal implementation.");
      } 
    } 
    return result;
  }
  
  @Override
  public final FilterIdentifier getIdentifier() {
    return CameraSelectorFilter.DEFAULT_IDENTIFIER;
  }
}
