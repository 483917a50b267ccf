/*
 * Marker interface tying a key type to a matching KeyMap type.
 */
package o;

import java.security.Key;

public interface KeyChainEntry<K extends Key, J extends KeyMap<K>> extends KeyMapBase
{
}
