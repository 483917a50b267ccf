/*
 * isPresent returns false instead of throwing when a class is missing or fails to link. loadClass
 * and newInstance wrap their checked failures in IllegalStateException, though a LinkageError from
 * loadClass propagates unwrapped.
 */
package o;

/**
 * Looks classes up by name and makes instances of them.
 */
final class ReflectionUtil {
    private ReflectionUtil() {
    }

    static boolean isPresent(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException | LinkageError e) {
            return false;
        }
    }

    static Class<?> loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    static Object newInstance(Class<?> type) {
        try {
            // This needs a no-argument constructor, private or not; a missing one throws
            // NoSuchMethodException, wrapped like the rest.
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
