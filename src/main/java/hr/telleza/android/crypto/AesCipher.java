/*
 * Encrypts and decrypts byte arrays with AES in CBC mode and PKCS7 padding, keeping one ready
 * cipher per direction behind the SymmetricCipher interface. The constructor creates and
 * initialises both ciphers from one key and one IV, reaching each step by reflection: decode turns
 * a slice of encodedChars into a class or method name, which is loaded and invoked. initialized
 * becomes true only when all four steps succeed, and encrypt and decrypt check it before passing
 * data through their cipher the same reflective way. The static fields encodedChars and seed must
 * be set before the chain is built and before any decode call, which the order of the static
 * blocks ensures.
 */
package hr.telleza.android.crypto;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import common.BlendStage;
import common.CharChainBuilder;
import common.CharSeed;
import common.CharSupplier;
import common.CryptoException;
import common.FoldStage;
import common.HiddenClassLoader;
import common.InvertStage;
import common.KeySource;
import common.LoopCounter;
import common.MaskStage;
import common.MixStage;
import common.OffsetStage;
import common.PermuteStage;
import common.RotateStage;
import common.ScrambleStage;
import common.ShiftStage;
import common.SpliceStage;
import common.StrideStage;
import common.SwapStage;
import common.SymmetricCipher;
import common.TwistStage;
import common.WeaveStage;

/**
 * Holds a separate cipher for each direction so neither call re-initialises anything; both share
 * the key from keySource and the IV from loadIv, which is why decrypt reverses encrypt.
 */
public final class AesCipher implements SymmetricCipher {

    /**
     * Source characters for decode, which reads the slice from offset to offset + length, so every
     * offset and length passed in must stay inside this array.
     */
    private static char[] encodedChars;
    /**
     * Mixed into every character by the second reflective step in decode, along with the
     * character's position and the caller's key, so changing it changes every decoded name.
     */
    private static long seed;

    static {
        // Runs before the chain block below because static initialisers execute in textual order;
        // decode and loadIv both depend on encodedChars and seed already being set.
        initConstants();
    }

    /**
     * Yields the characters that loadIv Base64-decodes into the IV; built once when the class
     * loads and shared by every instance.
     */
    private static final CharSupplier chain;
    static {
        // Each stage wraps the one built just before it, starting from a fresh CharSeed, so the
        // constructor order is the layering order; reordering or dropping a stage changes what
        // chain yields and therefore the IV.
        CharSeed result = CharSeed.create();
        ShiftStage get = new ShiftStage(result);
        MaskStage template = new MaskStage(get);
        SwapStage decimals = new SwapStage(template);
        RotateStage get1 = new RotateStage(decimals);
        MixStage bundle = new MixStage(get1);
        FoldStage get2 = new FoldStage(bundle);
        SpliceStage get3 = new SpliceStage(get2);
        PermuteStage get4 = new PermuteStage(get3);
        ScrambleStage get5 = new ScrambleStage(get4);
        OffsetStage bundle1 = new OffsetStage(get5);
        PermuteStage get6 = new PermuteStage(bundle1);
        InvertStage parser = new InvertStage(get6);
        StrideStage format = new StrideStage(parser);
        ScrambleStage get7 = new ScrambleStage(format);
        BlendStage resource = new BlendStage(get7);
        OffsetStage bundle2 = new OffsetStage(resource);
        WeaveStage mode = new WeaveStage(bundle2);
        PermuteStage get8 = new PermuteStage(mode);
        SpliceStage get9 = new SpliceStage(get8);
        OffsetStage bundle3 = new OffsetStage(get9);
        ScrambleStage get10 = new ScrambleStage(bundle3);
        TwistStage set = new TwistStage(get10);
        CharChainBuilder amount = new CharChainBuilder(set);
        // The last stage is wrapped in one builder and that builder in a second, whose build
        // result becomes the shared supplier.
        chain = new CharChainBuilder(amount).build();
    }

    /**
     * Supplies the raw AES key bytes; the constructor reads it twice, once for each cipher.
     */
    private final KeySource keySource;
    private Cipher encryptCipher;
    private Cipher decryptCipher;
    /**
     * Set only after both ciphers exist and are initialised; while false, encrypt and decrypt
     * throw CryptoException(18) before touching either cipher.
     */
    private boolean initialized;

