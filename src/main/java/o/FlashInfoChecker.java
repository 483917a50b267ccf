/*
 * Reports whether a camera has a flash, returning true only when FLASH_INFO_AVAILABLE reads as
 * true.
 */
package o;

import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;

import java.nio.BufferUnderflowException;

public final class FlashInfoChecker {
    public static boolean isFlashAvailable(CameraCharacteristicsHolder cameraCharacteristics) {
        Boolean flashAvailable = null;
        // If reading the key throws BufferUnderflowException, the result is false and the
        // exception does not propagate.
        try {
            flashAvailable = cameraCharacteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
        } catch (BufferUnderflowException bue) {
            // Some devices fail while reading this value; flash is then treated as unavailable.
            DeviceQuirkRegistry.find(WindowInsetsCompatImpl20.class);
            int sdkInt = Build.VERSION.SDK_INT;
            String manufacturer = Build.MANUFACTURER;
            String model = Build.MODEL;
            Integer.valueOf(sdkInt);
            flashAvailable = Boolean.FALSE;
        }
        // A null value also yields false, so unboxing never throws here.
        if (flashAvailable != null) {
            return flashAvailable.booleanValue();
        }
        return false;
    }
}
