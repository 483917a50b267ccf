/*
 * Unwraps a secret content key for a decryption request. write(CombinedDataMatchResult) takes the
 * key from read(result.ae_()), checks that the ciphertext and header are present, and reads two
 * header parameters to build the wrapped key bytes and an AlgorithmParameterSpec. It then hands an
 * anonymous setExtractCvv to CardNumberAnonymizationSettings.write, which supplies a Cipher, and
 * that operation unwraps the key as an AES SecretKey. Class and method names for these steps are
 * produced at run time by decodeClassName, decodeChars, decryptBlocks and decodeName, and the
 * static helpers they call through reflection are cached in
 * DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider under fixed int keys. The static block
 * must run initMask and initTable first, and the Object overrides and both write methods step the
 * shared static counters stateCounter and stateIndex.
 */
package o;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.security.Key;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;

public final class WrappedKeyDecryptor extends getDigitalSignature implements encodeFaceImageNativeGet {
    
    /**
     * XOR mask set by initMask; decodeClassName combines it with a second constant before applying
     * it to each value returned by its first reflected call.
     */
    private static long mask;
    /**
     * Source entries for decryptBlocks: it maps each one through a reflected int-to-int method to
     * build the key schedule that its rounds index.
     */
    private static int[] keyTable;
    /**
     * Differences that decodeName subtracts, one per step, to derive each byte after the first.
     */
    private static final byte[] encodedBytes = {};
    private static final int seedByte = 234;
    /**
     * rotIndexA and rotIndexB are updated alternately in decryptBlocks, each new value a sum taken
     * mod 128, so both stay within 0 to 127.
     */
    private static int rotIndexA = 0;
    private static int rotIndexB = 1;

    /**
     * Each instance method adds a fixed step to one of these counters and stores the sum mod 128
     * in the other, so both stay within 0 to 127. In write(CombinedDataMatchResult) the parity of
     * the sum picks a branch.
     */
    private static int stateCounter = 0;
    private static int stateIndex = 1;
    static {
        initMask();
        initTable();
        Color.green(0);
        int c = stateCounter + 123;
        int mod = c % 128;
        stateIndex = mod;
        int mod2 = c % 2;
    }

    /**
     * Static form of equals. obj[0] must be a WrappedKeyDecryptor, or the cast throws
     * ClassCastException, and obj[1] is the object to compare. The result is the superclass
     * equality, boxed as a Boolean.
     */
    public static Object write(Object[] obj, int i, int i2, int i3) {
        WrappedKeyDecryptor decryptor = (WrappedKeyDecryptor) obj[0];
        Object o = obj[1];
        int i5 = 2 % 2;
        int c = stateCounter + 33;
        stateIndex = c % 128;
        int mod = c % 2;
        boolean superEquals = decryptor.superEquals(o);
        int c2 = stateCounter + 19;
        stateIndex = c2 % 128;
        int i6 = c2 % 2;
        return Boolean.valueOf(superEquals);
    }

    @Override
    public final int hashCode() {
        int i = 2 % 2;
        int c = stateCounter + 101;
        stateIndex = c % 128;
        int mod = c % 2;
        int hashCode = super.hashCode();
        if (!(mod == 0)) {
            return hashCode;
        }
        int i2 = 97 / 0;
        return hashCode;
    }

    @Override
    public final int read() {
        int i = 2 % 2;
        int c = stateCounter + 89;
        stateIndex = c % 128;
        int mod = c % 2;
        int read = super.read();
        int c2 = stateIndex + 113;
        stateCounter = c2 % 128;
        int mod2 = c2 % 2;
        return read;
    }

    @Override
    public final String toString() {
        int i = 2 % 2;
        int c = stateCounter + 27;
        stateIndex = c % 128;
        int mod = c % 2;
        String obj = super.toString();
        int c2 = stateCounter + 49;
        stateIndex = c2 % 128;
        int mod2 = c2 % 2;
        return obj;
    }

