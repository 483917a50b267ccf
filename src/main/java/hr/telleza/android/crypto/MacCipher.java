/*
 * Computes a keyed MAC over a secret, extra data and a salt, and returns the first 16 bytes of the
 * result together with the salt. create gets a Mac and a SecureRandom through reflective static
 * calls whose class and method names come from decode. It then builds an instance that holds the
 * Mac and the algorithm name "HmacSHA256". encrypt derives a 128-bit key from a password and salt,
 * passes it to that Mac through another decoded reflective call, and feeds the Mac the
 * concatenated inputs. decode and lookupName read the static tables and keys set in the static
 * initializer, and resolved Method objects are cached in ReflectionCache.methods so each lookup
 * runs once per key.
 */
package hr.telleza.android.crypto;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.security.Key;
import java.security.SecureRandom;

import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import internal.DecodeState;
import internal.ReflectionCache;
import internal.SecureChars;

public final class MacCipher {
    /**
     * Result holder for encrypt: the salt that was used, the first 16 bytes of the MAC stored as
     * iv, and a version number. The getters return the stored arrays themselves, so a caller that
     * changes them changes the block.
     */
    public static final class EncryptedBlock {
        private byte[] salt;
        private byte[] iv;
        private int version;

        public final int getVersion() {
            return this.version;
        }

        public final byte[] getIv() {
            return this.iv;
        }

        public final byte[] getSalt() {
            return this.salt;
        }

        /**
         * Keeps the given salt and iv arrays by reference, without copying.
         */
        public EncryptedBlock(byte[] salt, byte[] iv, int i) {
            this.salt = salt;
            this.iv = iv;
            this.version = 1;
        }
    }

    /**
     * Tables and integer keys read by decode. offsetKey and lengthKey are mixed with a fixed long
     * constant before they serve as an index offset and a length offset.
     */
    private static short[] encodedShorts;
    /**
     * Increment table read by lookupName. It is empty, so lookupName must return before it reads
     * any entry.
     */
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    private static int offsetKey;
    private static int lengthKey;
    private static int charKey;
    private static byte[] encodedBytes;

    /**
     * Mac built by create and given a new key on each encrypt call. Calls on one instance share
     * this object, so they must not overlap.
     */
    private Mac mac;
    /**
     * Algorithm name that encrypt uses to rewrap the derived key in a SecretKeySpec.
     */
    private String algorithm;

    static {
        // Fixed seeds and keys for decode. encodedBytes is set to a non-null array, which decode's
        // byte-table branches test for.
        nameSeed = 14;
        offsetKey = -130386875;
        lengthKey = -1653696112;
        charKey = 1547650309;
        encodedBytes = new byte[]{};
    }