    public AesCipher(KeySource keySource) {
        try {
            this.keySource = keySource;
            try {
                Cipher cipher;
                // Loads the class whose name decode produces and calls its static single-String
                // method with the transformation, casting the result to Cipher; the decode
                // arguments are computed at run time from platform calls, and each chained
                // comparison reduces a value to its sign, -1, 0 or 1.
                try {
                    Object[] args = {"AES/CBC/PKCS7Padding"};
                    char classKey = (char) Color.green(0);
                    int classOffset = ImageFormat.getBitsPerPixel(0) + 1;
                    int classLength = 18 - ImageFormat.getBitsPerPixel(0);
                    Object[] className = new Object[1];
                    decode(classKey, classOffset, classLength, className);
                    Class<?> cipherClass = Class.forName((String) className[0]);
                    float minVolume = AudioTrack.getMinVolume();
                    char methodKey = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    int methodOffset = 20 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                    int methodLength = 11 - TextUtils.getTrimmedLength("");
                    Object[] methodName = new Object[1];
                    decode(methodKey, methodOffset, methodLength, methodName);
                    cipher = (Cipher) cipherClass.getMethod((String) methodName[0], String.class).invoke(null, args);
                } catch (Throwable th) {
                    // Method.invoke wraps a failure of the called method in an
                    // InvocationTargetException, so any throwable with a cause is replaced by that
                    // cause; this lets a NoSuchAlgorithmException from the call reach the
                    // GeneralSecurityException handler below instead of the generic one.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                this.encryptCipher = cipher;
                // A null or empty key array makes SecretKeySpec throw IllegalArgumentException,
                // which lands in the Exception handler and leaves the object uninitialised; a
                // non-empty key of a length AES rejects fails later at initialisation with
                // InvalidKeyException and so becomes CryptoException(-32).
                SecretKeySpec key = new SecretKeySpec(keySource.getKey(PassthroughCodec.getInstance(), null), "AES");
                // The IV is recomputed from chain for each cipher; AES in CBC mode needs exactly
                // 16 bytes, and any other decoded length is rejected at initialisation with
                // InvalidAlgorithmParameterException, giving CryptoException(-32).
                IvParameterSpec iv = new IvParameterSpec(loadIv());
                try {
                    // 1 equals Cipher.ENCRYPT_MODE; the resolved method takes mode, key and
                    // parameter spec and is invoked on cipher, so cipher must already have been
                    // created by the block above.
                    Object[] args = {1, key, iv};
                    char classKey = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                    int classOffset = TextUtils.indexOf("", "");
                    int classLength = 19 - TextUtils.getTrimmedLength("");
                    Object[] className = new Object[1];
                    decode(classKey, classOffset, classLength, className);
                    Class<?> cipherClass = Class.forName((String) className[0]);
                    char methodKey = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 4924);
                    int methodOffset = 30 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                    int methodLength = View.MeasureSpec.getSize(0) + 4;
                    Object[] methodName = new Object[1];
                    decode(methodKey, methodOffset, methodLength, methodName);
                    cipherClass.getMethod((String) methodName[0], int.class, Key.class, AlgorithmParameterSpec.class)
                            .invoke(cipher, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                Cipher cipher2;
                try {
                    // Creates a second, independent instance of the same transformation instead of
                    // reusing the first, so the encrypting and decrypting states never interfere.
                    Object[] args = {"AES/CBC/PKCS7Padding"};
                    char classKey = (char) (48 - AndroidCharacter.getMirror('0'));
                    float length = PointF.length(0.0F, 0.0F);
                    int classOffset = length > 0.0F ? 1 : length == 0.0F ? 0 : -1;
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    int classLength = 20 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                    Object[] className = new Object[1];
                    decode(classKey, classOffset, classLength, className);
                    Class<?> cipherClass = Class.forName((String) className[0]);
                    float minVolume = AudioTrack.getMinVolume();
                    char methodKey = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                    int methodOffset = 19 - TextUtils.getCapsMode("", 0, 0);
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int methodLength = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 11;
                    Object[] methodName = new Object[1];
                    decode(methodKey, methodOffset, methodLength, methodName);
                    cipher2 = (Cipher) cipherClass.getMethod((String) methodName[0], String.class).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                this.decryptCipher = cipher2;
                SecretKeySpec key2 = new SecretKeySpec(keySource.getKey(PassthroughCodec.getInstance(), null), "AES");
                IvParameterSpec iv2 = new IvParameterSpec(loadIv());
                try {
                    // 2 equals Cipher.DECRYPT_MODE; key2 and iv2 come from the same sources as the
                    // encryption key and IV, so output of encrypt can be fed back through here.
                    Object[] args = {2, key2, iv2};
                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    char classKey = (char) (-1 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
                    int classOffset = View.MeasureSpec.getMode(0);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int classLength = 20 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                    Object[] className = new Object[1];
                    decode(classKey, classOffset, classLength, className);
                    Class<?> cipherClass = Class.forName((String) className[0]);
                    char methodKey = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 4924);
                    int methodOffset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 30;
                    int methodLength = TextUtils.lastIndexOf("", '0', 0) + 5;
                    Object[] methodName = new Object[1];
                    decode(methodKey, methodOffset, methodLength, methodName);
                    cipherClass.getMethod((String) methodName[0], int.class, Key.class, AlgorithmParameterSpec.class)
                            .invoke(cipher2, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // Reached only when all four reflective steps have returned normally.
                initialized = true;
            } catch (GeneralSecurityException unused) {
                throw new CryptoException(-32);
            } catch (Exception unused) {
                // left uninitialized; encrypt and decrypt then fail with code 18
            }
        } catch (Throwable undeclared) {
            // Errors that are not Exceptions, and the CryptoException thrown above, leave through
            // rethrow without the constructor having to declare them.
            throw rethrow(undeclared);
        }
    }

    /**
     * Throws CryptoException(18) if construction did not finish; otherwise returns what the
     * encrypt cipher's byte[] method produces for data, turning any Exception raised along the way
     * into CryptoException(-100).
     */
    @Override
    public byte[] encrypt(byte[] data, byte[] params) {
        try {
            if (!this.initialized) {
                // Thrown outside the inner try, so it is not converted to -100 but leaves through
                // rethrow as it is.
                throw new CryptoException(18);
            }
            try {
                Cipher cipher = this.encryptCipher;
                try {
                    // Class and method names are decoded and looked up again on every call;
                    // nothing from this lookup is kept between calls.
                    Object[] args = {data};
                    char classKey = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                    int classOffset = TextUtils.getOffsetBefore("", 0);
                    int classLength = Color.alpha(0) + 19;
                    Object[] className = new Object[1];
                    decode(classKey, classOffset, classLength, className);
                    Class<?> cipherClass = Class.forName((String) className[0]);
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    char methodKey = (char) (14600 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
                    int methodOffset = 34 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    int methodLength = KeyEvent.keyCodeFromString("") + 7;
                    Object[] methodName = new Object[1];
                    decode(methodKey, methodOffset, methodLength, methodName);
                    return (byte[]) cipherClass.getMethod((String) methodName[0], byte[].class).invoke(cipher, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            } catch (Exception unused) {
                // Any Exception from decode, the lookup or the cipher itself, once unwrapped
                // above, becomes CryptoException(-100); Errors pass on to the outer handler.
                throw new CryptoException(-100);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Mirrors encrypt with the decrypt cipher: the same check for code 18, and any failure of the
     * decrypt call surfaces as CryptoException(-100), the same code encrypt uses.
     */
    @Override
    public byte[] decrypt(byte[] data, byte[] params) {
        try {
            if (!this.initialized) {
                throw new CryptoException(18);
            }
            try {
                Cipher cipher = this.decryptCipher;
                try {
                    Object[] args = {data};
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    char classKey = (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                    int classOffset = KeyEvent.keyCodeFromString("");
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int classLength = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 18;
                    Object[] className = new Object[1];
                    decode(classKey, classOffset, classLength, className);
                    Class<?> cipherClass = Class.forName((String) className[0]);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    char methodKey = (char) (14600
                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                    int methodOffset = 34 - Drawable.resolveOpacity(0, 0);
                    int methodLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 7;
                    Object[] methodName = new Object[1];
                    decode(methodKey, methodOffset, methodLength, methodName);
                    return (byte[]) cipherClass.getMethod((String) methodName[0], byte[].class).invoke(cipher, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            } catch (Exception unused) {
                throw new CryptoException(-100);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Both ciphers share one transformation, so the encrypt cipher's block size, 16 bytes for AES,
     * stands for both directions.
     */
    @Override
    public int getBlockSize() {
        return this.encryptCipher.getBlockSize();
    }

    /**
     * Drops the references to both ciphers so they can be collected.
     */
    @Override
    public void close() {
        this.encryptCipher = null;
        this.decryptCipher = null;
    }

    /**
     * Joins the characters chain yields into a String, takes its bytes in the platform default
     * charset and Base64-decodes them with flags 0, Base64.DEFAULT; for example 24 Base64
     * characters ending in two padding signs decode to 24 / 4 * 3 - 2 = 16 bytes, the length an
     * AES IV needs.
     */
    private static byte[] loadIv() {
        return Base64.decode(new String(chain.getChars()).getBytes(), 0);
    }

    // Decodes length chars of encodedChars starting at offset and stores the resulting string in out[0].
    private static void decode(char key, int offset, int length, Object[] out) {
        try {
            // counter.index drives both loops, but this method only resets it; every iteration
            // relies on the third reflective call to move it forward, and the loop would not end
            // without that call.
            LoopCounter counter = new LoopCounter();
            long[] values = new long[length];
            counter.index = 0;
            while (counter.index < length) {
                // Captures the slot before the call at the end of the iteration moves
                // counter.index on.
                int position = counter.index;
                char encoded = encodedChars[offset + counter.index];
                long value;
                // First step: the encoded character is passed as an int to a static method, and
                // its Long result feeds the second step.
                try {
                    Object[] args = {(int) encoded};
                    // Resolved methods are cached in HiddenClassLoader.methodCache under a fixed
                    // int key, so class resolution and the getMethod lookup run only on the first
                    // use of each key; later calls, from any decode, reuse the stored Method.
                    Object method = HiddenClassLoader.methodCache.get(-428724809);
                    if (method == null) {
                        method = ((Class<?>) HiddenClassLoader.resolveClass(View.combineMeasuredStates(0, 0) + 2571,
                                29 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                (char) (TextUtils.lastIndexOf("", '0') + 1))).getMethod("", int.class);
                        HiddenClassLoader.methodCache.put(-428724809, method);
                    }
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                long index = counter.index;
                long decoded;
                try {
                    // Second step combines the value with the character's position, the class seed
                    // and the caller's key, so one encoded character can decode differently at
                    // another position or under another key.
                    Object[] args = {value, index, seed, (int) key};
                    Object method = HiddenClassLoader.methodCache.get(-538039359);
                    if (method == null) {
                        method = ((Class<?>) HiddenClassLoader.resolveClass(2178 - TextUtils.getOffsetAfter("", 0),
                                42 - TextUtils.getOffsetBefore("", 0),
                                (char) View.MeasureSpec.getSize(0)))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        HiddenClassLoader.methodCache.put(-538039359, method);
                    }
                    decoded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                values[position] = decoded;
                // the loaded method advances counter.index
                try {
                    // Both arguments are the same counter object; the called method is what
                    // advances its index.
                    Object[] args = {counter, counter};
                    Object method = HiddenClassLoader.methodCache.get(-316670350);
                    if (method == null) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        int classOffset = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 6554;
                        int classLength = (android.os.Process.myTid() >> 22) + 23;
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method = ((Class<?>) HiddenClassLoader.resolveClass(classOffset, classLength,
                                (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 18525)))
                                .getMethod("", Object.class, Object.class);
                        HiddenClassLoader.methodCache.put(-316670350, method);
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
            // Second pass narrows each long to a char, keeping only the low 16 bits; for example
            // 0x10041 becomes 0x0041, the character 'A'.
            char[] chars = new char[length];
            // Resetting is required because the first loop left counter.index equal to length.
            counter.index = 0;
            while (counter.index < length) {
                chars[counter.index] = (char) values[counter.index];
                try {
                    Object[] args = {counter, counter};
                    // Same cache key as in the first loop, so after a first pass with length above
                    // 0 the lookup below is skipped.
                    Object method = HiddenClassLoader.methodCache.get(-316670350);
                    if (method == null) {
                        float pointLength = PointF.length(0.0F, 0.0F);
                        int classOffset = 6555 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                        int classLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 23;
                        float minVolume = AudioTrack.getMinVolume();
                        method = ((Class<?>) HiddenClassLoader.resolveClass(classOffset, classLength,
                                (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 18526)))
                                .getMethod("", Object.class, Object.class);
                        HiddenClassLoader.methodCache.put(-316670350, method);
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
            // With length 0 neither loop runs, no reflective call is made and out[0] receives a
            // String with no characters.
            out[0] = new String(chars);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Called from the first static block; assigns the source characters and the seed that decode
     * reads.
     */
    static void initConstants() {
        encodedChars = new char[]{};
        seed = -3927466663834493484L;
    }

    // Throws any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable object is thrown
        // unchanged; because T is inferred as RuntimeException at each throw rethrow(...) site,
        // checked throwables need no throws clause, and the method never returns normally.
        throw (T) thrown;
    }
}
