/*
 * Derives key material from a password by password-based key derivation, where salt size,
 * iteration count and key length are SecureString values built once in the static initializer and
 * parsed as integers on every transform call. transform fills a fresh salt by calling a Random
 * method that is resolved by name, builds a PBEKeySpec, has a SecretKeyFactory generate the secret
 * and wraps its encoded bytes in KeyMaterial. decodeChars produces that method name from a char
 * array by shifting each char, transforming it through reflectively loaded helpers and rotating
 * the result. offset is the key passed with each character, and decodeLiteral builds helper names
 * from the fontSize table.
 */
package hr.telleza.android.crypto;

import android.os.SystemClock;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Random;

import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

import common.CharDecoderState;
import common.CryptoException;
import common.DecoderBuilder;
import common.KeyMaterial;
import common.ReflectionRegistry;
import common.SecureString;
import common.SensitiveData;
import common.SourceStage;
import common.SourceWrapper;
import common.StageWrapper;
import common.ValueSource;
import common.WrapperDecoder;

public final class PasswordKeyDeriver implements ValueTransformer
{
    /**
     * These three values hold decimal text; a value that does not parse makes transform fail with
     * the NumberFormatException, rethrown unchecked.
     */
    private static final SecureString keyLength;
    private static final SecureString saltLength;
    private static final SecureString iterationCount;

    /**
     * Byte table that decodeLiteral walks, adding each entry to the running byte value.
     */
    private static final byte[] fontSize = {};
    private static final int initWidth;
    /**
     * Key passed with every character to the two-int helper in decodeChars. Because this
     * declaration comes before the static block, its zero is assigned first and then replaced by
     * initFontSize.
     */
    private static int offset = 0; /* Initialized in <clinit> */
    
    static
    {
        initWidth = 192;
        // Has to run before anything calls decodeChars, which reads offset for every character.
        initFontSize();
        // Each parameter starts from its own ValueSource.obtain() result; salt and key length go
        // through the same wrapper, decoder and builder chain, while iteration count goes through
        // a stage wrapped three times.
        ValueSource source = ValueSource.obtain();
        SourceWrapper wrapper = new SourceWrapper(source);
        WrapperDecoder decoder = new WrapperDecoder(wrapper);
        saltLength = new DecoderBuilder(decoder).build();
        ValueSource source1 = ValueSource.obtain();
        SourceStage stage = new SourceStage(source1);
        StageWrapper stageWrapper = new StageWrapper(stage);
        StageWrapper stageWrapper1 = new StageWrapper(stageWrapper);
        iterationCount = new StageWrapper(stageWrapper1).build();
        ValueSource source2 = ValueSource.obtain();
        SourceWrapper wrapper1 = new SourceWrapper(source2);
        WrapperDecoder decoder1 = new WrapperDecoder(wrapper1);
        keyLength = new DecoderBuilder(decoder1).build();
    }

    /**
     * Per-instance generator that receives the reflectively invoked salt-filling call.
     */
    private final SecureRandom random = new SecureRandom();

