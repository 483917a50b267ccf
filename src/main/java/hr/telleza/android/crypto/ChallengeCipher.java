/*
 * Turns a numeric challenge string into an eight-digit sequence. It derives a four-byte key,
 * encrypts it with AES under a key derived from a serial number, masks the result and XORs it with
 * the challenge's remainder inside its block. decodeChallenge and decryptChallenge share the same
 * pipeline, encryptWithKey then aesEncrypt, maskFirstByte, xorBytes and digit padding, but pick
 * the block key in different ways: the first searches by key modulo 64, the second by a blockTable
 * row plus a trailing lock digit. aesEncrypt gets its class and method names at run time from
 * decodeString, which reads the static encodedChars table. On an exception both public methods
 * return a SHA-1-based digit string from hashToChars, and intermediate arrays are wiped once used.
 */
package hr.telleza.android.crypto;

import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Objects;

import javax.crypto.spec.SecretKeySpec;

import util.ByteUtils;
import util.DynamicClassLoader;
import util.IndexHolder;
import util.ResultPair;
import util.SecureCharSequence;

/**
 * Holds only static state and static methods; the tables below are filled once by the static
 * initializer and shared by every call.
 */
public final class ChallengeCipher {

    /**
     * Source table for decodeString: each decoded string is a slice of this array, and when the
     * array is non-null every char is first mapped through a reflectively loaded method.
     */
    private static char[] encodedChars;

    /**
     * Rows indexed by block number; decryptChallenge reads the first two ints of the selected row.
     */
    private static int[][] blockTable;

    /**
     * Equals 2^27: a challenge number divided by it gives the block, and the remainder is what
     * gets XORed. For example 300000000 / 134217728 = 2, leaving 300000000 - 268435456 = 31564544.
     */
    private static long chunkSize;

    static {
        // Runs before any static method, so encodedChars is set before decodeString reads it.
        initEncodedChars();
        blockTable = new int[][]{};
        chunkSize = 134217728L;
    }

