/*
 * Keeps the state of one device data collection: settings copied in, the latest location and Wi-Fi
 * readings, sensor objects, two fixed-length Boolean flag arrays and a list of collected strings.
 * The location, Wi-Fi and sensor buffer holders are created only in mode 2, and in every other
 * mode they stay null. The DataSink methods write flags and values into this object, most of them
 * inside its own lock. reset clears the readings between runs but keeps the settings.
 */
package o;

import android.location.Location;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 设备信息存储
 */
final class DeviceDataStore implements DataSink {
    final int mode;
    Date lastUpdate = null;
    LocationData locationData = null;
    WifiInfo wifiInfo;
    String deviceName = null;
    String validationFallback = null;
    String validationUrl = null;
    String validationAccessKey = null;
    String apiKey;
    String secretKey;
    boolean collecting;
    /**
     * Volatile so that a collector assigned on another thread is seen by reset without taking the
     * lock.
     */
    volatile SensorCollector sensorCollector;
    SensorBuffer sensorBuffer;
    String screenSize = null;
    String tenantId;
    String secretKeyTransformation;
    int configuration;
    boolean enablePayloadEncryption = false;
    String publicKey = null;
    String publicKeyTransformation = null;
    String publicKeyFormat = null;
    String locationSource = null;
    String channel = null;
    String ssid = null;
    String bssid = null;
    String signalStrength = null;
    String stationName = null;
    String serverUrl = null;
    String accessKey = null;
    String lastValue = null;
    boolean enableSensorData = false;
    /**
     * Six entries, all false at first. setFirstFlags overwrites them from index 0, and
     * markSecondToLastFlag sets index 4.
     */
    final Boolean[] firstFlags = new Boolean[]{
            Boolean.FALSE,
            Boolean.FALSE,
            Boolean.FALSE,
            Boolean.FALSE,
            Boolean.FALSE,
            Boolean.FALSE
    };
    /**
     * Four entries, all false at first. setSecondFlags overwrites them from index 0, and
     * markLastFlag sets index 3.
     */
    final Boolean[] secondFlags = new Boolean[]{
            Boolean.FALSE,
            Boolean.FALSE,
            Boolean.FALSE,
            Boolean.FALSE
    };
    /**
     * Only addValue writes to this list, and it does so under the object lock.
     */
    private final List<String> values = new ArrayList<>();

    /**
     * @param mode 模式，为 2 时创建位置、WiFi 与传感器数据对象
     */
    public DeviceDataStore(int mode) {
        // For any mode other than 2, locationData, wifiInfo and sensorBuffer remain null, so every
        // user must null-check them, as reset does.
        if (mode == 2) {
            locationData = new LocationData();
            wifiInfo = new WifiInfo();
            sensorBuffer = new SensorBuffer();
        }
        this.mode = mode;
    }

    /**
     * Clears only the readings. sensorBuffer and all configuration fields keep their values, and
     * the Wi-Fi fields are cleared here directly rather than through a WifiInfo method.
     */
    public final void reset() {
        if (locationData != null) {
            locationData.reset();
        }
        if (wifiInfo != null) {
            wifiInfo.stationName = null;
            wifiInfo.bssid = null;
            wifiInfo.signalStrength = 0;
            wifiInfo.channel = null;
            wifiInfo.ssid = null;
        }
        if (sensorCollector != null) {
            sensorCollector.reset();
        }
    }

    @Override
    public final void setLastValue(String value) {
        synchronized (this) {
            lastValue = value;
        }
    }