    @Override
    public final KeyMaterial transform( SecureString password )
    {
        try {
            // A size of zero gives an empty salt; a negative size fails when the array is
            // allocated.
            int saltSize = Integer.parseInt( saltLength.toString() );
            byte[] salt = new byte[saltSize];
            SecureRandom secureRandom = this.random;
            // Resolves a Random method by its decoded name and invokes it on the salt
            try {
                // The salt array goes in as the single argument, so the invoked method fills it in
                // place.
                Object[] args = {salt};
                char[] encodedName = {};
                // Any pressed-state duration under 65536 ms shifts to 0, giving a name length of
                // 9; complexToFraction(0, 0, 0) yields 0.0, so charOffset is 192, and
                // normalizeMetaState(0) is 0, so rotation is 6.
                int nameLength = (ViewConfiguration.getPressedStateDuration() >> 16) + 9;
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int charOffset = 192 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                int rotation = 6 - KeyEvent.normalizeMetaState(0);
                Object[] methodName = new Object[1];
                // With reverse false, only the per-char shift, the transform and the rotation
                // apply; the name comes back in methodName[0].
                decodeChars(encodedName, nameLength, false, charOffset, rotation, methodName);
                // The lookup is on Random, but invoking it on the SecureRandom instance dispatches
                // to that instance's override.
                Random.class.getMethod((String) methodName[0], byte[].class).invoke(secureRandom, args);
            }
            catch (Throwable e) {
                // Reflection wraps an exception thrown by the invoked method in
                // InvocationTargetException; this rethrows the underlying cause instead.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            int iterations = Integer.parseInt( iterationCount.toString() );
            int keyBits = Integer.parseInt( keyLength.toString() );
            // keyBits is the requested key length in bits, taken from keyLength.
            PBEKeySpec spec = new PBEKeySpec( password.toCharArray(), salt, iterations, keyBits );
            SecretKeyFactory factory;

            try {
                factory = SecretKeyFactory.getInstance( "" );
            }
            catch (NoSuchAlgorithmException e) {
                // Code -31 marks a failed factory lookup, separate from -32 for a failed
                // derivation, so callers can tell the stages apart.
                throw new CryptoException(-31);
            }

            SecretKey secretKey;
            try {
                secretKey = factory.generateSecret( spec );
            }
            catch (GeneralSecurityException e) {
                throw new CryptoException(-32);
            }

            byte[] encoded = secretKey.getEncoded();

            KeyMaterial result = new KeyMaterial( encoded );
            // The salt buffer is cleared once the key bytes are in KeyMaterial.
            SensitiveData.wipe( salt );
            return result;
        }
        catch (Throwable t) {
            // Lets checked exceptions such as CryptoException leave a method that declares none.
            throw sneakyThrow(t);
        }
    }

    // Builds a string from the byte table, starting at base * 3 + 113
    private static String decodeLiteral(int position, short base, int size) {
        // value starts at base * 3 + 113 and is written as the first byte; each later byte adds
        // the next table entry. The loop stops when i reaches -4 * size, so a size of 0 yields one
        // byte.
        int tableIndex = 4 - position * 4;
        byte[] table = fontSize;
        int scaledSize = size * 4;
        int value = base * 3 + 113;
        byte[] bytes = new byte[1 - scaledSize];
        int last = 0 - scaledSize;
        int i = -1;
        if (table == null) {
            value = last + value;
            tableIndex++;
        }
        while (true) {
            i++;
            bytes[i] = (byte) value;
            if (i == last) {
                // The hibyte constructor sets each char's high byte to 0 and its low byte to the
                // matching byte.
                return new String(bytes, 0);
            }
            value += table[tableIndex];
            tableIndex++;
        }
    }

    static void initFontSize() {
        offset = 133339504;
    }

    // Decodes the encoded characters into result[0], using reflectively resolved helpers
    private static void decodeChars(char[] encoded, int length, boolean reverse, int charOffset, int rotation, Object[] result) {
        try {
            // state is handed to the cached two-Object helper, and the loops only ever reset
            // state.index to 0, so that helper must advance the index or neither loop ends.
            CharDecoderState state = new CharDecoderState();
            char[] decoded = new char[length];
            state.index = 0;
            Throwable failure;
            decode:
            while (true) {
                if (state.index >= length) {
                    // Left rotation by rotation places: for length 9 and rotation 6, chars 0 to 5
                    // move to positions 3 to 8, and chars 6 to 8 move to 0 to 2.
                    if (rotation > 0) {
                        state.rotation = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(decoded, 0, copy, 0, length);
                        System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation);
                        System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation);
                    }
                    if (reverse) {
                        char[] reversed = new char[length];
                        state.index = 0;
                        while (state.index < length) {
                            // Reversal writes from the end backwards, and the helper call below
                            // advances the index.
                            reversed[state.index] = decoded[length - state.index - 1];
                            try {
                                Object[] args = {state, state};
                                // Uses the same cache key as the per-character step, so whichever
                                // path loads it first supplies the method for both.
                                Object method = ReflectionRegistry.methodCache.get(45104201);
                                if (method == null) {
                                    int first = (ViewConfiguration.getLongPressTimeout() >> 16) + 1770;
                                    int second = 12 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    method = ((Class) ReflectionRegistry.loadClass(first,
                                            second,
                                            (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                                            - 1))).getMethod("", Object.class, Object.class);
                                    ReflectionRegistry.methodCache.put(45104201, method);
                                }
                                ((Method) method).invoke(null, args);
                            }
                            catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                        }
                        decoded = reversed;
                    }
                    result[0] = new String(decoded);
                    return;
                }
                state.current = encoded[state.index];
                // The sum is cast to char, so it wraps at 16 bits before the keyed transform.
                decoded[state.index] = (char) (charOffset + state.current);
                int position = state.index;
                char value = decoded[position];
                int key = offset;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) value;
                    // The resolved method is cached under a fixed key, so the class is loaded and
                    // looked up only once per process.
                    Object method = ReflectionRegistry.methodCache.get(-1583050507);
                    if (method == null) {
                        Class decoderClass = (Class) ReflectionRegistry.loadClass(ExpandableListView.getPackedPositionGroup(0L)
                                + 403, 8 - (ViewConfiguration.getTapTimeout() >> 16),
                                (char) (android.os.Process.getThreadPriority(0) + 20 >> 6));
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        // All three arguments to decodeLiteral are zero, so the method name is a
                        // single byte starting at 113.
                        method = decoderClass.getMethod(decodeLiteral(first, second, (byte) second), int.class, int.class);
                        ReflectionRegistry.methodCache.put(-1583050507, method);
                    }
                    // The result is unboxed as a Character; a null return raises
                    // NullPointerException, which is caught as a failure.
                    charValue = (Character) ((Method) method).invoke(null, args);
                }
                catch (Throwable e) {
                    failure = e;
                    break;
                }
                decoded[position] = charValue;
                try {
                    Object[] args = {state, state};
                    Object method = ReflectionRegistry.methodCache.get(45104201);
                    if (method == null) {
                        method = ((Class) ReflectionRegistry.loadClass(View.MeasureSpec.makeMeasureSpec(0,
                                0) + 1770, (ViewConfiguration.getKeyRepeatDelay() >> 16) + 12,
                                (char) (ViewConfiguration.getTouchSlop() >> 8)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionRegistry.methodCache.put(45104201, method);
                    }
                    ((Method) method).invoke(null, args);
                    // On success the loop moves on to the character at the index the helper left
                    // in state.
                    continue;
                }
                catch (Throwable e) {
                    failure = e;
                }
                // Reached only after a helper call fails; failure is always set on this path.
                break;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        }
        catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the throwable is thrown unchanged. The RuntimeException
        // return type lets callers write throw sneakyThrow(t) so the compiler treats the path as
        // ending.
        throw (T) thrown;
    }

}
