/*
 * Picks an auto-exposure target frame-rate range from a camera's reported ranges and tells whether
 * the camera's hardware level is legacy. The constructor scales each reported range to plain
 * frames per second and keeps the one ending at 30 with the lowest lower bound. isLegacyHardware
 * reads the hardware level alone, and the two share no state.
 */
package o;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraMetadata;
import android.util.Range;

public class AeFpsRangeLegacyQuirk implements suppressLayout {
    /**
     * Null when the camera reports no ranges or none whose upper bound is 30 after scaling.
     */
    public final Range<Integer> fpsRange;

    public AeFpsRangeLegacyQuirk(setMinWidth cameraInfo) {
        Range[] ranges = (Range[]) cameraInfo.getCharacteristic(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES);
        Range range = null;
        if (!(ranges == null || ranges.length == 0)) {
            Range lowestRange = null;
            for (Range reported : ranges) {
                // Some devices report the bounds scaled by 1000
                Range scaled = new Range(Integer.valueOf(((Integer) reported.getLower()).intValue() >= 1000 ? ((Integer) reported.getLower()).intValue() / 1000 : ((Integer) reported.getLower()).intValue()), Integer.valueOf(((Integer) reported.getUpper()).intValue() >= 1000 ? ((Integer) reported.getUpper()).intValue() / 1000 : ((Integer) reported.getUpper()).intValue()));
                // On a tie the first range seen is kept; for example, [15,30], [30000,30000]
                // (scaled to [30,30]) and [24,30] leave [15,30].
                if (((Integer) scaled.getUpper()).intValue() == 30 && (lowestRange == null || ((Integer) scaled.getLower()).intValue() < ((Integer) lowestRange.getLower()).intValue())) {
                    lowestRange = scaled;
                }
            }
            range = lowestRange;
        }
        this.fpsRange = range;
    }

    static boolean isLegacyHardware(setMinWidth cameraInfo) {
        Integer level = (Integer) cameraInfo.getCharacteristic(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        return level != null && level.intValue() == CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY;
    }
}
