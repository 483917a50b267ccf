/*
 * Finds a Unsafe instance by scanning Unsafe's declared fields. It works as a
 * PrivilegedExceptionAction, so run can be passed to AccessController.doPrivileged, and an
 * IllegalAccessException from reflection propagates.
 */
package o;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

final class UnsafeFinder implements PrivilegedExceptionAction
{
    // looks for the static field that holds the Unsafe instance
    public static final Unsafe getUnsafe() throws IllegalAccessException {
        for (final Field field : Unsafe.class.getDeclaredFields()) {
            // Access is forced on each field before it is read, since the fields need not be
            // public.
            field.setAccessible(true);
            final Object value = field.get(null);
            if (Unsafe.class.isInstance(value)) {
                return Unsafe.class.cast(value);
            }
        }
        // Returns null when no field holds a Unsafe instance.
        return null;
    }
    
    @Override
    public final Object run() throws IllegalAccessException {
        return getUnsafe();
    }
}
