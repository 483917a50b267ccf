/*
 * Lists motion sensor kinds with their Android sensor type code, display name and unit. Codes 1, 4
 * and 2 match the platform's accelerometer, gyroscope and magnetic field types; UNKNOWN uses -10.
 */
package o;

import java.util.LinkedHashMap;
import java.util.Map;

public enum SensorKind {
    ACCELEROMETER(1, "Accelerometer", "m/s²"),
    GYROSCOPE(4, "Gyroscope", "rad/s"),
    MAGNETOMETER(2, "Magnetic Field", "μT"),
    UNKNOWN(-10, "Unknown", "NA");
    
    int sensorType;
    String displayName;
    String unit;

    /**
     * Builds a new map on each call, keyed by sensor type code in declaration order, with UNKNOWN
     * left out.
     */
    public static Map<Integer, SensorKind> bySensorType() {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (SensorKind kind : values()) {
            if (kind != UNKNOWN) {
                linkedHashMap.put(Integer.valueOf(kind.sensorType), kind);
            }
        }
        return linkedHashMap;
    }

    private SensorKind(int sensorType, String displayName, String unit) {
        this.sensorType = sensorType;
        this.displayName = displayName;
        this.unit = unit;
    }
}
