package o;

import java.util.Map;

/**
 * Receives a map of string keys to values of any type.
 */
public interface AutoValue_CrashlyticsReport_Session_Event_Application_Execution_Exception {
    void accept(Map<String, ? extends Object> data);
}
