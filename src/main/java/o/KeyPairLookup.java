/*
 * Lookup holding two fixed keys, returned by resolveFirst and resolveSecond. apply casts its input
 * to NamedMap, passes it to the inherited resolve and casts the result to Key.
 */
package o;

import java.security.Key;

public final class KeyPairLookup extends HeaderLookup implements LookupFunction {
    private final Key first;
    private final Key second;

    @Override // o.LookupFunction
    public final Object apply(Object header) {
        return (Key) resolve((NamedMap) header);
    }

    public KeyPairLookup(Key firstKey, Key secondKey) {
        this.first = firstKey;
        this.second = secondKey;
    }

    @Override // o.HeaderLookup
    public final Object resolveSecond() {
        return this.second;
    }

    @Override // o.HeaderLookup
    public final Object resolveFirst() {
        return this.first;
    }
}
