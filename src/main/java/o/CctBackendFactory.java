/*
 * Holds a list of int arrays and a list of strings, both empty at construction.
 */
package o;

import java.util.ArrayList;
import java.util.List;

final class CctBackendFactory {
    private final List<int[]> mIntArrays;
    private final List<String> mStrings;

    CctBackendFactory() {
        this.mIntArrays = new ArrayList<int[]>();
        this.mStrings = new ArrayList<String>();
    }
}
