/*
 * Keeps byte values encrypted in memory under one process-wide 32-byte key and a shared
 * ByteCipher, decrypting them only briefly for each operation and zeroing the plaintext copies
 * afterward. The first constructor call lazily creates the shared random source, the cipher and
 * the key, and every later instance reuses them, so all instances are read with the same key. The
 * class and method names used to obtain the random source are produced at run time by
 * decodeString. decodeString maps encoded bytes through a character table transformed by helper
 * methods that DynamicLoader resolves and caches. Operations include conversion to and from int,
 * long and boolean, big-endian increment, plaintext equality and substring search, re-encryption
 * under a caller's cipher, and reset, which zeroes the data and makes the readers throw
 * CryptoException(11).
 */
package internal;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import hr.telleza.android.crypto.SecureSeedGenerator;

import java.lang.reflect.Method;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Random;

/**
 * Instances hold only ciphertext in data; recycled marks an instance whose ciphertext reset has
 * zeroed and dropped.
 */
public final class SecureBytes {
    /**
     * Created once, on the first construction, from a factory method resolved by name, and shared
     * by all instances; it supplies the bytes for key.
     */
    private static SecureRandom secureRandom;
    /**
     * Shared cipher for every internal encrypt and decrypt; replacing it or key while instances
     * exist would leave their data unreadable.
     */
    private static ByteCipher cipher;
    /**
     * Allocated at 32 bytes, filled once from secureRandom, then reused by every instance.
     */
    private static byte[] key;
    /**
     * Table of 22 encoded characters; decodeString converts each entry through a loaded helper and
     * then indexes into the converted copy, so every derived index must fall in 0..21.
     */
    private static char[] encodedChars = {'\u78e0', '\u78e9', '\u78fc', '\u7824', '\u78fb', '\u78ed', '\u78eb', '\u78fd',
            '\u78f8', '\u78e1', '\u78fa', '\u78f1', '\u781b', '\u7818', '\u78e4', '\u78ea', '\u78e7', '\u78e5',
            '\u78ef', '\u7801', '\u78fe', '\u7808'};
    /**
     * Passed to helper d in decodeString; the low 16 bits of its result are subtracted from every
     * decoded character.
     */
    private static int decodeKey = 65370230;
    /**
     * decodeString checks useByteKey before this flag, so with both true the byte-array path is
     * taken.
     */
    private static boolean useCharKey = true;
    private static boolean useByteKey = true;
    public byte[] data;
    public boolean recycled = false;

