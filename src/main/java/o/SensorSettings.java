package o;

import android.hardware.SensorManager;

/** Sensor settings of o.SensorCollector: the sampling period used when a collector is given 0. */
public final class SensorSettings {
    /** Android's normal sensor rate until a setting changes it. */
    public static int defaultDelay = SensorManager.SENSOR_DELAY_NORMAL;

    public static boolean enabled;

    private SensorSettings() {
    }
}
