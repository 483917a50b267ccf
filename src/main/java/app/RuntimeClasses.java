package app;

import java.util.HashMap;
import java.util.Map;

/**
 * Resolver of the classes the code names in hidden form; the names stay hidden.
 */
public final class RuntimeClasses {
    public static final Map<Integer, Object> methodCache = new HashMap<>();

    public static Object loadClass(int index, int length, char key) {
        throw new UnsupportedOperationException("class name is hidden");
    }
}
