/*
 * A store mapping string keys to string or byte-array values, with a membership test and a removal
 * that reports success.
 */
package app;

public interface KeyValueStore {
    boolean contains(String key);

    String getString(String key);

    boolean remove(String key);

    void putString(String key, String value);

    void putBytes(String key, byte[] value);

    byte[] getBytes(String key);
}
