/*
 * Camera quirk helper: isLegacyHardwareLevel is true only when the reported hardware level is
 * present, equals 2 and the device runs API 21.
 */
package o;

import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;

public class HardwareLevelHelper implements CameraQuirk {
    public int getValue() {
        return 2;
    }

    // Legacy camera hardware level on API 21.
    static boolean isLegacyHardwareLevel(CameraCharacteristicsWrapper characteristics) {
        Integer num = (Integer) characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        return num != null && num.intValue() == 2 && Build.VERSION.SDK_INT == 21;
    }
}