    // Rebuilds an obfuscated string from the encoded tables, resolving its helpers reflectively.
    private static void decode(int offset, short delta, int charSeed, int lengthSeed, byte mask, Object[] out) {
        // The result goes into out[0], so callers pass a one-element array. A failed reflective
        // step breaks out of the labeled block and is rethrown through rethrowUnchecked, unwrapped
        // to its cause when it has one.
        try {
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int lengthValue = lengthKey;
            Throwable failure;
            decoding: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = lengthValue;
                    args[0] = lengthSeed;
                    // The two-int helper is cached under one key and reused for both the length
                    // lookup and the index lookup below, so the first successful lookup serves
                    // both.
                    Object method = ReflectionCache.methods.get(977092517);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(469
                                - TextUtils.lastIndexOf("", '0'), Color.rgb(0, 0, 0) + 16777229,
                                (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                        byte first = (byte) 1;
                        byte second = (byte) (first - 1);
                        method = type.getMethod(lookupName(first, second, (byte) second), int.class, int.class);
                        ReflectionCache.methods.put(977092517, method);
                    }
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decoding;
                }
                int fromBytes;
                // A returned length of -1 selects the byte-table path. fromBytes then becomes 1,
                // which also shifts the start index computed below by one.
                if (length == -1) {
                    fromBytes = 1;
                } else {
                    fromBytes = 0;
                }
                if (fromBytes != 0) {
                    // Each table byte passes through a one-int reflective helper. The converted
                    // copy only replaces the local reference, and later reads still index
                    // encodedBytes directly.
                    byte[] bytes = encodedBytes;
                    if (bytes != null) {
                        int count = bytes.length;
                        byte[] decoded = new byte[count];
                        for (int position = 0; position < count; position++) {
                            byte value = bytes[position];
                            byte result;
                            try {
                                Object[] args = {(int) value};
                                Object method = ReflectionCache.methods.get(-1438230133);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass((ViewConfiguration.getMinimumFlingVelocity()
                                            >> 16) + 765, Gravity.getAbsoluteGravity(0, 0) + 85,
                                            (char) (ViewConfiguration.getDoubleTapTimeout() >> 16));
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    method = type.getMethod(lookupName(first, second, (byte) second), int.class);
                                    ReflectionCache.methods.put(-1438230133, method);
                                }
                                result = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decoding;
                            }
                            decoded[position] = result;
                        }
                        bytes = decoded;
                    }
                    if (bytes != null) {
                        byte[] source = encodedBytes;
                        int offsetValue = offsetKey;
                        int index;
                        try {
                            Object[] args = new Object[2];
                            args[1] = offsetValue;
                            args[0] = offset;
                            Object method = ReflectionCache.methods.get(977092517);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass(Drawable.resolveOpacity(0,
                                        0) + 470, 12 - TextUtils.indexOf("", '0', 0),
                                        (char) (ViewConfiguration.getTapTimeout() >> 16));
                                byte first = (byte) 1;
                                byte second = (byte) (first - 1);
                                method = type.getMethod(lookupName(first, second, (byte) second), int.class, int.class);
                                ReflectionCache.methods.put(977092517, method);
                            }
                            index = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                        // The length is the table entry at the looked-up index plus the masked
                        // lengthKey. It is narrowed to byte here and to short on the short-table
                        // path.
                        length = (byte) ((byte) (int) (source[index] ^ 0xe5b6980e9d6e99a6L)
                                + (int) (lengthKey ^ 0xe5b6980e9d6e99a6L));
                    } else {
                        length = (short) ((short) (int) (encodedShorts[offset
                                + (int) (offsetKey ^ 0xe5b6980e9d6e99a6L)]
                                ^ 0xe5b6980e9d6e99a6L) + (int) (lengthKey ^ 0xe5b6980e9d6e99a6L));
                    }
                }
                // A length of zero or less skips character building and leaves an empty string in
                // out[0]. The start index points at the last entry of the run because the loop
                // below reads the table backward.
                if (length > 0) {
                    state.index = offset + length - 2
                            + (int) (offsetKey ^ 0xe5b6980e9d6e99a6L) + fromBytes;
                    int charValue = charKey;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = charValue;
                        args[1] = charSeed;
                        args[0] = state;
                        // The four-argument helper fills state.current with the first character
                        // and returns the builder it was given, which is why its result is cast to
                        // StringBuilder.
                        Object method = ReflectionCache.methods.get(63943283);
                        if (method == null) {
                            int classSeed = 6469 - (ViewConfiguration.getScrollBarSize() >> 8);
                            int classLength = 23 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            method = ((Class) ReflectionCache.loadClass(classSeed,
                                    classLength, (char) (3272 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1))))
                                    .getMethod("", Object.class, int.class, int.class, Object.class);
                            ReflectionCache.methods.put(63943283, method);
                        }
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decoding;
                    }
                    ((StringBuilder) appended).append(state.current);
                    state.previous = state.current;
                    byte[] bytes = encodedBytes;
                    if (bytes != null) {
                        int count = bytes.length;
                        byte[] decoded = new byte[count];
                        for (int position = 0; position < count; position++) {
                            decoded[position] = (byte) (int) (bytes[position] ^ 0xe5b6980e9d6e99a6L);
                        }
                        bytes = decoded;
                    }
                    int hasBytes = bytes != null ? 1 : 0;
                    state.count = 1;
                    // Each later character is the previous one plus the masked entry. With a
                    // previous value of 100, an entry plus delta of 5 and a mask of 1, the new
                    // character is 100 + (5 ^ 1) = 104. Because each character depends on the one
                    // before it, the entries must be read strictly in order.
                    while (state.count < length) {
                        if (hasBytes != 0) {
                            byte value = (byte) (int) (encodedBytes[state.index--]
                                    ^ 0xe5b6980e9d6e99a6L);
                            state.current = (char) (state.previous + ((byte) (value + delta) ^ mask));
                        } else {
                            short value = (short) (int) (encodedShorts[state.index--]
                                    ^ 0xe5b6980e9d6e99a6L);
                            state.current = (char) (state.previous + ((short) (value + delta) ^ mask));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                out[0] = builder.toString();
                return;
            }
            // Reached only through a break from a failed step. The cause of a reflective wrapper
            // is thrown in preference to the wrapper itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Derives a key from the password and salt, gives it to the Mac, and returns the first 16
     * bytes of the MAC over toEncrypt, data and salt. Checked failures come back as
     * RuntimeException, and Errors pass through unchanged.
     */
    public final EncryptedBlock encrypt(SecureChars toEncrypt, SecureChars password, SecureChars data, byte[] salt) {
        try {
            try {
                // Uses one PBE iteration and a 128-bit key length, with the password chars passed
                // to the spec as getChars returns them.
                PBEKeySpec keySpec = new PBEKeySpec(password.getChars(), salt, 1, 128);
                SecretKey generateSecret = SecretKeyFactory.getInstance("").generateSecret(keySpec);
                SharedInstance.getInstance();
                // The derived bytes are rewrapped under this.algorithm, so the key is labeled with
                // the algorithm name that create stored.
                SecretKeySpec secretKeySpec = new SecretKeySpec(generateSecret.getEncoded(), this.algorithm);
                Mac target = mac;
                // Reflective call through decoded class and method names.
                try {
                    Object[] args = {secretKeySpec};
                    int offset = Color.green(0) - 1700064739;
                    short delta = (short) Color.argb(0, 0, 0, 0);
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    int charSeed = 1051599816 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                    int lengthSeed = -16777254 - Color.rgb(0, 0, 0);
                    byte mask = (byte) (123 - (ViewConfiguration.getScrollBarSize() >> 8));
                    Object[] decodedClass = new Object[1];
                    // The class name is decoded first and the method name second, each with its
                    // own set of seeds. The method that takes one Key is then invoked on the
                    // stored Mac.
                    decode(offset, delta, charSeed, lengthSeed, mask, decodedClass);
                    Class<?> macClass = Class.forName((String) decodedClass[0]);
                    int methodOffset = (ViewConfiguration.getScrollDefaultDelay() >> 16) - 1700064689;
                    short methodDelta = (short) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                    int methodCharSeed = 1051599813 - TextUtils.lastIndexOf("", '0', 0, 0);
                    int methodLengthSeed = (ViewConfiguration.getTouchSlop() >> 8) - 50;
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    byte methodMask = (byte) (94 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                    Object[] decodedMethod = new Object[1];
                    decode(methodOffset, methodDelta, methodCharSeed, methodLengthSeed, methodMask, decodedMethod);
                    macClass.getMethod((String) decodedMethod[0], Key.class).invoke(target, args);
                } catch (Throwable e) {
                    // A reflective wrapper is replaced by its cause, so the caller sees the Mac's
                    // own exception, which the outer catch then wraps.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The input order is toEncrypt, then data, then salt. Changing that order changes
                // every resulting value, so both sides must concatenate in the same order.
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                byteArrayOutputStream.write(toEncrypt.content.toBytes(PassthroughCodec.getInstance(), null));
                byteArrayOutputStream.write(data.content.toBytes(PassthroughCodec.getInstance(), null));
                byteArrayOutputStream.write(salt);
                SharedInstance.getInstance();
                // If the MAC result were shorter than 16 bytes, buffer.get would throw
                // BufferUnderflowException, which is then wrapped as a RuntimeException.
                ByteBuffer buffer = ByteBuffer.wrap(mac.doFinal(byteArrayOutputStream.toByteArray()));
                byte[] iv = new byte[16];
                buffer.get(iv);
                return new EncryptedBlock(salt, iv, 1);
            } catch (Exception e) {
                SharedInstance.getInstance();
                throw new RuntimeException(e);
            }
        } catch (Throwable thrown) {
            // rethrowUnchecked never returns. The throw keyword is there only so the compiler sees
            // that the method ends.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Builds an instance from a Mac requested with "HmacSHA256" and a SecureRandom, both returned
     * from reflective static calls that take one String.
     */
    public static MacCipher create(DigestAlgorithm digestAlgorithm) {
        try {
            try {
                Mac mac;
                // Reflective call through decoded class and method names.
                try {
                    Object[] args = {"HmacSHA256"};
                    // Each seed mixes a constant with a platform call, and the decoded names
                    // depend on the exact results. None of these expressions can be replaced
                    // without changing what decode produces.
                    int offset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) - 1700064739;
                    float complexToFloat = TypedValue.complexToFloat(0);
                    short delta = (short) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    int charSeed = 1051599816 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                    int lengthSeed = -38 - Color.red(0);
                    byte mask = (byte) (View.MeasureSpec.getSize(0) + 123);
                    Object[] decodedClass = new Object[1];
                    decode(offset, delta, charSeed, lengthSeed, mask, decodedClass);
                    Class<?> macClass = Class.forName((String) decodedClass[0]);
                    int methodOffset = ImageFormat.getBitsPerPixel(0) - 1700064723;
                    short methodDelta = (short) ExpandableListView.getPackedPositionGroup(0L);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    int methodCharSeed = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 1051599811;
                    int methodLengthSeed = -43 - TextUtils.getOffsetAfter("", 0);
                    byte methodMask = (byte) (TextUtils.lastIndexOf("", '0') - 48);
                    Object[] decodedMethod = new Object[1];
                    decode(methodOffset, methodDelta, methodCharSeed, methodLengthSeed, methodMask, decodedMethod);
                    // The decoded method is static, so it is invoked with a null target and the
                    // single String argument.
                    mac = (Mac) macClass.getMethod((String) decodedMethod[0], String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                SecureRandom random;
                // Reflective call through decoded class and method names.
                try {
                    Object[] args = {""};
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    int offset = -1700064713 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                    short delta = (short) TextUtils.getTrimmedLength("");
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    int charSeed = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 1051599814;
                    int lengthSeed = TextUtils.getOffsetBefore("", 0) - 28;
                    byte mask = (byte) (45 - AndroidCharacter.getMirror('0'));
                    Object[] decodedClass = new Object[1];
                    decode(offset, delta, charSeed, lengthSeed, mask, decodedClass);
                    Class<?> randomClass = Class.forName((String) decodedClass[0]);
                    int methodOffset = TextUtils.lastIndexOf("", '0', 0, 0) - 1700064723;
                    long uptimeMillis = SystemClock.uptimeMillis();
                    short methodDelta = (short) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1);
                    int methodCharSeed = 1051599812 - (ViewConfiguration.getEdgeSlop() >> 16);
                    int methodLengthSeed = TextUtils.indexOf("", '0', 0) - 42;
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    byte methodMask = (byte) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) - 49);
                    Object[] decodedMethod = new Object[1];
                    decode(methodOffset, methodDelta, methodCharSeed, methodLengthSeed, methodMask, decodedMethod);
                    // Same pattern as the Mac lookup: a static one-String method on the decoded
                    // class, invoked with a null target.
                    random = (SecureRandom) randomClass.getMethod((String) decodedMethod[0], String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The stored name must match the Mac's algorithm, because encrypt builds its
                // SecretKeySpec from it.
                return new MacCipher(mac, random, "HmacSHA256");
            } catch (Exception e) {
                SharedInstance.getInstance();
                throw new RuntimeException(e);
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Private, so instances come only from create.
     */
    private MacCipher(Mac a1, SecureRandom random, String b) {
        this.mac = a1;
        this.algorithm = b;
    }

    // Builds a short name from the name table.
    private static String lookupName(short seed, byte start, byte count) {
        // Bytes come from a running sum: value starts at 98 - seed, and each later byte adds the
        // next table entry. The result holds 1 - 2*count bytes, so count 0 gives one byte and the
        // loop returns before it reads the table, which keeps an empty table from being indexed.
        int value = 98 - seed;
        int index = 4 - start * 4;
        byte[] source = nameBytes;
        int doubled = count * 2;
        byte[] result = new byte[1 - doubled];
        int last = 0 - doubled;
        int position;
        if (source == null) {
            int step = index;
            position = 0;
            index++;
            value += step;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            if (position == last) {
                // The hibyte constructor with 0 maps each byte to the char with the same unsigned
                // value.
                return new String(result, 0);
            }
            position++;
            byte next = source[index];
            index++;
            value += next;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Erasure makes the cast do nothing at run time, so the original throwable, checked or
        // not, leaves the method unchanged.
        throw (T) thrown;
    }
}
