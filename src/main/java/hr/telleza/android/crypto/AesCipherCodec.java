package hr.telleza.android.crypto;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.InvalidKeySpecException;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;

import core.ByteCipher;
import core.CodecException;
import core.DecodeState;
import core.HiddenClassLoader;
import core.SecureWipe;

/**
 * <h1>AesCipherCodec</h1>
 * <p>An abstract class with encrypt and decrypt methods for byte arrays using AES in CBC mode with a key derived
 * from a password, a salt and an IV.
 * </p>
 */
public abstract class AesCipherCodec implements ByteCipher {

    /**
     * Returns the password the key is derived from.
     *
     * @return The password
     */
    public abstract char[] getPassword();

    /**
     * Returns the salt used for key derivation.
     */
    public abstract byte[] getSalt() throws CodecException;

    /**
     * Returns the IV used for CBC mode.
     *
     * @return The IV
     */
    public abstract byte[] getIv();

    private Cipher encryptCipher;
    private Cipher decryptCipher;
    protected static SecureRandom secureRandom;
    private boolean initialized;
    private boolean useRandomPrefix;

    /**
     * Creates the codec.
     *
     * @param doInit          if true the ciphers are initialized right away
     * @param doRandomPadding if true a random block is put in front of the data before encryption
     */
    public AesCipherCodec(boolean doInit, boolean doRandomPadding) {
        try {
            try {
                SecureRandom random;
                try {
                    Object[] className = new Object[1];
                    decodeString(26, new char[]{}, (byte) 75, className);
                    Object[] methodName = new Object[1];
                    decodeString(11, new char[]{}, (byte) 23, methodName);
                    random = (SecureRandom) Class.forName((String) className[0])
                            .getMethod((String) methodName[0], String.class).invoke(null, "");
                } catch (Throwable e) {
                    throw causeOf(e);
                }
                secureRandom = random;
                if (doInit)
                    initCiphers();
                useRandomPrefix = doRandomPadding;
            } catch (NoSuchAlgorithmException e) {
                throw new CodecException(-31);
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public AesCipherCodec(boolean doInit) {
        this(doInit,false);
    }

    public AesCipherCodec() {
        this(true,false);
    }

    protected static SecretKey deriveKey(final char[] password, final byte[] salt, int pinSize)
            throws NoSuchAlgorithmException, InvalidKeySpecException {
        PBEKeySpec keySpec = new PBEKeySpec(password, salt, 1000, pinSize);
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("");
        return keyFactory.generateSecret(keySpec);
    }

    protected final void initCiphers() {
        try {
            synchronized (this) {
                try {
                    SecretKey key = deriveKey(getPassword(), getSalt(), 128);
                    IvParameterSpec keyIv = new IvParameterSpec(getIv());
                    Cipher cipher;
                    try {
                        Object[] className = new Object[1];
                        decodeString(19, new char[]{}, (byte) 20, className);
                        Object[] methodName = new Object[1];
                        decodeString(11, new char[]{}, (byte) 23, methodName);
                        cipher = (Cipher) Class.forName((String) className[0])
                                .getMethod((String) methodName[0], String.class).invoke(null, "AES/CBC/NoPadding");
                    } catch (Throwable e) {
                        throw causeOf(e);
                    }
                    encryptCipher = cipher;
                    try {
                        Object[] className = new Object[1];
                        decodeString(19, new char[]{}, (byte) 20, className);
                        Object[] methodName = new Object[1];
                        decodeString(4, new char[]{}, (byte) 109, methodName);
                        Class.forName((String) className[0]).getMethod((String) methodName[0],
                                int.class, Key.class, AlgorithmParameterSpec.class).invoke(cipher, Cipher.ENCRYPT_MODE, key, keyIv);
                    } catch (Throwable e) {
                        throw causeOf(e);
                    }
                    Cipher cipher1;
                    try {
                        Object[] className = new Object[1];
                        decodeString(19, new char[]{}, (byte) 20, className);
                        Object[] methodName = new Object[1];
                        decodeString(11, new char[]{}, (byte) 23, methodName);
                        cipher1 = (Cipher) Class.forName((String) className[0])
                                .getMethod((String) methodName[0], String.class).invoke(null, "AES/CBC/NoPadding");
                    } catch (Throwable e) {
                        throw causeOf(e);
                    }
                    decryptCipher = cipher1;
                    try {
                        Object[] className = new Object[1];
                        decodeString(19, new char[]{}, (byte) 20, className);
                        Object[] methodName = new Object[1];
                        decodeString(4, new char[]{}, (byte) 109, methodName);
                        Class.forName((String) className[0]).getMethod((String) methodName[0],
                                int.class, Key.class, AlgorithmParameterSpec.class).invoke(cipher1, Cipher.DECRYPT_MODE, key, keyIv);
                    } catch (Throwable e) {
                        throw causeOf(e);
                    }
                    initialized = true;
                } catch (GeneralSecurityException e) {
                    throw new CodecException(-32);
                }
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public void close() {
        encryptCipher = null;
        decryptCipher = null;
    }

    /**
     * @param encData the length header followed by the encrypted data
     * @param xorWith bytes XORed cyclically into the data after decryption
     * @return the decrypted data
     */
    @Override
    public final byte[] decrypt(byte[] encData, byte[] xorWith) {
        try {
            synchronized (this) {
                if (!initialized)
                    throw new CodecException(18);
                try (InputStream dataStream = new ByteArrayInputStream(encData)) {
                    DataInputStream in = new DataInputStream(dataStream);
                    int dataSize = in.readByte();
                    if (dataSize >= 127) // extend for long data sizes
                        dataSize = in.readInt();
                    else
                        dataSize &= 255;
                    byte[] realData = new byte[in.available()];
                    in.read(realData);
                    final int totalSize = realData.length;
                    int padding = totalSize % encryptCipher.getBlockSize();
                    if (padding != 0) {
                        padding = encryptCipher.getBlockSize() - padding;
                        byte[] newData = new byte[totalSize + padding];
                        byte[] extend = secureRandom.generateSeed(padding);
                        System.arraycopy(realData, 0, newData, 0, totalSize);
                        System.arraycopy(extend, 0, newData, totalSize, extend.length);
                        realData = newData;
                    }
                    try {
                        Object[] className = new Object[1];
                        decodeString(19, new char[]{}, (byte) 20, className);
                        Object[] methodName = new Object[1];
                        decodeString(7, new char[]{}, (byte) 42, methodName);
                        realData = (byte[]) Class.forName((String) className[0])
                                .getMethod((String) methodName[0], byte[].class).invoke(decryptCipher, new Object[]{realData});
                    } catch (Throwable e) {
                        throw causeOf(e);
                    }
                    try {
                        if (xorWith != null && xorWith.length > 0)
                            for (int i = 0; i < realData.length; i++)
                                realData[i] ^= xorWith[i % xorWith.length];
                        try (InputStream newDataStream = new ByteArrayInputStream(realData)) {
                            DataInputStream newIn = new DataInputStream(newDataStream);
                            if (useRandomPrefix) {
                                byte[] random = new byte[encryptCipher.getBlockSize()];
                                newIn.read(random);
                            }
                            byte[] result = new byte[dataSize];
                            newIn.read(result);
                            return result;
                        }
                    } finally {
                        SecureWipe.clear(realData);
                    }
                } catch (GeneralSecurityException | IOException e) {
                    throw new CodecException(-32);
                }
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * @param data
     * @param xorWith bytes XORed cyclically into the padded data before encryption
     * @return the length header followed by the encrypted data
     */
    @Override
    public final byte[] encrypt(byte[] data, byte[] xorWith) {
        try {
            synchronized (this) {
                if (initialized) try {
                    try (ByteArrayOutputStream resultStream = new ByteArrayOutputStream()) {
                        try (ByteArrayOutputStream unencryptedStream = new ByteArrayOutputStream()) {
                            DataOutputStream out = new DataOutputStream(resultStream);
                            DataOutputStream unencryptedStreamOut = new DataOutputStream(unencryptedStream);
                            resultStream.toByteArray();
                            int blockSize = encryptCipher.getBlockSize();
                            if (data.length >= 127) { // extend for long data sizes
                                out.writeByte(127); // 127 marks a following int length
                                out.writeInt(data.length);
                            } else
                                out.writeByte(data.length);
                            if (useRandomPrefix) {
                                byte[] random = new byte[blockSize];
                                try {
                                    Object[] methodName = new Object[1];
                                    decodeString(9, new char[]{'\u0007', '\u0017', '\u0003', '\u0004', '\u0019', ' ',
                                            '\u0001', '\u0015', '\u361c'}, (byte) 51, methodName);
                                    Random.class.getMethod((String) methodName[0], byte[].class)
                                            .invoke(secureRandom, new Object[]{random});
                                } catch (Throwable e) {
                                    throw causeOf(e);
                                }
                                unencryptedStreamOut.write(random);
                            }
                            int arraySize = data.length + unencryptedStream.size();
                            if (arraySize <= 0)
                                arraySize = 1;
                            int rem = arraySize / blockSize + (arraySize % blockSize != 0 ? 1 : 0);
                            rem *= blockSize;
                            unencryptedStreamOut.write(data);
                            if (rem > unencryptedStream.size()) { // pad up to a whole number of blocks
                                byte[] newData = new byte[rem - unencryptedStream.size()];
                                try {
                                    Object[] methodName = new Object[1];
                                    decodeString(9, new char[]{'\u0007', '\u0017', '\u0003', '\u0004', '\u0019', ' ',
                                            '\u0001', '\u0015', '\u361c'}, (byte) 51, methodName);
                                    Random.class.getMethod((String) methodName[0], byte[].class)
                                            .invoke(secureRandom, new Object[]{newData});
                                } catch (Throwable e) {
                                    throw causeOf(e);
                                }
                                unencryptedStreamOut.write(newData);
                            }
                            unencryptedStreamOut.flush();
                            byte[] realData = unencryptedStream.toByteArray();
                            try {
                                if (xorWith != null && xorWith.length > 0)
                                    for (int i = 0; i < realData.length; i++)
                                        realData[i] ^= xorWith[i % xorWith.length];
                                byte[] encryptedBytes;
                                try {
                                    Object[] className = new Object[1];
                                    decodeString(19, new char[]{'\u0013', '\b', '\u0001', '\u000b', '\u0005', '\u000e',
                                            '\u001c', '\u000f', '\u001e', '\u0001', '\0', '\u0015', '\u0010', '\u0005',
                                            '\u0006', '\u0003', '\r', '\u0012', '\u35fc'}, (byte) 20, className);
                                    Object[] methodName = new Object[1];
                                    decodeString(7, new char[]{'\u0016', '\u0013', '\u0015', '\u000b', '\u0006', '\b',
                                            '\u3620'}, (byte) 42, methodName);
                                    encryptedBytes = (byte[]) Class.forName((String) className[0])
                                            .getMethod((String) methodName[0], byte[].class).invoke(encryptCipher, new Object[]{realData});
                                } catch (Throwable e) {
                                    throw causeOf(e);
                                }
                                out.write(encryptedBytes);
                                out.flush();
                                return resultStream.toByteArray();
                            } finally {
                                SecureWipe.clear(realData);
                            }
                        }
                    }
                } catch (GeneralSecurityException | IOException e) {
                    throw new CodecException(-32);
                }
                throw new CodecException(18);
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public final int getBlockSize() {
        return encryptCipher.getBlockSize();
    }

    private static char[] keyTable = {};

    private static char keyWidth = '\uf333';

    /**
     * Decodes an obfuscated string: character pairs are looked up in a table of the decoded width,
     * then every character is XORed with a fixed mask.
     */
    private static void decodeString(int length, char[] encoded, byte offset, Object[] result) {
        try {
            DecodeState state = new DecodeState();
            char[] table = keyTable;
            if (table != null) {
                char[] decodedTable = new char[table.length];
                for (int i = 0; i < table.length; i++)
                    decodedTable[i] = (Character) callHidden(-456877252, 7179, 18, (char) 28763,
                            new Class<?>[]{int.class}, (int) table[i]);
                table = decodedTable;
            }
            char width = (Character) callHidden(-456877252, 7179, 18, (char) 28763,
                    new Class<?>[]{int.class}, (int) keyWidth);
            char[] decoded = new char[length];
            int pairsLength;
            if (length % 2 != 0) {
                pairsLength = length - 1;
                decoded[pairsLength] = (char) (encoded[pairsLength] - offset);
            } else {
                pairsLength = length;
            }
            if (pairsLength > 1)
                for (state.index = 0; state.index < pairsLength; state.index += 2) {
                    state.first = encoded[state.index];
                    state.second = encoded[state.index + 1];
                    if (state.first == state.second) {
                        decoded[state.index] = (char) (state.first - offset);
                        decoded[state.index + 1] = (char) (state.second - offset);
                        continue;
                    }
                    int column = (Integer) callHidden(2119827071, 2020, 66, (char) 27187,
                            new Class<?>[]{Object.class, Object.class, int.class, Object.class, Object.class, int.class,
                                    Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class},
                            state, state, (int) width, state, state, (int) width, state, state, (int) width, state, state,
                            (int) width, state);
                    if (column == state.secondColumn)
                    {
                        int shiftedIndex = (Integer) callHidden(1333098093, 1527, 15, (char) 38108,
                                new Class<?>[]{Object.class, Object.class, int.class, int.class, Object.class, Object.class,
                                        int.class, int.class, Object.class, int.class, Object.class},
                                state, state, (int) width, (int) width, state, state, (int) width, (int) width, state,
                                (int) width, state);
                        int rem1 = state.secondRow * width + state.secondColumn;
                        decoded[state.index] = table[shiftedIndex];
                        decoded[state.index + 1] = table[rem1];
                    }
                    else if (state.firstRow == state.secondRow)
                    {
                        state.firstColumn = (state.firstColumn + width - 1) % width;
                        state.secondColumn = (state.secondColumn + width - 1) % width;
                        int rem0 = state.firstColumn + state.firstRow * width;
                        int rem1 = state.secondColumn + state.secondRow * width;
                        decoded[state.index] = table[rem0];
                        decoded[state.index + 1] = table[rem1];
                    }
                    else {
                        int rem0 = state.secondColumn + state.firstRow * width;
                        int rem1 = state.firstColumn + state.secondRow * width;
                        decoded[state.index] = table[rem0];
                        decoded[state.index + 1] = table[rem1];
                    }
                }
            for (int i = 0; i < length; i++)
                decoded[i] = (char) (decoded[i] ^ 0x359A);
            result[0] = new String(decoded);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Calls a static method of a hidden class, caching the looked up method, and rethrows the cause of a failed call.
     */
    private static Object callHidden(int cacheKey, int classId, int classLength, char classKey,
                                     Class<?>[] parameterTypes, Object... args) throws Throwable {
        try {
            Object method = HiddenClassLoader.methodCache.get(cacheKey);
            if (method == null) {
                method = ((Class<?>) HiddenClassLoader.loadClass(classId, classLength, classKey))
                        .getMethod("", parameterTypes);
                HiddenClassLoader.methodCache.put(cacheKey, method);
            }
            return ((Method) method).invoke(null, args);
        } catch (Throwable e) {
            throw causeOf(e);
        }
    }

    /**
     * Returns the cause of a failed reflective call, or the throwable itself when it has none.
     */
    private static Throwable causeOf(Throwable e) {
        Throwable cause = e.getCause();
        return cause != null ? cause : e;
    }

    /**
     * Throws any throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
