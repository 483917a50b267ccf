/*
 * Encrypts and decrypts byte arrays with an AES key held in the platform keystore, in CBC mode
 * with PKCS7 padding. One constructor generates a new key that needs user authentication within a
 * given number of seconds, and the other loads an existing key by alias; either must succeed
 * before encrypt or decrypt can run. encrypt emits the cipher's IV followed by the ciphertext, and
 * decrypt expects that same layout. The cipher class and its method names are resolved by
 * reflection from strings that decodeChars rebuilds. Failures surface as CryptoException codes
 * rethrown through sneakyThrow.
 */
package hr.telleza.android.crypto;

import android.os.SystemClock;
import android.security.keystore.KeyGenParameterSpec;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.security.Key;
import java.security.KeyStore;
import java.security.UnrecoverableKeyException;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

import support.ByteArrays;
import support.CryptoException;
import support.DataCipher;
import support.DynamicLoader;
import support.LoopCounter;
import support.ObjectPair;

/**
 * Each instance is bound to one alias and its key for its whole life, since both key fields are
 * final and set only in the constructors.
 */
public final class KeystoreAesCipher implements DataCipher {
    /**
     * Character table shared by every decodeChars call; each call maps the whole table before
     * slicing out its own range, so any result depends on the table's full contents.
     */
    private static char[] encodedChars = {};
    /**
     * The caller's name with KeystoreConfig.aliasSuffix appended, so both constructors address the
     * same keystore entry for the same name.
     */
    private final String keyAlias;
    /**
     * Key that both encrypt and decrypt use, set once by whichever constructor ran.
     */
    private final SecretKey secretKey;

