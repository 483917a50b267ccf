/*
 * Holds a value together with a JCA Provider and a key that must not be null, and exposes the key
 * through KeySource.
 */
package common;

import java.security.Key;
import java.security.Provider;
import java.security.SecureRandom;

public class KeyHolder<T, K extends Key> extends ProviderHolder<T> implements KeySource<T, K> {
    private final K key;

    public KeyHolder(T t, Provider provider, SecureRandom secureRandom, K k) {
        super(t, provider, null);
        // A null key throws IllegalArgumentException, so getKey never returns null.
        if (k != null) {
            Key key1 = (Key) k;
            this.key = k;
            return;
        }
        throw new IllegalArgumentException("key cannot be null.");
    }

    @Override // common.KeySource
    public final K getKey() {
        return this.key;
    }
}