    /**
     * Removes the five characters ' " & < > instead of escaping them and keeps everything else in
     * order. For example, "a<b>&'c" becomes "abc". Null and empty input are returned unchanged.
     */
    static String sanitize(String value) {
        if (value != null && value.length() != 0) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < value.length(); ++i) {
                char c = value.charAt(i);
                switch (c) {
                    case '\'':
                    case '"':
                    case '&':
                    case '<':
                    case '>':
                        break;
                    default:
                        builder.append(c);
                }
            }
            value = builder.toString();
        }
        return value;
    }

    @Override
    public final void setFirstFlags(Boolean[] flags) {
        synchronized (this) {
            // Copies flags by position starting at index 0, so a shorter array changes only its
            // own length of entries; two values overwrite indices 0 and 1 and leave 2 to 5 as they
            // were. Null entries are copied as well, and an array longer than six throws
            // ArrayIndexOutOfBoundsException.
            if (flags != null) {
                int i = 0;
                for (Boolean flag : flags) {
                    this.firstFlags[i++] = flag;
                }

            }
        }
    }

    @Override
    public final void setSecondFlags(Boolean[] flags) {
        // Uses the same positional copy as setFirstFlags. More than four values throws
        // ArrayIndexOutOfBoundsException.
        if (flags != null) {
            int i = 0;
            for (Boolean flag : flags) {
                this.secondFlags[i++] = flag;
            }
        }
    }

    @Override
    public final void markLastFlag() {
        if (this.secondFlags != null && this.secondFlags.length - 1 >= 0) {
            // The array is final with four entries, so this sets index 3 to TRUE.
            this.secondFlags[this.secondFlags.length - 1] = Boolean.TRUE;
        }
    }

    @Override
    public final void addValue(String value) {
        synchronized (this) {
            // Null values are dropped. Duplicates are kept, in the order they arrive.
            if (value != null && this.values != null) {
                this.values.add(value);
            }
        }
    }

    @Override
    public final void markSecondToLastFlag() {
        synchronized (this) {
            if (this.firstFlags != null && this.firstFlags.length - 2 >= 0) {
                // The array is final with six entries, so this sets index 4 to TRUE.
                this.firstFlags[this.firstFlags.length - 2] = Boolean.TRUE;
            }
        }
    }

    /**
     * 位置信息类
     */
    static final class LocationData {
        /**
         * Each has* flag says whether its matching value is valid. reset clears only the flags and
         * the time and leaves the old numbers in place, so read a value only when its flag is
         * true.
         */
        public boolean hasLongitude;
        public boolean hasLatitude;
        public boolean hasAccuracy;
        public boolean hasAltitude;
        public boolean hasVerticalAccuracy;
        public boolean hasBearing;
        public boolean hasSpeed;
        public double longitude;
        public double latitude;
        public double accuracy;
        public int provider;
        public double altitude;
        public double altitudeAccuracy;
        public double bearing;
        public double speed;
        public long time;

        final void reset() {
            hasLongitude = false;
            hasLatitude = false;
            hasAccuracy = false;
            hasAltitude = false;
            hasVerticalAccuracy = false;
            time = 0L;
            hasBearing = false;
            hasSpeed = false;
        }

        final void updateFrom(Location location, int provider) {
            // Clearing the flags first stops a field that is missing from the new fix from being
            // reported with the previous fix's value. The provider is stored even when location is
            // null, and in that case every flag stays false and time stays 0.
            this.reset();
            this.provider = provider;
            if (location != null) {
                latitude = location.getLatitude();
                hasLatitude = true;
                longitude = location.getLongitude();
                hasLongitude = true;
                if (location.hasAccuracy()) {
                    accuracy = location.getAccuracy();
                    hasAccuracy = true;
                }
                if (location.hasAltitude()) {
                    altitude = location.getAltitude();
                    hasAltitude = true;
                    if (location.hasAccuracy()) {
                        // The vertical accuracy is taken from the same getAccuracy value as the
                        // horizontal one, and it is recorded only when the fix has both an
                        // altitude and an accuracy.
                        altitudeAccuracy = location.getAccuracy();
                        hasVerticalAccuracy = true;
                    }
                }
                if (location.hasBearing()) {
                    bearing = location.getBearing();
                    hasBearing = true;
                }
                if (location.hasSpeed()) {
                    speed = location.getSpeed();
                    hasSpeed = true;
                }
                // Location.getTime gives the UTC time of the fix in milliseconds since the epoch.
                time = location.getTime();
            }
        }
    }

    /**
     * WiFi 信息类
     */
    public static final class WifiInfo {
        public String stationName = null;
        public String bssid = null;
        public int signalStrength = 0;
        public String channel = null;
        public String ssid = null;

        @Override
        public final String toString() {
            // Passes each string field through TextFormat.format but prints signalStrength as a
            // raw int. Each field goes on its own line, and the text ends with a newline.
            StringBuffer buffer = new StringBuffer();
            buffer.append("Station Name: ").append(TextFormat.format(this.stationName));
            buffer.append("\nBBSID: ").append(TextFormat.format(this.bssid));
            buffer.append("\nSignal Strength: ").append(this.signalStrength);
            buffer.append("\nChannel: ").append(TextFormat.format(this.channel));
            buffer.append("\nSSID: ").append(TextFormat.format(this.ssid));
            buffer.append("\n");
            return buffer.toString();
        }
    }
}
