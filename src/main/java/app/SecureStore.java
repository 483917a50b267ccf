package app;

import android.content.Context;

/**
 * Stores named byte data per Context. store, load and check may throw StorageException, while
 * isValid and verify declare no exception.
 */
public interface SecureStore {
    char[] getKey();

    void store(byte[] data, String name, Context context) throws StorageException;

    byte[] load(String name, Context context) throws StorageException;

    boolean check(String name, Context context) throws StorageException;

    boolean isValid(String name, Context context);

    boolean verify(String name, String value, Context context);
}
