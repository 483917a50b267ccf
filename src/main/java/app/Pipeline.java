/*
 * Base of a chain of wrapper stages. Each named factory method returns a new stage that holds this
 * pipeline, and a stage's build calls the inner buildOrNull. The base build returns a CharChain
 * over a new ChainState. Class loading assigns the shared key table. The first instance
 * constructed then fills the shared SecureRandom through a reflective call whose class and method
 * names come from decode. Subclasses enter through the byte-marker constructor, which runs the
 * same setup.
 */
package app;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Random;

/**
 * Base stage of a pipeline. Each factory method wraps this pipeline in another stage.
 */
public class Pipeline {
    static {
        // key and secureRandom are declared below without initialisers, so the value assigned here
        // is not overwritten by the later declaration.
        initKey();
        new Random();
    }

    /**
     * Shared source table for decode. Each call reads it and maps into a fresh array, so the table
     * itself is never written there.
     */
    private static char[] key;
    /**
     * Set at most once, by the first constructor run that finds it null and whose reflective call
     * succeeds.
     */
    private static SecureRandom secureRandom;

    // Rebuilds a string from the key table into out[0]; params holds offset, length, shift and rotation.
    private static void decode(byte[] flags, int[] params, boolean reverse, Object[] out) {
        // Any failure, including one raised inside an invoked method, ends up rethrown unchecked
        // through sneakyThrow.
        try {
            // The flags loop below has no increment of its own. It depends on the reflective call
            // at the end of each pass to move cursor.index forward, which is why that call
            // receives the cursor.
            DecodeCursor cursor = new DecodeCursor();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = key;
            Throwable error;
            decoding: {
                // When a table is present, every char first goes through a one-argument reflective
                // mapping into a new array.
                if (source != null) {
                    int sourceLength = source.length;
                    char[] mapped = new char[sourceLength];
                    for (int i = 0; i < sourceLength; i++) {
                        char c = source[i];
                        char value;
                        try {
                            Object[] args = {(int) c};
                            // Method objects are cached in ReflectiveLoader.methodCache under a
                            // fixed integer id, so the class lookup runs only the first time.
                            Object method = ReflectiveLoader.methodCache.get(1661152558);
                            if (method == null) {
                                method = ((Class) ReflectiveLoader.loadClass(2716
                                        - TextUtils.lastIndexOf("", '0', 0), 39 - TextUtils.indexOf("", '0', 0),
                                        (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                        .getMethod("", int.class);
                                ReflectiveLoader.methodCache.put(1661152558, method);
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            // Leaving the labelled block with error set skips all later steps. The
                            // code after the block rethrows the cause if there is one.
                            error = t;
                            break decoding;
                        }
                        mapped[i] = value;
                    }
                    source = mapped;
                }
                // Copies length chars starting at offset. offset plus length must not exceed the
                // source size, or arraycopy throws.
                char[] chars = new char[length];
                System.arraycopy(source, offset, chars, 0, length);
                // Each position is mapped by one of two two-argument methods, chosen by whether
                // its flag is 1. Both receive the current char and the previous decoded char, so
                // flags must hold at least length entries.
                if (flags != null) {
                    char[] decoded = new char[length];
                    cursor.index = 0;
                    char previous = '\0';
                    while (cursor.index < length) {
                        if (flags[cursor.index] == 1) {
                            int position = cursor.index;
                            char current = chars[cursor.index];
                            char value;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectiveLoader.methodCache.get(611199148);
                                if (method == null) {
                                    method = ((Class) ReflectiveLoader.loadClass(7867
                                            - TextUtils.lastIndexOf("", '0'),
                                            31 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                            (char) (59549 - Color.red(0)))).getMethod("", int.class, int.class);
                                    ReflectiveLoader.methodCache.put(611199148, method);
                                }
                                value = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break decoding;
                            }
                            decoded[position] = value;
                        } else {
                            int position = cursor.index;
                            char current = chars[cursor.index];
                            char value;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectiveLoader.methodCache.get(1099863315);
                                if (method == null) {
                                    float minVolume = AudioTrack.getMinVolume();
                                    method = ((Class) ReflectiveLoader.loadClass(5430
                                            - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), Color.blue(0) + 50,
                                            (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask())))
                                            .getMethod("", int.class, int.class);
                                    ReflectiveLoader.methodCache.put(1099863315, method);
                                }
                                value = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break decoding;
                            }
                            decoded[position] = value;
                        }
                        // The value just written becomes the previous input for the next position,
                        // so every output depends on the one before it.
                        previous = decoded[cursor.index];
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = ReflectiveLoader.methodCache.get(-1827267226);
                            if (method == null) {
                                method = ((Class) ReflectiveLoader.loadClass(4893
                                        - View.MeasureSpec.getMode(0), TextUtils.indexOf("", '0', 0) + 54,
                                        (char) (View.combineMeasuredStates(0, 0) + 33036)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectiveLoader.methodCache.put(-1827267226, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break decoding;
                        }
                    }
                    chars = decoded;
                }
                // Rotates left by rotation places, which must not exceed length. With length 5 and
                // rotation 2, "abcde" becomes "cdeab": copy[0..1] lands at 3..4 and copy[2..4] at
                // 0..2.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                // Reversal runs after rotation, so the order of these two steps changes the
                // result.
                if (reverse) {
                    char[] reversed = new char[length];
                    cursor.index = 0;
                    while (cursor.index < length) {
                        reversed[cursor.index] = chars[length - cursor.index - 1];
                        cursor.index++;
                    }
                    chars = reversed;
                }
                // The shift is subtracted last, after rotation and reversal. A shift of 3 turns
                // 'd' into 'a'. Zero or a negative shift skips this step.
                if (shift > 0) {
                    cursor.index = 0;
                    while (cursor.index < length) {
                        chars[cursor.index] = (char) (chars[cursor.index] - params[2]);
                        cursor.index++;
                    }
                }
                // The method is void, so the string is handed back through out[0].
                out[0] = new String(chars);
                return;
            }
            // Reached only by a break from a failing step. It unwraps one level so an exception
            // thrown inside an invoked method surfaces rather than its InvocationTargetException
            // wrapper.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Assigns the shared table that decode reads; the static block calls this once at class load.
     */
    static void initKey() {
        key = new char[]{};
    }

    /**
     * Each factory like this returns a new stage wrapping the receiver and leaves the receiver
     * unchanged, so calls nest, as in p.joined().merged().
     */
    public final Pipeline joined() {
        return new JoinedPipeline(this);
    }

    public final Pipeline merged() {
        return new MergedPipeline(this);
    }

    public final Pipeline linked() {
        return new LinkedPipeline(this);
    }

    public final Pipeline chained() {
        return new ChainedPipeline(this);
    }

    public final Pipeline nested() {
        return new NestedPipeline(this);
    }

    public final Pipeline wrapped() {
        return new WrappedPipeline(this);
    }

    public final Pipeline stacked() {
        return new StackedPipeline(this);
    }

    public final Pipeline layered() {
        return new LayeredPipeline(this);
    }

    public final Pipeline extended() {
        return new ExtendedPipeline(this);
    }

    public final Pipeline appended() {
        return new AppendedPipeline(this);
    }

    public final Pipeline combined() {
        return new CombinedPipeline(this);
    }

    public final Pipeline bound() {
        return new BoundPipeline(this);
    }

    public final Pipeline derived() {
        return new DerivedPipeline(this);
    }

    public final Pipeline forwarded() {
        return new ForwardedPipeline(this);
    }

    // Builds the chain, returning null when building fails.
    public final CharChain buildOrNull() {
        try {
            if (false) {
                throw (ChainException) null;
            }
            return build();
        } catch (ChainException e) {
            return null;
        }
    }

    public final Pipeline composed() {
        return new ComposedPipeline(this);
    }

    public final Pipeline decorated() {
        return new DecoratedPipeline(this);
    }

    public final Pipeline delegated() {
        return new DelegatedPipeline(this);
    }

    public final Pipeline attached() {
        return new AttachedPipeline(this);
    }

    public final Pipeline coupled() {
        return new CoupledPipeline(this);
    }

    public final Pipeline fused() {
        return new FusedPipeline(this);
    }

    public final Pipeline paired() {
        return new PairedPipeline(this);
    }

    public final Pipeline folded() {
        return new FoldedPipeline(this);
    }

    public final Pipeline grouped() {
        return new GroupedPipeline(this);
    }

    public final Pipeline bundled() {
        return new BundledPipeline(this);
    }

    public final Pipeline packed() {
        return new PackedPipeline(this);
    }

    public final Pipeline spliced() {
        return new SplicedPipeline(this);
    }

    /**
     * The innermost stage builds a chain over a new ChainState, with no inner pipeline to consult.
     */
    public CharChain build() {
        return new CharChain(new ChainState());
    }

    public final Pipeline blended() {
        return new BlendedPipeline(this);
    }

    public final Pipeline mixed() {
        return new MixedPipeline(this);
    }

    public final Pipeline woven() {
        return new WovenPipeline(this);
    }

    public final Pipeline knitted() {
        return new KnittedPipeline(this);
    }

    public final Pipeline tied() {
        return new TiedPipeline(this);
    }

    public final Pipeline hooked() {
        return new HookedPipeline(this);
    }

    public final Pipeline annexed() {
        return new AnnexedPipeline(this);
    }

    public final Pipeline stitched() {
        return new StitchedPipeline(this);
    }

    /**
     * Root entry point. Like every constructor path, it may trigger the one-time SecureRandom
     * setup.
     */
    public static Pipeline create() {
        return new Pipeline();
    }

    /**
     * Constructor used by stage subclasses. The marker is ignored, and the private constructor
     * does the shared setup.
     */
    Pipeline(byte marker) {
        this();
    }

    // Fills the shared SecureRandom once through a reflective factory call.
    private Pipeline() {
        try {
            // Only an instance that finds secureRandom still null performs the reflective call;
            // later ones skip it.
            if (secureRandom == null) {
                init: {
                    SecureRandom random;
                    NoSuchAlgorithmException failure;
                    try {
                        Object[] args = {""};
                        // decode produces the class name from these flags with reversal on; the
                        // method name below is produced without reversal.
                        byte[] classFlags = {0, 1, 1, 1, 0, 0, 0, 1, 1, 1, 1, 1, 1, 0, 0, 0, 1, 1, 1, 1, 1, 1, 0, 1, 0, 1};
                        int[] classParams = {};
                        Object[] className = new Object[1];
                        decode(classFlags, classParams, true, className);
                        Class<?> type = Class.forName((String) className[0]);
                        byte[] methodFlags = {1, 1, 1, 1, 1, 1, 1, 0, 0, 0, 1};
                        int[] methodParams = {};
                        Object[] methodName = new Object[1];
                        decode(methodFlags, methodParams, false, methodName);
                        // Invokes a static method that takes one String and casts its result to
                        // SecureRandom.
                        random = (SecureRandom) type.getMethod((String) methodName[0], String.class).invoke(null, args);
                    } catch (Throwable t) {
                        // Unwraps the reflective wrapper. Only NoSuchAlgorithmException is caught
                        // here: it skips the assignment and leaves secureRandom null, so a later
                        // instance tries again. Anything else reaches sneakyThrow.
                        try {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        } catch (NoSuchAlgorithmException ex) {
                            failure = ex;
                            break init;
                        }
                    }
                    try {
                        if (false) {
                            throw (NoSuchAlgorithmException) null;
                        }
                        secureRandom = random;
                    } catch (NoSuchAlgorithmException ex) {
                        failure = ex;
                    }
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows any Throwable, checked ones included, without declaring it. T is inferred as an
     * unchecked type at call sites, and the cast is unchecked at run time. The RuntimeException
     * return type only lets callers write throw sneakyThrow(...) so the compiler sees the path
     * end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
