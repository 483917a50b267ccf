package o;

import java.util.concurrent.ConcurrentHashMap;

/** The properties stored for the process, by name. */
public final class PropertyStore {
    private static final ConcurrentHashMap<String, Object> PROPERTIES = new ConcurrentHashMap<>();

    private PropertyStore() {
    }

    public static void removeProperty(String name) {
        PROPERTIES.remove(name);
    }
}
