/*
 * Device quirk that applies only to Samsung-branded devices below API level 33 when the camera's
 * lens faces front (LENS_FACING 0 is LENS_FACING_FRONT).
 */
package app;

import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;

public class SamsungFrontCameraQuirk implements DeviceQuirk {
    static boolean appliesTo(CameraInfoCharacteristics characteristics) {
        return Build.BRAND.equalsIgnoreCase("SAMSUNG") && Build.VERSION.SDK_INT < 33 && characteristics.getCharacteristic(CameraCharacteristics.LENS_FACING).intValue() == 0;
    }
}
