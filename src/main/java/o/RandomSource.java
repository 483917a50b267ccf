/*
 * Builds a SecureRandom shared by the whole class and, while the class loads, makes one reflective
 * call on it with a fresh 64-byte array. The name of that call is not written as a literal.
 * buildName computes it from a char table and a seed through helper methods, which are looked up
 * by reflection and cached. Any failure is unwrapped to its cause and rethrown unchecked, which
 * makes class initialization fail.
 */
package o;

import android.graphics.Color;
import android.os.Process;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.util.Random;

public final class RandomSource {
    /**
     * Chars read by buildName, starting at its offset argument. Filled by initTables.
     */
    private static char[] table;
    private static long seed;
    private static final SecureRandom random;

    static {
        try {
            // Must run first, because buildName reads both the table and the seed.
            initTables();
            random = new SecureRandom();
            // A new 64-byte buffer, passed as the only argument of the reflective call.
            final byte[] bytes = new byte[64];
            try {
                final Object[] args = {bytes};
                final char key = (char) Color.red(0);
                final int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L);
                final int n = Process.getThreadPriority(0) + 20 >> 6;
                final Object[] array = new Object[1];
                // The three arguments come from platform calls on constant inputs. buildName
                // writes the resulting name into array[0].
                buildName(key, packedPositionGroup, 9 - n, array);
                // The lookup is on Random, for a public method with one byte[] parameter; it is
                // then invoked on the SecureRandom instance.
                final Method method = Random.class.getMethod((String) array[0], byte[].class);
                method.invoke(RandomSource.random, args);
            } catch (Throwable t) {
                // Reflective invocation wraps failures, so the cause, when present, is rethrown
                // instead of the wrapper.
                final Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
        } catch (Throwable t2) {
            // Rethrown without a checked declaration; an exception leaving a static initializer
            // makes the class fail to load.
            throw sneakyThrow(t2);
        }
    }

    /**
     * Returns the same instance on every call.
     */
    public static SecureRandom random() {
        return RandomSource.random;
    }

    // Decodes a method name from the table through reflectively loaded helpers
    private static void buildName(final char c, final int n, final int n2, final Object[] array) {
        try {
            // Both loops advance through scope.index only by calling helper "B" with the scope.
            // Nothing here increments the index directly.
            final Scope scope = new Scope();
            // Holds one computed value per output char. Callers must keep n + n2 within the
            // table's 9 entries.
            final long[] array2 = new long[n2];
            scope.index = 0;
            Throwable error;
            while (true) {
                if (scope.index >= n2) {
                    final char[] array3 = new char[n2];
                    scope.index = 0;
                    while (true) {
                        if (scope.index >= n2) {
                            array[0] = new String(array3);
                            return;
                        }
                        // Narrowing to char keeps the low 16 bits of each computed value.
                        array3[scope.index] = (char) (int) array2[scope.index];
                        try {
                            final Object[] args4 = {scope, scope};
                            // Helper methods are cached by integer key, so each lookup runs once.
                            // The key used for "B" is the same in both loops, so whichever loop
                            // runs first fills the cache entry.
                            Object method4 = ClassRegistry.methodCache.get(-316670350);
                            if (method4 == null) {
                                final int classKey = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 6555;
                                final int length = 23 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                final long packedPositionForChild2 = ExpandableListView.getPackedPositionForChild(0, 0);
                                method4 = ((Class) ClassRegistry.lookup(classKey, length, (char) (((packedPositionForChild2 < 0L) ? -1 : ((packedPositionForChild2 == 0L) ? 0 : 1)) + 18527))).getMethod("B", Object.class, Object.class);
                                ClassRegistry.methodCache.put(-316670350, method4);
                            }
                            ((Method) method4).invoke(null, args4);
                        } catch (Throwable t3) {
                            error = t3;
                            break;
                        }
                    }
                    break;
                }
                final int position = scope.index;
                // Source char for this step, read at offset n plus the current index.
                final char c2 = RandomSource.table[n + scope.index];
                long value;
                try {
                    final Object[] args = {(int) c2};
                    // Helper "y" turns the source char into a long.
                    Object method = ClassRegistry.methodCache.get(-428724809);
                    if (method == null) {
                        method = ((Class) ClassRegistry.lookup(2571 + View.getDefaultSize(0, 0), (ViewConfiguration.getJumpTapTimeout() >> 16) + 29, (char) TextUtils.getOffsetAfter("", 0))).getMethod("y", Integer.TYPE);
                        ClassRegistry.methodCache.put(-428724809, method);
                    }
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    error = t;
                    break;
                }
                final long index = scope.index;
                final long currentSeed = RandomSource.seed;
                long mixed;
                try {
                    final Object[] args2 = {value, index, currentSeed, (int) c};
                    // Helper "u" combines that long with the index, the static seed and the key c.
                    Object method2 = ClassRegistry.methodCache.get(-538039359);
                    if (method2 == null) {
                        final long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        final int classKey = 2177 + ((elapsedRealtimeNanos < 0L) ? -1 : ((elapsedRealtimeNanos == 0L) ? 0 : 1));
                        final int length = TextUtils.indexOf("", '0', 0) + 43;
                        final double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        method2 = ((Class) ClassRegistry.lookup(classKey, length, (char) ((convertQuartSecToDecDegrees > 0.0) ? 1 : ((convertQuartSecToDecDegrees == 0.0) ? 0 : -1)))).getMethod("u", Long.TYPE, Long.TYPE, Long.TYPE, Integer.TYPE);
                        ClassRegistry.methodCache.put(-538039359, method2);
                    }
                    mixed = (Long) ((Method) method2).invoke(null, args2);
                } catch (Throwable t) {
                    error = t;
                    break;
                }
                // Stored at the position captured before "B" advances the index.
                array2[position] = mixed;
                try {
                    final Object[] args3 = {scope, scope};
                    Object method3 = ClassRegistry.methodCache.get(-316670350);
                    if (method3 == null) {
                        final long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        method3 = ((Class) ClassRegistry.lookup(6554 - ((packedPositionForChild < 0L) ? -1 : ((packedPositionForChild == 0L) ? 0 : 1)), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 23, (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 18526))).getMethod("B", Object.class, Object.class);
                        ClassRegistry.methodCache.put(-316670350, method3);
                    }
                    ((Method) method3).invoke(null, args3);
                    // The loop continues only after "B" succeeds; any failure falls through to the
                    // break below with error set.
                    continue;
                } catch (Throwable t) {
                    error = t;
                }
                break;
            }
            // Every failing step ends up here, and the cause of a reflective wrapper is preferred
            // over the wrapper itself.
            final Throwable cause2 = error.getCause();
            if (cause2 != null) {
                throw cause2;
            }
            throw error;
        } catch (Throwable t5) {
            throw sneakyThrow(t5);
        }
    }

    /**
     * Has to run before buildName, which indexes this table and mixes in this seed.
     */
    static void initTables() {
        RandomSource.table = new char[]{'\u2925', '\u400e', '\ufb73', '\u125f', '\u8d89', '\u2492', '\u5fff', '\uf6ce', '\u6038'};
        RandomSource.seed = 3608289743736356971L;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any Throwable is thrown unchanged. The
        // declared return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
