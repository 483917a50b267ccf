/*
 * Encrypts a string with an RSA public key and returns the ciphertext in ByteCodec's text form.
 * The static initializer sets the key fields, then fills the key-factory algorithm, cipher
 * transformation and provider name from StringDecoder before any call can run.
 * encryptWithPublicKey adds the Bouncy Castle provider when the lookup finds none. It splits the
 * key string into modulus and exponent, builds the public key, then drives the cipher through
 * reflection, with class and method names produced at run time by decodeChars. Failures leave
 * through rethrow, so checked exceptions surface unchanged without being declared.
 */
package o;

import android.graphics.Color;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.math.BigInteger;
import java.nio.charset.Charset;
import java.security.Key;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Security;
import java.security.spec.RSAPublicKeySpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.crypto.Cipher;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

public final class RsaEncryptor {
    /**
     * Table state read by decodeChars; initKeys assigns the scalar keys and byteKey from the
     * static initializer.
     */
    private static short[] shortKeys;
    private static int intKey;
    private static byte[] byteKey;
    private static int keyA;
    private static int keyB;
    /**
     * Table that decodeName walks to build names.
     */
    private static final byte[] EMPTY_BYTES = {};
    private static final int seedValue;

    /**
     * Filled once in the static initializer and reused by every encryption call.
     */
    private static String keyFactoryAlgorithm;
    private static String cipherTransformation;
    private static String providerName;

    static {
        seedValue = 232;
        // initKeys runs first so the key tables are set before anything in the class can reach
        // decodeChars.
        initKeys();

        byte[] key0 = StringDecoder.decodeBytes("");
        keyFactoryAlgorithm = new String(StringDecoder.unwrap(key0));

        byte[] key1 = StringDecoder.decodeBytes("");
        cipherTransformation = new String(StringDecoder.unwrap(key1));

        byte[] key2 = StringDecoder.decodeBytes("");
        providerName = new String(StringDecoder.unwrap(key2));
    }

    /**
     * Decodes the key string with ByteCodec, XORs every byte with 5, and reads the first four
     * bytes as a big-endian length N of the first part. The first part is bytes 4 up to N + 4, and
     * the second is everything after. For example, a header of 00 00 00 80 gives splitIndex 132,
     * so bytes 4 to 131 form the first part. Fewer than four decoded bytes fails on the header
     * read, and a length that does not fit the data makes a copy fail.
     */
    private static List<byte[]> splitKeyMaterial(String keyStr) {
        byte[] combined = ByteCodec.decode(keyStr);
        for (int i = 0; i < combined.length; i++) {
            combined[i] = (byte) (combined[i] ^ 5);
        }
        List<byte[]> parts = new ArrayList<>();
        byte[] sizeBytes = {
            combined[0], combined[1], combined[2], combined[3]
        };
        // The 0xff masks stop sign extension so each byte adds 0 to 255 at its place; the final +
        // 4 skips the header itself.
        int splitIndex = ((sizeBytes[0] & 0xff)<<24) + ((sizeBytes[1] & 0xff)<<16) + ((sizeBytes[2] & 0xff)<<8) + (sizeBytes[3] & 0xff) + 4;
        byte[] first = Arrays.copyOfRange(combined, 4, splitIndex);
        byte[] second = Arrays.copyOfRange(combined, splitIndex, combined.length);
        // The first part becomes the modulus and the second the exponent in encryptWithPublicKey.
        parts.add(first);
        parts.add(second);
        return parts;
    }

