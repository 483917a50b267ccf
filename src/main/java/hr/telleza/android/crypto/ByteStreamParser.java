/*
 * Reads a length-prefixed, encrypted container from a byte stream and turns it into a ParsedData
 * of labelled entries. parse reads an outer header through the session's default codec, buffers
 * that many bytes, and hands the buffer to a nested parser that reads a label record, a one-byte
 * mode tag and a value record, over and over until the buffer is used up. Each record starts with
 * a header decrypted by a codec. Its length is checked against the size of the stream the parser
 * was built on, and its bytes serve as the IV for the record body. Mode tags are resolved by
 * findByType, which ParserSession also uses to pick codecs.
 */
package hr.telleza.android.crypto;

import android.graphics.drawable.Drawable;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import common.CryptoException;
import common.DecodedEntry;
import common.IndexHolder;
import common.ParsedData;
import common.RecordCodec;
import common.ReflectionCache;
import common.SecureData;

@SuppressWarnings("WeakerAccess")
public class ByteStreamParser {

    /**
     * Used only by decodeString as round inputs: firstRoundKey and firstRoundMask feed the first
     * half of each round, secondRoundKey and secondRoundMask the second half.
     */
    private static char secondRoundKey = '\u08bd';
    private static char firstRoundKey = '\uacd6';
    private static char firstRoundMask = '\u7ca4';
    private static char secondRoundMask = '\ua649';

    /**
     * Every read goes through this one reader, so header, tag and record reads all advance the
     * same stream position in call order.
     */
    private SecureByteReader reader;

    /**
     * Number of bytes available when the parser was built; checkLength uses it as the upper bound
     * for any declared length.
     */
    private int streamSize;

