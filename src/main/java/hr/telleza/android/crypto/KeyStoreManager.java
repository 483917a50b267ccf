/*
 * Supplies AES ciphers bound to Android key store entries, along with key creation, presence,
 * StrongBox support and key-usability checks. Each key operation first maps the caller's alias
 * through the SuffixAppender, so the key store holds the entry under a different name than the
 * caller uses. initialize must create the key before getEncryptCipher or getDecryptCipher can find
 * it. Decryption also reads its IV from the injected KeyStorage under the caller's own alias.
 * Cipher creation and init go through reflection, with class and method names produced at run time
 * by invokeReflectively and methods cached in ClassCache. Checked failures are mapped to
 * ErrorCodeException codes.
 */
package hr.telleza.android.crypto;

import android.content.pm.PackageManager;
import android.os.Build;
import android.os.SystemClock;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;
import android.security.keystore.StrongBoxUnavailableException;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

import internal.AliasText;
import internal.BlockState;
import internal.BoundText;
import internal.ChainedText;
import internal.ClassCache;
import internal.CombinedText;
import internal.ComposedText;
import internal.ErrorCodeException;
import internal.FramedText;
import internal.JoinedText;
import internal.LayeredText;
import internal.LinkedText;
import internal.MergedText;
import internal.NestedText;
import internal.StackedText;
import internal.StoredBytes;
import internal.WrappedText;

/**
 * Provides AES ciphers whose keys are kept in the Android key store.
 */
@SuppressWarnings("WeakerAccess")
public final class KeyStoreManager implements CipherProvider {
    /**
     * Subkey source for invokeReflectively, assigned once by initEncodedInts in the static
     * initializer; each entry is passed through a cached reflective method before it is used as a
     * round key.
     */
    private static int[] encodedInts;
    /**
     * Byte deltas read by decodeName, which adds the next entry to a running value at each step.
     */
    private static final byte[] encodedName = {};
    private static final int decoderSeed;
    /**
     * Outermost layer of the text chain built in the static initializer; its toString gives the
     * alias of the temporary key that isUnlocked creates and deletes.
     */
    private static final AliasText config;
    /**
     * Maps each caller alias to the key store alias used by every key operation.
     */
    private final SuffixAppender aliasTransformer;
    /**
     * Supplies the stored IV bytes for decryption, looked up by the caller's original alias rather
     * than the suffixed key store alias.
     */
    private final KeyStorage cipherParams;
    private final KeyVerifier keyVerifier;
    private final KeyStore keyStore;
    private final PackageManager packageManager;

    static {
        decoderSeed = 179;
        // Runs before the text chain is built, so the subkey array is assigned before any later
        // static step.
        initEncodedInts();
        // Each constructor wraps the previous object, so the order of these lines is the order of
        // wrapping, and config ends up holding the outermost layer.
        AliasText source = AliasText.read();
        WrappedText wrapped = new WrappedText(source);
        NestedText nested = new NestedText(wrapped);
        NestedText nested1 = new NestedText(nested);
        LayeredText layered = new LayeredText(nested1);
        FramedText framed = new FramedText(layered);
        BoundText bound = new BoundText(framed);
        JoinedText joined = new JoinedText(bound);
        MergedText merged = new MergedText(joined);
        BoundText bound1 = new BoundText(merged);
        ComposedText composed = new ComposedText(bound1);
        JoinedText joined1 = new JoinedText(composed);
        MergedText merged1 = new MergedText(joined1);
        JoinedText joined2 = new JoinedText(merged1);
        ChainedText chained = new ChainedText(joined2);
        LinkedText linked = new LinkedText(chained);
        StackedText stacked = new StackedText(linked);
        CombinedText combined = new CombinedText(stacked);
        config = new LinkedText(combined);
    }

