/*
 * String-keyed map that also exposes primary and secondary strings.
 */
package o;

import java.util.Map;

public interface NamedMap extends Map<String, Object> {
    String getPrimary();

    String getSecondary();
}
