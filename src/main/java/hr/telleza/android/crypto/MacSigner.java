/*
 * Produces a lowercase-or-otherwise hex string of an HMAC-SHA256 over five string parts, using a
 * key derived from keyMaterial. combine builds the MAC object by reflection: it obtains an
 * instance from a static factory, initialises it with the derived key, feeds each part's UTF-8
 * bytes in order, then finishes and hex-encodes the bytes. The class and method names it calls are
 * produced at run time by decodeString, which in turn invokes two reflectively loaded helpers
 * cached in ReflectionCache.methods. sneakyThrow lets both methods rethrow any Throwable without
 * declaring it.
 */
package hr.telleza.android.crypto;

import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.security.Key;

import javax.crypto.spec.SecretKeySpec;

import internal.CharCipher;
import internal.CodedException;
import internal.ReflectionCache;

public final class MacSigner implements SixArgCombiner {

    @Override
    public final String combine(
            String keyMaterial,
            String part1,
            String part2,
            String part3,
            String part4,
            String part5
    ) {
        // Failures while decoding the class name and data method name happen outside the inner
        // try, so they propagate unchanged through sneakyThrow instead of becoming error -253.
        try {
            // Parameter type used to look up the per-part data method for each of the five parts.
            Class<?> byteArrayType = byte[].class;
            int classNameSeed = ExpandableListView.getPackedPositionType(0L) + 1;
            Object[] decodedClassName = new Object[1];
            decodeString(classNameSeed, new char[]{}, decodedClassName);
            String className = (String) decodedClassName[0];
            int dataMethodSeed = -TextUtils.lastIndexOf("", '0', 0, 0);
            Object[] decodedDataMethod = new Object[1];
            decodeString(dataMethodSeed, new char[]{}, decodedDataMethod);
            String dataMethodName = (String) decodedDataMethod[0];
            try {
                Object instance;
                {
                    Class<?> type = Class.forName(className);
                    int factorySeed = 1 - ExpandableListView.getPackedPositionGroup(0L);
                    Object[] decodedFactory = new Object[1];
                    decodeString(factorySeed, new char[]{}, decodedFactory);
                    // Static factory called with a null receiver; the single instance it returns
                    // carries all later key and data calls, so it must not be recreated between
                    // steps.
                    instance = type.getMethod((String) decodedFactory[0], String.class)
                            .invoke(null, new Object[]{"HmacSHA256"});
                }

                // The raw key material is not used directly: its UTF-8 bytes are hashed first, and
                // the hash becomes the HMAC key.
                byte[] hashedKey = Sha256Hasher.getInstance()
                        .hash(keyMaterial.getBytes(StandardCharsets.UTF_8));
                SecretKeySpec keySpec = new SecretKeySpec(hashedKey, "HmacSHA256");
                {
                    Class<?> type = Class.forName(className);
                    int initSeed = View.resolveSize(0, 0) + 1;
                    Object[] decodedInit = new Object[1];
                    decodeString(initSeed, new char[]{}, decodedInit);
                    // Initialisation with the key has to happen before any part is fed in, because
                    // the data and finish calls act on this same instance.
                    type.getMethod((String) decodedInit[0], Key.class)
                            .invoke(instance, new Object[]{keySpec});
                }

                // Parts are fed strictly in order part1 to part5, so swapping two parts changes
                // the digest; a null part throws here and is reported as -253.
                byte[] bytes1 = part1.getBytes(StandardCharsets.UTF_8);
                Class.forName(className).getMethod(dataMethodName, byteArrayType)
                        .invoke(instance, new Object[]{bytes1});
                byte[] bytes2 = part2.getBytes(StandardCharsets.UTF_8);
                Class.forName(className).getMethod(dataMethodName, byteArrayType)
                        .invoke(instance, new Object[]{bytes2});
                byte[] bytes3 = part3.getBytes(StandardCharsets.UTF_8);
                Class.forName(className).getMethod(dataMethodName, byteArrayType)
                        .invoke(instance, new Object[]{bytes3});
                byte[] bytes4 = part4.getBytes(StandardCharsets.UTF_8);
                Class.forName(className).getMethod(dataMethodName, byteArrayType)
                        .invoke(instance, new Object[]{bytes4});
                byte[] bytes5 = part5.getBytes(StandardCharsets.UTF_8);
                Class.forName(className).getMethod(dataMethodName, byteArrayType)
                        .invoke(instance, new Object[]{bytes5});

                byte[] digest;
                {
                    Class<?> type = Class.forName(className);
                    float length = PointF.length(0.0F, 0.0F);
                    // PointF.length(0, 0) is 0.0, so the sign term is 0 and the seed works out to
                    // 1.
                    int finishSeed = 1 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                    Object[] decodedFinish = new Object[1];
                    decodeString(finishSeed, new char[]{}, decodedFinish);
                    // Looked up with no parameter types and invoked with no arguments; its return
                    // value is cast to byte[].
                    digest = (byte[]) type.getMethod((String) decodedFinish[0], (Class<?>[]) null)
                            .invoke(instance, (Object[]) null);
                }
                // The caller receives the hex text of the finished digest, not the raw bytes.
                return HexUtil.toHexString(digest);
            } catch (Throwable ignored) {
                // any failure while building the MAC is reported as error -253
                throw new CodedException(-253);
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Mutable static value; it is XORed with a constant before being passed to CharCipher.prepare
     * and is also passed unchanged to the per-character helper.
     */
    private static long decodeKey = -2645029253983110564L;

    /** Decodes an obfuscated string and stores it in result[0]. */
    private static void decodeString(int seed, char[] data, Object[] result) {
        try {
            CharCipher state = new CharCipher();
            // The prepared array keeps four leading characters that are mixed into every later
            // position and then dropped from the result.
            char[] chars = CharCipher.prepare(decodeKey ^ 0x4157fb682ee4d85fL, data, seed);
            state.position = 4;
            while (state.position < chars.length) {
                state.offset = state.position - 4;
                int index = state.position;
                // Each character from index 4 on is XORed with one of the first four, chosen by
                // index % 4.
                long mixed = chars[state.position] ^ chars[state.position % 4];
                long offset = state.offset;
                long key = decodeKey;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = offset;
                    args[0] = mixed;
                    // Cached by a fixed integer key so the class is loaded and the method looked
                    // up only on the first miss; later calls reuse the Method.
                    Object method = ReflectionCache.methods.get(936567134);
                    if (method == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        method = ((Class<?>) ReflectionCache.loadClass(4841
                                - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                TextUtils.indexOf("", '0', 0, 0) + 30,
                                (char) (30845 - ImageFormat.getBitsPerPixel(0))))
                                .getMethod("", long.class, long.class, long.class);
                        ReflectionCache.methods.put(936567134, method);
                    }
                    // The index was captured before this call, so the result lands in the current
                    // slot even if the state is advanced afterwards.
                    chars[index] = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflective calls wrap the helper's exception; the cause is rethrown so
                    // callers see the original failure.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Nothing else in the loop changes state.position, so the loop only ends if this
                // helper advances it.
                try {
                    Object[] args = {state, state};
                    Object method = ReflectionCache.methods.get(-1385456587);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.loadClass(TextUtils.getTrimmedLength("")
                                + 9613, (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 29,
                                (char) (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-1385456587, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Characters before index 4 are skipped, so the decoded string has chars.length - 4
            // characters.
            result[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Casting to the inferred unchecked type T lets a checked Throwable escape without a throws
     * clause; the RuntimeException return type lets callers write throw sneakyThrow(e) so the
     * compiler sees the branch end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