    /**
     * The key string must have the layout splitKeyMaterial expects; the result is the ciphertext
     * encoded by ByteCodec.
     */
    public static String encryptWithPublicKey(String input, String keyStr) {
        try {
            // Adds a Bouncy Castle provider whenever this lookup returns null; the cipher below is
            // requested by providerName.
            if (Security.getProvider("") == null) {
                Security.addProvider(new BouncyCastleProvider());
            }
            // The input is turned into bytes with the charset StringDecoder names before
            // encryption.
            byte[] inputBytes = input.getBytes(Charset.forName(StringDecoder.decodeText("")));
            Cipher cipher = Cipher.getInstance(cipherTransformation, providerName);
            List<byte[]> keyParts = splitKeyMaterial(keyStr);
            // new BigInteger(byte[]) reads big-endian two's-complement bytes, so a part whose
            // first byte has its top bit set becomes a negative number.
            RSAPublicKeySpec pubKeySpec = new RSAPublicKeySpec(new BigInteger(keyParts.get(0)), new BigInteger(keyParts.get(1)));
            PublicKey publicKey = KeyFactory.getInstance(keyFactoryAlgorithm).generatePublic(pubKeySpec);
            byte[] encryptedBytes;
            // The cipher is driven by reflection: each class and method name comes from
            // decodeChars, whose five arguments are built from constants plus platform
            // configuration values.
            try {
                // Filled in reverse, but the order matches the looked-up (int, Key) signature:
                // mode first, key second.
                Object[] keyedArgs = new Object[2];
                keyedArgs[1] = publicKey;
                keyedArgs[0] = Cipher.ENCRYPT_MODE;

                int keyedClassOffset = -1604714426 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                short keyedClassShift = (short) View.resolveSizeAndState(0, 0, 0);
                int keyedClassDelta = 117036460 - TextUtils.getCapsMode("", 0, 0);
                int keyedClassIndex = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 6;
                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                byte keyedClassMask = (byte) ((zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) - 8);
                Object[] keyedClassName = new Object[1];
                decodeChars(keyedClassOffset, keyedClassShift, keyedClassDelta, keyedClassIndex, keyedClassMask, keyedClassName);
                Class<?> keyedClass = Class.forName((String) keyedClassName[0]);

                int keyedMethodOffset = TextUtils.getOffsetBefore("", 0) - 1604714408;
                short keyedMethodShift = (short) TextUtils.indexOf("", "", 0, 0);
                int keyedMethodDelta = 117036459 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                int keyedMethodIndex = (ViewConfiguration.getEdgeSlop() >> 16) - 9;
                byte keyedMethodMask = (byte) (-65 - ExpandableListView.getPackedPositionChild(0L));
                Object[] keyedMethodName = new Object[1];
                decodeChars(keyedMethodOffset, keyedMethodShift, keyedMethodDelta, keyedMethodIndex, keyedMethodMask, keyedMethodName);
                // Invoked on the cipher with ENCRYPT_MODE and the public key; this must happen
                // before the byte[] call below.
                keyedClass.getMethod((String) keyedMethodName[0], int.class, Key.class).invoke(cipher, keyedArgs);

                Object[] bytesArgs = {inputBytes};

                // Class and method names for the byte[] step are produced the same way, from
                // different constants.
                int bytesClassOffset = -1604714427 - (byte) KeyEvent.getModifierMetaStateMask();
                short bytesClassShift = (short) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
                int bytesClassDelta = 117036460 - TextUtils.getOffsetAfter("", 0);
                int bytesClassIndex = TextUtils.indexOf("", "", 0) + 6;
                byte bytesClassMask = (byte) (-8 - TextUtils.lastIndexOf("", '0', 0, 0));
                Object[] bytesClassName = new Object[1];
                decodeChars(bytesClassOffset, bytesClassShift, bytesClassDelta, bytesClassIndex, bytesClassMask, bytesClassName);
                Class<?> bytesClass = Class.forName((String) bytesClassName[0]);

                int bytesMethodOffset = View.MeasureSpec.getMode(0) - 1604714405;
                short bytesMethodShift = (short) (-1 - TextUtils.indexOf("", '0', 0, 0));
                int bytesMethodDelta = (ViewConfiguration.getScrollBarSize() >> 8) + 117036454;
                int bytesMethodIndex = (ViewConfiguration.getScrollBarFadeDuration() >> 16) - 6;
                long zoomTimeout2 = ViewConfiguration.getZoomControlsTimeout();
                byte bytesMethodMask = (byte) (32 - (zoomTimeout2 < 0L ? -1 : zoomTimeout2 == 0L ? 0 : 1));
                Object[] bytesMethodName = new Object[1];
                decodeChars(bytesMethodOffset, bytesMethodShift, bytesMethodDelta, bytesMethodIndex, bytesMethodMask, bytesMethodName);
                // The result of the byte[]-taking method is taken as the ciphertext.
                encryptedBytes = (byte[]) bytesClass.getMethod((String) bytesMethodName[0], byte[].class).invoke(cipher, bytesArgs);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            return ByteCodec.encode(encryptedBytes);
        } catch (Throwable t) {
            // rethrow lets any Throwable, checked or not, leave a method that declares none.
            throw rethrow(t);
        }
    }

    // Decodes a string from the key tables into out[0].
    private static void decodeChars(int offset, short len, int delta, int methodIndex, byte mask, Object[] out) {
        try {
            // ctx carries the table index and the previous and current characters from one step to
            // the next.
            DecodeState ctx = new DecodeState();
            StringBuilder sb = new StringBuilder();
            int startPos = keyB;
            Throwable failure;
            // Each reflective failure breaks out of this labeled block with failure set; normal
            // completion returns from inside it.
            decode: {
                int remapped;
                try {
                    Object[] lookupArgs = new Object[2];
                    lookupArgs[1] = startPos;
                    lookupArgs[0] = methodIndex;
                    // Looked-up methods are cached in ReflectionCache.methodCache under fixed ids,
                    // so the class load and lookup happen only on first use; this id is shared
                    // with the index lookup further down.
                    Object lookupMethod = ReflectionCache.methodCache.get(977092517);
                    if (lookupMethod == null) {
                        int classId = TextUtils.lastIndexOf("", '0') + 471;
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class<?> lookupClass = (Class<?>) ReflectionCache.loadClass(classId,
                                12 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                (char) (ViewConfiguration.getJumpTapTimeout() >> 16));
                        byte zero = (byte) 0;
                        lookupMethod = lookupClass.getMethod(decodeName(zero, zero, zero), int.class, int.class);
                        ReflectionCache.methodCache.put(977092517, lookupMethod);
                    }
                    // The static call with (methodIndex, keyB) yields the character count, or -1
                    // to derive the count from the tables instead.
                    remapped = (Integer) ((Method) lookupMethod).invoke(null, lookupArgs);
                } catch (Throwable t) {
                    failure = t;
                    break decode;
                }
                // fallback is 1 only when the lookup returned -1, and it is later added into the
                // starting index.
                int fallback = remapped == -1 ? 1 : 0;
                if (fallback != 0) {
                    // A non-null byteKey selects the byte-table path; otherwise the count comes
                    // from shortKeys.
                    byte[] byteSrc = byteKey;
                    if (byteSrc != null) {
                        int length = byteSrc.length;
                        byte[] mapped = new byte[length];
                        for (int i = 0; i < length; i++) {
                            byte value = byteSrc[i];
                            byte mappedValue;
                            try {
                                Object[] byteArgs = {(int) value};
                                Object byteMethod = ReflectionCache.methodCache.get(-1438230133);
                                if (byteMethod == null) {
                                    long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    Class<?> byteClass = (Class<?>) ReflectionCache.loadClass(
                                            (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) + 764,
                                            (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 85,
                                            (char) (ViewConfiguration.getDoubleTapTimeout() >> 16));
                                    byteMethod = byteClass.getMethod(decodeName((byte) 0, (byte) 1, (byte) 0), int.class);
                                    ReflectionCache.methodCache.put(-1438230133, byteMethod);
                                }
                                mappedValue = (Byte) ((Method) byteMethod).invoke(null, byteArgs);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            mapped[i] = mappedValue;
                        }
                        byteSrc = mapped;
                    }
                    if (byteSrc != null) {
                        byte[] keyBytes = byteKey;
                        int keyAValue = keyA;
                        int keyIndex;
                        try {
                            Object[] indexArgs = new Object[2];
                            indexArgs[1] = keyAValue;
                            indexArgs[0] = offset;
                            Object indexMethod = ReflectionCache.methodCache.get(977092517);
                            if (indexMethod == null) {
                                Class<?> indexClass = (Class<?>) ReflectionCache.loadClass(
                                        (ViewConfiguration.getTouchSlop() >> 8) + 470,
                                        TextUtils.getOffsetBefore("", 0) + 13,
                                        (char) (AndroidCharacter.getMirror('0') - 48));
                                byte zero = (byte) 0;
                                indexMethod = indexClass.getMethod(decodeName(zero, zero, zero), int.class, int.class);
                                ReflectionCache.methodCache.put(977092517, indexMethod);
                            }
                            keyIndex = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        // Here the count is read from the byte table at an index given by the
                        // cached lookup and adjusted with keyB; this path truncates to a byte and
                        // the shortKeys path to a short.
                        remapped = (byte) ((byte) (int) (keyBytes[keyIndex] ^ 0xe5b6980e9d6e99a6L)
                                + (int) (keyB ^ 0xe5b6980e9d6e99a6L));
                    } else {
                        remapped = (short) ((short) (int) (shortKeys[offset
                                + (int) (keyA ^ 0xe5b6980e9d6e99a6L)] ^ 0xe5b6980e9d6e99a6L)
                                + (int) (keyB ^ 0xe5b6980e9d6e99a6L));
                    }
                }
                // A zero or negative count skips decoding, and out[0] gets the empty builder's
                // text.
                if (remapped > 0) {
                    // Starting table index; the loop below walks it downward, one entry per
                    // character.
                    ctx.index = offset + remapped - 2 + (int) (keyA ^ 0xe5b6980e9d6e99a6L) + fallback;
                    int intKeyVal = intKey;
                    Object sbResult;
                    try {
                        Object[] appendArgs = new Object[4];
                        appendArgs[3] = sb;
                        appendArgs[2] = intKeyVal;
                        appendArgs[1] = delta;
                        appendArgs[0] = ctx;
                        Object appendMethod = ReflectionCache.methodCache.get(63943283);
                        if (appendMethod == null) {
                            appendMethod = ((Class<?>) ReflectionCache.loadClass(6469 - Color.red(0),
                                    (ViewConfiguration.getKeyRepeatDelay() >> 16) + 23,
                                    (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 3271)))
                                    .getMethod("", Object.class, int.class, int.class, Object.class);
                            ReflectionCache.methodCache.put(63943283, appendMethod);
                        }
                        // The cached static method receives ctx, delta, intKey and the builder;
                        // the first character appended afterwards is whatever ctx.current then
                        // holds.
                        sbResult = ((Method) appendMethod).invoke(null, appendArgs);
                    } catch (Throwable t) {
                        failure = t;
                        break decode;
                    }
                    ((StringBuilder) sbResult).append(ctx.current);
                    ctx.previous = ctx.current;
                    byte[] sourceBytes = byteKey;
                    if (sourceBytes != null) {
                        int length = sourceBytes.length;
                        byte[] tmp = new byte[length];
                        for (int i = 0; i < length; i++) {
                            tmp[i] = (byte) (int) (sourceBytes[i] ^ 0xe5b6980e9d6e99a6L);
                        }
                        sourceBytes = tmp;
                    }
                    boolean useBytes = (sourceBytes != null);
                    // Each further character is the previous one plus the table entry offset by
                    // len and XORed with mask, so each character depends on the one before it.
                    for (ctx.count = 1; ctx.count < remapped; ctx.count++) {
                        if (useBytes) {
                            byte b = (byte) (int) (byteKey[ctx.index--] ^ 0xe5b6980e9d6e99a6L);
                            ctx.current = (char) (ctx.previous + ((byte) (b + len) ^ mask));
                        } else {
                            short s = (short) (int) (shortKeys[ctx.index--] ^ 0xe5b6980e9d6e99a6L);
                            ctx.current = (char) (ctx.previous + ((short) (s + len) ^ mask));
                        }
                        sb.append(ctx.current);
                        ctx.previous = ctx.current;
                    }
                }
                out[0] = sb.toString();
                return;
            }
            // As in encryptWithPublicKey, an invocation failure is reported by its cause when one
            // exists.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * The static initializer calls this before any decoding; calling it again restores the same
     * values.
     */
    static void initKeys() {
        keyA = -1026857444;
        keyB = -1653696085;
        intKey = 1684583192;
        byteKey = new byte[]{};
    }

    // Builds a reflection name from the byte table.
    private static String decodeName(short start, byte base, int count) {
        // The index advances before each read, so the first table entry read is at 4 - 3 * start.
        int tableIndex = 3 - start * 3;
        byte[] table = EMPTY_BYTES;
        // The first output byte is base + 97; each later byte subtracts the next table entry from
        // the previous value.
        int value = base + 97;
        // Output length is 3 * count + 1, so count 0 gives one byte and returns before any table
        // read.
        int length = count * 3 + 1;
        byte[] result = new byte[length];
        int pos;
        if (table == null) {
            pos = 0;
            value = -tableIndex + length;
        } else {
            pos = 0;
        }
        while (true) {
            int next = pos + 1;
            result[pos] = (byte) value;
            if (next == length) {
                // String(byte[], int hibyte) uses 0 as each char's high byte, so each byte becomes
                // one char.
                return new String(result, 0);
            }
            tableIndex++;
            byte step = table[tableIndex];
            pos = next;
            value = -step + value;
        }
    }

    /**
     * The cast to T is erased, so t is thrown as is while Java's checked-exception rules treat it
     * as unchecked; callers write throw rethrow(t) only to end the flow.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
