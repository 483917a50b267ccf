package app;

import java.io.File;

/**
 * Gives the directory a file cache keeps its files in.
 */
public interface CacheDirProvider {
    File dir();
}
