package o;

import java.util.Iterator;
import java.util.ServiceLoader;

/** Finds the implementation of a feature type that the class path provides. */
public final class FeatureLookup {
    private FeatureLookup() {
    }

    /** The first provided implementation of the type, or null where none is. */
    public static <T> T find(Class<T> type) {
        Iterator<T> found = ServiceLoader.load(type).iterator();
        return found.hasNext() ? found.next() : null;
    }
}
