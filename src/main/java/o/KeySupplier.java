package o;

import java.security.Key;

/** Supplies a key (KeyHolder). */
public interface KeySupplier<T extends Key> {
    T getKey();
}
