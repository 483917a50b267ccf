/*
 * Receives processed sensor samples, can be cleared or disabled, and exports its data as JSON.
 */
package o;

import org.json.JSONException;
import org.json.JSONObject;

public interface SensorDataSink {
    void clear();

    boolean isDisabled();

    void onSample(SensorSample sample);

    JSONObject toJson() throws JSONException;
}
