/*
 * Declares a set of names and the extraction setting chosen for each name.
 */
package o;

import java.util.Set;

public interface NativeLibraryPolicy {
    Set<String> names();

    Extraction extractionFor(String name);
}