    /**
     * Static fields are set up in order: random source, cipher, then key, because filling the key
     * needs the random source. The plaintext argument is encrypted but not zeroed here, so the
     * caller still owns it. Any failure, checked or not, leaves unchanged through sneakyThrow.
     */
    public SecureBytes(byte[] bytes) {
        try {
            if (secureRandom == null) {
                try {
                    try {
                        // Argument for the resolved factory method; a NoSuchAlgorithmException
                        // from it becomes CryptoException(0xFFFFFFFF), the int -1.
                        Object[] args = {"SHA1PRNG"};
                        byte[] encodedClassName = new byte[]{-110, -111, -112, -113, -126, -114, -122, -119, -120, -121,
                                -122, -115, -124, -116, -117, -118, -119, -120, -121, -122, -123, -124, -126, -125, -126,
                                -127};
                        int classNameOffset = 127 + KeyEvent.normalizeMetaState(0);
                        Object[] classNameOut = new Object[1];
                        // decodeString writes the resulting String into classNameOut[0]; the
                        // offset is added to each encoded byte to form an index into the character
                        // table.
                        decodeString(null, encodedClassName, classNameOffset, null, classNameOut);
                        Class<?> factoryClass = Class.forName((String) classNameOut[0]);
                        byte[] encodedMethodName = new byte[]{-122, -121, -113, -126, -117, -123, -113, -108, -117, -122,
                                -109};
                        int methodNameOffset = 127 - Color.red(0);
                        Object[] methodNameOut = new Object[1];
                        decodeString(null, encodedMethodName, methodNameOffset, null, methodNameOut);
                        // Looked up as a public method taking one String and invoked with a null
                        // receiver, so it must be static; a result that is not a SecureRandom
                        // fails the cast.
                        Method factoryMethod = factoryClass.getMethod((String) methodNameOut[0], String.class);
                        SecureRandom random = (SecureRandom) factoryMethod.invoke(null, args);
                        secureRandom = random;
                    } catch (Throwable e) {
                        // Method.invoke wraps the target's exception, so the cause is rethrown to
                        // let the NoSuchAlgorithmException handler below see the real error.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } catch (NoSuchAlgorithmException e) {
                    throw new CryptoException(0xFFFFFFFF);
                }
            }
            if (cipher == null) {
                cipher = new SecureSeedGenerator();
            }
            if (key == null) {
                key = new byte[32];
                SecureRandom random = secureRandom;
                // fills the shared key with random bytes
                try {
                    byte[] newKey = key;
                    Object[] args = {newKey};
                    byte[] encodedMethodName = new byte[]{-123, -122, -117, -116, -106, -117, -107, -122, -113};
                    int methodNameOffset = ExpandableListView.getPackedPositionType(0L) + 127;
                    Object[] methodNameOut = new Object[1];
                    decodeString(null, encodedMethodName, methodNameOffset, null, methodNameOut);
                    // Resolved on java.util.Random with a single byte[] parameter and invoked on
                    // the SecureRandom subclass instance, so the array passed in is filled in
                    // place.
                    Method fillMethod = Random.class.getMethod((String) methodNameOut[0], byte[].class);
                    fillMethod.invoke(random, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            this.data = cipher.encrypt(bytes, key);
            // Cleared so the value readers accept the new instance.
            this.recycled = false;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public SecureBytes() {
        this(new byte[0]);
    }

    // Decodes an obfuscated string into out[0].
    private static void decodeString(int[] indexes, byte[] keyBytes, int offset, char[] indexChars, Object[] out) {
        // Output is built back to front: result[0] comes from the last input element. Each input
        // element plus or minus offset must index the 22-entry table, or
        // ArrayIndexOutOfBoundsException escapes through sneakyThrow.
        try {
            // Carries length and index so helper i, which receives it, can move the loop counter;
            // both helper loops re-read state.index after each call.
            DecodeState state = new DecodeState();
            char[] decodedChars = encodedChars;
            if (encodedChars != null) {
                int length = encodedChars.length;
                // A fresh array receives the converted table, so the static encodedChars itself is
                // never modified.
                decodedChars = new char[length];

                for (int i = 0; i < length; i++) {
                    char encoded = encodedChars[i];
                    try {
                        Object[] args = new Object[]{(int) encoded};
                        // Resolved Method objects are kept in DynamicLoader.cache under fixed int
                        // keys, so the class lookup and getMethod run only on a cache miss and
                        // later calls reuse the result.
                        Object methodCache = DynamicLoader.cache.get(-1887949548);
                        if (methodCache == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            // Sign of the maximum volume as -1, 0 or 1; it feeds the first
                            // resolveClass argument.
                            int divisor = maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1;
                            long offsetCheck = SystemClock.elapsedRealtime();
                            int length2 = 67 - (offsetCheck < 0L ? -1 : offsetCheck == 0L ? 0 : 1);
                            int charCode = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + '\u6a33';
                            Class<?> targetClass = (Class<?>) DynamicLoader
                                    .resolveClass(2019 + divisor, length2, (char) charCode);
                            methodCache = targetClass.getMethod("c", Integer.TYPE);
                            DynamicLoader.cache.put(-1887949548, methodCache);
                        }
                        Method method = (Method) methodCache;
                        // Helper c takes the character as an int and returns a boxed Character; a
                        // null return would throw NullPointerException on unboxing.
                        Character val = (Character) method.invoke(null, args);
                        decodedChars[i] = (char) val;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }

            // This local shadows the static byte[] key field; it holds only decodeKey.
            int key = decodeKey;
            int value = 0;

            try {
                Object[] args = new Object[]{key};
                Object methodCache = DynamicLoader.cache.get(-133138988);
                if (methodCache == null) {
                    int add = 7413 - (ViewConfiguration.getScrollBarFadeDuration() >> '\u0010');
                    int sub = 31 - TextUtils.lastIndexOf("", '0', 0, 0);
                    int sub2 = '\u06bc' - Gravity.getAbsoluteGravity(0, 0);
                    Class<?> targetClass = (Class<?>) DynamicLoader
                            .resolveClass(add, sub, (char) sub2);
                    methodCache = targetClass.getMethod("d", Integer.TYPE);
                    DynamicLoader.cache.put(-133138988, methodCache);
                }
                Method method = (Method) methodCache;
                // The result is later cast to char before subtraction, so only its low 16 bits
                // affect the decoded text.
                value = (Integer) method.invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            if (useByteKey) {
                // keyBytes must be non-null on this path; indexChars and indexes are ignored.
                state.length = keyBytes.length;
                char[] result = new char[state.length];
                state.index = 0;
                while (state.index < state.length) {
                    int bytePos = state.length - 1 - state.index;
                    // For example, with three key bytes the first output character uses
                    // keyBytes[2] and the last uses keyBytes[0]; offset is added here but
                    // subtracted on the other two paths.
                    int derived = keyBytes[bytePos] + offset;
                    // Subtraction wraps modulo 65536 through the char cast.
                    result[state.index] = (char) (decodedChars[derived] - (char) value);
                    // the loop index is advanced by the loaded helper
                    try {
                        Object[] args = new Object[]{state, state};
                        // Same cache key as the char-array loop, so whichever path runs first
                        // resolves helper i for both.
                        Object methodCache = DynamicLoader.cache.get(-780183862);
                        if (methodCache == null) {
                            int add = 6534 - View.combineMeasuredStates(0, 0);
                            int sub = 21 - (ViewConfiguration.getScrollBarFadeDuration() >> '\u0010');
                            float minVolume = AudioTrack.getMinVolume();
                            int adjust = minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1;
                            Class<?> targetClass = (Class<?>) DynamicLoader
                                    .resolveClass(add, sub, (char) adjust);
                            methodCache = targetClass.getMethod("i", Object.class, Object.class);
                            DynamicLoader.cache.put(-780183862, methodCache);
                        }
                        Method method = (Method) methodCache;
                        // The loop relies on this call to move state.index forward; nothing else
                        // in this loop changes it.
                        method.invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                out[0] = new String(result);
            } else if (useCharKey) {
                // indexChars must be non-null here.
                state.length = indexChars.length;
                char[] result = new char[state.length];
                state.index = 0;
                while (state.index < state.length) {
                    int index = state.length - 1 - state.index;
                    int derived = indexChars[index] - offset;
                    result[state.index] = (char) (decodedChars[derived] - (char) value);
                    // the loop index is advanced by the loaded helper
                    try {
                        Object[] args = new Object[]{state, state};
                        Object methodCache = DynamicLoader.cache.get(-780183862);
                        if (methodCache == null) {
                            int add = 6534 - Color.green(0);
                            int sub = 22 + TextUtils.indexOf("", '0', 0);
                            int adjust = -1 - TextUtils.lastIndexOf("", '0');
                            Class<?> targetClass = (Class<?>) DynamicLoader
                                    .resolveClass(add, sub, (char) adjust);
                            methodCache = targetClass.getMethod("i", Object.class, Object.class);
                            DynamicLoader.cache.put(-780183862, methodCache);
                        }
                        Method method = (Method) methodCache;
                        method.invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                out[0] = new String(result);
            } else {
                // This path advances its own counter pos instead of calling helper i, but keeps
                // the same reversal and subtraction rule.
                int buffer = indexes.length;
                char[] result = new char[buffer];
                for (int pos = 0; pos < buffer; pos++) {
                    int index = buffer - 1 - pos;
                    int derived = indexes[index] - offset;
                    result[pos] = (char) (decodedChars[derived] - (char) value);
                }
                out[0] = new String(result);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Zeroes the array in place; a null array is ignored.
     */
    public static void wipe(byte[] bytes) {
        if (bytes != null) {
            for (int i = 0; i < bytes.length; i++) {
                bytes[i] = 0;
            }
        }
    }

    /**
     * Decrypts bytes with the caller's cipher and additional data (a single zero byte when null),
     * then re-encrypts the plaintext under the shared key. recycled is cleared, so a reset
     * instance can be refilled.
     */
    public final void store(byte[] bytes, ByteCipher parser, byte[] additional) {
        if (additional == null) {
            additional = new byte[]{0};
        }

        if (this.data != null) {
            // The old ciphertext is zeroed before the caller's cipher runs, so if that decrypt
            // throws, data still refers to the zeroed array.
            wipe(this.data);
        }

        byte[] decrypted = parser.decrypt(bytes, additional);
        try {
            this.data = cipher.encrypt(decrypted, key);
            this.recycled = false;
        } finally {
            // The plaintext copy is zeroed even when the shared encrypt throws.
            if (decrypted != null) {
                for (int i = 0; i < decrypted.length; i++) {
                    decrypted[i] = 0;
                }
            }
        }
    }

    /**
     * Same effect as wipe: zeroes in place and ignores null.
     */
    public static void wipeBytes(byte[] arr) {
        if (arr == null) {
            return;
        }
        for (int i = 0; i < arr.length; i++) {
            arr[i] = 0;
        }
        return;
    }

    /**
     * Returns true when the other plaintext appears as a contiguous run inside this plaintext; for
     * example {1,2,3,4} contains {2,3}, matched at i = 1. A null other, or one with null data,
     * counts as contained.
     */
    public final boolean contains(SecureBytes other)
            throws CryptoException {
        // The recycled check comes before the null handling, so a recycled other fails even though
        // a null other succeeds.
        if (this.recycled || (other != null && other.recycled)) {
            throw new CryptoException(11);
        }

        if (this.data == null) {
            return false;
        }
        if (other == null) {
            return true;
        }
        if (other.data == null) {
            return true;
        }

        // Ciphertext lengths are compared before decrypting as a shortcut.
        if (this.data.length < other.data.length) {
            return false;
        }

        byte[] decryptedThis = cipher.decrypt(this.data, key);
        byte[] decryptedOthers = null;
        try {
            decryptedOthers = cipher.decrypt(other.data, key);

            outer:
            for (int i = 0; i <= decryptedThis.length - decryptedOthers.length; i++) {
                for (int j = 0; j < decryptedOthers.length; j++) {
                    if (decryptedThis[i + j] != decryptedOthers[j]) {
                        continue outer;
                    }
                }
                return true;
            }

            return false;
        } finally {
            // Both plaintext copies are zeroed on every exit, including an exception from the
            // second decrypt.
            if (decryptedThis != null) {
                for (int i = 0; i < decryptedThis.length; i++) {
                    decryptedThis[i] = 0;
                }
            }
            if (decryptedOthers != null) {
                for (int i = 0; i < decryptedOthers.length; i++) {
                    decryptedOthers[i] = 0;
                }
            }
        }
    }

    /**
     * One zero byte: toBoolean then returns false and length returns 1.
     */
    public static SecureBytes ofZero() {
        byte[] bytes = {0};
        return new SecureBytes(bytes);
    }

    /**
     * Reverse of store: decrypts under the shared key and encrypts under the caller's cipher. A
     * null additionalData gets the same single zero byte default as store, so the two pair up.
     */
    public final byte[] encryptWith(ByteCipher parser, byte[] additionalData) {
        try {
            if (this.recycled) {
                throw new CryptoException(11);
            }
            if (additionalData == null) {
                additionalData = new byte[]{0};
            }

            byte[] decrypted = cipher.decrypt(this.data, key);
            try {
                return parser.encrypt(decrypted, additionalData);
            } finally {
                if (decrypted != null) {
                    for (int i = 0; i < decrypted.length; i++) {
                        decrypted[i] = 0;
                    }
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public final int length() {
        // length has no recycled check; after reset data is null and the result is 0.
        if (this.data == null) {
            return 0;
        }

        byte[] decrypted = cipher.decrypt(this.data, key);
        try {
            int length = 0;
            if (decrypted != null) {
                length = decrypted.length;
            }
            return length;
        } finally {
            if (decrypted != null) {
                for (int i = 0; i < decrypted.length; i++) {
                    decrypted[i] = 0;
                }
            }
        }
    }

    /**
     * Afterwards equals returns false and contains, encryptWith, increment and the value readers
     * throw CryptoException(11) until store refills the instance.
     */
    public final void reset() {
        if (this.data != null) {
            byte[] tempData = this.data;
            if (tempData != null) {
                for (int i = 0; i < tempData.length; i++) {
                    tempData[i] = 0;
                }
            }
            this.data = null;
        }
        this.recycled = true;
    }

    /**
     * Adds one to the plaintext read as a big-endian unsigned number, keeping its length.
     */
    public final void increment() throws CryptoException {
        if (this.recycled) {
            throw new CryptoException(11);
        } else if (this.data == null) {
            return;
        }

        byte[] bytes = cipher.decrypt(this.data, key);
        try {
            for (int i = bytes.length - 1; i >= 0; i--) {
                // Carry rule: {0x01, 0xFF} becomes {0x02, 0x00}; all 0xFF bytes wrap to all zeros.
                if (bytes[i] == (byte) 0xFF) {
                    bytes[i] = 0;
                } else {
                    bytes[i] = (byte) (bytes[i] + 1);
                    break;
                }
            }

            // The old ciphertext is zeroed before the new one replaces it.
            if (this.data != null) {
                byte[] tempData = this.data;
                if (tempData != null) {
                    for (int i = 0; i < tempData.length; i++) {
                        tempData[i] = 0;
                    }
                }
            }

            this.data = cipher.encrypt(bytes, key);
        } finally {
            if (bytes != null) {
                for (int i = 0; i < bytes.length; i++) {
                    bytes[i] = 0;
                }
            }
        }
    }

    /**
     * Reads exactly four bytes as a big-endian int; {0, 0, 1, 2} gives 258, and a high first bit
     * gives a negative result.
     */
    public final int toInt() throws CryptoException {
        if (this.recycled || this.data == null) {
            throw new CryptoException(11);
        }

        byte[] decrypted = cipher.decrypt(this.data, key);
        int result = 0;
        try {
            if (decrypted == null || decrypted.length != 4) {
                // Code 10 marks a wrong plaintext size, while 11 marks a recycled or empty
                // instance.
                throw new CryptoException(10);
            }
            for (int i = 0; i < decrypted.length; i++) {
                // The 0xFF mask stops sign extension, so byte -1 contributes 255 rather than -1.
                result = (result << 8) | (decrypted[i] & 0xFF);
            }
            return result;
        } finally {
            if (decrypted != null) {
                for (int i = 0; i < decrypted.length; i++) {
                    decrypted[i] = 0;
                }
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares plaintexts; a recycled instance never equals anything, itself included, because
        // the recycled check precedes any identity test.
        if (obj == null || !(obj instanceof SecureBytes)) {
            return false;
        }
        SecureBytes other = (SecureBytes) obj;
        if (this.recycled || other.recycled) {
            return false;
        }
        if (this.data == null && other.data == null) {
            return true;
        }
        if (this.data != null && other.data != null) {
            // Different ciphertext lengths return false without decrypting.
            if (this.data.length != other.data.length) {
                return false;
            }
            try {
                boolean result = true;
                byte[] decrypted = cipher.decrypt(this.data, key);
                try {
                    byte[] otherDecrypted = cipher.decrypt(other.data, key);
                    try {
                        if (decrypted.length != otherDecrypted.length) {
                            result = false;
                        } else {
                            for (int i = 0; i < decrypted.length; i++) {
                                if (decrypted[i] != otherDecrypted[i]) {
                                    result = false;
                                    break;
                                }
                            }
                        }
                    } finally {
                        if (otherDecrypted != null) {
                            for (int i = 0; i < otherDecrypted.length; i++) {
                                otherDecrypted[i] = 0;
                            }
                        }
                    }
                } finally {
                    if (decrypted != null) {
                        for (int i = 0; i < decrypted.length; i++) {
                            decrypted[i] = 0;
                        }
                    }
                }
                // Both plaintext copies are zeroed by the nested finally blocks before the result
                // is returned.
                return result;
            } catch (Exception e) {
                // the cipher may throw CryptoException without declaring it
                if (e instanceof CryptoException) {
                    // A failed decrypt counts as not equal, while other exceptions propagate.
                    return false;
                }
                throw e;
            }
        }
        return false;
    }

    /**
     * Reads exactly eight bytes as a big-endian long using the same masking as toInt.
     */
    public final long toLong() throws CryptoException {
        if (this.recycled || this.data == null) {
            throw new CryptoException(11);
        }
        byte[] decrypted = cipher.decrypt(this.data, key);
        long result = 0L;
        try {
            if (decrypted == null) {
                throw new CryptoException(10);
            }
            if (decrypted.length != 8) {
                throw new CryptoException(10,
                        "Size is: " + (decrypted.length / 8));
            }
            for (int i = 0; i < decrypted.length; i++) {
                result = (result << 8) | (decrypted[i] & 0xFF);
            }
            return result;
        } finally {
            if (decrypted != null) {
                for (int i = 0; i < decrypted.length; i++) {
                    decrypted[i] = 0;
                }
            }
        }
    }

    /**
     * Needs exactly one byte; any nonzero value is true.
     */
    public final boolean toBoolean() throws CryptoException {
        if (this.recycled || this.data == null) {
            throw new CryptoException(11);
        }
        byte[] decrypted = cipher.decrypt(this.data, key);
        try {
            if (decrypted == null || decrypted.length != 1) {
                throw new CryptoException(10);
            }
            return decrypted[0] != 0;
        } finally {
            if (decrypted != null) {
                for (int i = 0; i < decrypted.length; i++) {
                    decrypted[i] = 0;
                }
            }
        }
    }

    /**
     * Writes big-endian bytes: 258 becomes {0,0,0,0,0,0,1,2}, and -1 becomes eight 0xFF bytes,
     * because the arithmetic shift keeps the sign bits and each cast takes the low byte; toLong
     * reverses this.
     */
    public static SecureBytes ofLong(long number) {
        byte[] bytes = new byte[8];
        for (int i = bytes.length - 1; i >= 0; i--) {
            bytes[i] = (byte) (number & 0xFF);
            number >>= 8;
        }
        return new SecureBytes(bytes);
    }

    public static SecureBytes ofInt(int number) {
        // Same big-endian layout in four bytes, for example 258 gives {0,0,1,2}. A CryptoException
        // from the constructor yields null, and other failures are rethrown.
        try {
            byte[] bytes = new byte[4];

            for (int i = bytes.length - 1; i >= 0; i--) {
                bytes[i] = (byte) number;
                number >>= 8;
            }
            return new SecureBytes(bytes);
        } catch (Exception e) {
            // the constructor may throw CryptoException without declaring it
            if (e instanceof CryptoException) {
                return null;
            }
            throw e;
        }
    }

    @Override
    public final String toString() {
        // Describes the instance by including the encoded plaintext from asString, whether
        // decryption succeeds, the recycled flag, and Object's default text.
        StringBuilder sb = new StringBuilder();

        if (this.data != null) {
            try {
                sb.append("as string: ").append(asString()).append("\n");
                sb.append("; decrypted: ");
                // only checks that the data can be decrypted
                cipher.decrypt(this.data, key);
                sb.append("TODO").append("; \n");
            } catch (Exception e) {
                sb.append("unable to decrypt; \n");
            }
            sb.append("encrypted: ").append("TODO").append("; \n");
        } else {
            sb.append("null; ");
        }

        sb.append("recycled: ").append(this.recycled).append("; \n");
        sb.append(super.toString());

        return sb.toString();
    }

    private String asString() {
        try {
            // The plaintext is passed through ByteEncoder.encode; any exception, including on null
            // data, yields an empty string.
            byte[] decrypted = cipher.decrypt(this.data, key);
            return new String(ByteEncoder.encode(decrypted));
        } catch (Exception e) {
            return "";
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The RuntimeException return type lets callers write throw sneakyThrow(t) so the compiler
        // sees an unconditional throw; the cast to T is erased at run time, so checked exceptions
        // pass through undeclared.
        throw (T) thrown;
    }
}
