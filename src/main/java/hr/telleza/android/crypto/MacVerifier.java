/*
 * Builds a Mac through reflection and uses it to check message authentication codes. create
 * resolves a class and a static method by name, each name produced by decode from a byte array,
 * calls that method with HmacSHA1, then resolves a method taking a Key and invokes it on the
 * result with the caller's key. decode itself reaches helper methods reflectively and caches them
 * in ReflectionCache. verify recomputes the code over the whole input and compares it with the
 * expected bytes.
 */
package hr.telleza.android.crypto;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.security.Key;
import java.util.Arrays;

import javax.crypto.Mac;

import common.DecodeCursor;
import common.ReflectionCache;

public final class MacVerifier {
    /**
     * Substitution table for decode: each entry is first mapped through a reflectively loaded
     * helper, and the encoded input then indexes into the mapped copy.
     */
    private static char[] KEY_CHARS = {'\u7806', '\u780f', '\u7812', '\u7814', '\u785a', '\u7801', '\u781e',
            '\u7817', '\u781c', '\u7810', '\u781d', '\u783b', '\u7805', '\u7803', '\u7827', '\u781a', '\u7811',
            '\u7807'};
    /**
     * Argument to a reflective helper in decode whose integer result is subtracted from every
     * output character.
     */
    private static int SEED_VALUE = 65370220;
    /**
     * Select the array decode reads: bytes when useByteInput is set, else chars when useCharInput
     * is set, else the int codes.
     */
    private static boolean useByteInput = true;
    private static boolean useCharInput = true;
    /**
     * Initialised instance reused by every verify call on this object.
     */
    private Mac mac;

    /**
     * doFinal computes the code over the complete input and resets the Mac for the next call; the
     * comparison is by content, so a different length or a null expected array gives false.
     */
    public final boolean verify(byte[] dataToValidate, byte[] mac2) {
        return Arrays.equals(this.mac.doFinal(dataToValidate), mac2);
    }

