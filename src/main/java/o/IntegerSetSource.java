/*
 * Supplies a set of integers together with an associated Config.
 */
package o;

import java.util.Set;

public interface IntegerSetSource {
    Set<Integer> getValues();

    Config getConfig();
}