    /**
     * Decodes a string; each pair of characters runs through 16 rounds whose steps are
     * performed by reflectively loaded helpers.
     */
    private static void decodeString(int length, char[] encoded, Object[] out) {
        try {
            IndexHolder position = new IndexHolder();
            char[] decoded = new char[encoded.length];
            position.index = 0;
            char[] block = new char[2];
            // Input is consumed two chars at a time, reading index and index + 1, so the encoded
            // array is expected to have an even length.
            while (position.index < encoded.length) {
                block[0] = encoded[position.index];
                block[1] = encoded[position.index + 1];
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds, so the
                // second round uses 17721; it is mixed into both halves of every round.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable error;
                    failed:
                    {
                        if (round < 16) {
                            char target = block[1];
                            char source = block[0];
                            // By Java precedence this is (source + sum) XOR ((source << 4) + mask
                            // term); the helper gets the target char, this mix, the source shifted
                            // right by five and the round key.
                            int mixed = source + sum ^ (source << 4) + (char) (int) (firstRoundMask ^ 0x50a29e6d53b480d7L);
                            int shifted = source >>> 5;
                            char roundKey = firstRoundKey;
                            char updated;
                            try {
                                Object[] arguments = new Object[4];
                                arguments[3] = (int) roundKey;
                                arguments[2] = shifted;
                                arguments[1] = mixed;
                                arguments[0] = (int) target;
                                // The helper Method is looked up in ReflectionCache.methodCache
                                // under a fixed key and resolved only on a miss; both halves use
                                // the same key, so whichever runs first fills the cache for the
                                // other.
                                Object method = ReflectionCache.methodCache.get(-27896903);
                                if (method == null) {
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    int classId = 5431
                                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                                    int nameLength = 50 - Drawable.resolveOpacity(0, 0);
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    method = ((Class) ReflectionCache.resolveClass(classId,
                                            nameLength,
                                            (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1)))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    ReflectionCache.methodCache.put(-27896903, method);
                                }
                                // The result is unboxed as a Character and stored in block[1]
                                // before the second half reads it.
                                updated = (Character) ((Method) method).invoke(null, arguments);
                            } catch (Throwable e) {
                                // Leaving the labelled block with the throwable sends control to
                                // the unwrapping below, which throws the cause if there is one, so
                                // the exception raised inside the reflective call surfaces instead
                                // of its wrapper.
                                error = e;
                                break failed;
                            }
                            block[1] = updated;
                            char nextTarget = block[0];
                            // The second half mirrors the first in reverse: block[0] is updated
                            // from the new block[1] with the second mask and key.
                            int nextMixed = updated + sum ^ (updated << 4) + (char) (int) (secondRoundMask ^ 0x50a29e6d53b480d7L);
                            int nextShifted = updated >>> 5;
                            char nextRoundKey = secondRoundKey;
                            char nextUpdated;
                            try {
                                Object[] arguments = new Object[4];
                                arguments[3] = (int) nextRoundKey;
                                arguments[2] = nextShifted;
                                arguments[1] = nextMixed;
                                arguments[0] = (int) nextTarget;
                                Object method = ReflectionCache.methodCache.get(-27896903);
                                if (method == null) {
                                    int classId = 5429 - TextUtils.indexOf("", '0', 0);
                                    int nameLength = 50 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    method = ((Class) ReflectionCache.resolveClass(classId,
                                            nameLength,
                                            (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    ReflectionCache.methodCache.put(-27896903, method);
                                }
                                nextUpdated = (Character) ((Method) method).invoke(null, arguments);
                            } catch (Throwable e) {
                                error = e;
                                break failed;
                            }
                            block[0] = nextUpdated;
                            // Only after both halves succeed does the sum shrink and the round
                            // count grow; a failure in either half skips this.
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // After 16 rounds the pair goes back into decoded at the same positions it
                        // came from.
                        decoded[position.index] = block[0];
                        decoded[position.index + 1] = block[1];
                        try {
                            // position.index is changed nowhere else in this method, so the outer
                            // loop relies on this call, which gets the holder twice, to move on to
                            // the next pair.
                            Object[] arguments = {position, position};
                            Object method = ReflectionCache.methodCache.get(-1332484828);
                            if (method == null) {
                                int classId = 1726 - View.resolveSize(0, 0);
                                int nameLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 26;
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                method = ((Class) ReflectionCache.resolveClass(classId,
                                        nameLength,
                                        (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                        + 23182))).getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1332484828, method);
                            }
                            ((Method) method).invoke(null, arguments);
                            // Breaking here is the only normal exit from the round loop; falling
                            // out of the labelled block means one of the three reflective calls
                            // failed.
                            break;
                        } catch (Throwable e) {
                            error = e;
                        }
                    }
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // Only the first length chars become the result, which is returned through out[0]
            // because the method itself returns nothing.
            out[0] = new String(decoded, 0, length);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Each entry's label is decrypted with the human-readable codec, its value with the codec for
     * the tag's mode, and every record header with the default codec. A mode code that findByType
     * rejects stops the whole parse with a CryptoException.
     */
    public final ParsedData parse(final ParserSession session) throws IOException, CryptoException {
        final ParsedData parser = new ParsedData();
        final Header header = readHeader(session.getDefaultHandler());
        header.getBytes();
        final int bytesRemaining = header.getLength();
        checkLength(bytesRemaining);

        final byte[] buffer = new byte[bytesRemaining];

        reader.readBlock(buffer, 0, bytesRemaining);

        final ByteArrayInputStream stream = new ByteArrayInputStream(buffer);
        // The nested parser's streamSize is the body length, so record lengths inside are bounded
        // by the body rather than by the whole input.
        final ByteStreamParser inner = new ByteStreamParser(stream);

        while (stream.available() > 0) {
            final SecureData labelData = inner.readRecord(session.getHumanReadableHandler(), session.getDefaultHandler());
            final byte type = inner.readTag();
            final AuthModeCode mode = findByType(type);
            final RecordCodec valueCodec = session.getHandler(mode);
            // A zero-length value record yields null, which is passed into the entry unchanged.
            final SecureData sensitiveData = inner.readRecord(valueCodec, session.getDefaultHandler());
            final DecodedEntry entry = new DecodedEntry(labelData, sensitiveData, mode);
            parser.addEntry(entry.label, entry.value, entry.mode, false);
        }

        return parser;
    }

    @Override
    protected final void finalize() throws Throwable {
        super.finalize();
    }

    public final byte readTag() throws CryptoException {
        return reader.readByte();
    }

    /**
     * AuthMode codes are tried first, then NegativeAuthMode codes, and the first match wins. An
     * unmatched code in -9..9 throws CryptoException(-1), while any other unmatched code maps to
     * AuthMode.skip; for example, 42 yields skip, and an unmatched 7 throws.
     */
    public static AuthModeCode findByType(final byte type) throws CryptoException {
        final AuthMode[] modes = AuthMode.copyValues();
        for (final AuthMode mode : modes) {
            if (mode.getCode() == type) {
                return mode;
            }
        }

        final NegativeAuthMode[] negativeModes = NegativeAuthMode.copyValues();
        for (final NegativeAuthMode mode : negativeModes) {
            if (mode.getCode() == type) {
                return mode;
            }
        }

        if (type >= -9 && type <= 9) {
            throw new CryptoException(-1);
        }

        return AuthMode.skip;
    }

    /**
     * Reads max(4, headerSize) + 1 bytes and decrypts them with an empty IV. The last four
     * plaintext bytes form the length and the rest become the header bytes; for example, a 17-byte
     * plaintext gives 13 header bytes and a 4-byte length.
     */
    private Header readHeader(final RecordCodec handler) {
        try {
            try {
                final byte[] encryptedHeader = new byte[Math.max(4, handler.getHeaderSize()) + 1];
                reader.readFully(encryptedHeader);

                byte[] decryptedHeader = handler.decrypt(encryptedHeader, new byte[0]);
                final byte[] lengthBytes = new byte[4];

                // Headers shorter than the length field are padded with random bytes.
                if (decryptedHeader.length < 4) {
                    // The SecureRandom comes from a static factory whose class and method names
                    // are produced by decodeString, invoked with a single string argument.
                    final SecureRandom rnd;

                    try {
                        final Object[] arguments = {""};
                        final int classNameLength = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 26;
                        final char[] encodedClassName = {};
                        final Object[] className = new Object[1];
                        decodeString(classNameLength, encodedClassName, className);
                        final Class<?> factoryClass = Class.forName((String) className[0]);
                        final int methodNameLength = View.combineMeasuredStates(0, 0) + 11;
                        final char[] encodedMethodName = {};
                        final Object[] methodName = new Object[1];
                        decodeString(methodNameLength, encodedMethodName, methodName);
                        rnd = (SecureRandom) factoryClass.getMethod((String) methodName[0], String.class).invoke(null, arguments);
                    } catch (Throwable e) {
                        // Reflective failures are unwrapped so the underlying exception
                        // propagates, and the outer catch then rethrows it.
                        final Throwable cause = e.getCause();

                        if (cause != null) {
                            throw cause;
                        }

                        throw e;
                    }

                    // Missing bytes are appended after the plaintext; for example, a 1-byte
                    // plaintext gets 3 random bytes, leaving the header body empty.
                    final int missing = 4 - decryptedHeader.length;
                    final byte[] padded = new byte[decryptedHeader.length + missing];
                    final byte[] seed = rnd.generateSeed(missing);
                    System.arraycopy(decryptedHeader, 0, padded, 0, decryptedHeader.length);
                    System.arraycopy(seed, 0, padded, decryptedHeader.length, seed.length);
                    decryptedHeader = padded;
                }

                final int bodyLength = decryptedHeader.length - 4;
                final byte[] bodyForSignature = new byte[bodyLength];
                System.arraycopy(decryptedHeader, decryptedHeader.length - 4, lengthBytes, 0, 4);
                System.arraycopy(decryptedHeader, 0, bodyForSignature, 0, bodyLength);

                // The first two of the four length bytes are zeroed, so the length is built from
                // the last two bytes only, with zeros in front.
                for (int i = 0; i < 2; i++) {
                    byte b = lengthBytes[i];
                    lengthBytes[i] = 0;
                }

                final SecureData length = new SecureData(lengthBytes);
                return new Header(length.toInt(), bodyForSignature, (byte) 0);
            } catch (NoSuchAlgorithmException e) {
                throw new CryptoException(-1, e);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads a header with headerCodec and checks its length, then reads exactly that many bytes
     * and decrypts them with dataCodec, using the header bytes as the IV. A zero length reads no
     * body and returns null.
     */
    private SecureData readRecord(final RecordCodec dataCodec, final RecordCodec headerCodec)
            throws CryptoException {
        SecureData record = new SecureData();
        Header header = readHeader(headerCodec);
        byte[] iv = header.getBytes();
        int bytesRemaining = header.getLength();
        checkLength(bytesRemaining);
        if (bytesRemaining != 0) {
            byte[] data = new byte[bytesRemaining];
            reader.readFully(data);
            record.decryptFrom(data, dataCodec, iv);

            return record;
        } else {
            return null;
        }
    }

    public ByteStreamParser(final ByteArrayInputStream stream) {
        // Taken before any read, so it reflects the full stream the parser starts on.
        streamSize = stream.available();
        reader = new SecureByteReader(stream);
    }

    /**
     * With a streamSize of 100, a length of 150 or -1 throws CryptoException(-1), while 100
     * passes.
     */
    private void checkLength(final int length) throws CryptoException {
        if (length < 0 || length > streamSize) {
            throw new CryptoException(-1);
        }
    }

    /**
     * The cast to T is erased at runtime, so any throwable, checked ones included, is rethrown
     * without being declared; the return type lets callers write throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Pairs a decoded record length with the header bytes that precede it, which readRecord uses
     * as the IV.
     */
    final class Header {

        private int length;
        private byte[] bytes;

        public final byte[] getBytes() {
            return bytes;
        }

        public final int getLength() {
            return length;
        }

        /**
         * The marker argument is ignored.
         */
        Header(int length, byte[] bytes, byte marker) {
            this(length, bytes);
        }

        private Header(int length, byte[] bytes) {
            this.length = length;
            this.bytes = bytes;
        }
    }
}
