/*
 * Defines a file store keyed by CacheKey. Its put method takes a Checker callback that tests a
 * File, its get method returns a File for a key, and a Factory creates stores.
 */
package common;

import java.io.File;

public interface FileStore {
    void put(CacheKey key, Checker checker);
    File get(CacheKey key);

    interface Checker {
        boolean check(File file);
    }

    interface Factory {
        FileStore create();
    }
}
