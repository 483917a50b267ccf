/*
 * Collects class names and plain names into one static set shared by every instance, and a name
 * already present is skipped, so each is stored once.
 */
package o;

import java.util.HashSet;
import java.util.Set;

public final class NameRegistry implements NameCollector {
    private static final Set<String> NAMES = new HashSet<String>();

    @Override
    public final void collectClass(String className) {
        if (!NAMES.contains(className)) {
            NAMES.add(className);
        }
    }

    @Override
    public final void collect(String name) {
        if (!NAMES.contains(name)) {
            NAMES.add(name);
        }
    }
}
