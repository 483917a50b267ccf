/*
 * Callback that receives a map of string keys to arbitrary values.
 */
package o;

import java.util.Map;

public interface MapConsumer {
    void accept(Map<String, ? extends Object> data);
}
