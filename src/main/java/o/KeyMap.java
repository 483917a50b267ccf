/*
 * String-keyed field map that also returns its typed key.
 */
package o;

import java.security.Key;
import java.util.Map;

public interface KeyMap<K extends Key> extends KeyDescriptor, Map<String, Object>
{
    K key();
}
