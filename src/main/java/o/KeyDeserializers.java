/*
 * A LookupResult whose compute runs the given callable and returns its result as a String.
 */
package o;

import java.util.concurrent.Callable;

final class KeyDeserializers extends LookupResult {
    private final Callable callable;

    KeyDeserializers(Callable callable, LookupKey key) {
        super(false, 1, 5, null, null, null);
        this.callable = callable;
    }

        @Override
        String compute() {
        try {
                        return (String) callable.call();
        } catch (Exception e) {
                        throw new RuntimeException(e);
        }
    }
}
