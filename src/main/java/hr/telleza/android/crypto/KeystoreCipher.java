/*
 * Wraps an RSA key pair held in the platform keystore as a DataCipher, identified by one alias
 * built from a prefix and a suffix. Encryption loads the keystore, creates the key pair under the
 * alias on first use, and takes the public key from the alias's certificate; decryption reads the
 * private key under the same alias. In both directions the key and data are handed to a class and
 * methods that are looked up by reflection, with their names produced at runtime by decodeString.
 * Reflected Method objects are cached in ReflectionCache.methodCache under fixed int keys, so each
 * lookup runs once per key. Any failure surfaces as a CipherException with a fixed negative code,
 * except Errors, which pass through unchanged.
 */
package hr.telleza.android.crypto;

import android.media.AudioTrack;
import android.os.Process;
import android.os.SystemClock;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.security.Key;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.PublicKey;

import common.CipherException;
import common.CipherState;
import common.DataCipher;
import common.KeyAliasSuffix;
import common.ReflectionCache;

public final class KeystoreCipher implements DataCipher {

    /**
     * Alias used for every keystore lookup and for key generation; fixed at construction as prefix
     * plus suffix.
     */
    private final String keyAlias;
    /**
     * Chosen at construction; only read when a new key pair is generated, so changing it has no
     * effect on a pair that already exists under the alias.
     */
    private final boolean userAuthRequired;
    /**
     * Validity window passed to key generation when user authentication is required; the
     * constructor rejects a value of zero or below in that case.
     */
    private final int authValiditySeconds;
    private static final int tableSeed = 219;
    /**
     * Byte table read by decodeName; entries are only read when the requested length is above one.
     */
    private static final byte[] decodeTable = {};
    /**
     * Source values for decodeString's round keys; each entry is converted through a reflected
     * call before use.
     */
    private static int decodeIndexes[] = {};

    /**
     * Delegates to the keystore decryption path using the instance alias; the second argument
     * takes no part in the result.
     */
    @Override
    public final byte[] decryptData(byte[] input, byte[] p)
            throws CipherException
    {
        return decrypt(keyAlias, input);
    }

    /**
     * Encrypt data with keystore.
     *
     * @param input      data for encryption
     */
    @Override
    public final byte[] encryptData(byte[] input, byte[] p)
            throws CipherException
    {
        return encryptWithKeystore(keyAlias, null, input);
    }

    /**
     * Reports a constant type value of 0 for every instance.
     */
    @Override
    public final int getType() {
        return  0;
    }

    /**
     * Nothing is held open between calls, since each operation reloads the keystore itself.
     */
    @Override
    public final void close() {
    }

