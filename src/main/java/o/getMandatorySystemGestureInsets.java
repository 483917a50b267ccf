package o;

import android.hardware.camera2.CameraCharacteristics;
import android.util.Range;

public class getMandatorySystemGestureInsets implements suppressLayout {
    public final Range<Integer> fpsRange;

    public getMandatorySystemGestureInsets(setMinWidth cameraInfo) {
        Range[] rangeArr = (Range[]) cameraInfo.getCharacteristic(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES);
        Range range = null;
        if (!(rangeArr == null || rangeArr.length == 0)) {
            Range range2 = null;
            for (Range range3 : rangeArr) {
                // Some devices report the bounds scaled by 1000
                Range range4 = new Range(Integer.valueOf(((Integer) range3.getLower()).intValue() >= 1000 ? ((Integer) range3.getLower()).intValue() / 1000 : ((Integer) range3.getLower()).intValue()), Integer.valueOf(((Integer) range3.getUpper()).intValue() >= 1000 ? ((Integer) range3.getUpper()).intValue() / 1000 : ((Integer) range3.getUpper()).intValue()));
                if (((Integer) range4.getUpper()).intValue() == 30 && (range2 == null || ((Integer) range4.getLower()).intValue() < ((Integer) range2.getLower()).intValue())) {
                    range2 = range4;
                }
            }
            range = range2;
        }
        this.fpsRange = range;
    }

    static boolean isLevel2(setMinWidth cameraInfo) {
        Integer num = (Integer) cameraInfo.getCharacteristic(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        return num != null && num.intValue() == 2;
    }
}