    /**
     * Any Exception from the reflective steps, after unwrapping, leaves as a RuntimeException
     * wrapping it; errors pass through unchanged via sneakyThrow.
     */
    public static MacVerifier create(PskcMacAlgorithm macAlgorithm, Key key) {
        try {
            try {
                Mac mac2;
                try {
                    Object[] args = {"HmacSHA1"};
                    byte[] classBytes = {-122, -126, -116, -123, -117, -118, -119, -120, -121, -122, -123, -124, -126,
                            -125, -126, -127};
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    // elapsedRealtime counts milliseconds since boot and is positive on a running
                    // device, so the sign term is 1 and the offset is 127.
                    int offset = 128 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                    Object[] className = new Object[1];
                    decode(null, classBytes, offset, null, className);
                    Class<?> targetClass = Class.forName((String) className[0]);
                    byte[] methodBytes = {-114, -122, -112, -126, -118, -111, -112, -113, -118, -114, -115};
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    // convertQuartSecToDecDegrees(0) is 0.0, so this offset is also 127.
                    int methodOffset = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 127;
                    Object[] methodName = new Object[1];
                    decode(null, methodBytes, methodOffset, null, methodName);
                    // The resolved method is called statically with one String argument and its
                    // result is cast to Mac.
                    mac2 = (Mac) targetClass.getMethod((String) methodName[0], String.class).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps failures of the called method in InvocationTargetException;
                    // rethrowing the cause surfaces the original exception, and a failure without
                    // a cause is rethrown itself.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    Object[] args = {key};
                    byte[] classBytes = {-122, -126, -116, -123, -117, -118, -119, -120, -121, -122, -123, -124, -126,
                            -125, -126, -127};
                    // Color.argb(0, 0, 0, 0) is 0, so the offset is 127 as in the first step.
                    int offset = Color.argb(0, 0, 0, 0) + 127;
                    Object[] className = new Object[1];
                    decode(null, classBytes, offset, null, className);
                    Class<?> targetClass = Class.forName((String) className[0]);
                    byte[] methodBytes = {-118, -110, -112, -110};
                    // combineMeasuredStates(0, 0) ORs its arguments to 0, leaving 127.
                    int methodOffset = View.combineMeasuredStates(0, 0) + 127;
                    Object[] methodName = new Object[1];
                    decode(null, methodBytes, methodOffset, null, methodName);
                    // Invoked on the Mac from the first step with the caller's key.
                    targetClass.getMethod((String) methodName[0], Key.class).invoke(mac2, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                return new MacVerifier(mac2);
            } catch (Exception e) {
                SharedInstance.getInstance();
                // Any Exception, checked or not, leaves create wrapped in a RuntimeException.
                throw new RuntimeException(e);
            }
        } catch (Throwable thrown) {
            // Errors, and the RuntimeException built just above, are rethrown unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Decodes an obfuscated string and stores it in result[0].
    private static void decode(int[] codes, byte[] bytes, int offset, char[] chars, Object[] result) {
        // Works in three stages inside the labelled block: map the table, obtain the shift, then
        // fill one output char per input element; a reflective failure breaks out with failure set
        // and is rethrown after unwrapping.
        try {
            DecodeCursor cursor = new DecodeCursor();
            char[] table = KEY_CHARS;
            Throwable failure;
            decoding:
            {
                // Each table char is replaced by the Character that helper c returns for it, in a
                // new array, so KEY_CHARS itself is left unchanged.
                if (table != null) {
                    int length = table.length;
                    char[] mapped = new char[length];
                    for (int i = 0; i < length; i++) {
                        char c = table[i];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            // The Method is looked up once and kept in ReflectionCache under this
                            // integer key; later calls skip the class load and getMethod.
                            Object method = ReflectionCache.cache.get(-1887949548);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(TextUtils.lastIndexOf("",
                                        '0', 0, 0) + 2021, TextUtils.indexOf("", '0') + 67,
                                        (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 27187)))
                                        .getMethod("c", int.class);
                                ReflectionCache.cache.put(-1887949548, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                        mapped[i] = charValue;
                    }
                    table = mapped;
                }
                // The shift comes from helper d applied to SEED_VALUE and is subtracted from each
                // table entry picked below.
                int seed = SEED_VALUE;
                int shift;
                try {
                    Object[] args = {seed};
                    Object method = ReflectionCache.cache.get(-133138988);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(Gravity.getAbsoluteGravity(0,
                                0) + 7413, TextUtils.indexOf("", '0', 0) + 33,
                                (char) (TextUtils.indexOf("", '0', 0, 0) + 1725))).getMethod("d", int.class);
                        ReflectionCache.cache.put(-133138988, method);
                    }
                    shift = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decoding;
                }
                if (useByteInput) {
                    // Output position k takes input element length-1-k, so the input is read
                    // backwards.
                    cursor.length = bytes.length;
                    char[] out = new char[cursor.length];
                    cursor.index = 0;
                    while (cursor.index < cursor.length) {
                        // Input bytes are negative and the offset lifts them into table range:
                        // with offset 127, byte -122 selects table[5]; any sum outside 0 to 17
                        // throws ArrayIndexOutOfBoundsException.
                        out[cursor.index] = (char) (table[bytes[cursor.length - 1 - cursor.index] + offset] - shift);
                        try {
                            // Nothing else in this loop changes cursor.index, so it ends only if
                            // helper i advances the cursor; the last branch increments it directly
                            // instead.
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionCache.cache.get(-780183862);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(TextUtils.getOffsetAfter("",
                                        0) + 6534, 21 - (android.os.Process.myTid() >> 22),
                                        (char) TextUtils.indexOf("", "", 0, 0)))
                                        .getMethod("i", Object.class, Object.class);
                                ReflectionCache.cache.put(-780183862, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                    }
                    result[0] = new String(out);
                    return;
                }
                // Same backward walk over chars, but the offset is subtracted instead of added.
                if (useCharInput) {
                    cursor.length = chars.length;
                    char[] out = new char[cursor.length];
                    cursor.index = 0;
                    while (cursor.index < cursor.length) {
                        out[cursor.index] = (char) (table[chars[cursor.length - 1 - cursor.index] - offset] - shift);
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionCache.cache.get(-780183862);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(6534
                                        - (ViewConfiguration.getTapTimeout() >> 16),
                                        21 - ExpandableListView.getPackedPositionType(0L),
                                        (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                                        .getMethod("i", Object.class, Object.class);
                                ReflectionCache.cache.put(-780183862, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                    }
                    result[0] = new String(out);
                    return;
                }
                cursor.length = codes.length;
                char[] out = new char[cursor.length];
                cursor.index = 0;
                while (cursor.index < cursor.length) {
                    out[cursor.index] = (char) (table[codes[cursor.length - 1 - cursor.index] - offset] - shift);
                    cursor.index++;
                }
                result[0] = new String(out);
                return;
            }
            // Reached only through a break; an InvocationTargetException is unwrapped to its cause
            // before rethrowing.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private MacVerifier(Mac mac2) {
        this.mac = mac2;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call sites, so checked exceptions escape
        // undeclared; the return type only lets callers write throw sneakyThrow(x) to end a
        // branch.
        throw (T) thrown;
    }
}