    // Rebuilds an obfuscated string from the shared character table and stores it in out[0].
    private static void decodeChars(byte[] flags, int[] params, boolean reverse, Object[] out) {
        // Steps run in a fixed order: map the table, slice, chain-combine under flags, rotate,
        // reverse, then shift, and changing the order changes the result. Any reflective failure
        // jumps out of the decode block to the rethrow at the end.
        try {
            LoopCounter counter = new LoopCounter();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = encodedChars;
            Throwable failure;
            decode: {
                if (table != null) {
                    int tableLength = table.length;
                    char[] mapped = new char[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        char value = table[index];
                        char mappedValue;
                        try {
                            Object[] args = {(int) value};
                            // Methods are cached in DynamicLoader.methodCache under a fixed int
                            // key, so the class loading and getMethod run only while the cache has
                            // no entry for that key.
                            Object method = DynamicLoader.methodCache.get(1661152558);
                            if (method == null) {
                                int classOffset = 2716 - android.os.Process.getGidForName("");
                                int classLength = View.getDefaultSize(0, 0) + 40;
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                method = ((Class) DynamicLoader.loadClass(classOffset,
                                        classLength,
                                        (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                                        - 1))).getMethod("", int.class);
                                DynamicLoader.methodCache.put(1661152558, method);
                            }
                            // The mapped char is whatever the cached method returns; a null or
                            // non-Character result fails the cast and ends the decode through the
                            // catch below.
                            mappedValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        mapped[index] = mappedValue;
                    }
                    // The mapped copy replaces only the local reference, so encodedChars itself is
                    // left as it was.
                    table = mapped;
                }
                char[] chars = new char[length];
                // Takes length chars starting at offset from the mapped table; offset 4 and length
                // 3 copy indices 4, 5 and 6.
                System.arraycopy(table, offset, chars, 0, length);
                // When flags is present it needs at least length entries, one per character. Flag
                // 1 selects one combining method, and any other value selects a second one.
                if (flags != null) {
                    char[] combined = new char[length];
                    counter.index = 0;
                    // Each output char is combined with the previous output char, starting from
                    // '\0' for the first, so the outputs form a chain and must be produced left to
                    // right.
                    char previous = '\0';
                    while (counter.index < length) {
                        if (flags[counter.index] == 1) {
                            int position = counter.index;
                            char current = chars[counter.index];
                            char combinedValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = DynamicLoader.methodCache.get(611199148);
                                if (method == null) {
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    method = ((Class) DynamicLoader.loadClass((elapsedRealtimeNanos
                                            < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 7867,
                                            31 - View.MeasureSpec.getSize(0),
                                            (char) (59549 - Gravity.getAbsoluteGravity(0, 0))))
                                            .getMethod("", int.class, int.class);
                                    DynamicLoader.methodCache.put(611199148, method);
                                }
                                combinedValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            combined[position] = combinedValue;
                        } else {
                            int position = counter.index;
                            char current = chars[counter.index];
                            char combinedValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = DynamicLoader.methodCache.get(1099863315);
                                if (method == null) {
                                    method = ((Class) DynamicLoader.loadClass((ViewConfiguration.getScrollBarSize()
                                            >> 8) + 5430, (ViewConfiguration.getFadingEdgeLength() >> 16) + 50,
                                            (char) (android.os.Process.getGidForName("") + 1)))
                                            .getMethod("", int.class, int.class);
                                    DynamicLoader.methodCache.put(1099863315, method);
                                }
                                combinedValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            combined[position] = combinedValue;
                        }
                        // The chain is fed from the combined output, not from the input chars, so
                        // changing one output alters every later one.
                        previous = combined[counter.index];
                        // Advances the counter.
                        try {
                            Object[] args = {counter, counter};
                            Object method = DynamicLoader.methodCache.get(-1827267226);
                            if (method == null) {
                                method = ((Class) DynamicLoader.loadClass(Gravity.getAbsoluteGravity(0,
                                        0) + 4893, (ViewConfiguration.getScrollBarSize() >> 8) + 53,
                                        (char) (TextUtils.indexOf("", '0', 0, 0) + 33037)))
                                        .getMethod("", Object.class, Object.class);
                                DynamicLoader.methodCache.put(-1827267226, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                    }
                    chars = combined;
                }
                // Rotates left by rotation places: with length 5 and rotation 2, abcde becomes
                // cdeab, as the first two chars move to the end and the last three to the front.
                // rotation must not exceed length.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int remaining = length - rotation;
                    System.arraycopy(copy, 0, chars, remaining, rotation);
                    System.arraycopy(copy, rotation, chars, 0, remaining);
                }
                // Reverses the current buffer, so abc becomes cba; this runs after the rotation,
                // and swapping the two steps gives a different result.
                if (reverse) {
                    char[] reversed = new char[length];
                    counter.index = 0;
                    while (counter.index < length) {
                        reversed[counter.index] = chars[length - counter.index - 1];
                        counter.index++;
                    }
                    chars = reversed;
                }
                // Subtracts shift from every char, so a shift of 3 turns d into a. The loop
                // rereads params[2], which holds the same value as shift.
                if (shift > 0) {
                    counter.index = 0;
                    while (counter.index < length) {
                        chars[counter.index] = (char) (chars[counter.index] - params[2]);
                        counter.index++;
                    }
                }
                // The result goes out through out[0] rather than a return value, so callers pass a
                // one-element array and read it afterwards.
                out[0] = new String(chars);
                return;
            }
            // Reached only by break decode. A failure from Method.invoke arrives wrapped, so its
            // cause is thrown when present, letting callers see the underlying exception rather
            // than the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Splits the input into a leading IV and the ciphertext, builds the AES/CBC/PKCS7Padding
     * cipher, initialises it with the key and that IV, and runs the final byte[] step on the
     * ciphertext. Any Exception along the way becomes CryptoException(-100), which the outer catch
     * passes on unchanged through sneakyThrow.
     */
    @Override
    public final byte[] decrypt(byte[] encrypted, byte[] iv) {
        try {
            try {
                // first holds the IV and second the ciphertext, matching the IV-then-ciphertext
                // layout that encrypt returns.
                ObjectPair ivAndData = ByteArrays.splitIvAndData(encrypted);
                Object cipher;
                try {
                    Object[] classNameOut = new Object[1];
                    decodeChars(new byte[0], new int[]{}, true, classNameOut);
                    // The class name and each method name come from decodeChars. The method found
                    // here must be static and take one String, since it is invoked with a null
                    // target.
                    Class<?> cipherClass = Class.forName((String) classNameOut[0]);
                    byte[] getInstanceFlags = new byte[11];
                    getInstanceFlags[0] = 0;
                    getInstanceFlags[1] = 0;
                    getInstanceFlags[2] = 1;
                    getInstanceFlags[3] = 1;
                    getInstanceFlags[4] = 1;
                    getInstanceFlags[5] = 1;
                    getInstanceFlags[6] = 1;
                    getInstanceFlags[7] = 1;
                    getInstanceFlags[8] = 1;
                    getInstanceFlags[9] = 1;
                    getInstanceFlags[10] = 0;
                    Object[] methodNameOut = new Object[1];
                    decodeChars(getInstanceFlags, new int[]{}, false, methodNameOut);
                    cipher = cipherClass
                            .getMethod((String) methodNameOut[0], String.class)
                            .invoke(null, "AES/CBC/PKCS7Padding");
                } catch (Throwable t) {
                    // Unwraps the cause so that an exception thrown inside the invoked method
                    // reaches the catch below as itself.
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                SecretKey securityKey = this.secretKey;
                IvParameterSpec ivParameterSpec = new IvParameterSpec((byte[]) ivAndData.first);
                try {
                    Object[] initArgs = new Object[3];
                    initArgs[2] = ivParameterSpec;
                    initArgs[1] = securityKey;
                    // 2 is the value of Cipher.DECRYPT_MODE. The array order must match the
                    // parameter types int, Key and AlgorithmParameterSpec used in the lookup
                    // below.
                    initArgs[0] = 2;
                    Object[] classNameOut = new Object[1];
                    decodeChars(new byte[0], new int[]{}, true, classNameOut);
                    Class<?> cipherClass = Class.forName((String) classNameOut[0]);
                    byte[] initFlags = new byte[4];
                    initFlags[0] = 0;
                    initFlags[1] = 1;
                    initFlags[2] = 1;
                    initFlags[3] = 1;
                    Object[] methodNameOut = new Object[1];
                    // encrypt uses the same initFlags, but there the two-argument overload is
                    // chosen by its parameter types.
                    decodeChars(initFlags, new int[]{}, false, methodNameOut);
                    cipherClass
                            .getMethod(
                                    (String) methodNameOut[0],
                                    Integer.TYPE,
                                    Key.class,
                                    AlgorithmParameterSpec.class)
                            .invoke(cipher, initArgs);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                byte[] cipherText = (byte[]) ivAndData.second;
                byte[] plainText;
                try {
                    Object[] finalArgs = {cipherText};
                    Object[] classNameOut = new Object[1];
                    decodeChars(new byte[0], new int[]{}, true, classNameOut);
                    Class<?> cipherClass = Class.forName((String) classNameOut[0]);
                    byte[] doFinalFlags = new byte[7];
                    doFinalFlags[0] = 0;
                    doFinalFlags[1] = 1;
                    doFinalFlags[2] = 1;
                    doFinalFlags[3] = 1;
                    doFinalFlags[4] = 1;
                    doFinalFlags[5] = 0;
                    doFinalFlags[6] = 1;
                    Object[] methodNameOut = new Object[1];
                    decodeChars(doFinalFlags, new int[]{}, false, methodNameOut);
                    plainText =
                            (byte[])
                                    cipherClass.getMethod((String) methodNameOut[0], byte[].class)
                                            .invoke(cipher, finalArgs);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // Both split pieces are overwritten once the plaintext is in hand.
                ByteArrays.wipe((byte[]) ivAndData.first);
                ByteArrays.wipe((byte[]) ivAndData.second);
                return plainText;
            } catch (Exception e) {
                // Every checked and runtime exception maps to the one code -100, so callers cannot
                // tell a wrong key from corrupt input by the code alone.
                throw new CryptoException(-100);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Builds the same cipher and initialises it with only the key, so the cipher supplies its own
     * IV. It returns that IV followed by the ciphertext, which is what decrypt takes apart.
     */
    @Override
    public final byte[] encrypt(byte[] plainText, byte[] iv) {
        try {
            try {
                Cipher cipher;
                try {
                    Object[] classNameOut = new Object[1];
                    decodeChars(new byte[0], new int[]{}, true, classNameOut);
                    Class<?> cipherClass = Class.forName((String) classNameOut[0]);
                    byte[] getInstanceFlags = new byte[11];
                    getInstanceFlags[0] = 0;
                    getInstanceFlags[1] = 0;
                    getInstanceFlags[2] = 1;
                    getInstanceFlags[3] = 1;
                    getInstanceFlags[4] = 1;
                    getInstanceFlags[5] = 1;
                    getInstanceFlags[6] = 1;
                    getInstanceFlags[7] = 1;
                    getInstanceFlags[8] = 1;
                    getInstanceFlags[9] = 1;
                    getInstanceFlags[10] = 0;
                    Object[] methodNameOut = new Object[1];
                    decodeChars(getInstanceFlags, new int[]{}, false, methodNameOut);
                    // Unlike in decrypt, the result is cast to Cipher here so that getIV can be
                    // called directly at the end.
                    cipher =
                            (Cipher)
                                    cipherClass.getMethod((String) methodNameOut[0], String.class).invoke(null, "AES/CBC/PKCS7Padding");
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                SecretKey securityKey = this.secretKey;
                try {
                    Object[] initArgs = new Object[2];
                    initArgs[1] = securityKey;
                    // 1 is the value of Cipher.ENCRYPT_MODE. No IV is passed, so the IV comes from
                    // the cipher and must be read back afterwards.
                    initArgs[0] = 1;
                    Object[] classNameOut = new Object[1];
                    decodeChars(new byte[0], new int[]{}, true, classNameOut);
                    Class<?> cipherClass = Class.forName((String) classNameOut[0]);
                    byte[] initFlags = new byte[4];
                    initFlags[0] = 0;
                    initFlags[1] = 1;
                    initFlags[2] = 1;
                    initFlags[3] = 1;
                    Object[] methodNameOut = new Object[1];
                    decodeChars(initFlags, new int[]{}, false, methodNameOut);
                    cipherClass
                            .getMethod(
                                    (String) methodNameOut[0],
                                    Integer.TYPE,
                                    Key.class)
                            .invoke(cipher, initArgs);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                byte[] cipherText;
                try {
                    Object[] finalArgs = new Object[1];
                    finalArgs[0] = plainText;
                    Object[] classNameOut = new Object[1];
                    decodeChars(new byte[0], new int[]{}, true, classNameOut);
                    Class<?> cipherClass = Class.forName((String) classNameOut[0]);
                    byte[] doFinalFlags = new byte[7];
                    doFinalFlags[0] = 0;
                    doFinalFlags[1] = 1;
                    doFinalFlags[2] = 1;
                    doFinalFlags[3] = 1;
                    doFinalFlags[4] = 1;
                    doFinalFlags[5] = 0;
                    doFinalFlags[6] = 1;
                    Object[] methodNameOut = new Object[1];
                    decodeChars(doFinalFlags, new int[]{}, false, methodNameOut);
                    cipherText =
                            (byte[])
                                    cipherClass.getMethod((String) methodNameOut[0], byte[].class)
                                            .invoke(cipher, finalArgs);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // Read after the final step; for CBC, getIV returns the IV the cipher used, which
                // decrypt needs as the prefix.
                byte[] cipherIv = cipher.getIV();
                // IV bytes come first, then the ciphertext: a 16-byte AES IV and 32 bytes of
                // ciphertext give 48 bytes, with the ciphertext starting at index 16.
                byte[] result = ByteArrays.concat(cipherIv, cipherText);
                ByteArrays.wipe(cipherText);
                ByteArrays.wipe(cipherIv);
                return result;
            } catch (Exception e) {
                throw new CryptoException(-100);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public final int getBlockSize() {
        return 0;
    }

    /**
     * Generates a new keystore key under the alias. i is the number of seconds after user
     * authentication during which the key may be used, and it must be positive or
     * CryptoException(-126) is thrown before any keystore work. Purpose 3 combines encrypt (1) and
     * decrypt (2), and the block mode and padding must agree with the transformation string used
     * in encrypt and decrypt.
     */
    public KeystoreAesCipher(String str, boolean z, int i) throws CryptoException {
        this.keyAlias = str + KeystoreConfig.aliasSuffix;
        if (i <= 0) {
            throw new CryptoException(-126);
        }
        try {
            KeyGenParameterSpec build =
                    new KeyGenParameterSpec.Builder(
                            this.keyAlias, 3)
                            .setKeySize(128)
                            .setBlockModes("CBC")
                            .setEncryptionPaddings("PKCS7Padding")
                            .setUserAuthenticationRequired(true)
                            .setUserAuthenticationValidityDurationSeconds(i)
                            .build();
            // The provider name comes from KeystoreConfig.provider. Any failure in building the
            // spec, getting the generator or generating the key maps to CryptoException(-32).
            KeyGenerator keyGenerator =
                    KeyGenerator.getInstance(
                            "AES", String.valueOf(KeystoreConfig.provider));
            keyGenerator.init(build);
            this.secretKey = keyGenerator.generateKey();
        } catch (Exception e) {
            throw new CryptoException(-32);
        }
    }

    /**
     * Loads an existing key under the alias instead of generating one. The keystore is loaded with
     * null, so no stream or password is involved.
     */
    public KeystoreAesCipher(String str) {
        try {
            this.keyAlias = str + KeystoreConfig.aliasSuffix;
            try {
                KeyStore keyStore = KeyStore.getInstance(String.valueOf(KeystoreConfig.provider));
                keyStore.load(null);
                // A missing alias makes getEntry return null and the chained call throw, and an
                // entry of another kind fails the cast; both become CryptoException(-32).
                this.secretKey = ((KeyStore.SecretKeyEntry) keyStore.getEntry(this.keyAlias, null)).getSecretKey();
            } catch (UnrecoverableKeyException e) {
                // UnrecoverableKeyException is passed through as itself, so callers can tell it
                // apart from the generic -32 code.
                throw e;
            } catch (Exception e) {
                throw new CryptoException(-32);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public final void close() {
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
