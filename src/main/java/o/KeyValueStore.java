/*
 * String-to-string store with single-key reads and writes and a whole-map view.
 */
package o;

import java.util.Map;

public interface KeyValueStore {
    Map<String, String> getAll();

    String get(String key);

    void set(String key, String value);
}