    @Override
    public final String write() {
        int i = 2 % 2;
        int c = stateCounter + 125;
        stateIndex = c % 128;
        int mod = c % 2;
        String stringWrite25 = super.write();
        int c2 = stateIndex + 45;
        stateCounter = c2 % 128;
        int mod2 = c2 % 2;
        return stringWrite25;
    }

    /**
     * The error code reaches the superclass twice, once as its decimal string and once as an int,
     * with a name from decryptName between them. decryptName runs again for every new instance.
     */
    public WrappedKeyDecryptor(int errorCode) {
        super(errorCode + "", decryptName(), errorCode);
    }

    /**
     * Runs decryptBlocks with an empty offsets array and a length id, then interns the string so
     * that equal names share one instance.
     */
    private static String decryptName() {
        // getScrollBarFadeDuration() >> 16 is 0 for any duration below 65536, which gives an id of
        // 17 in that case.
        int id = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 17;

        int[] order = {};

        Object[] result = new Object[1];
        decryptBlocks(id, order, result);
        return ((String) result[0]).intern();
    }

    /**
     * Makes two passes over data. The first turns each char into a long through a cached reflected
     * call, XORs it with mask ^ 0x84f174883e5e187aL and advances state through a second cached
     * call. The second pass narrows each long to a char. The string goes to output[0], and any
     * failure is passed on unchanged through rethrow.
     */
    private static void decodeClassName(int startOffset, char[] data, Object[] output) {
        try {
            isPlayServicesPossiblyUpdating state = new isPlayServicesPossiblyUpdating();
            // startOffset seeds state.write before any reflected call. Every call receives this
            // same state object.
            state.write = startOffset;
            int length = data.length;
            long[] longs = new long[length];
            state.read = 0;
            // No line here increments state.read, so the loop ends only when the second reflected
            // call, which receives state, moves it forward.
            while (state.read < data.length) {
                // The index and char are captured before the reflected calls, because the advance
                // call below can change state.read before the store.
                int index = state.read;
                char value = data[state.read];
                long decrypted;
                try {
                    Object[] args = {(int) value, state, state};
                    // Looked up by a fixed key. On a miss, the class is resolved from three values
                    // built from platform calls and the Method is stored, so later chars reuse it
                    // without another lookup.
                    Object method = DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.get(1545098142);
                    if (method == null) {
                        // complexToFraction(0, 0, 0) is 0, so its sign adds 0 and the first
                        // argument is 9330.
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        method = ((Class) DynamiteModuleDynamiteLoaderClassLoader.MediaBrowserCompatCustomActionResultReceiver((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 9330, 35 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1), (char) (ViewConfiguration.getLongPressTimeout() >> 16))).getMethod("", int.class, Object.class, Object.class);
                        DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.put(1545098142, method);
                    }
                    decrypted = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                longs[index] = decrypted ^ (mask ^ 0x84f174883e5e187aL);
                try {
                    Object[] args = {state, state};
                    Object method = DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.get(593928165);
                    if (method == null) {
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        method = ((Class) DynamiteModuleDynamiteLoaderClassLoader.MediaBrowserCompatCustomActionResultReceiver((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 9153, MotionEvent.axisFromString("") + 27, (char) TextUtils.indexOf("", "", 0))).getMethod("", Object.class, Object.class);
                        DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.put(593928165, method);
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
            char[] chars = new char[length];
            // Reset so the second pass starts again from the first char. It advances state.read
            // through the same cached method as the first pass.
            state.read = 0;
            while (state.read < data.length) {
                // The cast keeps only the low 16 bits; for example, a long of 0x10041 becomes the
                // char 0x0041.
                chars[state.read] = (char) (int) longs[state.read];
                try {
                    Object[] args = {state, state};
                    Object method = DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.get(593928165);
                    if (method == null) {
                        // Uses the same cache key, 593928165, as the first pass, so whichever
                        // lookup misses first stores the Method for both.
                        method = ((Class) DynamiteModuleDynamiteLoaderClassLoader.MediaBrowserCompatCustomActionResultReceiver(9154 - ExpandableListView.getPackedPositionGroup(0L), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 26, (char) View.resolveSizeAndState(0, 0, 0))).getMethod("", Object.class, Object.class);
                        DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.put(593928165, method);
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
            output[0] = new String(chars);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Unwraps the AES content key carried in the request.
    @Override
    public final SecretKey write(CombinedDataMatchResult<SecretKey> result) {
        try {
            int i = 2 % 2;
            int c = stateCounter + 81;
            stateIndex = c % 128;
            SecretKey key;
            byte[] ciphertext;
            boolean empty;
            // In either parity branch, the unwrapping key comes from read(result.ae_()) and the
            // ciphertext from the request, before any validation.
            if (c % 2 == 0) {
                key = read(result.ae_());
                ciphertext = result.MediaBrowserCompatCustomActionResultReceiver();
                int i2 = 94 / 0;
            } else {
                key = read(result.ae_());
                ciphertext = result.MediaBrowserCompatCustomActionResultReceiver();
            }
            // Null and zero-length ciphertext both set empty and end in the same
            // IllegalArgumentException. Only a non-empty array steps the counter and continues.
            if (ciphertext == null) {
                empty = true;
            } else if (ciphertext.length != 0) {
                int c2 = stateCounter + 99;
                stateIndex = c2 % 128;
                int mod = c2 % 2;
                empty = false;
            } else {
                empty = true;
            }
            if (empty) {
                throw new IllegalArgumentException("Decryption request content (ciphertext) cannot be null or empty.");
            }
            int c3 = stateIndex + 15;
            stateCounter = c3 % 128;
            if (c3 % 2 != 0) {
                throw null;
            }
            getNameSuffix header = result.write();
            // Checked before any parameter is read, so a missing header fails here with its own
            // message rather than later inside the wrapper.
            if (header == null) {
                throw new IllegalArgumentException("Request JweHeader cannot be null.");
            }
            // The header and the message are passed in to obtain the header as a
            // cardNumberPrefixNativeGet, which firstSideFullDocumentImageNativeGet then wraps.
            // Both parameter reads below go through that wrapper.
            cardNumberPrefixNativeGet readable = getInventoryNumber.MediaBrowserCompatCustomActionResultReceiver(cardNumberPrefixNativeGet.class,
                    header, "Header must implement ParameterReadable.");
            cardNumberPrefixNativeGet parameters = new firstSideFullDocumentImageNativeGet(readable);
            byte[] headerBytes = parameters.read(allowBlurFilterNativeSet.MediaBrowserCompatMediaItem);
            // The write overload turns the second header parameter into the AlgorithmParameterSpec
            // that the unwrap operation later passes to the cipher's init.
            AlgorithmParameterSpec spec = write(parameters.read(allowBlurFilterNativeSet.MediaDescriptionCompat));
            // The bytes handed to cipher.unwrap come from the ciphertext together with the first
            // header parameter.
            byte[] wrappedKey = getFullDocumentImageDpi.MediaBrowserCompatCustomActionResultReceiver(ciphertext, headerBytes);
            // The request must also be a getLicenceNumber; any other type fails here with
            // ClassCastException.
            CardNumberAnonymizationSettings settings = write((getLicenceNumber) result);
            // The anonymous operation reads key, spec and wrappedKey from this method. Each of
            // those locals is assigned exactly once, which is what allows the inner class to
            // capture them.
            setExtractCvv unwrapOperation = new setExtractCvv() {
                // Constants that decodeChars XORs into every output char, each after a further XOR
                // with 0xa495d1a7e2d9c77L.
                private static char charKey = '\u9c77';
                private static int intKey = -633329899;
                private static long longKey = 741225982046608503L;

                // Works on copies of stateChars and keyChars, so the callers' arrays stay
                // unchanged. For each data char, two reflected calls read the indexes first and
                // second from state. A third call updates state from table[i % 4] * 32718 and
                // keys[first], and a fourth yields the new keys[second]. The output char is
                // table[second] XORed with the input char and the three field constants.
                private static void decodeChars(char[] data, char seed, char[] keyChars, char[] stateChars, int offset, Object[] output) {
                    try {
                        isPlayStorePossiblyUpdating state = new isPlayStorePossiblyUpdating();
                        int tableLength = stateChars.length;
                        char[] table = new char[tableLength];
                        int keysLength = keyChars.length;
                        char[] keys = new char[keysLength];
                        System.arraycopy(stateChars, 0, table, 0, tableLength);
                        System.arraycopy(keyChars, 0, keys, 0, keysLength);
                        // keyChars needs at least three entries and stateChars at least four,
                        // since keys[2] and table[i % 4] are indexed directly.
                        table[0] ^= seed;
                        keys[2] += (char) offset;
                        int dataLength = data.length;
                        char[] out = new char[dataLength];
                        // state.IconCompatParcelizer is the position in data. It is advanced
                        // explicitly at the end of each pass.
                        state.IconCompatParcelizer = 0;
                        while (state.IconCompatParcelizer < dataLength) {
                            int first;
                            int second;
                            try {
                                Object[] args = {state};
                                Object method = DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.get(-1437263308);
                                if (method == null) {
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    // AudioTrack.getMaxVolume() is 1.0, so the sign subtracts 1
                                    // and classId is 6818.
                                    int classId = 6819 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                                    int nameLength = 29 - TextUtils.indexOf("", "");
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    method = ((Class) DynamiteModuleDynamiteLoaderClassLoader.MediaBrowserCompatCustomActionResultReceiver(classId,
                                            nameLength,
                                            (char) (65452 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1))))
                                            .getMethod("", Object.class);
                                    DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.put(-1437263308, method);
                                }
                                first = (Integer) ((Method) method).invoke(null, args);
                                Object[] args2 = {state};
                                Object method2 = DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.get(-1212408063);
                                if (method2 == null) {
                                    method2 = ((Class) DynamiteModuleDynamiteLoaderClassLoader.MediaBrowserCompatCustomActionResultReceiver(View.combineMeasuredStates(0,
                                            0) + 8503, Drawable.resolveOpacity(0, 0) + 42,
                                            (char) (android.os.Process.getGidForName("") + 1)))
                                            .getMethod("", Object.class);
                                    DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.put(-1212408063, method2);
                                }
                                second = (Integer) ((Method) method2).invoke(null, args2);
                            } catch (Throwable th) {
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            }
                            // table[i % 4] cycles through the first four entries; position 6, for
                            // example, uses table[2]. The largest char, 65535, times 32718 is
                            // 2144174130, which still fits in an int.
                            int mixed = table[state.IconCompatParcelizer % 4] * 32718;
                            char keyChar = keys[first];
                            try {
                                Object[] args = {state, mixed, (int) keyChar};
                                Object method = DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.get(1714499691);
                                if (method == null) {
                                    method = ((Class) DynamiteModuleDynamiteLoaderClassLoader.MediaBrowserCompatCustomActionResultReceiver(6151
                                            - TextUtils.lastIndexOf("", '0', 0, 0), 49 - TextUtils.lastIndexOf("", '0'),
                                            (char) (ViewConfiguration.getFadingEdgeLength() >> 16)))
                                            .getMethod("", Object.class, int.class, int.class);
                                    DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.put(1714499691, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            }
                            int mixed2 = table[second] * 32718;
                            char keyChar2 = keys[first];
                            char next;
                            try {
                                Object[] args = {mixed2, (int) keyChar2};
                                Object method = DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.get(1805081485);
                                if (method == null) {
                                    int classId = 7178 - TextUtils.lastIndexOf("", '0');
                                    int nameLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 18;
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    method = ((Class) DynamiteModuleDynamiteLoaderClassLoader.MediaBrowserCompatCustomActionResultReceiver(classId,
                                            nameLength,
                                            (char) (28764 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1))))
                                            .getMethod("", int.class, int.class);
                                    DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.put(1805081485, method);
                                }
                                next = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            }
                            // Both writes go to slot second, so later passes see the updated key
                            // char and table entry. The table takes the value the third call left
                            // in state.RemoteActionCompatParcelizer.
                            keys[second] = next;
                            table[second] = state.RemoteActionCompatParcelizer;
                            int index = state.IconCompatParcelizer;
                            char current = data[state.IconCompatParcelizer];
                            // The whole chain is evaluated as a long and then cast to int and
                            // char, so only its low 16 bits reach the output.
                            out[index] = (char) (int) (table[second] ^ current
                                    ^ (longKey ^ 0xa495d1a7e2d9c77L)
                                    ^ (int) (intKey ^ 0xa495d1a7e2d9c77L)
                                    ^ (char) (int) (charKey ^ 0xa495d1a7e2d9c77L));
                            state.IconCompatParcelizer++;
                        }
                        output[0] = new String(out);
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                }

                @Override
                public final Object IconCompatParcelizer(Object target) {
                    try {
                        Cipher cipher = (Cipher) target;
                        SecretKey unwrapKey = key;
                        AlgorithmParameterSpec unwrapSpec = spec;
                        try {
                            // Cipher.init(UNWRAP_MODE, key, spec) through reflection
                            Object[] args = {4, unwrapKey, unwrapSpec};
                            Object[] className = new Object[1];
                            // The class and method names are decoded by decodeChars on every call.
                            // TextUtils.indexOf on an empty string returns -1, so the seed here is
                            // 29035 and the offset is -422565349.
                            decodeChars(new char[]{}, (char) (TextUtils.indexOf("", '0', 0, 0) + 29036), new char[]{}, new char[]{},
                                    -422565350 - TextUtils.indexOf("", '0', 0, 0), className);
                            Class<?> cipherClass = Class.forName((String) className[0]);
                            Object[] methodName = new Object[1];
                            decodeChars(new char[]{}, (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 61549), new char[]{}, new char[]{},
                                    KeyEvent.getMaxKeyCode() >> 16, methodName);
                            // The method is looked up by the (int, Key, AlgorithmParameterSpec)
                            // signature and invoked on the given cipher instance with args.
                            cipherClass.getMethod((String) methodName[0], int.class, Key.class, AlgorithmParameterSpec.class)
                                    .invoke(cipher, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        // Type 3 is Cipher.SECRET_KEY, and "AES" names the algorithm of the key
                        // being restored.
                        Key unwrapped = cipher.unwrap(wrappedKey, "AES", 3);
                        // The instanceof test rejects both null and non-secret keys before the
                        // cast, so callers receive a SecretKey or an exception.
                        if (!(unwrapped instanceof SecretKey)) {
                            throw new IllegalStateException("cipher.unwrap must produce a SecretKey instance.");
                        }
                        return (SecretKey) unwrapped;
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                }
            };
            // getEdgeSlop() >> 16 is 0 for any slop below 65536, so classId is then 8231; it
            // becomes decodeClassName's startOffset.
            int classId = (ViewConfiguration.getEdgeSlop() >> 16) + 8231;
            char[] data = {};
            Object[] className = new Object[1];
            decodeClassName(classId, data, className);
            // The loaded class goes both to CardNumberAnonymizationSettings.write and to the
            // CardNumberAnonymizationSettings$1 that wraps settings and the unwrap operation. The
            // returned Object is cast to SecretKey.
            Class cipherClass = Class.forName((String) className[0]);
            SecretKey unwrappedKey = (SecretKey) CardNumberAnonymizationSettings.write(cipherClass,
                    new CardNumberAnonymizationSettings$1(settings, cipherClass, unwrapOperation));
            int c4 = stateIndex + 89;
            stateCounter = c4 % 128;
            int mod = c4 % 2;
            return unwrappedKey;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a string from offsets, taking two ints per block. Each block's two 32-bit halves go
     * through 16 rounds against a key schedule derived from keyTable. The halves are then swapped
     * back and XORed with schedule entries 16 and 17, and the resulting four 16-bit chars go into
     * encrypted. The first size chars become output[0].
     */
    private static void decryptBlocks(int size, int[] offsets, Object[] output) {
        try {
            int i = 2 % 2;
            DynamiteApi processor = new DynamiteApi();
            char[] block = new char[4];
            char[] encrypted = new char[offsets.length * 2];

            // The rotIndexA parity only decides which of two forms of the same lookup runs. Both
            // use cache key 1315101484 and store the mapped value at index k.
            int[] tempKeys = keyTable;
            if (tempKeys != null) {
                int keyCount = tempKeys.length;
                int[] decryptedKeys = new int[keyCount];
                int k = 0;
                while (k < keyCount) {
                    int c = rotIndexA + 77;
                    rotIndexB = c % 128;
                    if (c % 2 == 0) {
                        int keyValue = tempKeys[k];
                        int mapped;
                        try {
                            Object[] args = {keyValue};
                            Object method = DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.get(1315101484);
                            if (method == null) {
                                Class owner = (Class) DynamiteModuleDynamiteLoaderClassLoader.MediaBrowserCompatCustomActionResultReceiver(506
                                        - KeyEvent.keyCodeFromString(""), 14 - TextUtils.getCapsMode("", 0, 0),
                                        (char) (ViewConfiguration.getDoubleTapTimeout() >> 16));
                                // All three seeds are 0, so decodeName returns after storing a
                                // single byte and never reads encodedBytes.
                                byte seed = (byte) 0;
                                method = owner.getMethod(decodeName(seed, seed, seed), int.class);
                                DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.put(1315101484, method);
                            }
                            mapped = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        decryptedKeys[k] = mapped;
                        k /= 0;
                        continue;
                    }
                    int keyValue = tempKeys[k];
                    int mapped;
                    try {
                        Object[] args = {keyValue};
                        Object method = DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.get(1315101484);
                        if (method == null) {
                            Class owner = (Class) DynamiteModuleDynamiteLoaderClassLoader.MediaBrowserCompatCustomActionResultReceiver((ViewConfiguration.getDoubleTapTimeout()
                                    >> 16) + 506, 14 - Color.blue(0), (char) Gravity.getAbsoluteGravity(0, 0));
                            byte seed = (byte) 0;
                            method = owner.getMethod(decodeName(seed, seed, seed), int.class);
                            DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.put(1315101484, method);
                        }
                        mapped = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    decryptedKeys[k] = mapped;
                    k++;
                }
                tempKeys = decryptedKeys;
            }
            // Both mapping passes read keyTable, so they have equal lengths and the copy below
            // fills keySchedule completely.
            int length = tempKeys.length;
            int[] keySchedule = new int[length];
            int[] sourceKeys = keyTable;
            if (sourceKeys != null) {
                int keyCount = sourceKeys.length;
                int[] decryptedKeys = new int[keyCount];
                int k = 0;
                while (k < keyCount) {
                    int c = rotIndexB + 95;
                    rotIndexA = c % 128;
                    if (c % 2 != 0) {
                        int keyValue = sourceKeys[k];
                        int mapped;
                        try {
                            Object[] args = {keyValue};
                            Object method = DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.get(1315101484);
                            if (method == null) {
                                Class owner = (Class) DynamiteModuleDynamiteLoaderClassLoader.MediaBrowserCompatCustomActionResultReceiver(505
                                        - TextUtils.lastIndexOf("", '0', 0, 0), Drawable.resolveOpacity(0, 0) + 14,
                                        (char) (ViewConfiguration.getDoubleTapTimeout() >> 16));
                                byte seed = (byte) 0;
                                method = owner.getMethod(decodeName(seed, seed, seed), int.class);
                                DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.put(1315101484, method);
                            }
                            mapped = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        decryptedKeys[k] = mapped;
                        k--;
                        continue;
                    }
                    int keyValue = sourceKeys[k];
                    int mapped;
                    try {
                        Object[] args = {keyValue};
                        Object method = DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.get(1315101484);
                        if (method == null) {
                            int classId = 506 - View.resolveSizeAndState(0, 0, 0);
                            int nameLength = 14 - TextUtils.getOffsetAfter("", 0);
                            float minVolume = AudioTrack.getMinVolume();
                            Class owner = (Class) DynamiteModuleDynamiteLoaderClassLoader.MediaBrowserCompatCustomActionResultReceiver(classId,
                                    nameLength, (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                            byte seed = (byte) 0;
                            method = owner.getMethod(decodeName(seed, seed, seed), int.class);
                            DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.put(1315101484, method);
                        }
                        mapped = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    decryptedKeys[k] = mapped;
                    k++;
                }
                sourceKeys = decryptedKeys;
            }
            System.arraycopy(sourceKeys, 0, keySchedule, 0, length);
            // processor.IconCompatParcelizer indexes offsets. Nothing in this loop moves it except
            // the reflected call at the end, which receives processor.
            processor.IconCompatParcelizer = 0;
            while (processor.IconCompatParcelizer < offsets.length) {
                int i3 = rotIndexA + 41;
                rotIndexB = i3 % 128;
                int i4 = i3 % 2;
                // Each int is split into a high and a low char and then rejoined; for example,
                // 0x12345678 gives 0x1234 and 0x5678, and (0x1234 << 16) + 0x5678 restores it. The
                // low char never exceeds 0xFFFF, so the sum cannot carry into the high half.
                block[0] = (char) (offsets[processor.IconCompatParcelizer] >> 16);
                block[1] = (char) offsets[processor.IconCompatParcelizer];
                block[2] = (char) (offsets[processor.IconCompatParcelizer + 1] >> 16);
                block[3] = (char) offsets[processor.IconCompatParcelizer + 1];
                processor.read = (block[0] << 16) + block[1];
                processor.write = (block[2] << 16) + block[3];
                DynamiteApi.IconCompatParcelizer(keySchedule);
                // 16 Feistel rounds
                for (int k = 0; k < 16; k++) {
                    // In round k the left half is XORed with schedule entry k, an index is derived
                    // from it, and a cached reflected call returns the round value. The old right
                    // half then becomes the left half. The schedule needs at least 18 entries,
                    // since rounds use 0 to 15 and the finish uses 16 and 17.
                    processor.read ^= keySchedule[k];
                    int reverseKeyIndex = DynamiteApi.MediaBrowserCompatCustomActionResultReceiver(processor.read);
                    int roundValue;
                    try {
                        Object[] args = {processor, reverseKeyIndex, processor, processor};
                        Object method = DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.get(-1327243688);
                        if (method == null) {
                            int classId = 8380 - TextUtils.indexOf("", "");
                            int nameLength = 15 - TextUtils.indexOf("", "", 0, 0);
                            float maxVolume = AudioTrack.getMaxVolume();
                            method = ((Class) DynamiteModuleDynamiteLoaderClassLoader.MediaBrowserCompatCustomActionResultReceiver(classId,
                                    nameLength, (char) (48461 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1))))
                                    .getMethod("", Object.class, int.class, Object.class, Object.class);
                            DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.put(-1327243688, method);
                        }
                        roundValue = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    processor.read = processor.write;
                    processor.write = roundValue;
                }
                // This swap undoes the exchange made by the last round, before entries 16 and 17
                // are applied.
                int currentRead = processor.read;
                processor.read = processor.write;
                processor.write = currentRead;
                processor.write ^= keySchedule[16];
                processor.read ^= keySchedule[17];
                int finalRead = processor.read;
                int finalWrite = processor.write;
                // Using >>> or >> makes no difference to these chars, because the cast keeps only
                // the low 16 bits.
                block[0] = (char) (processor.read >>> 16);
                block[1] = (char) processor.read;
                block[2] = (char) (processor.write >>> 16);
                block[3] = (char) processor.write;
                DynamiteApi.IconCompatParcelizer(keySchedule);
                // For index i, the chars go to positions 2i to 2i+3. With an index step of 2 the
                // blocks sit end to end; index 2, for example, fills positions 4 to 7.
                encrypted[processor.IconCompatParcelizer * 2] = block[0];
                encrypted[(processor.IconCompatParcelizer * 2) + 1] = block[1];
                encrypted[(processor.IconCompatParcelizer * 2) + 2] = block[2];
                encrypted[(processor.IconCompatParcelizer * 2) + 3] = block[3];
                try {
                    Object[] args = {processor, processor};
                    Object method = DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.get(597032870);
                    if (method == null) {
                        float pointLength = PointF.length(0.0F, 0.0F);
                        method = ((Class) DynamiteModuleDynamiteLoaderClassLoader.MediaBrowserCompatCustomActionResultReceiver((pointLength
                                > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 6937,
                                40 - Gravity.getAbsoluteGravity(0, 0),
                                (char) (-1 - android.os.Process.getGidForName(""))))
                                .getMethod("", Object.class, Object.class);
                        DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.put(597032870, method);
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
            // Only the first size chars form the string, so size must not exceed the number of
            // chars written.
            output[0] = new String(encrypted, 0, size);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Called from the static block, so mask is set before decodeClassName can read it.
     */
    static void initMask() {
        mask = 2540616172504471293L;
    }

    /**
     * Supplies the entries that decryptBlocks maps into its key schedule; it also runs from the
     * static block.
     */
    static void initTable() {
        keyTable = new int[]{};
    }

    @Override
    public final boolean equals(Object obj) {
        return ((Boolean) write(new Object[]{this, obj}, 1370583946, -1370583946, System.identityHashCode(this))).booleanValue();
    }

    // Builds a short string from the seeds and encodedBytes.
    private static String decodeName(byte indexSeed, int valueSeed, byte lengthSeed) {
        // The output holds 1 - 3 * lengthSeed bytes. The first is valueSeed * 4 + 109, and each
        // later byte is the previous value minus the next encodedBytes entry, read from index 4 -
        // 3 * indexSeed onward. For example, lengthSeed -1 gives four bytes, while lengthSeed 0
        // returns after one.
        int value = valueSeed * 4 + 109;
        int i2 = lengthSeed * 3;
        int index = 3 - indexSeed * 3;
        byte[] buf = encodedBytes;
        byte[] str = new byte[1 - i2];
        int last = 0 - i2;
        int pos = -1;
        if (buf == null) {
            pos = -1;
            value = -index + last;
        }
        while (true) {
            pos++;
            str[pos] = (byte) value;
            if (pos == last) {
                // new String(bytes, 0) is the hibyte constructor: each byte becomes a char with a
                // zero high byte, and no charset is involved.
                return new String(str, 0);
            }
            index++;
            value = -buf[index] + value;
        }
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable passes through unchanged whether
        // it is checked or not. The method never returns; callers write throw rethrow(...) only to
        // satisfy flow analysis.
        throw (T) thrown;
    }

    /**
     * Lets the static write reach super.equals, which only an instance method of this class can
     * call.
     */
    private boolean superEquals(Object obj) {
        return super.equals(obj);
    }
}
