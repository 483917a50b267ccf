package o;

/**
 * One reading of a sensor: its type, the first three values and when it was taken.
 */
public final class SensorSample {
    public final int sensorType;
    public final Float x;
    public final Float y;
    public final Float z;
    public final Long timestampMillis;

    public SensorSample(int sensorType, Float x, Float y, Float z, Long timestampMillis) {
        this.sensorType = sensorType;
        this.x = x;
        this.y = y;
        this.z = z;
        this.timestampMillis = timestampMillis;
    }
}
