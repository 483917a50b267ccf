/*
 * Keeps two fixed allow-lists for RSA use and answers membership queries against them: one set of
 * cipher transformation strings and one set of integer key lengths from 1024 to 4096. The static
 * initializer fills both sets once, at class load, before any query can run. It also sets the
 * decode key and then adds one more transformation, built by the private decode routine. That
 * routine walks the input characters with a shared CipherState cursor and combines each with the
 * key through reflectively loaded helpers. It then rebuilds a string from the combined values.
 */
package core;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Set;

public final class RsaCipherPolicy {
    /**
     * Added to a constant on each decode pass; the parity of that sum picks which of the two
     * combining branches decode uses for a character.
     */
    private static int decodeSeed;
    private static int decodeState = 1;
    /**
     * Set by initDecodeKey; decode XORs it with a fixed constant to form the mask applied to every
     * helper result, so it must be set before decode runs.
     */
    private static long decodeKey;
    /**
     * Transformation names accepted by isKnownTransform; filled only in the static initializer and
     * matched by exact, case-sensitive equals.
     */
    private static Set<String> transforms;
    /**
     * RSA key lengths accepted by isKnownCode; holds 1024, 2048, 3072 and 4096 once the class has
     * loaded.
     */
    private static Set<Integer> keySizes;
    private static int flowState;
    private static int flowSeed;

    /**
     * Answers by exact string lookup: "RSA/ECB/OAEPPadding" gives true, "rsa/ecb/oaeppadding"
     * gives false. A null argument gives false, since HashSet.contains accepts null and no null
     * was added.
     */
    public static boolean isKnownTransform(String str) {
        int i = 2 % 2;
        int i2 = flowSeed + 51;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        boolean contains = transforms.contains(str);
        int i4 = flowSeed + 81;
        flowState = i4 % 128;
        int i5 = i4 % 2;
        return contains;
    }

    /**
     * The int is boxed to Integer for the lookup, so 2048 gives true while 2047 or 0 gives false.
     */
    public static boolean isKnownCode(int code) {
        int i = 2 % 2;
        int i2 = flowSeed + 95;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        boolean contains = keySizes.contains(code);
        if (i3 != 0) {
            int i4 = 30 / 0;
        }
        return contains;
    }

