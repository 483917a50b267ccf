/*
 * Builds, once at class initialization, a set of the implementations whose isAvailable checks
 * pass, and find looks them up by class.
 */
package app;

import java.util.ArrayList;
import java.util.List;

public final class ImplementationRegistry {
    private static final ImplementationSet registry;

    static {
        // Only implementations that report themselves available are registered.
        List<Implementation> implementations = new ArrayList();
        if (PrimaryImplementation.isAvailable()) {
            implementations.add(new PrimaryImplementation());
        }
        if (SecondaryImplementation.isAvailable()) {
            implementations.add(new SecondaryImplementation());
        }
        registry = new ImplementationSet(implementations);
    }

    /**
     * Delegates to the ImplementationSet built in the static block, so it only ever sees
     * implementations that were available at that time.
     */
    public static <T extends Implementation> T find(Class<T> implementationClass) {
        return registry.get(implementationClass);
    }
}
