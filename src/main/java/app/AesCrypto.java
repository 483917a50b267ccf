/*
 * Encrypts a string with AES under a freshly generated key and a 16-byte IV, and decrypts a Base64
 * key, IV and ciphertext back into a string, using the cipher transformation the caller passes as
 * aesMode. The class and method names for the cipher calls are built at run time by unscramble
 * from the shared static table and resolved through reflection; the helper methods unscramble
 * invokes are cached in ReflectionCache.methodCache under fixed integer keys. encrypt and
 * encryptToResult run the same steps and differ only in the holder type they return. Failures are
 * rethrown unchecked through sneakyThrow, using the cause when there is one.
 */
package app;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;
import java.util.HashSet;
import java.util.Random;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesCrypto {
    /**
     * Source characters that unscramble slices from; the static initializer assigns it through
     * initTable.
     */
    private static char[] table;
    /**
     * Set of transformation strings, filled once in the static initializer.
     */
    private static Set<String> _alg;

    static {
        // Must run before any unscramble call, because unscramble reads table; the static
        // initializer guarantees that order.
        AesCrypto.initTable();
        AesCrypto._alg = new HashSet<>();
        AesCrypto._alg.add("AES/CBC/ISO10126Padding");
        AesCrypto._alg.add("AES/CBC/NoPadding");
        AesCrypto._alg.add("AES/CBC/PKCS5Padding");
        AesCrypto._alg.add("AES/CFB/ISO10126Padding");
        AesCrypto._alg.add("AES/CFB/NoPadding");
        AesCrypto._alg.add("");
        AesCrypto._alg.add("AES/CTR/ISO10126Padding");
        AesCrypto._alg.add("AES/CTR/NoPadding");
        AesCrypto._alg.add("AES/CTR/PKCS5Padding");
    }

    public AesCrypto() {
        super();
    }

    /**
     * Uses the platform's default AES KeyGenerator; if no AES provider exists, it prints the stack
     * trace and returns null.
     */
    private static SecretKey generateKey() {
        SecretKey key;
        try {
            key = KeyGenerator.getInstance("AES").generateKey();
            return key;
        } catch(NoSuchAlgorithmException e) {
            e.printStackTrace();
            key = null;
        }

        return key;
    }

    // Builds a string from a slice of the character table: optional per-character mixing,
    // rotation, reversal and a constant shift, each controlled by the flags and parameters.
    private static void unscramble(byte[] flags, int[] params, boolean reverse, Object[] out) {
        // The loop index lives in an object rather than a local so it can be passed to the
        // reflected advance call, which receives the holder itself.
        IndexHolder holder = new IndexHolder();
        // params must hold at least four entries, in the order offset, length, shift, rotation.
        int offset = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] chars = table;
        try {
            // When table is set, each character is first mapped through a reflected static method
            // taking an int; only the local chars reference is replaced, and table itself is left
            // unchanged.
            if (chars != null) {
                int count = chars.length;
                char[] decoded = new char[count];
                for (int i = 0; i < count; i++) {
                    Object[] args = {(int) chars[i]};
                    // Lookups are cached by fixed key, so each reflective class load and getMethod
                    // happens once and later calls reuse the Method.
                    Object method = ReflectionCache.methodCache.get(1661152558);
                    if (method == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        method = ((Class) ReflectionCache.loadClass((elapsedRealtime
                                < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 2716,
                                -16777176 - Color.rgb(0, 0, 0),
                                (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)))).getMethod("", int.class);
                        ReflectionCache.methodCache.put(1661152558, method);
                    }
                    decoded[i] = (Character) ((Method) method).invoke(null, args);
                }
                chars = decoded;
            }
            // Copies length characters starting at offset; a range past the end of chars throws,
            // and the catch below rethrows that exception.
            char[] slice = new char[length];
            System.arraycopy(chars, offset, slice, 0, length);
            // With flags, each position is mapped by one of two reflected two-int methods, chosen
            // by whether flags at that index is 1. Each receives the current character and the
            // previous output character, so flags needs at least length entries.
            if (flags != null) {
                char[] mixed = new char[length];
                holder.index = 0;
                char previous = '\0';
                while (holder.index < length) {
                    if (flags[holder.index] == 1) {
                        int position = holder.index;
                        char current = slice[holder.index];
                        Object[] args = new Object[2];
                        args[1] = (int) previous;
                        args[0] = (int) current;
                        Object method = ReflectionCache.methodCache.get(611199148);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(Drawable.resolveOpacity(0,
                                    0) + 7868, (ViewConfiguration.getDoubleTapTimeout() >> 16) + 31,
                                    (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 59549)))
                                    .getMethod("", int.class, int.class);
                            ReflectionCache.methodCache.put(611199148, method);
                        }
                        mixed[position] = (Character) ((Method) method).invoke(null, args);
                    } else {
                        int position = holder.index;
                        char current = slice[holder.index];
                        Object[] args = new Object[2];
                        args[1] = (int) previous;
                        args[0] = (int) current;
                        Object method = ReflectionCache.methodCache.get(1099863315);
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            method = ((Class) ReflectionCache.loadClass(5430
                                    - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                    TextUtils.getOffsetBefore("", 0) + 50,
                                    (char) (KeyEvent.getMaxKeyCode() >> 16)))
                                    .getMethod("", int.class, int.class);
                            ReflectionCache.methodCache.put(1099863315, method);
                        }
                        mixed[position] = (Character) ((Method) method).invoke(null, args);
                    }
                    // The previous value is taken from the mixed output, not from slice, so each
                    // output character depends on the one produced before it.
                    previous = mixed[holder.index];
                    // Advances holder.index
                    Object[] holderArgs = {holder, holder};
                    Object advance = ReflectionCache.methodCache.get(-1827267226);
                    if (advance == null) {
                        advance = ((Class) ReflectionCache.loadClass(4893
                                - View.resolveSize(0, 0), 52 - android.os.Process.getGidForName(""),
                                (char) (33036 - (ViewConfiguration.getKeyRepeatTimeout() >> 16))))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1827267226, advance);
                    }
                    ((Method) advance).invoke(null, holderArgs);
                }
                slice = mixed;
            }
            // Rotates left by rotation places: with length 5 and rotation 2, "abcde" gives split
            // 3, "ab" moves to slots 3 and 4, and "cde" to slots 0 to 2, producing "cdeab". A
            // rotation larger than length makes split negative and throws.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(slice, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, slice, split, rotation);
                System.arraycopy(copy, rotation, slice, 0, split);
            }
            // Reverses in place order: "cdeab" becomes "baedc".
            if (reverse) {
                char[] reversed = new char[length];
                holder.index = 0;
                while (holder.index < length) {
                    reversed[holder.index] = slice[length - holder.index - 1];
                    holder.index++;
                }
                slice = reversed;
            }
            // Subtracts the same amount from every character code: a shift of 1 turns 'b' into
            // 'a'. The char cast wraps values below zero.
            if (shift > 0) {
                holder.index = 0;
                while (holder.index < length) {
                    slice[holder.index] = (char) (slice[holder.index] - shift);
                    holder.index++;
                }
            }
            // The result is returned through the one-element out array, not as a return value.
            out[0] = new String(slice);
        } catch(Throwable E) {
            // Reflective calls wrap failures, so the cause is rethrown when present, and the
            // caller sees the original exception.
            Throwable t = E.getCause();
            if (t == null) {
                t = E;
            }
            throw sneakyThrow(t);
        }
    }

    /**
     * data, key and iv are decoded with the DEFAULT Base64 flags. The decoded key must have a
     * length AES accepts for the cipher setup to succeed.
     */
    public static String decrypt(String data, String key, String iv, String aesMode) {
        byte[] eData = Base64.decode(data, 0);
        byte[] eKey = Base64.decode(key, 0);
        byte[] eiv = Base64.decode(iv, 0);
        SecretKeySpec skeySpec = new SecretKeySpec(eKey, "AES");
        Object cipher = null;
        try {
            Object[] param = new Object[1];
            byte[] b1 = {};
            int[] i1 = {};
            Object[] o1 = new Object[1];
            // Resolves a class by name, then a static method on it that takes a String. That
            // method is invoked with a null receiver and aesMode, and its result becomes cipher.
            unscramble(b1, i1, true, o1);
            String clstr = (String) o1[0];
            Class clazz = Class.forName(clstr);
            byte[] b2 = {1, 0, 1, 1, 1, 1, 1, 1, 1, 1, 0};
            int[] i2 = {};
            Object[] o2 = new Object[1];
            unscramble(b2, i2, true, o2);
            String mstr = (String) o2[0];
            Method m = null;
            m = clazz.getMethod(mstr, String.class);
            param[0] = aesMode;
            cipher = m.invoke(cipher, param);
        } catch(Throwable E) {
            Throwable t = E.getCause();
            if (t == null) {
                t = E;
            }
            throw sneakyThrow(t);
        }
        // Wraps the decoded IV as the parameter spec; the transformation in aesMode must accept an
        // IV here.
        IvParameterSpec iv2 = new IvParameterSpec(eiv);
        try {
            Object[] param = new Object[3];
            param[0] = Cipher.DECRYPT_MODE;
            param[1] = skeySpec;
            {
                param[2] = iv2;
                byte[] b1 = {};
                int[] i1 = {};
                Object[] o1 = new Object[1];
                unscramble(b1, i1, true, o1);
                String clstr = (String) o1[0];
                Class clazz = Class.forName(clstr);
                // Resolves a method taking an int, a Key and an AlgorithmParameterSpec and calls
                // it on cipher with DECRYPT_MODE, the key and the IV. This must happen before the
                // byte[] call below, which runs the cipher on the input.
                byte[] b2 = {0, 1, 1, 1};
                int[] i2 = {};
                Object[] o2 = new Object[1];
                unscramble(b2, i2, false, o2);
                String mstr = (String) o2[0];
                Method m = null;
                Class[] p = {int.class, Key.class, AlgorithmParameterSpec.class};
                m = clazz.getMethod(mstr, p);
                m.invoke(cipher, param);
            }
            Object[] param2 = new Object[1];
            param2[0] = eData;
            byte[] b1 = {};
            int[] i1 = {};
            Object[] o1 = new Object[1];
            unscramble(b1, i1, true, o1);
            String clstr = (String) o1[0];
            Class clazz = Class.forName(clstr);
            // A one-argument byte[] method called on cipher returns the output bytes, which are
            // decoded as UTF-8.
            byte[] b2 = {1, 1, 1, 1, 1, 1, 1};
            int[] i2 = {};
            Object[] o2 = new Object[1];
            unscramble(b2, i2, false, o2);
            String mstr = (String) o2[0];
            Method m = null;
            Class[] p = {byte[].class};
            m = clazz.getMethod(mstr, p);
            byte[] results = (byte[]) m.invoke(cipher, param2);
            return new String(results, "UTF-8");
        } catch(Throwable E) {
            Throwable t = E.getCause();
            if (t == null) {
                t = E;
            }
            throw sneakyThrow(t);
        }
    }

    /**
     * Each call generates a new key and returns it Base64-encoded next to the data, so the caller
     * must keep the key to decrypt later.
     */
    public static EncryptedResult encryptToResult(String data, String aesMode) {
        SecretKey key = AesCrypto.generateKey();
        // Runs before the cipher is obtained and set up.
        CryptoSetup.prepare();
        SecureRandom random = new SecureRandom();
        byte[] iv = new byte[0x10];
        try {
            Object[] param2 = new Object[1];
            param2[0] = iv;
            byte[] b1 = {};
            int[] i1 = {};
            Object[] o1 = new Object[1];
            unscramble(b1, i1, true, o1);
            String mstr = (String) o1[0];
            // The method is looked up on Random but invoked on the SecureRandom instance, with iv
            // as its only argument.
            Class clazz = Random.class;
            Method m = null;
            Class[] p = {byte[].class};
            m = clazz.getMethod(mstr, p);
            m.invoke(random, param2);
        } catch(Throwable E) {
            Throwable t = E.getCause();
            if (t == null) {
                t = E;
            }
            throw sneakyThrow(t);
        }
        // getBytes uses the platform default charset, which is UTF-8 on Android, matching the
        // UTF-8 decoding in decrypt.
        byte[] blob = data.getBytes();
        IvParameterSpec iv2 = new IvParameterSpec(iv);
        Cipher cipher = null;
        try {
            Object[] param = new Object[1];
            byte[] b1 = {};
            int[] i1 = {};
            Object[] o1 = new Object[1];
            unscramble(b1, i1, true, o1);
            String clstr = (String) o1[0];
            Class clazz = Class.forName(clstr);
            byte[] b2 = {1, 0, 1, 1, 1, 1, 1, 1, 1, 1, 0};
            int[] i2 = {};
            Object[] o2 = new Object[1];
            unscramble(b2, i2, true, o2);
            String mstr = (String) o2[0];
            Method m = null;
            Class[] p = {String.class};
            m = clazz.getMethod(mstr, p);
            param[0] = aesMode;
            // The reflective result is cast to Cipher here, unlike in decrypt, so that getIV can
            // be called directly later.
            cipher = (Cipher)m.invoke(cipher, param);
            Object[] param2 = new Object[3];
            param2[0] = Cipher.ENCRYPT_MODE;
            param2[1] = key;
            {
                // Sets up the cipher with ENCRYPT_MODE, the generated key and the IV spec, through
                // the same three-parameter method signature that decrypt uses.
                param2[2] = iv2;
                byte[] b3 = {};
                int[] i3 = {};
                Object[] o3 = new Object[1];
                unscramble(b3, i3, true, o3);
                String clstr2 = (String) o3[0];
                Class clazz2 = Class.forName(clstr2);
                byte[] b4 = {0, 1, 1, 1};
                int[] i4 = {};
                Object[] o4 = new Object[1];
                unscramble(b4, i4, false, o4);
                String mstr2 = (String) o4[0];
                Method m2 = null;
                Class[] p2 = {int.class, Key.class, AlgorithmParameterSpec.class};
                m2 = clazz2.getMethod(mstr2, p2);
                m2.invoke(cipher, param2);
            }
            // The returned IV is read back from the cipher after setup rather than reused from the
            // local iv array, so the result holds whatever IV the cipher actually uses.
            byte[] iv3 = cipher.getIV();
            Object[] param3 = new Object[1];
            param3[0] = blob;
            byte[] b5 = {};
            int[] i5 = {};
            Object[] o5 = new Object[1];
            unscramble(b5, i5, true, o5);
            String clstr3 = (String) o5[0];
            Class clazz3 = Class.forName(clstr3);
            byte[] b6 = {1, 1, 1, 1, 1, 1, 1};
            int[] i6 = {};
            Object[] o6 = new Object[1];
            unscramble(b6, i6, false, o6);
            String mstr3 = (String) o6[0];
            Method m3 = null;
            Class[] p3 = {byte[].class};
            m3 = clazz3.getMethod(mstr3, p3);
            byte[] results2 = (byte[]) m3.invoke(cipher, param3);
            // Flag 2 is Base64.NO_WRAP, so none of the three strings contains line breaks. The key
            // string is simply the raw key bytes encoded in Base64.
            String encryptedAesKey = Base64.encodeToString(key.getEncoded(), 2);
            String encryptedData = Base64.encodeToString(results2, 2);
            String encryptedIv = Base64.encodeToString(iv3, 2);
            // Constructor order is key, data, iv; decrypt takes data first, then key, then iv.
            return new EncryptedResult(encryptedAesKey, encryptedData, encryptedIv);
        } catch(Throwable E) {
            Throwable t = E.getCause();
            if (t == null) {
                t = E;
            }
            throw sneakyThrow(t);
        }
    }

    /**
     * Follows exactly the same steps as encryptToResult, differing only in that it returns an
     * EncryptedPayload.
     */
    public static EncryptedPayload encrypt(String data, String aesMode) {
        SecretKey key = AesCrypto.generateKey();
        CryptoSetup.prepare();
        SecureRandom random = new SecureRandom();
        byte[] iv = new byte[0x10];
        try {
            Object[] param2 = new Object[1];
            param2[0] = iv;
            byte[] b1 = {};
            int[] i1 = {};
            Object[] o1 = new Object[1];
            unscramble(b1, i1, true, o1);
            String mstr = (String) o1[0];
            Class clazz = Random.class;
            Method m = null;
            Class[] p = {byte[].class};
            m = clazz.getMethod(mstr, p);
            m.invoke(random, param2);
        } catch(Throwable E) {
            Throwable t = E.getCause();
            if (t == null) {
                t = E;
            }
            throw sneakyThrow(t);
        }
        byte[] blob = data.getBytes();
        IvParameterSpec iv2 = new IvParameterSpec(iv);
        Cipher cipher = null;
        try {
            Object[] param = new Object[1];
            byte[] b1 = {};
            int[] i1 = {};
            Object[] o1 = new Object[1];
            unscramble(b1, i1, true, o1);
            String clstr = (String) o1[0];
            Class clazz = Class.forName(clstr);
            byte[] b2 = {1, 0, 1, 1, 1, 1, 1, 1, 1, 1, 0};
            int[] i2 = {};
            Object[] o2 = new Object[1];
            unscramble(b2, i2, true, o2);
            String mstr = (String) o2[0];
            Method m = null;
            Class[] p = {String.class};
            m = clazz.getMethod(mstr, p);
            param[0] = aesMode;
            // Passing the still-null cipher as the receiver works only because the resolved method
            // is invoked as static.
            cipher = (Cipher) m.invoke(cipher, param);
            Object[] param2 = new Object[3];
            param2[0] = Cipher.ENCRYPT_MODE;
            param2[1] = key;
            {
                param2[2] = iv2;
                byte[] b3 = {};
                int[] i3 = {};
                Object[] o3 = new Object[1];
                unscramble(b3, i3, true, o3);
                String clstr2 = (String) o3[0];
                Class clazz2 = Class.forName(clstr2);
                byte[] b4 = {0, 1, 1, 1};
                int[] i4 = {};
                Object[] o4 = new Object[1];
                unscramble(b4, i4, false, o4);
                String mstr2 = (String) o4[0];
                Method m2 = null;
                Class[] p2 = {int.class, Key.class, AlgorithmParameterSpec.class};
                m2 = clazz2.getMethod(mstr2, p2);
                m2.invoke(cipher, param2);
            }
            byte[] iv3 = cipher.getIV();
            Object[] param3 = new Object[1];
            param3[0] = blob;
            byte[] b5 = {};
            int[] i5 = {};
            Object[] o5 = new Object[1];
            unscramble(b5, i5, true, o5);
            String clstr3 = (String) o5[0];
            Class clazz3 = Class.forName(clstr3);
            byte[] b6 = {1, 1, 1, 1, 1, 1, 1};
            int[] i6 = {};
            Object[] o6 = new Object[1];
            unscramble(b6, i6, false, o6);
            String mstr3 = (String) o6[0];
            Method m3 = null;
            Class[] p3 = {byte[].class};
            m3 = clazz3.getMethod(mstr3, p3);
            byte[] results2 = (byte[]) m3.invoke(cipher, param3);
            String encryptedAesKey = Base64.encodeToString(key.getEncoded(), 2);
            String encryptedData = Base64.encodeToString(results2, 2);
            String encryptedIv = Base64.encodeToString(iv3, 2);
            // Argument order is key, data, iv, and the constructor stores them in the matching
            // fields.
            return new EncryptedPayload(encryptedAesKey, encryptedData, encryptedIv);
        } catch(Throwable E) {
            Throwable t = E.getCause();
            if (t == null) {
                t = E;
            }
            throw sneakyThrow(t);
        }
    }

    static void initTable() {
        // With an empty table, unscramble's per-character mapping loop runs zero times.
        AesCrypto.table = new char[]{};
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At each call site T is inferred as RuntimeException, so checked exceptions pass through
        // undeclared. The cast is erased, so the original exception object is the one thrown.
        // Callers write "throw sneakyThrow(t)" so the compiler sees that path end.
        throw (T) thrown;
    }

    /**
     * Mutable holder for three Base64 strings; the no-argument constructor leaves all three fields
     * null.
     */
    public static final class EncryptedPayload {
        public String iv;
        public String key;
        public String data;

        public EncryptedPayload() {
            super();
        }

        /**
         * The parameter order is key, result, iv, which differs from the order in which the fields
         * are declared.
         */
        public EncryptedPayload(String key, String result, String iv) {
            super();
            this.key = key;
            this.data = result;
            this.iv = iv;
        }
    }

    /**
     * Same shape as EncryptedPayload; it is the return type of encryptToResult.
     */
    public static final class EncryptedResult {
        public String iv;
        public String key;
        public String data;

        public EncryptedResult() {
            super();
        }

        public EncryptedResult(String key, String result, String iv) {
            super();
            this.key = key;
            this.data = result;
            this.iv = iv;
        }
    }
}