    // Decodes the given characters into a string stored in out[0], using reflectively loaded helpers.
    private static void decode(int seed, char[] chars, Object[] out) {
        try {
            int i2 = 2 % 2;
            // One CipherState carries the seed and the index cursor shared by both loops; nothing
            // in either loop body moves state.index except the second helper call, so the loops
            // rely on that call to advance it.
            CipherState state = new CipherState();
            state.seed = seed;
            int length = chars.length;
            // One long per input character, filled in the first pass and narrowed to chars in the
            // second.
            long[] values = new long[length];
            state.index = 0;
            while (state.index < chars.length) {
                int i3 = decodeSeed + 123;
                decodeState = i3 % 128;
                // The even branch combines the helper result with the mask by AND, and the odd
                // branch by XOR; both use the same mask, decodeKey ^ 0x84f174883e5e187aL.
                if (i3 % 2 == 0) {
                    int index = state.index;
                    char c = chars[state.index];
                    long longValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) c;
                        // Helper Method objects are cached in DynamicLoader.cache under a fixed
                        // integer id, so the class load and getMethod lookup happen only on the
                        // first miss.
                        Object method = DynamicLoader.cache.get(1545098142);
                        if (method == null) {
                            method = ((Class) DynamicLoader.loadClass(Color.green(0) + 9330,
                                    35 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                    (char) Drawable.resolveOpacity(0, 0)))
                                    .getMethod("", int.class, Object.class, Object.class);
                            DynamicLoader.cache.put(1545098142, method);
                        }
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // AND keeps only those bits of the helper result that are also set in the
                    // mask.
                    values[index] = longValue & (decodeKey ^ 0x84f174883e5e187aL);
                    try {
                        Object[] args = {state, state};
                        Object method = DynamicLoader.cache.get(593928165);
                        if (method == null) {
                            method = ((Class) DynamicLoader.loadClass(9154
                                    - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                    TextUtils.getTrimmedLength("") + 26,
                                    (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                                    .getMethod("", Object.class, Object.class);
                            DynamicLoader.cache.put(593928165, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                } else {
                    int index = state.index;
                    char c = chars[state.index];
                    long longValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) c;
                        Object method = DynamicLoader.cache.get(1545098142);
                        if (method == null) {
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            method = ((Class) DynamicLoader.loadClass(9331
                                    - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                    35 - View.resolveSize(0, 0), (char) TextUtils.getOffsetBefore("", 0)))
                                    .getMethod("", int.class, Object.class, Object.class);
                            DynamicLoader.cache.put(1545098142, method);
                        }
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // Here the helper result is XORed with the mask rather than ANDed, so mask
                    // bits flip the result instead of filtering it.
                    values[index] = longValue ^ (decodeKey ^ 0x84f174883e5e187aL);
                    try {
                        Object[] args = {state, state};
                        Object method = DynamicLoader.cache.get(593928165);
                        if (method == null) {
                            method = ((Class) DynamicLoader.loadClass(9154
                                    - (ViewConfiguration.getScrollBarFadeDuration() >> 16), 26 - Color.green(0),
                                    (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                                    .getMethod("", Object.class, Object.class);
                            DynamicLoader.cache.put(593928165, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
            }
            // Second pass: the cursor is reset to 0 and each stored long is copied into a char.
            char[] decoded = new char[length];
            state.index = 0;
            int i4 = decodeSeed + 17;
            decodeState = i4 % 128;
            int i5 = i4 % 2;
            while (true) {
                if (state.index < chars.length) {
                    // The cast keeps only the low 16 bits; a stored value of 0x10041 becomes the
                    // char 0x0041.
                    decoded[state.index] = (char) ((int) values[state.index]);
                    try {
                        Object[] args = {state, state};
                        Object method = DynamicLoader.cache.get(593928165);
                        if (method == null) {
                            method = ((Class) DynamicLoader.loadClass(TextUtils.indexOf("",
                                    "", 0, 0) + 9154, 26 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                    (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                                    .getMethod("", Object.class, Object.class);
                            DynamicLoader.cache.put(593928165, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                } else {
                    // The method returns void, so the result goes back through out[0]; callers
                    // must pass an array with at least one element.
                    out[0] = new String(decoded);
                    return;
                }
            }
        } catch (Throwable th) {
            // Every failure, checked or unchecked, leaves through rethrow, so decode needs no
            // throws clause.
            throw rethrow(th);
        }
    }

    /**
     * Must run before decode is first called; the static initializer calls it before anything else
     * that uses the key.
     */
    static void initDecodeKey() {
        decodeKey = 8586783412183863689L;
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as it is. The
        // RuntimeException return type exists only so that callers can write throw rethrow(t).
        throw (T) thrown;
    }

    static {
        // Order matters here: the key is set before decode is called, and both sets are created
        // before anything is added to them.
        flowSeed = 1;
        initDecodeKey();
        keySizes = new HashSet();
        transforms = new HashSet();
        keySizes.add(1024);
        keySizes.add(2048);
        keySizes.add(3072);
        keySizes.add(4096);
        transforms.add("RSA/NONE/PKCS1Padding");
        transforms.add("RSA/NONE/OAEPPadding");
        // The sign of this packed position shifts the decode seed by -1, 0 or +1 around 27968.
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int i = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 27968;
        char[] cArr = {};
        Object[] objArr = new Object[1];
        decode(i, cArr, objArr);
        // Adds the decoded transformation, interned, to the allowed set alongside the literal
        // names.
        transforms.add(((String) objArr[0]).intern());
        transforms.add("RSA/ECB/OAEPPadding");
        // Last step of class initialization: flowSeed is recomputed from flowState modulo 128.
        int i1 = flowState + 25;
        flowSeed = i1 % 128;
        int i2 = i1 % 2;
    }
}
