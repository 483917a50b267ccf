package o;

import hr.telleza.android.crypto.DebugFlags;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * An implementation of a logging buffer which adds log entries to an internal {@link String} {@linkplain List List}.
 */
public abstract class LogBuffer {
  /**
   * Indicates whether sample logging is enabled.
   */
  private boolean enabled;
  /**
   * {@linkplain String} buffer that holds the log entries.
   */
  private List<String> entries = new ArrayList<String>();

  LogBuffer(boolean enabled) {
    this.enabled = enabled;
  }

  /**
   * @return {@code true} if logging is enabled, {@code false} otherwise.
   */
  protected final boolean isEnabled() {
    return this.enabled;
  }

  /**
   * Adds a sample log entry of the specified type to the underlying {@linkplain String} buffer.
   *
   * @param logEntryType the log entry type.
   * @param data         the log data.
   */
  protected final void addEntry(String logEntryType, String data) {
    // Entries are recorded only while enabled; a null list silently drops the entry.
    if (this.isEnabled()) {
      if (this.entries != null) {
        // Each entry reads millis-type-data, e.g. 12345-click-ok.
        this.entries.add(System.currentTimeMillis() + "-" + logEntryType + "-" + data);
      }
      if (this.isEnabled()) {
        boolean verbose = DebugFlags.verbose;
      }
    }
  }

  /**
   * Returns a JSON representation of the samples log, or {@code null} if it could not be built.
   *
   * @param key the root level JSON key to be the container object for the caught log entries.
   * @return the JSON representation of the samples log, or {@code null} on failure.
   */
  protected final String toJson(String key) {
    // Stays null if building or serializing throws, so callers must handle a null result.
    String asJson = null;
    try {
      JSONObject root = new JSONObject();
      JSONArray samples = new JSONArray();
      List<String> entries = this.entries;
      if (entries != null) {
        for (String sample : entries) {
          samples.put(sample);
        }
      }
      // The key is written even with no entries, giving an empty array. A null key makes put
      // throw, so null is returned.
      root.put(key, samples);
      asJson = root.toString();
    } catch (Exception e) {
      e.printStackTrace();
    }
    return asJson;
  }
}
