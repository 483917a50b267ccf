/*
 * Runtime type checks that return the object cast to the requested class, or throw with a message
 * built from the given prefix, the object's actual class name (or "null") and the expected class.
 * requireInstanceState throws IllegalStateException. requireInstance throws
 * IllegalArgumentException and first rejects a null class.
 */
package app;

public final class TypeChecks {
    public static <T> T requireInstanceState(Class<T> cls, Object obj, String messagePrefix) {
        // isInstance is false for null, so a null object is always rejected.
        if (!cls.isInstance(obj)) {
            StringBuilder sb = new StringBuilder();
            sb.append(messagePrefix);
            sb.append("Object of class [");
            sb.append(obj != null ? obj.getClass().getName() : "null");
            sb.append("] must be an instance of ");
            sb.append(cls);
            throw new IllegalStateException(sb.toString());
        }
        return cls.cast(obj);
    }

    public static <T> T requireInstance(Class<T> cls, Object obj, String messagePrefix) {
        if (cls == null) {
            throw new IllegalArgumentException("Type to check against must not be null");
        } else if (cls.isInstance(obj)) {
            return cls.cast(obj);
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append(messagePrefix);
            sb.append("Object of class [");
            sb.append(obj != null ? obj.getClass().getName() : "null");
            sb.append("] must be an instance of ");
            sb.append(cls);
            throw new IllegalArgumentException(sb.toString());
        }
    }
}
