/*
 * Exposes a File through a single getter for implementers to supply.
 */
package o;

import java.io.File;

public interface FileSource {
    File getFile();
}