    /**
     * Decodes the encoded int array into a string of the given size and stores it in result[0].
     */
    private static void decodeString(int size, int[] prevString,
                                     Object[] result) {
        // Any throwable from the steps below, including causes unwrapped from reflected calls, is
        // rethrown unchecked by sneakyThrow.
        try {
            CipherState state = new CipherState();
            char[] lastSign = new char[4];
            char[] chars = new char[prevString.length * 2];
            // Each entry of the source array is mapped through a static int-to-int method found by
            // reflection and cached under key 1315101484; the converted array's length sets the
            // number of round keys.
            int[] sourceKeys = decodeIndexes;
            if (sourceKeys != null) {
                int count = sourceKeys.length;
                int[] converted = new int[count];
                for (int j = 0; j < count; j++) {
                    try {
                        Object[] args = new Object[]{sourceKeys[j]};
                        Object method = ReflectionCache.methodCache.get(1315101484);
                        if (method == null) {
                            // The class and method name both come from
                            // ReflectionCache.resolveClass and decodeName; once the method is
                            // cached, later passes skip this block.
                            Class<?> type = (Class<?>) ReflectionCache.resolveClass(506 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                    14 - TextUtils.getCapsMode("", 0, 0),
                                    (char) (Process.getThreadPriority(0) + 20 >> 6));
                            method = type.getMethod(decodeName((short) 0, 0, 0), int.class);
                            ReflectionCache.methodCache.put(1315101484, method);
                        }
                        converted[j] = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable throwable) {
                        // Unwraps the target's own exception so callers see it rather than the
                        // reflection wrapper.
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                }
                sourceKeys = converted;
            }
            int keyCount = sourceKeys.length;
            int[] keys = new int[keyCount];
            // The conversion is repeated on a second copy, and its results fill the working keys
            // array that the rounds mix into the data.
            int[] copiedKeys = decodeIndexes;
            if (copiedKeys != null) {
                int count = copiedKeys.length;
                int[] converted = new int[count];
                for (int j = 0; j < count; j++) {
                    try {
                        Object[] args = new Object[]{copiedKeys[j]};
                        Object method = ReflectionCache.methodCache.get(1315101484);
                        if (method == null) {
                            Class<?> type = (Class<?>) ReflectionCache.resolveClass((Process.myTid() >> 22) + 506,
                                    (Process.myTid() >> 22) + 14,
                                    (char) TextUtils.getOffsetBefore("", 0));
                            method = type.getMethod(decodeName((short) 0, 0, 0), int.class);
                            ReflectionCache.methodCache.put(1315101484, method);
                        }
                        converted[j] = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                }
                copiedKeys = converted;
            }
            // Copies exactly keyCount entries, so both conversions must produce the same length.
            System.arraycopy(copiedKeys, 0, keys, 0, keyCount);
            state.position = 0;
            // the reflected call at the end of each pass advances state.position
            while (state.position < prevString.length) {
                // Each int is split into its high and low 16-bit halves; for example 0x00010002
                // yields chars 1 and 2, and (1 << 16) + 2 rebuilds 65538, because char is unsigned
                // and no sign bits leak in.
                lastSign[0] = (char) (prevString[state.position] >> 16);
                lastSign[1] = (char) prevString[state.position];
                lastSign[2] = (char) (prevString[state.position + 1] >> 16);
                lastSign[3] = (char) prevString[state.position + 1];
                state.left = (lastSign[0] << 16) + lastSign[1];
                state.right = (lastSign[2] << 16) + lastSign[3];
                // Called once before the rounds and once after them, so the pair brackets each
                // block.
                CipherState.reverseKeys(keys);
                // Sixteen Feistel-style rounds: the left half absorbs a round key, goes through
                // roundFunction, a reflected call combines that value with the state, and the
                // halves then shift so the old right becomes left and the new value becomes right.
                for (int j = 0; j < 16; j++) {
                    state.left ^= keys[j];
                    int roundValue = CipherState.roundFunction(state.left);
                    int next;
                    try {
                        // Arguments are placed by index in the order the reflected four-parameter
                        // method expects: state, round value, state, state.
                        Object[] args = new Object[4];
                        args[3] = state;
                        args[2] = state;
                        args[1] = roundValue;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(-1327243688);
                        if (method == null) {
                            int classIndex = 8380 - (ViewConfiguration.getScrollBarSize() >> 8);
                            int classLength = 14 - TextUtils.lastIndexOf("", '0', 0, 0);
                            float minVolume = AudioTrack.getMinVolume();
                            // The third resolveClass argument is 48460 minus the sign of the
                            // minimum volume, so a volume of exactly zero leaves it at 48460.
                            method = ((Class<?>) ReflectionCache.resolveClass(classIndex, classLength,
                                    (char) (48460 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1))))
                                    .getMethod("", Object.class, int.class, Object.class, Object.class);
                            ReflectionCache.methodCache.put(-1327243688, method);
                        }
                        next = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                    state.left = state.right;
                    state.right = next;
                }
                // The last round's shift is undone by swapping the halves, then the two remaining
                // round keys, at indexes 16 and 17, are mixed into right and left, which requires
                // at least 18 keys.
                int swap = state.left;
                state.left = state.right;
                state.right = swap;
                state.right ^= keys[16];
                state.left ^= keys[17];
                int leftOut = state.left;
                int rightOut = state.right;
                // The unsigned shift takes the high half without sign extension, mirroring the
                // split done on input.
                lastSign[0] = (char) (state.left >>> 16);
                lastSign[1] = (char) state.left;
                lastSign[2] = (char) (state.right >>> 16);
                lastSign[3] = (char) state.right;
                CipherState.reverseKeys(keys);
                // Output chars land at twice the block position, matching the
                // two-ints-to-four-chars ratio, so block positions step by two.
                chars[state.position * 2] = lastSign[0];
                chars[state.position * 2 + 1] = lastSign[1];
                chars[state.position * 2 + 2] = lastSign[2];
                chars[state.position * 2 + 3] = lastSign[3];
                try {
                    Object[] args = new Object[]{state, state};
                    Object method = ReflectionCache.methodCache.get(597032870);
                    if (method == null) {
                        int classIndex = TextUtils.indexOf("", "", 0) + 6937;
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        method = ((Class<?>) ReflectionCache.resolveClass(classIndex,
                                (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 40,
                                (char) Gravity.getAbsoluteGravity(0, 0)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(597032870, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
            }
            // Only the first size chars are returned, through the single-slot result array.
            result[0] = new String(chars, 0, size);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Perform decryption with keystore.
     *
     * @param key alias of the private key.
     * @param encryptedData Data for decryption.
     *
     * @return decrypted data.
     */
    private static byte[] decrypt(String key, byte[] encryptedData) throws CipherException {
        // The inner catch turns any Exception into CipherException(-36); the outer catch rethrows
        // that exception, and any Error, without wrapping.
        try {
            byte[] result;
            try {

                // The keystore type string comes from ParserRegistry.phoneValidator and is also
                // used as the key generator provider in encryptWithKeystore, so both paths address
                // the same store.
                KeyStore keyStore = KeyStore.getInstance(ParserRegistry.phoneValidator.toString());
                keyStore.load(null);
                // KeyStore.getKey returns null when the alias is absent, so decrypting before any
                // key pair exists fails in the following reflected steps and ends as
                // CipherException(-36).
                PrivateKey privateKey = (PrivateKey) keyStore.getKey(key, null);
                Object cipher = null;
                try {
                    // Three reflected steps follow in a fixed order: a static factory receiving
                    // the transformation string, an initialisation call receiving an int mode and
                    // the key, and a call receiving the byte array that yields the output.
                    Object [] cipherObj = new Object[]{"RSA/NONE/PKCS1Padding"};
                    int t = (ViewConfiguration.getEdgeSlop() >> 16) + 19;
                    Object[] className = new Object[1];
                    decodeString(t, new int[]{}, className);
                    Class<?> cipherClass = Class.forName((String) className[0]);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    // The name length is 10 plus the sign of the uptime, so a positive uptime
                    // gives 11.
                    int m = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 10;
                    Object[] methodName = new Object[1];
                    decodeString(m, new int[]{}, methodName);
                    cipher = cipherClass.getMethod((String) methodName[0], String.class).invoke(null, cipherObj);
                }
                catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                try {
                    // Passes the integer 2 together with the private key to the reflected
                    // two-parameter method on the object created above.
                    Object [] cipherObj = new Object[]{Integer.valueOf(2), privateKey};
                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int t = 19 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                    Object[] className = new Object[1];
                    decodeString(t, new int[]{}, className);
                    Class<?> cipherClass = Class.forName((String) className[0]);
                    int m = 4 - TextUtils.getOffsetAfter("", 0);
                    Object[] methodName = new Object[1];
                    // Unlike the other name lookups, this one supplies a two-int encoded input to
                    // decodeString.
                    decodeString(m, new int[]{-821471443, -2109697832}, methodName);
                    cipherClass.getMethod((String) methodName[0], int.class, Key.class).invoke(cipher, cipherObj);
                }
                catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                try {
                    Object [] cipherObj = new Object[]{encryptedData};
                    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                    int t = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 19;
                    Object[] className = new Object[1];
                    decodeString(t, new int[]{}, className);
                    Class<?> cipherClass = Class.forName((String) className[0]);
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    // Sign of the converted degrees plus 7; an input of 0 gives 0 degrees and so a
                    // length of 7.
                    int m = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 7;
                    Object[] methodName = new Object[1];
                    decodeString(m, new int[]{}, methodName);
                    Method method = cipherClass.getMethod((String) methodName[0], byte[].class);
                    result = (byte[]) method.invoke(cipher, cipherObj);
                }
                catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }

            } catch (Exception e) {
                // The shared instance is fetched before the exception is built; the call's return
                // value is not used here.
                SharedInstance.getInstance();
                throw new CipherException(-36);
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Perform encryption with keystore.
     * @param key alias of the key pair.
     * @param paramSpec spec.
     * @param encryptedData   data to encrypt.
     * @return encryption result in a byte array.
     */
    private byte[] encryptWithKeystore(String key,
                                       KeyStore.LoadStoreParameter paramSpec,
                                       byte[] encryptedData)
            throws CipherException {
        try {
            byte[] result;
            try {

                KeyStore keyStore = KeyStore.getInstance(ParserRegistry.phoneValidator.toString());
                keyStore.load(null);
                // Generation only happens when the alias is missing, so an existing pair keeps
                // whatever authentication settings it was created with.
                if (!keyStore.containsAlias(key)) {
                    KeyPairGenerator kpg = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA,
                            ParserRegistry.phoneValidator.toString());
                    // Key purpose is decryption only, with PKCS#1 padding, matching the
                    // transformation string passed later to the reflected factory.
                    KeyGenParameterSpec cryptoParamSpec = new KeyGenParameterSpec.Builder(key,
                            KeyProperties.PURPOSE_DECRYPT)
                            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
                            .build();
                    // With authentication required, the spec is rebuilt with the same purpose and
                    // padding plus the validity window; the constructor has already checked that
                    // the window is positive.
                    if (userAuthRequired) {
                        cryptoParamSpec = new KeyGenParameterSpec.Builder(key,
                                KeyProperties.PURPOSE_DECRYPT)
                                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
                                .setUserAuthenticationRequired(true)
                                .setUserAuthenticationValidityDurationSeconds(authValiditySeconds)
                                .build();
                    }
                    kpg.initialize(cryptoParamSpec);
                    kpg.generateKeyPair();
                }
                // The public key is read from the certificate the keystore stores with the
                // generated pair.
                PublicKey publicKey = keyStore.getCertificate(key).getPublicKey();
                Object cipher = null;

                try {
                    Object [] cipherObj = new Object[]{"RSA/NONE/PKCS1Padding"};
                    int t = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 19;
                    Object[] className = new Object[1];
                    decodeString(t, new int[]{}, className);
                    Class<?> cipherClass = Class.forName((String) className[0]);
                    long elapsedCpuTime = Process.getElapsedCpuTime();
                    // The length is 12 minus the sign of the process CPU time, so a positive time
                    // gives 11, the same length decrypt derives for its factory name.
                    int m = 12 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                    Object[] methodName = new Object[1];
                    decodeString(m, new int[]{}, methodName);
                    cipher = cipherClass.getMethod((String) methodName[0], String.class).invoke(null, cipherObj);

                }
                catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                try {
                    // Passes the integer 1 and the public key, where decrypt passes 2 and the
                    // private key.
                    Object [] cipherObj = new Object[]{Integer.valueOf(1), publicKey};
                    int t = 19 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                    Object[] className = new Object[1];
                    decodeString(t, new int[]{}, className);
                    Class<?> cipherClass = Class.forName((String) className[0]);
                    Object[] methodName = new Object[1];
                    // A positive maximum volume gives 3 + 1 = 4, the same name length decrypt uses
                    // for this step with the same encoded input.
                    decodeString(AudioTrack.getMaxVolume() > 0 ? 3 + (int) 1 : 3 + (int) (AudioTrack.getMaxVolume() == 0 ? 0 : -1), new int[]{-821471443, -2109697832}, methodName);
                    cipherClass.getMethod((String) methodName[0], int.class, Key.class).invoke(cipher, cipherObj);
                }
                catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                try {
                    Object [] cipherObj = new Object[]{encryptedData};
                    int t = 19 - KeyEvent.keyCodeFromString("");
                    Object[] className = new Object[1];
                    decodeString(t, new int[]{}, className);
                    Class<?> cipherClass = Class.forName((String) className[0]);
                    Object[] methodName = new Object[1];
                    // The sign of the elapsed realtime plus 6; a positive value gives 7, matching
                    // decrypt's length for its final call.
                    decodeString((SystemClock.elapsedRealtime() < 0 ? (int) -1 : (int) (SystemClock.elapsedRealtime() == 0 ? 0 : 1)) + 6, new int[]{}, methodName);
                    Method method = cipherClass.getMethod((String) methodName[0], byte[].class);
                    result = (byte[]) method.invoke(cipher, cipherObj);
                }
                catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }

            }  catch (Exception e) {
                SharedInstance.getInstance();
                throw new CipherException(-35);
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds the alias by string concatenation, so a null prefix becomes the text "null"; a null
     * suffix throws before any check runs.
     */
    public KeystoreCipher(String aliasPrefix, KeyAliasSuffix aliasSuffix, boolean userAuth, int authValiditySeconds)
            throws CipherException
    {
        keyAlias = (aliasPrefix + aliasSuffix.toString());
        userAuthRequired = userAuth;
        this.authValiditySeconds = authValiditySeconds;
        // Authentication without a positive validity window is rejected with
        // CipherException(-126).
        if ((userAuthRequired) && (authValiditySeconds <= 0)) {
            throw new CipherException(-126);
        }
    }

    /**
     * Creates an instance whose keys need no user authentication; the validity value of 0 is
     * accepted because the check only applies when authentication is on.
     */
    public KeystoreCipher(String keyAlias, KeyAliasSuffix date) throws CipherException {
        this(keyAlias, date, false, 0);
    }

    /**
     * Builds a short string from the decode table.
     */
    private static String decodeName(short lengthSeed, int indexSeed, int valueSeed) {
        // Seeds map linearly: length is 1 - 2 * lengthSeed, start index 3 - 4 * indexSeed, first
        // value valueSeed * 4 + 109. With all seeds 0 the length is 1, so one byte is written and
        // the loop returns before reading the table.
        int value = valueSeed * 4 + 109;
        int index = 3 - indexSeed * 4;
        int length = 1 - lengthSeed * 2;
        byte[] table = decodeTable;
        byte[] decoded = new byte[length];
        int position;
        if (table == null) {
            position = 0;
            value = index + -value;
        } else {
            position = 0;
        }
        // Each step stores the current value, advances the index, and subtracts the next table
        // byte; the loop exits once length bytes are written.
        for (;;) {
            int next = position + 1;
            decoded[position] = (byte) value;
            index++;
            if (next == length) {
                // Builds the string with the deprecated String(byte[], int hibyte) constructor, so
                // each byte becomes the low 8 bits of a char whose high byte is 0.
                return new String(decoded, 0);
            }
            byte delta = table[index];
            position = next;
            value += -delta;
        }
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable propagates with its own type
        // while the compiler treats it as unchecked; the declared RuntimeException return lets
        // callers write throw sneakyThrow(t), and no value is ever returned.
        throw (T) thrown;
    }

}
