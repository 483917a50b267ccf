/*
 * Supplies IVs, salts and passwords from the inherited secureRandom. getIv and getPassword each
 * fill a byte array by reflectively invoking a Random method that takes a byte[], and that
 * method's name is produced by decode. getSalt calls generateSeed directly. decode remaps chars
 * through methods that DynamicLoader loads, caching them in DynamicLoader.methodCache under int
 * keys, and then applies a pair-wise grid substitution and a final XOR. All failures are unwrapped
 * one cause level and rethrown unchecked through rethrow.
 */
package hr.telleza.android.crypto;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.util.Random;

import common.CharPairState;
import common.DynamicLoader;
import common.SecretCleaner;

public final class SecureSeedGenerator extends SeedGenerator {
    /**
     * Source alphabet for decode. Each char is passed through the cached mapper method before use,
     * and a null value skips that remap.
     */
    private static char[] encodedChars = new char[0];

    /**
     * Passed through the same mapper as the alphabet to obtain gridSize, the row width that turns
     * a row and column into an alphabet index.
     */
    private static char keyChar = 62262;

    // Decodes the character pairs of input into a string stored in out[0].
    private static void decode(char[] input, byte shift, int length, Object[] out) {
        // The outer try sends every Throwable, checked or not, through rethrow so that decode
        // declares nothing.
        try {
            // The same state object is handed several times in the args arrays below. This lets
            // the reflective methods and this loop share the current position, the pair's chars,
            // and their row and column fields.
            CharPairState state = new CharPairState();
            char[] alphabet = encodedChars;
            // Both mapper lookups use this key, so whichever lookup loads the method first makes
            // the other reuse it.
            Integer charMapperKey = -456877252;
            Throwable error;
            // Every reflective failure stores its Throwable in error and breaks out of this block
            // to the unwrapping code after it. A normal run returns from inside the block.
            decoding: {
                if (alphabet != null) {
                    int alphabetLength = alphabet.length;
                    char[] mapped = new char[alphabetLength];
                    for (int i = 0; i < alphabetLength; i++) {
                        char c = alphabet[i];
                        char value;
                        try {
                            Object[] args = {(int) c};
                            // The class is loaded and the method resolved only on a cache miss.
                            // The three loadClass arguments come from framework calls, and the
                            // resolved Method is cached so later chars skip the load.
                            Object method = DynamicLoader.methodCache.get(charMapperKey);
                            if (method == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                float minVolume = AudioTrack.getMinVolume();
                                method = ((Class) DynamicLoader.loadClass((scrollFriction
                                        > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 7178,
                                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 18,
                                        (char) (28763 - View.getDefaultSize(0, 0)))).getMethod("", int.class);
                                DynamicLoader.methodCache.put(charMapperKey, method);
                            }
                            // Invoked statically with a null receiver. The boxed Character is
                            // unboxed, and a cast or invocation failure lands in the catch.
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decoding;
                        }
                        mapped[i] = value;
                    }
                    // The alphabet is replaced only after every char has been mapped successfully.
                    // A failure part-way breaks out before this point.
                    alphabet = mapped;
                }
                char key = keyChar;
                char gridSize;
                try {
                    Object[] args = {(int) key};
                    Object method = DynamicLoader.methodCache.get(charMapperKey);
                    if (method == null) {
                        int first = 7179 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        int second = (ViewConfiguration.getEdgeSlop() >> 16) + 18;
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method = ((Class) DynamicLoader.loadClass(first,
                                second,
                                (char) (28764 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1))))
                                .getMethod("", int.class);
                        DynamicLoader.methodCache.put(charMapperKey, method);
                    }
                    gridSize = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break decoding;
                }
                // result is sized by length, not input.length, so input must hold at least length
                // chars or indexing fails.
                char[] result = new char[length];
                int pairLength;
                // An odd length leaves its last char out of the pairs and only subtracts shift
                // from it. For example, length 9 gives pairLength 8 and result[8] = input[8] -
                // shift.
                if (length % 2 != 0) {
                    pairLength = length - 1;
                    result[pairLength] = (char) (input[pairLength] - shift);
                } else {
                    pairLength = length;
                }
                if (pairLength > 1) {
                    state.position = 0;
                    while (state.position < pairLength) {
                        state.firstChar = input[state.position];
                        state.secondChar = input[state.position + 1];
                        // Two identical chars skip the grid entirely and each just has shift
                        // subtracted.
                        if (state.firstChar == state.secondChar) {
                            result[state.position] = (char) (state.firstChar - shift);
                            result[state.position + 1] = (char) (state.secondChar - shift);
                        } else {
                            int located;
                            try {
                                // The 13-argument method receives state and gridSize repeatedly.
                                // Its int result is compared with state.secondColumn, and the
                                // branches below then read state's row and column fields.
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) gridSize;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) gridSize;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) gridSize;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) gridSize;
                                args[1] = state;
                                args[0] = state;
                                Object method = DynamicLoader.methodCache.get(2119827071);
                                if (method == null) {
                                    int first = 2020 - TextUtils.indexOf("", "", 0, 0);
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    method = ((Class) DynamicLoader.loadClass(first,
                                            (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 65,
                                            (char) (-16750029 - Color.rgb(0, 0, 0))))
                                            .getMethod("", Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class);
                                    DynamicLoader.methodCache.put(2119827071, method);
                                }
                                located = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decoding;
                            }
                            // When located matches the second column, a second reflective call
                            // supplies the first output index. The second index is computed as row
                            // * gridSize + column, so gridSize 5, row 2 and column 3 give 13.
                            if (located == state.secondColumn) {
                                int shiftedIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) gridSize;
                                    args[8] = state;
                                    args[7] = (int) gridSize;
                                    args[6] = (int) gridSize;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) gridSize;
                                    args[2] = (int) gridSize;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = DynamicLoader.methodCache.get(1333098093);
                                    if (method == null) {
                                        method = ((Class) DynamicLoader.loadClass(KeyEvent.normalizeMetaState(0)
                                                + 1527, View.MeasureSpec.makeMeasureSpec(0, 0) + 15,
                                                (char) (38108 - (ViewConfiguration.getMinimumFlingVelocity() >> 16))))
                                                .getMethod("", Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class);
                                        DynamicLoader.methodCache.put(1333098093, method);
                                    }
                                    shiftedIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break decoding;
                                }
                                int secondIndex = state.secondRow * gridSize
                                        + state.secondColumn;
                                result[state.position] = alphabet[shiftedIndex];
                                result[state.position + 1] = alphabet[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                state.firstColumn = (state.firstColumn
                                        + gridSize - 1) % gridSize;
                                state.secondColumn = (state.secondColumn
                                        + gridSize - 1) % gridSize;
                                int firstIndex = state.firstRow * gridSize + state.firstColumn;
                                int secondIndex = state.secondRow * gridSize
                                        + state.secondColumn;
                                result[state.position] = alphabet[firstIndex];
                                result[state.position + 1] = alphabet[secondIndex];
                            } else {
                                int firstIndex = state.firstRow * gridSize + state.secondColumn;
                                int secondIndex = state.secondRow * gridSize
                                        + state.firstColumn;
                                result[state.position] = alphabet[firstIndex];
                                result[state.position + 1] = alphabet[secondIndex];
                            }
                        }
                        // Advances by a whole pair, so pairLength being even keeps position + 1 in
                        // range.
                        state.position += 2;
                    }
                }
                // The XOR runs last and over every char, including an odd trailing one, after all
                // substitution is done.
                for (int i = 0; i < length; i++) {
                    result[i] ^= 0x359a;
                }
                out[0] = new String(result);
                return;
            }
            // Unwraps one level of cause, such as the target of a reflective invocation failure,
            // so that the underlying Throwable is what propagates.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns 16 bytes filled by the decoded Random method invoked on secureRandom. Any failure,
     * including the method lookup, is unwrapped and rethrown unchecked.
     */
    @Override
    public final byte[] getIv() {
        try {
            final byte[] out = new byte[16];
            SecureRandom random = secureRandom;
            try {
                Object[] args = {out};
                char[] encodedName = {};
                // The shift and name length come from framework calls and are only forwarded to
                // decode, which writes the method name into decoded[0].
                byte shift = (byte) (ImageFormat.getBitsPerPixel(0) + 35);
                int nameLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 9;
                Object[] decoded = new Object[1];
                decode(encodedName, shift, nameLength, decoded);
                // The method is looked up on Random but invoked on the secureRandom instance, so
                // dynamic dispatch runs that object's override.
                Random.class.getMethod((String) decoded[0], byte[].class).invoke(random, args);
                return out;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Takes 16 bytes from generateSeed rather than the reflective fill path that getIv uses.
     */
    @Override
    public final byte[] getSalt() {
        return secureRandom.generateSeed(16);
    }

    /**
     * Fills 256 bytes the same way getIv does and returns them Base64-encoded as chars. That is
     * 344 encoded characters, and DEFAULT also adds line breaks.
     */
    @Override
    public final char[] getPassword() {
        try {
            final byte[] out = new byte[256];
            try {
                SecureRandom random = secureRandom;
                try {
                    Object[] args = {out};
                    char[] encodedName = {};
                    byte shift = (byte) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 34);
                    int nameLength = Gravity.getAbsoluteGravity(0, 0) + 9;
                    Object[] decoded = new Object[1];
                    decode(encodedName, shift, nameLength, decoded);
                    Random.class.getMethod((String) decoded[0], byte[].class).invoke(random, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                return Base64.encodeToString(out, Base64.DEFAULT).toCharArray();
            } catch (final Exception e) {
                return null;
            } finally {
                // The raw bytes are handed to SecretCleaner on success and failure alike. The
                // returned chars are a separate array built from the encoded string.
                SecretCleaner.clear(out);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at each call site, and the cast is erased, so checked
        // throwables escape undeclared. The RuntimeException return type lets callers write throw
        // rethrow(...) so the compiler sees that the path ends.
        throw (T) thrown;
    }
}