    /**
     * Decodes the ints in {@code data} block by block and stores the first {@code length} chars as a string in
     * {@code output[0]}.
     */
    private static void invokeReflectively(int length, int[] data, Object[] output) {
        // Any failure inside, checked or not, goes to the outer catch and is rethrown unchanged
        // through rethrow.
        try {
            BlockState state = new BlockState();
            char[] block = new char[4];
            // Each int holds two 16-bit chars, so n ints give 2n output chars; length must not
            // exceed 2 * data.length.
            char[] chars = new char[data.length * 2];
            int[] keys = encodedInts;
            // Both key-decoding loops use this same cache key, so a method loaded by the first
            // loop is reused by the second.
            Integer cacheKey = 1315101484;
            // When the subkey source is set, each entry is replaced by the Integer result of a
            // static one-int method that is loaded once and cached.
            if (keys != null) {
                int keyCount = keys.length;
                int[] decodedKeys = new int[keyCount];
                for (int i = 0; i < keyCount; i++) {
                    try {
                        Object[] args = {keys[i]};
                        Object method = ClassCache.methods.get(cacheKey);
                        if (method == null) {
                            Class<?> loaded = (Class<?>) ClassCache.loadClass((ViewConfiguration.getJumpTapTimeout()
                                    >> 16) + 506, TextUtils.lastIndexOf("", '0') + 15,
                                    (char) KeyEvent.getDeadChar(0, 0));
                            method = loaded.getMethod(decodeName((byte) 0, (byte) 0, (byte) 0), int.class);
                            ClassCache.methods.put(cacheKey, method);
                        }
                        // A null receiver makes this a static call; the boxed Integer result
                        // becomes the decoded key.
                        decodedKeys[i] = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        // Method.invoke wraps the target's exception in InvocationTargetException,
                        // so the cause is rethrown to keep the original type; other failures are
                        // rethrown as they are.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
                keys = decodedKeys;
            }
            // The same source is decoded a second time into a fresh array, so the subkeys that get
            // reordered below do not share storage with the first result.
            int keyCount = keys.length;
            int[] subkeys = new int[keyCount];
            int[] sourceKeys = encodedInts;
            if (sourceKeys != null) {
                int sourceCount = sourceKeys.length;
                int[] decodedKeys = new int[sourceCount];
                for (int i = 0; i < sourceCount; i++) {
                    try {
                        Object[] args = {sourceKeys[i]};
                        Object method = ClassCache.methods.get(cacheKey);
                        if (method == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class<?> loaded = (Class<?>) ClassCache.loadClass((uptimeMillis
                                    < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 505,
                                    15 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                    (char) ExpandableListView.getPackedPositionGroup(0L));
                            method = loaded.getMethod(decodeName((byte) 0, (byte) 0, (byte) 0), int.class);
                            ClassCache.methods.put(cacheKey, method);
                        }
                        decodedKeys[i] = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
                sourceKeys = decodedKeys;
            }
            // Both arrays come from the same source, so keyCount entries are always available to
            // copy.
            System.arraycopy(sourceKeys, 0, subkeys, 0, keyCount);
            state.index = 0;
            // Each pass handles two ints as one block, so data must have an even length or
            // data[state.index + 1] goes past the end.
            while (state.index < data.length) {
                // The high and low chars are split out and rejoined, so left ends up equal to
                // data[index] and right to data[index + 1]; for example, 0x00010002 gives chars
                // 0x0001 and 0x0002 and is rebuilt as 0x00010002.
                block[0] = (char) (data[state.index] >> 16);
                block[1] = (char) data[state.index];
                block[2] = (char) (data[state.index + 1] >> 16);
                block[3] = (char) data[state.index + 1];
                state.left = (block[0] << 16) + block[1];
                state.right = (block[2] << 16) + block[3];
                // Called once before the rounds and again after each block is stored, so every
                // block starts from the subkey arrangement the previous block left.
                BlockState.reverseKeys(subkeys);
                // Feistel-style rounds over the two halves of the block
                for (int round = 0; round < 16; round++) {
                    // Each round XORs subkey[round] into left, mixes it, passes the mixed value
                    // and the state to a cached reflective call, then shifts the halves: the old
                    // right becomes left and the call's result becomes right.
                    state.left ^= subkeys[round];
                    int mixed = BlockState.mix(state.left);
                    int next;
                    try {
                        Object[] args = {state, mixed, state, state};
                        // Uses a cache key separate from the key-decoding method, because this
                        // lookup takes four arguments.
                        Object method = ClassCache.methods.get(-1327243688);
                        if (method == null) {
                            method = ((Class<?>) ClassCache.loadClass((ViewConfiguration.getEdgeSlop()
                                    >> 16) + 8380, (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 15,
                                    (char) (48460 - (ViewConfiguration.getKeyRepeatTimeout() >> 16))))
                                    .getMethod("", Object.class, int.class, Object.class, Object.class);
                            ClassCache.methods.put(-1327243688, method);
                        }
                        next = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    state.left = state.right;
                    state.right = next;
                }
                // Undoes the swap of the last round, then XORs subkeys[16] and [17] into the
                // halves, so subkeys needs at least 18 entries.
                int left = state.left;
                state.left = state.right;
                state.right = left;
                state.right ^= subkeys[16];
                state.left ^= subkeys[17];
                int leftCopy = state.left;
                int rightCopy = state.right;
                // An unsigned shift splits each half back into two chars, which land in
                // chars[index*2] through chars[index*2+3], matching the sizing of two chars per
                // int.
                block[0] = (char) (state.left >>> 16);
                block[1] = (char) state.left;
                block[2] = (char) (state.right >>> 16);
                block[3] = (char) state.right;
                BlockState.reverseKeys(subkeys);
                chars[state.index * 2] = block[0];
                chars[state.index * 2 + 1] = block[1];
                chars[state.index * 2 + 2] = block[2];
                chars[state.index * 2 + 3] = block[3];
                // The loop ends only when state.index reaches data.length, and no other step in
                // this method changes state.index, so this call must advance it.
                try {
                    Object[] args = {state, state};
                    Object method = ClassCache.methods.get(597032870);
                    if (method == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        method = ((Class<?>) ClassCache.loadClass(6938
                                - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                ExpandableListView.getPackedPositionGroup(0L) + 40,
                                (char) (ViewConfiguration.getEdgeSlop() >> 16)))
                                .getMethod("", Object.class, Object.class);
                        ClassCache.methods.put(597032870, method);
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
            // Only the first length chars are kept, which drops any trailing chars of the last
            // block.
            output[0] = new String(chars, 0, length);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Called from the static initializer before the text chain is built.
     */
    static void initEncodedInts() {
        encodedInts = new int[]{};
    }

    /**
     * Creates an AES/CBC/NoPadding cipher for the suffixed alias and initializes it for
     * decryption, using the IV stored under the caller's unsuffixed alias.
     */
    @Override
    public Cipher getDecryptCipher(String keyStoreAlias) {
        Cipher cipher = null;
        try {
            String keyStoreAliasAlg = aliasTransformer.appendFirstSuffix(keyStoreAlias);
            try {
                try {
                    // With NoPadding the cipher accepts only input whose length is a multiple of
                    // the 16-byte AES block.
                    Object[] transformation = {"AES/CBC/NoPadding"};
                    Object[] className = new Object[1];
                    // First the class name, then the static factory method name, are produced at
                    // run time; each invokeReflectively call writes its string into slot 0 of the
                    // array passed to it.
                    invokeReflectively(19 - (ViewConfiguration.getPressedStateDuration() >> 16), new int[]{}, className);
                    Class<?> cipherClass = Class.forName((String) className[0]);
                    Object[] methodName = new Object[1];
                    invokeReflectively(ExpandableListView.getPackedPositionType(0L) + 11, new int[]{}, methodName);
                    cipher = (Cipher) cipherClass.getMethod((String) methodName[0], String.class).invoke(null, transformation);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // The entry is read without a password; KeyStore.getKey returns null for an
                // unknown alias, and Class.cast passes null through.
                final SecretKey key = SecretKey.class.cast(keyStore.getKey(keyStoreAliasAlg, null));
                // The lookup uses the caller's alias, not keyStoreAliasAlg, so the IV and the key
                // are found under different names.
                final StoredBytes cipherParams = this.cipherParams.getDecryptCipher(keyStoreAlias);
                final IvParameterSpec ivSpec = new IvParameterSpec(cipherParams.write(PassthroughCodec.getInstance(), null));
                try {
                    // Decryption needs the IV passed in explicitly, which is why init is looked up
                    // with the AlgorithmParameterSpec parameter.
                    Object[] initArgs = {Cipher.DECRYPT_MODE, key, ivSpec};
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    Object[] className = new Object[1];
                    invokeReflectively(20 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                            new int[]{}, className);
                    Class<?> cipherClass = Class.forName((String) className[0]);
                    Object[] methodName = new Object[1];
                    invokeReflectively((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 4,
                            new int[]{-1081437079, -1727342585}, methodName);
                    cipherClass.getMethod((String) methodName[0], int.class, Key.class, AlgorithmParameterSpec.class)
                            .invoke(cipher, initArgs);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // Runs only after init succeeds; if any step above throws, the holder is not
                // cleared.
                cipherParams.clear();
            } catch (KeyPermanentlyInvalidatedException e) {
                // Because the reflective cause is unwrapped, these catches see the real exception
                // type; KeyPermanentlyInvalidatedException is caught before its parent
                // GeneralSecurityException so it keeps its own code.
                throw new ErrorCodeException(-190);
            } catch (GeneralSecurityException e) {
                throw new ErrorCodeException(-32);
            }
        } catch (Throwable th) {
            // ErrorCodeException and any other throwable leave unchanged.
            throw rethrow(th);
        }
        return cipher;
    }

    /**
     * Returns true only on API 28 or later when the strongbox keystore feature is present; the &&
     * skips the feature query on older versions, and any exception becomes code -32.
     */
    @Override
    public boolean isSupported() throws ErrorCodeException {
        try {
            return Build.VERSION.SDK_INT >= 28 && packageManager.hasSystemFeature("android.hardware.strongbox_keystore");
        } catch (Exception e) {
            throw new ErrorCodeException(-32);
        }
    }

    /**
     * Builds the same transformation as getDecryptCipher, but init takes only the mode and key, so
     * the provider picks the IV. Nothing here stores that IV, yet getDecryptCipher reads one from
     * KeyStorage.
     */
    @Override
    public Cipher getEncryptCipher(String keyStoreAlias) {
        Cipher cipher = null;
        try {
            String keyStoreAliasAlg = aliasTransformer.appendFirstSuffix(keyStoreAlias);
            try {
                try {
                    Object[] transformation = {"AES/CBC/NoPadding"};
                    Object[] className = new Object[1];
                    invokeReflectively((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 19, new int[]{}, className);
                    Class<?> cipherClass = Class.forName((String) className[0]);
                    Object[] methodName = new Object[1];
                    // The method name is decoded with length 11 here, as in the decrypt path; the
                    // class name must decode the same in both methods.
                    invokeReflectively(11 - TextUtils.getTrimmedLength(""), new int[]{}, methodName);
                    cipher = (Cipher) cipherClass.getMethod((String) methodName[0], String.class).invoke(null, transformation);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                final SecretKey key = SecretKey.class.cast(keyStore.getKey(keyStoreAliasAlg, null));
                try {
                    Object[] initArgs = {Cipher.ENCRYPT_MODE, key};
                    Object[] className = new Object[1];
                    invokeReflectively(19 - (ViewConfiguration.getTouchSlop() >> 8), new int[]{}, className);
                    Class<?> cipherClass = Class.forName((String) className[0]);
                    Object[] methodName = new Object[1];
                    invokeReflectively(TextUtils.indexOf("", '0', 0) + 5, new int[]{-1081437079, -1727342585}, methodName);
                    cipherClass.getMethod((String) methodName[0], int.class, Key.class).invoke(cipher, initArgs);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            } catch (KeyPermanentlyInvalidatedException e) {
                throw new ErrorCodeException(-190);
            } catch (GeneralSecurityException e) {
                throw new ErrorCodeException(-32);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
        return cipher;
    }

    /**
     * Creates the key for the suffixed alias and returns true; an alias that already exists causes
     * an IllegalStateException, which passes out through rethrow.
     */
    @Override
    public boolean initialize(String keyStoreAlias, boolean invalidatedByBiometricEnrollment, SecurityLevel securityLevel) {
        try {
            String keyStoreAliasAlg = aliasTransformer.appendFirstSuffix(keyStoreAlias);
            try {
                if (keyStore.containsAlias(keyStoreAliasAlg)) {
                    throw new IllegalStateException("Entry with name already exists! " + keyStoreAliasAlg);
                }
                try {
                    // StrongBoxUnavailableException exists only from API 28, so its catch sits in
                    // the branch that older devices never run.
                    if (Build.VERSION.SDK_INT >= 28) {
                        try {
                            generateKey(invalidatedByBiometricEnrollment, securityLevel, keyStoreAliasAlg);
                        } catch (StrongBoxUnavailableException sbue) {
                            // Removes any partly created entry before reporting the error, so a
                            // later initialize does not hit the existing-alias check.
                            deleteKey(keyStoreAliasAlg);
                            throw new ErrorCodeException(-192);
                        } catch (KeyValidationException validationError) {
                            deleteKey(keyStoreAliasAlg);
                            throw new ErrorCodeException(-191);
                        }
                    } else {
                        try {
                            generateKey(invalidatedByBiometricEnrollment, securityLevel, keyStoreAliasAlg);
                        } catch (KeyValidationException validationError) {
                            deleteKey(keyStoreAliasAlg);
                            throw new ErrorCodeException(-191);
                        }
                    }
                    return true;
                } catch (ErrorCodeException cde) {
                    throw cde;
                } catch (Exception e) {
                    throw new ErrorCodeException(-32);
                }
            } catch (KeyStoreException e) {
                throw new ErrorCodeException(-32);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Reports whether a key entry exists for the alias.
     */
    @Override
    public boolean isKeyPresent(String keyStoreAlias) throws ErrorCodeException {
        try {
            // Checks the suffixed alias, the same name under which initialize stores the key.
            return keyStore.containsAlias(aliasTransformer.appendFirstSuffix(keyStoreAlias));
        } catch (KeyStoreException e) {
            throw new ErrorCodeException(-32);
        }
    }

    /**
     * Generates, verifies and then deletes a throwaway key.
     */
    @Override
    public boolean isUnlocked() throws ErrorCodeException {
        try {
            // Deletes any leftover entry under this alias first, so generation starts without a
            // collision.
            final AliasText configFormatParsers = config;
            final String alias = configFormatParsers.toString();
            deleteKey(alias);
            // Uses the same spec as real keys, at trusted execution environment level and without
            // biometric-enrollment invalidation.
            final KeyGenParameterSpec.Builder builder = createKeySpecBuilder(false, SecurityLevel.TRUSTED_EXECUTION_ENVIRONMENT, alias);
            // The provider name comes from the text of ParserRegistry.phoneValidator, the same
            // provider that generateKey uses.
            final KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ParserRegistry.phoneValidator.toString());
            keyGenerator.init(builder.build());
            final boolean verifyKey = verifyKey(keyGenerator.generateKey());
            // Runs only if every step above succeeded; after a failure the entry can remain until
            // the next call's leading delete, and the exception becomes -32.
            deleteKey(alias);
            return verifyKey;
        } catch (Exception e) {
            throw new ErrorCodeException(-32);
        }
    }

    /**
     * Returns true when an entry was removed and false when none existed; a missing alias is not
     * an error.
     */
    private boolean deleteKey(String alias) throws ErrorCodeException {
        try {
            if (keyStore.containsAlias(alias)) {
                keyStore.deleteEntry(alias);
                return true;
            }
            return false;
        } catch (KeyStoreException e) {
            throw new ErrorCodeException(-32);
        }
    }

    /**
     * Builds a 128-bit AES spec for encrypt and decrypt with CBC or CTR block modes, and always
     * requires user authentication.
     */
    private static KeyGenParameterSpec.Builder createKeySpecBuilder(boolean invalidatedByBiometricEnrollment, SecurityLevel securityLevel, String alias) {
        int purposes = KeyProperties.PURPOSE_ENCRYPT;
        purposes |= KeyProperties.PURPOSE_DECRYPT;
        final KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(alias, purposes);
        builder.setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7);
        builder.setBlockModes(KeyProperties.BLOCK_MODE_CBC, KeyProperties.BLOCK_MODE_CTR);
        // Builder setters replace earlier values, so this call overrides the PKCS7-only setting
        // with PKCS7 or no padding.
        builder.setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7, KeyProperties.ENCRYPTION_PADDING_NONE);
        builder.setUserAuthenticationRequired(true);
        builder.setKeySize(128);
        // Enrollment invalidation exists only from API 24; on older versions the flag has no
        // effect.
        if (Build.VERSION.SDK_INT >= 24) {
            builder.setInvalidatedByBiometricEnrollment(invalidatedByBiometricEnrollment);
        }
        // StrongBox backing is requested only for STRONGBOX on API 28 or later; in all other cases
        // the default backing is kept.
        if (Build.VERSION.SDK_INT >= 28 && securityLevel == SecurityLevel.STRONGBOX) {
            builder.setIsStrongBoxBacked(true);
        }
        return builder;
    }

    private boolean verifyKey(SecretKey secretKey) throws NoSuchAlgorithmException, NoSuchProviderException {
        return keyVerifier.verifyKey(secretKey);
    }

    /**
     * Generates the key under alias. At trusted execution environment level or above (compared by
     * SecurityLevel.value), keyVerifier must accept the key or KeyValidationException is thrown,
     * leaving the entry for the caller to delete.
     */
    private void generateKey(boolean invalidatedByBiometricEnrollment, SecurityLevel securityLevel, String alias) throws KeyValidationException, InvalidAlgorithmParameterException, NoSuchAlgorithmException, NoSuchProviderException {
        final KeyGenParameterSpec.Builder builder = createKeySpecBuilder(invalidatedByBiometricEnrollment, securityLevel, alias);
        final KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ParserRegistry.phoneValidator.toString());
        keyGenerator.init(builder.build());
        final SecretKey secretKey = keyGenerator.generateKey();
        if (securityLevel.value >= SecurityLevel.TRUSTED_EXECUTION_ENVIRONMENT.value) {
            if (!verifyKey(secretKey)) {
                throw new KeyValidationException();
            }
        }
    }

    public KeyStoreManager(SuffixAppender aliasTransformer,
                           KeyStorage cipherParams,
                           KeyVerifier keyVerifier,
                           KeyStore keyStore,
                           PackageManager packageManager
    ) {
        // Stores the injected collaborators; nothing is checked or created here.
        this.aliasTransformer = aliasTransformer;
        this.cipherParams = cipherParams;
        this.keyVerifier = keyVerifier;
        this.keyStore = keyStore;
        this.packageManager = packageManager;
    }

    /**
     * Builds a method name from {@link #encodedName}.
     */
    private static String decodeName(byte start, byte size, byte offset) {
        byte[] encoded = encodedName;
        // The start value is 109 plus 4 per start step; the output length is 1 - 2*size, so the
        // size argument must be zero or negative.
        int current = start * 4 + 109;
        int doubledSize = size * 2;
        int position = 3 - offset * 2;
        byte[] name = new byte[1 - doubledSize];
        int last = 0 - doubledSize;
        int index;
        if (encoded == null) {
            index = 0;
            current = last + current;
        } else {
            index = 0;
        }
        // Each step writes current and returns after writing index last; otherwise it adds the
        // next encoded delta. With all three arguments zero, as in every call here, the name has
        // length 1 and last is 0, so 109 is written and the method returns without reading
        // encoded.
        while (true) {
            name[index] = (byte) current;
            if (index == last) {
                return new String(name, 0);
            }
            position++;
            index++;
            current += encoded[position];
        }
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the erased type variable is unchecked, so checked throwables pass through
        // without a throws clause; the declared RuntimeException return lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
