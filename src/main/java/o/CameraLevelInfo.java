/*
 * Keeps the camera details taken from a characteristics wrapper and offers a static check of
 * whether a camera reports the legacy hardware level.
 */
package o;

import android.hardware.camera2.CameraCharacteristics;
import android.util.Size;

import java.util.List;

public class CameraLevelInfo implements CameraFeature {

  private final CameraDetails cameraInfo;

  private List<Size> supportedSizes = null;

  public CameraLevelInfo(CameraCharacteristicsWrapper characteristics) {
    this.cameraInfo = characteristics.getCameraDetails();
  }

  // Hardware level 2 is INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY.
  static boolean isLegacyHardware(CameraCharacteristicsWrapper characteristics) {
    Integer num = (Integer) characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
    // A missing level counts as not legacy, so the null check must run before unboxing.
    return num != null && num.intValue() == 2;
  }
}