    /**
     * Decodes a string from the encoded character table and stores it in {@code out[0]}.
     */
    private static void decodeString(byte[] mask, int[] params, boolean reverse, Object[] out) {
        // The cursor is also passed twice to the reflective call at the end of each masked
        // iteration; the masked loop has no increment of its own and relies on that call to move
        // cursor.index forward.
        final IndexHolder cursor = new IndexHolder();
        // params holds offset, length, shift and rotation in that order, so it needs at least four
        // entries.
        final int offset = params[0];
        final int length = params[1];
        final int shift = params[2];
        final int rotation = params[3];
        char[] table = encodedChars;
        if (table != null) {
            final int tableLength = table.length;
            final char[] decodedTable = new char[tableLength];
            for (int i = 0; i < tableLength; i++) {
                final char current = table[i];
                try {
                    final Object[] args = {(int) current};
                    // Each reflected method is looked up once and cached under a fixed int key, so
                    // later calls skip the class loading.
                    Object method = DynamicClassLoader.methodCache.get(1661152558);
                    if (method == null) {
                        method = ((Class<?>) DynamicClassLoader.loadClass(2717
                                - ExpandableListView.getPackedPositionType(0L),
                                40 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                (char) (ViewConfiguration.getKeyRepeatDelay() >> 16))).getMethod("", int.class);
                        DynamicClassLoader.methodCache.put(1661152558, method);
                    }
                    decodedTable[i] = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    // Unwraps the invocation wrapper's cause so the caller sees the underlying
                    // exception, thrown unchecked through rethrow.
                    throw rethrow(e1.getCause() != null ? e1.getCause() : e1);
                }
            }
            table = decodedTable;
        }
        // offset plus length must lie within the table, or arraycopy throws
        // IndexOutOfBoundsException.
        char[] chars = new char[length];
        System.arraycopy(table, offset, chars, 0, length);
        // The mask picks, per position, one of two two-argument mappings: 1 chooses the first, any
        // other value the second. Each mapping receives the current char and the previous output
        // char, so every output depends on the one before it. The mask must be at least length
        // long.
        if (mask != null) {
            final char[] unmasked = new char[length];
            cursor.index = 0;
            char previous = '\0';
            while (cursor.index < length) {
                if (mask[cursor.index] == 1) {
                    final int position = cursor.index;
                    final char current = chars[cursor.index];
                    try {
                        final Object[] args = {(int) current, (int) previous};
                        Object method = DynamicClassLoader.methodCache.get(611199148);
                        if (method == null) {
                            method = ((Class<?>) DynamicClassLoader.loadClass(TextUtils.indexOf("",
                                    '0', 0) + 7869, View.combineMeasuredStates(0, 0) + 31,
                                    (char) ((byte) KeyEvent.getModifierMetaStateMask() + 59550)))
                                    .getMethod("", int.class, int.class);
                            DynamicClassLoader.methodCache.put(611199148, method);
                        }
                        unmasked[position] = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        throw rethrow(e1.getCause() != null ? e1.getCause() : e1);
                    }
                } else {
                    final int position = cursor.index;
                    final char current = chars[cursor.index];
                    try {
                        final Object[] args = {(int) current, (int) previous};
                        Object method = DynamicClassLoader.methodCache.get(1099863315);
                        if (method == null) {
                            method = ((Class<?>) DynamicClassLoader.loadClass(5429
                                    - ExpandableListView.getPackedPositionChild(0L),
                                    50 - (KeyEvent.getMaxKeyCode() >> 16),
                                    (char) Gravity.getAbsoluteGravity(0, 0)))
                                    .getMethod("", int.class, int.class);
                            DynamicClassLoader.methodCache.put(1099863315, method);
                        }
                        unmasked[position] = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        throw rethrow(e1.getCause() != null ? e1.getCause() : e1);
                    }
                }
                // The chain feeds on output chars, not input chars, so positions must be processed
                // strictly in order.
                previous = unmasked[cursor.index];
                // Advances the cursor
                try {
                    final Object[] args = {cursor, cursor};
                    Object method = DynamicClassLoader.methodCache.get(-1827267226);
                    if (method == null) {
                        final int classId = (ViewConfiguration.getLongPressTimeout() >> 16) + 4893;
                        final int classLength = 53 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        method = ((Class<?>) DynamicClassLoader.loadClass(classId,
                                classLength,
                                (char) (Long.compare(ViewConfiguration.getGlobalActionKeyTimeout(), 0L)
                                        + 33035))).getMethod("", Object.class, Object.class);
                        DynamicClassLoader.methodCache.put(-1827267226, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    throw rethrow(e1.getCause() != null ? e1.getCause() : e1);
                }
            }
            chars = unmasked;
        }
        // Rotates left by rotation places: with length 5 and rotation 2, "abcde" has split 3, "ab"
        // moves to the end and "cde" to the front, giving "cdeab". rotation must not exceed
        // length.
        if (rotation > 0) {
            final char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            final int split = length - rotation;
            System.arraycopy(copy, 0, chars, split, rotation);
            System.arraycopy(copy, rotation, chars, 0, split);
        }
        // Reversal runs after rotation, so changing the order of these steps changes the decoded
        // text.
        if (reverse) {
            final char[] reversed = new char[length];
            cursor.index = 0;
            while (cursor.index < length) {
                reversed[cursor.index] = chars[length - cursor.index - 1];
                cursor.index++;
            }
            chars = reversed;
        }
        // Subtracts shift from every char; with shift 3, 'd' becomes 'a'.
        if (shift > 0) {
            cursor.index = 0;
            while (cursor.index < length) {
                chars[cursor.index] = (char) (chars[cursor.index] - shift);
                cursor.index++;
            }
        }
        // The method returns nothing and hands its result back through out[0].
        out[0] = new String(chars);
    }

    /**
     * The challenge must parse as a long. The result has exactly eight digits on success, is null
     * when no block key fits, and is the hashed fallback on any exception.
     */
    public static SecureCharSequence decodeChallenge(String challenge, byte[] challengeKey,
                                                     byte[] cryptoSN, byte numberOfChallengeDigits) {
        try {
            final long challengeNo = Long.parseLong(challenge);
            // Block number of the challenge; the remainder inside the block is computed later.
            final int whichBlock = (int) (challengeNo / chunkSize);
            final long keyBad = ByteUtils.toLong(challengeKey);

            long keyOr = 0L;
            byte[] key = null;
            // Tries keyBad-30 through keyBad+33, 64 consecutive values, and keeps the first one
            // congruent to whichBlock mod 64. For example keyBad 1000 and block 2: 1000 % 64 = 40,
            // and i = 26 gives 1026 % 64 = 2.
            for (int i = -30; i < 34; i++) {
                keyOr = keyBad + i;
                if (keyOr % 64 == whichBlock) {
                    key = longToBytes(keyOr, 4);
                    break;
                }
            }

            // keyOr still holds the last candidate here, so this check tells a match from an
            // exhausted search; a miss returns null rather than the fallback.
            if (keyOr % 64 != whichBlock) {
                return null;
            }

            // Stage 1: derive a key from the serial number
            final byte[] stage1Key = encryptWithKey((byte) 1, cryptoSN);

            // Stage 2: encrypt the expanded key with the stage 1 key
            final byte[] encData2 = ByteUtils.expandKey(key);
            // stage1Key is the AES key and the expanded block key is the data being encrypted.
            final byte[] encryptedKey = aesEncrypt(stage1Key, encData2);
            ByteUtils.wipeBytes(key);
            ByteUtils.wipeBytes(stage1Key);
            ByteUtils.wipeBytes(encData2);

            // Mask the encrypted key and XOR it with the challenge remainder
            final byte[] maskedKey = maskFirstByte(encryptedKey);
            ByteUtils.wipeBytes(encryptedKey);
            // whichBlock is promoted to long by the multiplication, so the product cannot overflow
            // int.
            final long chalByte = challengeNo - whichBlock * chunkSize;

            // The remainder is below 2^27, so its top byte is at most 0x07, the same bound that
            // maskFirstByte puts on the key. Their XOR therefore stays below 2^27.
            final byte[] challengeCutBytes = longToBytes(chalByte, 4);
            final byte[] chalHex = xorBytes(challengeCutBytes, maskedKey);
            ByteUtils.wipeBytes(challengeCutBytes);
            ByteUtils.wipeBytes(maskedKey);

            final long challLong = ByteUtils.toLong(chalHex);
            final char[] chal = TextCodec.longToChars(challLong);
            final SecureCharSequence res = SecureCharSequence.fromChars(chal);
            ByteUtils.wipeChars(chal);
            ByteUtils.wipeBytes(chalHex);

            // A value of nine digits throws into the catch and yields the fallback; fewer than
            // eight digits are padded with leading zeros, so "1234567" becomes "01234567".
            if (res.digitCount() > 8) {
                throw new Exception("Invalid encrypted challenge");
            } else if (res.digitCount() < 8) {

                final int missingDigitsNumber = 8 - res.digitCount();
                res.prependZeros(missingDigitsNumber);
            }
            return res;
        } catch (Exception e) {
            // The fallback hashes the challenge text, so the same bad input always gives the same
            // nine digits instead of an exception.
            return SecureCharSequence.fromChars(hashToChars(challenge.toCharArray()));
        }
    }

    /**
     * The last character of the challenge is a lock digit and the rest is the challenge number.
     * Returns the digits together with the key actually used, or, on failure, the hash fallback
     * and an unchanged copy of challengeKey.
     */
    public static ResultPair<SecureCharSequence, byte[]> decryptChallenge(String challenge, byte[] challengeKey,
                                                                          byte[] cryptoSN, byte numberOfChallengeDigits) {
        byte[] key = challengeKey.clone();
        try {
            // Converts the trailing digit character to its value, for example '7' to 7.
            final int lock = challenge.charAt(challenge.length() - 1) - '0';
            final int whichBlock = (int) (Long.parseLong(challenge.substring(0, challenge.length() - 1)) / chunkSize);
            // Negative or too-large block numbers throw here and end in the fallback result.
            if (whichBlock < 0 || whichBlock > blockTable.length) {
                throw new Exception("Integrity of the message violated!");
            }

            // Cut the block number from the challenge and add missing zeros.
            String cutChallenge = (Long.parseLong(challenge.substring(0, challenge.length() - 1)) - chunkSize * whichBlock) + "";
            // "31564544" stays as it is and "123" becomes "00000123".
            cutChallenge = padLeftZeros(cutChallenge, 8);

            final int[] hex = blockTable[whichBlock];
            final int fstChar = hex[0];
            final int sndChar = hex[1];

            final long keyBad = ByteUtils.toLong(key);
            // Target residue mod 30: sndChar 2 with lock 7 gives 27. The search covers keyBad-20
            // through keyBad+8, which is 29 values, so one residue can be missed. In that case
            // blockKey stays a copy of challengeKey.
            final long hexy = sndChar * 10 + lock;

            byte[] blockKey = challengeKey.clone();
            for (int i = -20; i < 9; i++) {
                final long keyOr = keyBad + i;
                if (keyOr % 30 == hexy) {
                    ByteUtils.wipeBytes(blockKey);
                    blockKey = longToBytes(keyOr, 4);
                    break;
                }
            }
            // key4 keeps challengeKey's length. A shorter blockKey is right-aligned after leading
            // zeros: a four-byte blockKey in a six-byte key4 gives two zeros and then the four
            // bytes. Otherwise the first key4.length bytes of blockKey are copied.
            byte[] key4 = challengeKey.clone();
            if (blockKey.length < key4.length) {
                int lastIndex = 0;
                for (int i = 0; i < key4.length; i++) {
                    if (i < key4.length - blockKey.length) {
                        key4[i] = 0;
                    } else {
                        key4[i] = blockKey[lastIndex];
                        lastIndex++;
                    }
                }
            } else {
                System.arraycopy(blockKey, 0, key4, 0, key4.length);
            }
            ByteUtils.wipeBytes(blockKey);
            // add first value of the block entry to combine with cutChallenge
            final byte[] challengeCutBytes = longToBytes(Long.parseLong(fstChar + cutChallenge), 4);

            // Stage 1: derive a key from the serial number
            final byte[] stage1Key = encryptWithKey((byte) 1, cryptoSN);

            // Stage 2: encrypt the expanded key with the stage 1 key
            final byte[] encData2;
            // Long key case
            if (key4.length == 16) {
                // A 16-byte key already fills a whole AES block, so it is used directly instead of
                // being expanded.
                encData2 = key4.clone();
            } else {
                encData2 = ByteUtils.expandKey(key4);
            }
            final byte[] encryptedKey = aesEncrypt(stage1Key, encData2);
            ByteUtils.wipeBytes(stage1Key);
            ByteUtils.wipeBytes(encData2);

            // Mask the encrypted key and XOR it with the challenge remainder
            final byte[] maskedKey = maskFirstByte(encryptedKey);
            ByteUtils.wipeBytes(encryptedKey);
            final byte[] chalHex = xorBytes(challengeCutBytes, maskedKey);
            ByteUtils.wipeBytes(challengeCutBytes);
            ByteUtils.wipeBytes(maskedKey);

            final long challLong = ByteUtils.toLong(chalHex);

            final char[] chal = TextCodec.longToChars(challLong);
            final SecureCharSequence res = SecureCharSequence.fromChars(chal);

            ByteUtils.wipeChars(chal);
            ByteUtils.wipeBytes(chalHex);

            if (res.digitCount() > 8) {
                throw new Exception("Invalid encrypted challenge");
            } else if (res.digitCount() < 8) {
                final int missingDigitsNumber = 8 - res.digitCount();

                res.prependZeros(missingDigitsNumber);
            }
            // key4 is not wiped because ownership passes to the caller.
            return new ResultPair<>(res, key4);
        } catch (Exception e) {
            // The fallback returns the untouched clone made on entry, so the caller's array is
            // never modified.
            return new ResultPair<>(SecureCharSequence.fromChars(hashToChars(challenge.toCharArray())), key);
        }
    }

    /**
     * Hashes the UTF-8 text with SHA-1, turns the last eight digest bytes into an absolute long
     * and returns nine digit chars. Shorter output is padded through padDigits; longer output
     * keeps its first nine chars.
     */
    private static char[] hashToChars(char[] array){
        try {
            final MessageDigest messageDigest = MessageDigest.getInstance("SHA-1");
            messageDigest.update(TextCodec.encodeUtf8(array));

            final byte[] digest = messageDigest.digest();
            Objects.requireNonNull(digest, "array == null");
            // SHA-1 yields 20 bytes, so the else branch below copies digest bytes 12 to 19.
            if (8 > digest.length) {
                throw new IllegalArgumentException("Specified requiredLength was bigger than current array size. Array size was "
                        + digest.length + ", and required length is 8");
            }
            final byte[] lastBytes;
            if (digest.length == 8) {
                lastBytes = digest;
            } else {
                lastBytes = new byte[8];
                System.arraycopy(digest, digest.length - 8, lastBytes, 0, 8);
            }
            final long l = Math.abs(ByteUtils.toLong(lastBytes));

            ByteUtils.wipeBytes(digest);
            final char[] returnArrayLessThanEqualTo = TextCodec.longToChars(l);

            if(returnArrayLessThanEqualTo.length < 9){
                final char[] returnArray = ByteUtils.padDigits(returnArrayLessThanEqualTo);
                ByteUtils.wipeChars(returnArrayLessThanEqualTo);
                return returnArray;
            }else if(returnArrayLessThanEqualTo.length > 9){
                final char[] returnArray = new char[9];
                System.arraycopy(returnArrayLessThanEqualTo, 0, returnArray, 0, 9);
                ByteUtils.wipeChars(returnArrayLessThanEqualTo);
                return returnArray;
            }else{
                return returnArrayLessThanEqualTo;
            }
        } catch (NoSuchAlgorithmException e) { // fall back to a random nine-digit value
            // nextInt(899999999) gives 0 to 899999998; adding 100000000 gives 100000000 to
            // 999999998, which always has nine digits.
            final SecureRandom secureRandom = new SecureRandom();
            final int i = secureRandom.nextInt(899999999);
            return TextCodec.longToChars(i + 100000000L);
        }
    }

    /**
     * Expands the single keyBlock byte into a block and encrypts it with encKey as the AES key;
     * stage 1 calls it with 1 and the serial number.
     */
    private static byte[] encryptWithKey(byte keyBlock, byte[] encKey) {
        final byte[] keyBlockBytes = {keyBlock};
        final byte[] keyBlockEncBytes = ByteUtils.expandKey(keyBlockBytes);
        ByteUtils.wipeBytes(keyBlockBytes);
        final byte[] encrypted = aesEncrypt(encKey, keyBlockEncBytes);
        ByteUtils.wipeBytes(keyBlockEncBytes);
        return encrypted;
    }

    static void initEncodedChars() {
        encodedChars = new char[]{};
    }

    /**
     * Keeps the last length bytes of the eight-byte form of data, so length 4 takes bytes 4 to 7,
     * the low 32 bits. length must be at most 8.
     */
    private static byte[] longToBytes(long data, int length) {
        byte[] encodedBytes = ByteUtils.toBytes(data);
        byte[] originalBytes = new byte[length];
        int i = 8 - 1;
        int j = length - 1;
        while (j >= 0) {
            originalBytes[j] = encodedBytes[i];
            i--;
            j--;
        }
        ByteUtils.wipeBytes(encodedBytes);

        return originalBytes;
    }

    /**
     * Encrypts data with AES under the given key, resolving the cipher calls reflectively.
     */
    private static byte[] aesEncrypt(byte[] encData1, byte[] data) {
        // The transformation string is passed to the cipher factory method resolved below.
        final String transformation = decodeKeyName();
        Object cipher;
        try {
            final Object[] className = new Object[1];
            decodeString(new byte[]{}, new int[]{}, true, className);
            final Class<?> cipherClass = Class.forName((String) className[0]);
            final Object[] methodName = new Object[1];
            decodeString(new byte[]{0, 1, 1, 1, 1, 1, 1, 1, 0, 0, 0}, new int[]{}, true, methodName);
            cipher = cipherClass
                    .getMethod((String) methodName[0], String.class)
                    .invoke(null, transformation);
        } catch (Throwable e1) {
            throw rethrow(e1.getCause() != null ? e1.getCause() : e1);
        }
        // The AES key length must be valid for AES (16, 24 or 32 bytes), or the init call below
        // fails and its cause is rethrown.
        final Object keySpec = new SecretKeySpec(encData1, "AES");
        try {
            final Object[] initClassName = new Object[1];
            decodeString(new byte[]{}, new int[]{}, true, initClassName);
            final Class<?> initClass = Class.forName((String) initClassName[0]);
            final Object[] initMethodName = new Object[1];
            decodeString(new byte[]{1, 1, 1, 1}, new int[]{}, false, initMethodName);
            // The cipher is set up with the int 1 and the key before the final call, which must
            // come after it on the same cipher object.
            initClass
                    .getMethod((String) initMethodName[0], int.class, Key.class)
                    .invoke(cipher, 1, keySpec);
            final Object[] finalClassName = new Object[1];
            decodeString(new byte[]{}, new int[]{}, true, finalClassName);
            final Class<?> finalClass = Class.forName((String) finalClassName[0]);
            final Object[] finalMethodName = new Object[1];
            decodeString(new byte[]{0, 1, 1, 1, 1, 1, 1}, new int[]{}, false, finalMethodName);
            byte[] encrypted =
                    (byte[]) finalClass
                            .getMethod((String) finalMethodName[0], byte[].class)
                            .invoke(cipher, (Object) data);
            return encrypted;
        } catch (Throwable e1) {
            throw rethrow(e1.getCause() != null ? e1.getCause() : e1);
        }
    }

    /**
     * Keeps the low three bits of the first byte and the next three bytes as they are.
     */
    private static byte[] maskFirstByte(byte[] encrypted) {
        // The first byte 0xAB becomes 0x03. encrypted needs at least four bytes.
        return new byte[]{(byte) (encrypted[0] & 0x07), encrypted[1], encrypted[2], encrypted[3]};
    }

    /**
     * Only the first four bytes are combined, so both inputs need at least four bytes.
     */
    private static byte[] xorBytes(byte[] first, byte[] second) {
        final byte[] output = new byte[4];
        for (int i = 0; i < 4; i++) {
            output[i] = (byte) (first[i] ^ second[i]);
        }
        return output;
    }

    /**
     * Always builds exactly eight characters: it left-pads with '0' or keeps only the last eight
     * characters of the input.
     */
    private static String padLeftZeros(String inputString, int length) {
        StringBuilder outputString = new StringBuilder();
        for (int i = 0; i < 8; i++) {
            if (i < 8 - inputString.length()) {
                outputString.append("0");
            } else {
                outputString.append(inputString.charAt(i - 8 + inputString.length()));
            }
        }
        return outputString.toString();
    }

    /**
     * Reverses the literal, Base64-decodes it with flag 0 (default options) and reads the bytes as
     * UTF-8.
     */
    private static String decodeKeyName() {
        return new String(Base64.decode(
                new StringBuilder("").reverse().toString(),
                0), StandardCharsets.UTF_8);
    }

    /**
     * The generic cast lets a checked exception leave without being declared. Returning
     * RuntimeException lets callers write "throw rethrow(...)" so the compiler treats that branch
     * as ending.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
