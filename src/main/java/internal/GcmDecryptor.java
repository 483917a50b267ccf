/*
 * Decrypts a request's ciphertext stream into an output stream, using a cipher whose algorithm
 * text is the key size followed by "GCM" (256 gives "256GCM"). decrypt checks the key, content and
 * authentication tag, then appends the tag after the ciphertext and derives a parameter spec. It
 * wraps the cipher work in a CipherAction, which ReflectionParams.write runs against a class
 * loaded by a decoded name. Class and method names used through reflection are built at run time
 * by decodeName, decryptBlocks, decodeString and decodeStringTable from static tables that the
 * static initialiser fills first. The static counters are shared by every instance and thread, and
 * the Object methods defer to BaseCipherEngine.
 */
package internal;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.InputStream;
import java.io.OutputStream;
import java.io.SequenceInputStream;
import java.lang.reflect.Method;
import java.security.Key;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;

/**
 * Gets its cipher set-up from BaseCipherEngine and meets Decryptor through decrypt; every Object
 * override here is final, so subclasses cannot change them.
 */
public final class GcmDecryptor extends BaseCipherEngine implements Decryptor {

    private static final int stringSeed = 233;
    /**
     * Byte table walked by decodeStringTable; each byte it reads is subtracted from a running
     * value to give the next output byte.
     */
    private static final byte[] encodedBytes = new byte[] {};

    /**
     * Step counters that decodeString rewrites, each time as a non-negative sum modulo 128, so
     * they stay within 0 to 127.
     */
    private static int counterA;
    private static int counterB;

    /**
     * Shared step state that the Object overrides and decrypt rewrite, again as a sum modulo 128.
     */
    private static int stateRead;
    private static int stateWrite;

    /**
     * Source words for the subkeys in decryptBlocks; each word goes through a reflectively loaded
     * helper before use, and the rounds read entries 0 to 17.
     */
    private static int[] intKey;

    /**
     * Substitution table for decodeString, read as a grid whose row width is the helper-mapped
     * value of charKey.
     */
    private static char[] charTable;
    private static char charKey;

    static {
        counterA = 0;
        counterB = 1;
        stateRead = 0;
        stateWrite = 1;

        // Both tables must be set before any decoding, because the constructor reaches
        // decodeString through decodeSuperArgument; class initialisation finishes before any
        // constructor runs, which guarantees this order.
        initIntKey();
        initCharTable();

        TextUtils.lastIndexOf("", '0', 0);
        SystemClock.elapsedRealtimeNanos();
        int step = stateRead + 89;
        stateWrite = step % 128;
        int parity = step % 2;
    }

    static void initIntKey() {
        intKey = new int[] {};
    }

    static void initCharTable() {
        charTable = new char[] {};
        charKey = '\uf331';
    }

    /**
     * Static entry behind toString. Only args is read, and args[0] must be a GcmDecryptor or the
     * cast in callSuperToString throws ClassCastException; the three int parameters have no effect
     * on the result.
     */
    public static Object write(Object[] args, int stateRead, int intKey, int stateWrite) {
        return
                callSuperToString(
                        args);
    }

    /**
     * Reads the superclass text of o[0], so o must hold at least one element.
     */
    private static Object callSuperToString(Object[] o) {
        GcmDecryptor decryptor = (GcmDecryptor) o[0];
        int zero = 2 % 2;
        int step = stateRead + 93;
        stateWrite = step % 128;
        int parity = step % 2;
        String result = decryptor.superToString();
        int nextStep = stateRead + 17;
        stateWrite = nextStep % 128;
        if (nextStep % 2 == 0) {
            int num = 0;
            num = 28 / num;
        }
        return result;
    }

    /**
     * Exposes the toString of BaseCipherEngine so that the static callSuperToString can reach it
     * through an instance, since static code cannot call super directly.
     */
    private String superToString() {
        return super.toString();
    }

    @Override
    public final String toString() {
        // Wraps this in a one-element array; write ignores the two constants and the identity
        // hash, so the text is exactly the superclass toString.
        return ((String) write(new Object[] { this} , -1352840356, 1352840356, System.identityHashCode(this)));
    }

