package app;

import android.content.Context;

import common.CryptoException;

/**
 * Stores named byte data per Context. store, load and check may throw CryptoException, while
 * isValid and verify declare no exception.
 */
public interface SecureStore {
    char[] getKey();

    void store(byte[] data, String name, Context context) throws CryptoException;

    byte[] load(String name, Context context) throws CryptoException;

    boolean check(String name, Context context) throws CryptoException;

    boolean isValid(String name, Context context);

    boolean verify(String name, String value, Context context);
}