    @Override
    public final boolean equals(Object obj) {
        int zero = 2 % 2;
        int step = stateWrite + 35;
        stateRead = step % 128;
        int parity = step % 2;
        // Equality follows the superclass rule unchanged; the override only adds the counter
        // updates before and after.
        boolean result = super.equals(obj);
        int nextStep = stateRead + 97;
        stateWrite = nextStep % 128;
        int nextParity = nextStep % 2;
        return result;
    }

    @Override
    public final int hashCode() {
        int zero = 2 % 2;
        int step = stateRead + 47;
        stateWrite = step % 128;
        if (step % 2 == 0) {
            super.hashCode();
            throw null;
        } else {
            // Returns the superclass hash, which keeps it consistent with the superclass equality
            // used above.
            return super.hashCode();
        }
    }

    @Override
    public final int read() {
        int zero = 2 % 2;
        int step = stateRead + 125;
        stateWrite = step % 128;
        int parity = step % 2;
        // The value comes straight from the read() of BaseCipherEngine; only the shared counters
        // change around it.
        int result = super.read();
        int nextStep = stateWrite + 69;
        stateRead = nextStep % 128;
        if (nextStep % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }

    @Override
    public final String write() {
        int zero = 2 % 2;
        int step = stateRead + 83;
        stateWrite = step % 128;
        int parity = step % 2;
        // The string comes from the inherited write() unchanged.
        String result = super.write();
        int nextStep = stateRead + 69;
        stateWrite = nextStep % 128;
        if (nextStep % 2 == 0) {
            throw null;
        }
        return result;
    }

    public GcmDecryptor(final int keyBits) {
        // The algorithm text is built from the key size, so 128 gives "128GCM". The second
        // argument must come from a static method, because no instance code may run before super
        // returns.
        super(new StringBuilder("").append(keyBits).append("GCM").toString(), decodeSuperArgument(), keyBits);
    }

    // Decodes the second constructor argument before the superclass is initialised.
    private static String decodeSuperArgument() {
        // limit is the amount subtracted from lone or repeated characters in decodeString, and
        // length is how many characters the decoded result holds.
        byte limit = (byte) (View.resolveSize(0, 0) + 83);
        char[] encodedChars = {};
        int length = TextUtils.getOffsetBefore("", 0) + 17;
        Object[] out = new Object[1];
        decodeString(limit, encodedChars, length, out);
        // intern makes equal decoded results share one String instance across constructions.
        return ((String) out[0]).intern();
    }

    @Override
    public final void decrypt(DecryptionRequest request, final OutputStream outputStream) {
        try {
            int zero = 2 % 2;
            int step = stateRead + 91;
            stateWrite = step % 128;
            int parity = step % 2;
            // The request key passes through the inherited read(SecretKey) before use; the
            // CipherAction below captures the result, so it must be ready before the action is
            // built.
            final SecretKey key = read((SecretKey) request.getKey());

            Object temp = request.getContent();
            // A missing ciphertext stream is rejected before any tag check or cipher set-up, so
            // nothing reaches outputStream in that case.
            if (temp == null) {
                throw new IllegalArgumentException("Decryption request content (ciphertext) InputStream cannot be null.");
            }

            int contentStep = stateWrite + 95;
            stateRead = contentStep % 128;
            int contentParity = contentStep % 2;
            InputStream ciphertext = (InputStream) temp;

            // Additional authenticated data comes from request.read() and the tag bytes from
            // request.write(); aad is passed on as it is, while the tag is checked next.
            final InputStream aad = request.read();
            byte[] tag = request.write();

            boolean check;
            // check ends true for a null tag or a zero-length one, so both raise the same
            // IllegalArgumentException; a 16-byte tag leaves check false and decryption goes on.
            if (tag != null) {
                int tagStep = stateWrite + 109;
                stateRead = tagStep % 128;
                if (tagStep % 2 != 0) {
                    int num = tag.length;
                    throw null;
                }
                check = tag.length == 0;
            } else {
                check = true;
            }
            if (check) {
                throw new IllegalArgumentException("Decryption request authentication tag cannot be null or empty.");
            }

            // The parameter spec is derived from the request, taken as a KeyProvider, through two
            // inherited write overloads; the cipher initialisation receives it later.
            final AlgorithmParameterSpec spec = write(write((KeyProvider) request));
            InputStream inputStream = ciphertext;
            byte[] authenticationTag = tag;
            // GCM decryption in Cipher expects the tag at the end of its input, so the tag is
            // streamed after the ciphertext. For example, 100 ciphertext bytes and a 16-byte tag
            // give a 116-byte stream whose last 16 bytes are checked at the end.
            final InputStream dataInputStream = new SequenceInputStream(inputStream, new BytesInputStream(authenticationTag));

            ReflectionParams params = write((SpecProvider) request);

            // The action captures key, spec, dataInputStream, aad and outputStream, which is why
            // they are final; it runs only when ReflectionParams.write calls process with a Cipher
            // object.
            CipherAction action = new CipherAction() {
                // Mask that is combined with a second constant and XORed into every long the
                // character helper returns.
                private static final long NAME_KEY = 7421362255462054712L;

                // Decodes an obfuscated name through reflectively loaded helpers.
                private void decodeName(int seed, char[] encoded, Object[] out) throws Throwable {
                    // Two passes share one IndexState: the first turns each encoded char into a
                    // masked long, and the second narrows each long to a char. Neither loop
                    // increments state.read itself; it moves only through the helper called after
                    // each element, and each loop ends when it reaches encoded.length.
                    IndexState state = new IndexState();
                    state.write = seed;
                    int length = encoded.length;
                    long[] values = new long[length];
                    state.read = 0;
                    Throwable error;
                    while (true) {
                        // An empty encoded array goes straight to the second pass and yields an
                        // empty string.
                        if (state.read >= encoded.length) {
                            char[] decoded = new char[length];
                            state.read = 0;
                            while (true) {
                                if (state.read >= encoded.length) {
                                    out[0] = new String(decoded);
                                    return;
                                }
                                decoded[state.read] = (char) (int) values[state.read];
                                try {
                                    Object[] args = { state, state };
                                    // Each helper Method is looked up once and stored in
                                    // ReflectionCache.methods under a fixed integer key, and later
                                    // calls reuse the cached Method; invoke with a null target
                                    // needs a static method.
                                    Object obj = ReflectionCache.methods.get(593928165);
                                    if (obj == null) {
                                        obj = ((Class<?>) ReflectionCache.loadClass(9153 - TextUtils.indexOf("", '0', 0, 0), 26 - Drawable.resolveOpacity(0, 0), (char) View.MeasureSpec.makeMeasureSpec(0, 0)))
                                                .getMethod("", Object.class, Object.class);
                                        ReflectionCache.methods.put(593928165, obj);
                                    }
                                    ((Method) obj).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break;
                                }
                            }
                            break;
                        }
                        int index = state.read;
                        char c = encoded[state.read];
                        long longValue;
                        try {
                            Object[] args = new Object[3];
                            args[2] = state;
                            args[1] = state;
                            args[0] = (int) c;
                            Object obj = ReflectionCache.methods.get(1545098142);
                            if (obj == null) {
                                obj = ((Class<?>) ReflectionCache.loadClass(9330 - (ViewConfiguration.getWindowTouchSlop() >> 8), 35 - Color.red(0), (char) (TextUtils.indexOf("", '0', 0) + 1)))
                                        .getMethod("", int.class, Object.class, Object.class);
                                ReflectionCache.methods.put(1545098142, obj);
                            }
                            longValue = (Long) ((Method) obj).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                        // Narrowing to char in the second pass keeps only the low 16 bits of this
                        // masked value.
                        values[index] = longValue ^ (NAME_KEY ^ 0x84f174883e5e187aL);
                        try {
                            Object[] args = { state, state };
                            Object obj = ReflectionCache.methods.get(593928165);
                            if (obj == null) {
                                obj = ((Class<?>) ReflectionCache.loadClass((ViewConfiguration.getScrollBarSize() >> 8) + 9154, 26 - TextUtils.getOffsetBefore("", 0), (char) (android.os.Process.myPid() >> 22)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(593928165, obj);
                            }
                            ((Method) obj).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            error = e;
                        }
                        break;
                    }
                    // Method.invoke wraps helper failures in InvocationTargetException, so the
                    // cause is thrown when present and callers see the original exception.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }

                @Override
                public final Object process(Object cipherObject) {
                    try {
                        Cipher cipher = (Cipher) cipherObject;
                        SecretKey secretKey = key;
                        AlgorithmParameterSpec parameterSpec = spec;
                        // Initialises the cipher reflectively with mode 2 (decrypt).
                        try {
                            // Arguments are ordered mode, key and spec, to match the (int, Key,
                            // AlgorithmParameterSpec) parameter list of the looked-up method.
                            Object[] args = new Object[3];
                            args[2] = parameterSpec;
                            args[1] = secretKey;
                            args[0] = 2;
                            // The class name and method name are decoded at run time from separate
                            // seeds, and the resulting method is called on this cipher object.
                            int classSeed = 46411 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                            char[] encodedClass = {};
                            Object[] classOut = new Object[1];
                            decodeName(classSeed, encodedClass, classOut);
                            Class<?> cipherClass = Class.forName((String) classOut[0]);
                            int methodSeed = Color.argb(0, 0, 0, 0) + 16921;
                            char[] encodedMethod = {};
                            Object[] methodOut = new Object[1];
                            decodeName(methodSeed, encodedMethod, methodOut);
                            cipherClass.getMethod((String) methodOut[0], int.class, Key.class, AlgorithmParameterSpec.class)
                                    .invoke(cipher, args);
                        } catch (Throwable e) {
                            // Unwraps the same way as decodeName, so a key or parameter failure
                            // during initialisation surfaces as its own exception type.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Reads the stream of ciphertext followed by the tag, with aad, through
                        // the initialised cipher; the returned bytes and outputStream then go to
                        // ResultWriter.read.
                        byte[] arrayOfBytes = GcmDecryptor.runCipher(cipher, dataInputStream, aad, outputStream);
                        String temp = "";
                        ResultWriter.read(outputStream, arrayOfBytes, temp);
                        // A fixed non-null marker is returned, because process must return an
                        // Object and the output has already gone to the stream.
                        return Placeholder.INSTANCE;
                    } catch (Throwable undeclared) {
                        // Checked exceptions from the cipher leave process unwrapped through
                        // rethrow.
                        throw rethrow(undeclared);
                    }
                }

                // Same unchecked-throw helper as the static rethrow at the end of the class.
                private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            };

            // id is the number of characters kept from the block output. The name it yields is
            // loaded with Class.forName and handed, together with params and the action, to
            // ReflectionParams.write through a ReflectionHandler.
            int id = 19 - TextUtils.indexOf("", "", 0 , 0);
            int[] encoded = {};
            Object[] str = new Object[1];
            decryptBlocks(id, encoded, str);
            Class<?> clazz = Class.forName((String) str[0]);
            ReflectionParams.write(clazz, new ReflectionHandler(params, clazz, action));

            // finish runs on outputStream only after ReflectionParams.write returns normally; any
            // throwable before it skips this call and leaves through rethrow.
            ResultHolder.finish(outputStream);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Decodes a block-enciphered string; the round function runs through reflectively loaded helpers.
    private static void decryptBlocks(int length, int[] key, Object[] out) {
        try {
            // api carries the block index and both 32-bit halves, and is passed to every round
            // helper, so the helpers see the current block state.
            CipherBlock api = new CipherBlock();

            // result holds one block as four 16-bit chars. decryptedBytes has two chars per input
            // int, so four ints give two blocks and eight chars.
            char[] result = new char[2 * 2];
            char[] decryptedBytes = new char[key.length * 2];

            // Each intKey word is mapped through the helper, but this mapped copy only supplies
            // count, the size of decryptedKey.
            int[] expandedKey = intKey;
            Integer cacheKey = 1315101484;
            Throwable error;
            decode: {
                if (expandedKey != null) {
                    int count = expandedKey.length;
                    int[] mapped = new int[count];
                    for (int index = 0; index < count; index++) {
                        int value = expandedKey[index];
                        int intValue;
                        try {
                            Object[] args = { value };
                            Object obj = ReflectionCache.methods.get(cacheKey);
                            if (obj == null) {
                                Class<?> loaded = (Class<?>) ReflectionCache.loadClass(View.combineMeasuredStates(0, 0) + 506, 14 - (ViewConfiguration.getLongPressTimeout() >> 16), (char) ExpandableListView.getPackedPositionGroup(0L));
                                byte to = (byte) 0;
                                byte from = to;
                                obj = loaded.getMethod(decodeStringTable(to, from, from), int.class);
                                ReflectionCache.methods.put(cacheKey, obj);
                            }
                            intValue = (Integer) ((Method) obj).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                        mapped[index] = intValue;
                    }
                    expandedKey = mapped;
                }
                int count = expandedKey.length;
                int[] decryptedKey = new int[count];
                // The words copied into decryptedKey come from a second mapping of intKey with the
                // same cached helper.
                int[] keySource = intKey;
                if (keySource != null) {
                    int sourceCount = keySource.length;
                    int[] mapped = new int[sourceCount];
                    for (int index = 0; index < sourceCount; index++) {
                        int value = keySource[index];
                        int intValue;
                        try {
                            Object[] args = { value };
                            Object obj = ReflectionCache.methods.get(cacheKey);
                            if (obj == null) {
                                int method = 506 - (ViewConfiguration.getScrollBarSize() >> 8);
                                int start = 14 - Drawable.resolveOpacity(0, 0);
                                float minVolume = AudioTrack.getMinVolume();
                                Class<?> loaded = (Class<?>) ReflectionCache.loadClass(method, start, (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                                byte to = (byte) 0;
                                byte from = to;
                                obj = loaded.getMethod(decodeStringTable(to, from, from), int.class);
                                ReflectionCache.methods.put(cacheKey, obj);
                            }
                            intValue = (Integer) ((Method) obj).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                        mapped[index] = intValue;
                    }
                    keySource = mapped;
                }
                // The 16 rounds plus the two final words need count to be at least 18; a shorter
                // key makes the reads of entries 16 and 17 throw.
                System.arraycopy(keySource, 0, decryptedKey, 0, count);
                api.index = 0;
                blocks: while (true) {
                    // Each block spans key[index] and key[index + 1], so index must move by two
                    // per block and key.length must be even, or key[index + 1] runs past the end.
                    if (api.index < key.length) {
                        result[0] = (char) (key[api.index] >> 16);
                        result[1] = (char) (key[api.index]);
                        result[2] = (char) (key[api.index + 1] >> 16);
                        result[3] = (char) (key[api.index + 1]);

                        // Halves are rebuilt from the chars: a key[index] of 0x00410042 gives
                        // result[0] 0x0041 and result[1] 0x0042, and left becomes 0x00410042
                        // again.
                        api.left = (result[0] << 16) + result[1];
                        api.right = (result[2] << 16) + result[3];

                        CipherBlock.expandKey(decryptedKey);
                        // Each round XORs the left half with subkey r and feeds feistel(left) to
                        // the helper along with api; then the old right half moves into left and
                        // the helper's result into right.
                        for (int r = 0; r < 16; r++) {
                            api.left ^= decryptedKey[r];
                            int l = CipherBlock.feistel(api.left);
                            int intValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = api;
                                args[2] = api;
                                args[1] = l;
                                args[0] = api;
                                Object obj = ReflectionCache.methods.get(-1327243688);
                                if (obj == null) {
                                    int method = (ViewConfiguration.getLongPressTimeout() >> 16) + 8380;
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    obj = ((Class<?>) ReflectionCache.loadClass(method, 16 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), (char) (TextUtils.indexOf("", '0', 0) + 48461)))
                                            .getMethod("", Object.class, int.class, Object.class, Object.class);
                                    ReflectionCache.methods.put(-1327243688, obj);
                                }
                                intValue = (Integer) ((Method) obj).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break blocks;
                            }
                            api.left = api.right;
                            api.right = intValue;
                        }
                        // After the last round the halves are swapped back, then right is XORed
                        // with subkey 16 and left with subkey 17.
                        int swap = api.left;
                        api.left = api.right;
                        api.right = swap;
                        api.right ^= decryptedKey[16];
                        api.left ^= decryptedKey[16 + 1];

                        int leftHalf = api.left;
                        int rightHalf = api.right;

                        result[0] = (char) (api.left >>> 16);
                        result[1] = (char) (api.left);
                        result[2] = (char) (api.right >>> 16);
                        result[3] = (char) (api.right);

                        CipherBlock.expandKey(decryptedKey);

                        // Output position is twice the input index, so a block starting at index 2
                        // fills chars 4 to 7.
                        decryptedBytes[api.index * 2] = result[0];
                        decryptedBytes[api.index * 2 + 1] = result[1];
                        decryptedBytes[api.index * 2 + 2] = result[2];
                        decryptedBytes[api.index * 2 + 3] = result[3];

                        try {
                            Object[] args = { api, api};
                            Object obj = ReflectionCache.methods.get(597032870);
                            if (obj == null) {
                                obj = ((Class<?>) ReflectionCache.loadClass(6937 - TextUtils.getOffsetAfter("", 0), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 40, (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(597032870, obj);
                            }
                            ((Method) obj).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                    }
                    // Only the first length chars become the string; a length larger than
                    // decryptedBytes throws StringIndexOutOfBoundsException.
                    out[0] = new String(decryptedBytes, 0, length);
                    return;
                }
            }
            // Reached only from a failed helper call; the unwrapped cause is thrown when there is
            // one.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Decodes a pair-substituted string; the pair lookups run through reflectively loaded helpers.
    private static void decodeString(byte limit, char[] encodedChars, int length, Object[] out) {
        try {
            int zero = 2 % 2;
            // params holds the read position, the current pair and its row and column fields, and
            // is shared with the helpers that compute pair positions.
            DecodeParams params = new DecodeParams();
            char[] chars = charTable;
            Throwable error;
            decode: {
                // Each table char is mapped through the helper cached under -456877252, and the
                // mapped copy replaces chars for every lookup below.
                if (chars != null) {
                    int step = counterA + 15;
                    counterB = step % 128;
                    int parity = step % 2;
                    int count = chars.length;
                    char[] mapped = new char[count];
                    for (int value = 0; value < count; value++) {
                        char c = chars[value];
                        char charValue;
                        try {
                            Object[] args = { (int) c };
                            Object obj = ReflectionCache.methods.get(-456877252);
                            if (obj == null) {
                                int method = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 7179;
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                obj = ((Class<?>) ReflectionCache.loadClass(method, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 17, (char) (-16748453 - Color.rgb(0, 0, 0))))
                                        .getMethod("", int.class);
                                ReflectionCache.methods.put(-456877252, obj);
                            }
                            charValue = (Character) ((Method) obj).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                        mapped[value] = charValue;
                    }
                    chars = mapped;
                }

                // The grid width key comes from charKey through the same helper, so a Method
                // cached during the table loop is reused here.
                char c = charKey;
                char key;
                try {
                    Object[] args = { (int) c };
                    Object obj = ReflectionCache.methods.get(-456877252);
                    if (obj == null) {
                        obj = ((Class<?>) ReflectionCache.loadClass(View.MeasureSpec.makeMeasureSpec(0, 0) + 7179, (ViewConfiguration.getJumpTapTimeout() >> 16) + 18, (char) (28763 - (ViewConfiguration.getKeyRepeatTimeout() >> 16))))
                                .getMethod("", int.class);
                        ReflectionCache.methods.put(-456877252, obj);
                    }
                    key = (Character) ((Method) obj).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break decode;
                }

                char[] cached = new char[length];
                int outChars;
                // An odd length leaves a final char without a partner, which is decoded alone by
                // subtracting limit; length 17 handles index 16 here and pairs 0 to 15 below.
                if (length % 2 != 0) {
                    int step = counterB + 45;
                    counterA = step % 128;
                    int parity = step % 2;
                    outChars = length - 1;
                    cached[outChars] = (char) (encodedChars[outChars] - limit);
                } else {
                    outChars = length;
                }
                // Pairs are read two at a time from params.read, so encodedChars must hold at
                // least outChars entries.
                if (outChars > 1) {
                    params.read = 0;
                    while (params.read < outChars) {
                        params.first = encodedChars[params.read];
                        params.second = encodedChars[params.read + 1];
                        // A pair of identical chars is decoded by subtracting limit from each,
                        // with no table lookup.
                        if (params.first == params.second) {
                            cached[params.read] = (char) (params.first - limit);
                            cached[params.read + 1] = (char) (params.second - limit);
                        } else {
                            int value;
                            try {
                                Object[] args = new Object[13];
                                args[12] = params;
                                args[11] = (int) key;
                                args[10] = params;
                                args[9] = params;
                                args[8] = (int) key;
                                args[7] = params;
                                args[6] = params;
                                args[5] = (int) key;
                                args[4] = params;
                                args[3] = params;
                                args[2] = (int) key;
                                args[1] = params;
                                args[0] = params;
                                Object obj = ReflectionCache.methods.get(2119827071);
                                if (obj == null) {
                                    int method = 2020 - View.MeasureSpec.getSize(0);
                                    int start = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 66;
                                    obj = ((Class<?>) ReflectionCache.loadClass(method, start, (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 27187)))
                                            .getMethod("", Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class);
                                    ReflectionCache.methods.put(2119827071, obj);
                                }
                                value = (Integer) ((Method) obj).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            // When the helper's value equals row2, a second helper gives the first
                            // table index, and the second index is col1 * key + row2.
                            if (value == params.row2) {
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = params;
                                    args[9] = (int) key;
                                    args[8] = params;
                                    args[7] = (int) key;
                                    args[6] = (int) key;
                                    args[5] = params;
                                    args[4] = params;
                                    args[3] = (int) key;
                                    args[2] = (int) key;
                                    args[1] = params;
                                    args[0] = params;
                                    Object obj = ReflectionCache.methods.get(1333098093);
                                    if (obj == null) {
                                        float minVolume = AudioTrack.getMinVolume();
                                        int method = 1527 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                        int start = KeyEvent.normalizeMetaState(0) + 15;
                                        obj = ((Class<?>) ReflectionCache.loadClass(method, start, (char) (38107 - (byte) KeyEvent.getModifierMetaStateMask())))
                                                .getMethod("", Object.class, Object.class, int.class, int.class, Object.class, Object.class, int.class, int.class, Object.class, int.class, Object.class);
                                        ReflectionCache.methods.put(1333098093, obj);
                                    }
                                    firstIndex = (Integer) ((Method) obj).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break decode;
                                }
                                int secondIndex = params.col1 * key + params.row2;
                                cached[params.read] = chars[firstIndex];
                                cached[params.read + 1] = chars[secondIndex];
                            } else if (params.row1 == params.col1) {
                                int step = counterB + 59;
                                counterA = step % 128;
                                int parity = step % 2;
                                params.col2 = (params.col2 + key - 1) % key;
                                params.row2 = (params.row2 + key - 1) % key;
                                int firstIndex = params.row1 * key + params.col2;
                                int secondIndex = params.col1 * key + params.row2;
                                cached[params.read] = chars[firstIndex];
                                cached[params.read + 1] = chars[secondIndex];
                            } else {
                                // Otherwise the fields are crossed, row1 with row2 and col1 with
                                // col2, each index being a row-times-key offset into chars.
                                int firstIndex = params.row1 * key + params.row2;
                                int secondIndex = params.col1 * key + params.col2;
                                cached[params.read] = chars[firstIndex];
                                cached[params.read + 1] = chars[secondIndex];
                                int step = counterA + 83;
                                counterB = step % 128;
                                int parity = step % 2;
                            }
                        }
                        params.read += 2;
                    }
                }
                // Every decoded char, including the odd last one, is XORed with the same fixed
                // value before the string is built.
                for (int value = 0; value < length; value++) {
                    cached[value] = (char) (cached[value] ^ 13722);
                }
                out[0] = new String(cached);
                return;
            }
            // Reached only when a helper call failed; the wrapped cause is preferred over the
            // reflection wrapper.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Decodes a name from the encoded byte table.
    private static String decodeStringTable(byte limit, int offset, byte length) {
        // The first output byte is the running value l, and each later byte is l minus the next
        // table byte; the loop stops once p reaches s, so with offset -1, s is 4 and b2 holds 5
        // bytes.
        byte[] b = encodedBytes;
        int o = 4 - limit * 4;
        int l = 109 - length * 2;
        int s = -offset * 4;
        byte[] b2 = new byte[1 - offset * 4];
        int p = 0;
        if (b == null) {
            int next = o;
            next++;
            l = -o + l;
            o = next;
        }
        while (true) {
            b2[p] = (byte) l;
            if (p == s) {
                // String(byte[], int) with a high byte of 0 turns each byte b into the char (b &
                // 0xFF).
                return new String(b2, 0);
            }
            byte current = b[o];
            p++;
            o++;
            l = -current + l;
        }
    }

    /**
     * Erasure makes the cast to T unchecked, so any Throwable, checked or not, is thrown without
     * being declared; the RuntimeException return type only lets callers write throw rethrow(e) so
     * the compiler sees the branch end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
