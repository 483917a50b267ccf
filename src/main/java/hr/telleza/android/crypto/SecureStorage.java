/*
 * Turns a value name into storage tokens and uses a StoreChecker to check, back up and restore the
 * entries under those tokens. Each name yields a fixed and a volatile token, and each of those has
 * its own backup token. deriveToken makes every token from a string plus a suffix, using an HMAC
 * keyed by a password-based key whose salt is built once in the static initializer. Some class and
 * method names that deriveToken needs are produced by decode at run time. The static initializer
 * must finish before any token is made, since deriveToken reads encodedSalt.
 */
package hr.telleza.android.crypto;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.security.Key;

import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

import core.CipherState;
import core.FallbackStore;
import core.ReflectionCache;
import core.SaltBlock;
import core.SaltBuilder;
import core.SaltDecorator;
import core.SaltFilter;
import core.SaltHandler;
import core.SaltLayer;
import core.SaltLevel;
import core.SaltLink;
import core.SaltNode;
import core.SaltPart;
import core.SaltPass;
import core.SaltPhase;
import core.SaltProcessor;
import core.SaltRound;
import core.SaltSegment;
import core.SaltSource;
import core.SaltStep;
import core.SaltTier;
import core.SaltTransform;
import core.SaltUnit;
import core.SaltWrapper;
import core.SecretBytes;
import core.StorageException;
import core.StoreChecker;

/**
 * Derives storage keys from value names and keeps a fixed, a volatile and a backup
 * copy of each value through a {@link StoreChecker}.
 */
public class SecureStorage {
    /**
     * Gives subclasses the checker fixed in the constructor; it is private and set nowhere else,
     * so it is non-null after construction.
     */
    protected final StoreChecker getChecker() {
        return checker;
    }

    /**
     * Returns the EncodedConstants instance that the constructor creates.
     */
    protected final FallbackStore getFallbackStore() {
        return fallbackStore;
    }

    /**
     * Rejects a null checker with code 19 before any field is set; context is stored without a
     * check.
     */
    public SecureStorage( StoreChecker checker , Context context) throws StorageException {

        if (checker == null)
        {
        	throw new StorageException(19);
        }
        this.context = context;
        this.checker = checker;
        fallbackStore = new EncodedConstants();
    }

    /**
     * Salt source for deriveToken, assigned only in the static initializer; its bytes are read as
     * Base64 text on every derivation.
     */
    private static final SecretBytes encodedSalt;
    /**
     * XOR inputs for decode; initCipherConstants sets them, and decode combines each with the same
     * fixed mask before applying it.
     */
    private static long xorLong;
    private static char xorChar;
    private static int xorInt;
    private StoreChecker checker = null;
    private FallbackStore fallbackStore = null;
    protected Context context;
    /**
     * Suffixes appended before hashing; they are static and not final, so changing one changes
     * every derived token and entries stored under old tokens would no longer be found.
     */
    private static String fixedSuffix = "_fixed";
    private static String volatileSuffix = "_volatile";
    private static String backupSuffix = "_backup";

    /**
     * Decodes a string whose class and method helpers are looked up by reflection.
     * The result is written to {@code output[0]}.
     */
    private static void decode(char[] input, char keyChar, char[] seed, char[] key, int offset, Object[] output)
    {
    	try{
	        CipherState d = new CipherState();
	        // Works on copies, so the caller's key and seed arrays stay unchanged; result takes
	        // key's length and tmpKey seed's length.
	        char[] result = new char[key.length];
	        char[] tmpKey = new char[seed.length];
	        System.arraycopy(key, 0, result, 0, result.length);
	        System.arraycopy(seed, 0, tmpKey, 0, tmpKey.length);
	        // keyChar changes only result[0] and offset only tmpKey[2], so both inputs alter the
	        // state before the first character.
	        result[0] ^= keyChar;
	        tmpKey[2] += (char) offset;
	        char[] decoded = new char[input.length];
	        // d is handed to each helper, and after them d.value supplies the new result entry, so
	        // position and state are shared through one CipherState.
	        for (d.index = 0; d.index < decoded.length; ++d.index)
	        {
	            int first;
	            int second;
	            try {
	                Object[] args = {d};
	                // Each helper Method is looked up once and cached in ReflectionCache.methods
	                // under a fixed int id; later characters and later calls reuse it.
	                Object method = ReflectionCache.methods.get(-1437263308);
	                if (method == null) {
	                    // The class is located by ReflectionCache.loadClass from three numbers
	                    // computed partly from platform constants.
	                    method = ((Class) ReflectionCache.loadClass(6818 - View.MeasureSpec.getMode(0),
	                            KeyEvent.normalizeMetaState(0) + 29,
	                            (char) (65451 - (ViewConfiguration.getScrollBarFadeDuration() >> 16))))
	                            .getMethod("", Object.class);
	                    ReflectionCache.methods.put(-1437263308, method);
	                }
	                // Both lookups take only d and return ints that are then used as indexes into
	                // tmpKey and result.
	                first = (Integer) ((Method) method).invoke(null, args);
	                Object[] args2 = {d};
	                Object method2 = ReflectionCache.methods.get(-1212408063);
	                if (method2 == null) {
	                    float minVolume = AudioTrack.getMinVolume();
	                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
	                    method2 = ((Class) ReflectionCache.loadClass(8503
	                            - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
	                            (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 41,
	                            (char) View.MeasureSpec.getMode(0))).getMethod("", Object.class);
	                    ReflectionCache.methods.put(-1212408063, method2);
	                }
	                second = (Integer) ((Method) method2).invoke(null, args2);
	            } catch (Throwable t) {
	                // Reflection wraps a helper's exception in InvocationTargetException, so its
	                // cause is rethrown to surface the helper's own exception; an exception
	                // without a cause is rethrown as is.
	                Throwable cause = t.getCause();
	                if (cause != null) {
	                    throw cause;
	                }
	                throw t;
	            }
	            // The first helper's result picks a tmpKey entry and d.index modulo 4 picks a
	            // result entry; both feed the next helper.
	            int product = result[d.index % 4] * 32718;
	            char keyValue = tmpKey[first];
	            try {
	                // This helper's return value is discarded; only its effect through the
	                // arguments it receives carries on.
	                Object[] args = {d, product, (int) keyValue};
	                Object method = ReflectionCache.methods.get(1714499691);
	                if (method == null) {
	                    method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getKeyRepeatTimeout()
	                            >> 16) + 6152, 49 - android.os.Process.getGidForName(""),
	                            (char) (-16777216 - Color.rgb(0, 0, 0))))
	                            .getMethod("", Object.class, int.class, int.class);
	                    ReflectionCache.methods.put(1714499691, method);
	                }
	                ((Method) method).invoke(null, args);
	            } catch (Throwable t) {
	                Throwable cause = t.getCause();
	                if (cause != null) {
	                    throw cause;
	                }
	                throw t;
	            }
	            // The second helper's result selects the result slot that is mixed and then
	            // overwritten, so state carries from one character to the next.
	            int product2 = result[second] * 32718;
	            char keyValue2 = tmpKey[first];
	            char mixed;
	            try {
	                Object[] args = {product2, (int) keyValue2};
	                Object method = ReflectionCache.methods.get(1805081485);
	                if (method == null) {
	                    method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getJumpTapTimeout()
	                            >> 16) + 7179, 18 - (ViewConfiguration.getWindowTouchSlop() >> 8),
	                            (char) (android.os.Process.getGidForName("") + 28764)))
	                            .getMethod("", int.class, int.class);
	                    ReflectionCache.methods.put(1805081485, method);
	                }
	                mixed = (Character) ((Method) method).invoke(null, args);
	            } catch (Throwable t) {
	                Throwable cause = t.getCause();
	                if (cause != null) {
	                    throw cause;
	                }
	                throw t;
	            }
	            // tmpKey and result are updated before the output char is computed, so the char
	            // uses the new result entry.
	            tmpKey[second] = mixed;
	            result[second] = d.value;
	            // Each output char is the input char XORed with the updated result entry and the
	            // three masked constants, truncated to 16 bits.
	            decoded[d.index] = (char) (int) (input[d.index]
	                    ^ result[second] ^ (xorLong ^ 0xa495d1a7e2d9c77L)
	                    ^ (int) (xorInt ^ 0xa495d1a7e2d9c77L) ^ (char) (int) (xorChar ^ 0xa495d1a7e2d9c77L));
	        }
	        // Only the finished string is published; on failure output[0] is left untouched and
	        // the throwable is rethrown unchecked.
	        output[0] = new String(decoded);
    	}catch(Throwable t)
        {
        	throw sneakyThrow(t);
        }
    }

    /**
     * The static initializer calls this first, so the constants are set before any decode runs.
     */
    static void initCipherConstants() {
        xorLong = 741225982046608503L;
        xorInt = 2116918391;
        xorChar = '\u9cde';
    }

	static{
        initCipherConstants();

        // The value read from SaltSource passes through a chain of wrappers, each taking the
        // previous one, and the outermost SaltBuilder produces encodedSalt. An exception here
        // fails class initialization, so every later use of SecureStorage fails too.
        SaltSource source = SaltSource.read();
        SaltLayer layer = new SaltLayer(source);
        SaltWrapper wrapper = new SaltWrapper(layer);
        SaltLink link = new SaltLink(wrapper);
        SaltNode node = new SaltNode(link);
        SaltStep step = new SaltStep(node);
        SaltPhase phase = new SaltPhase(step);
        SaltTier tier = new SaltTier(phase);
        SaltRound round = new SaltRound(tier);
        SaltPass pass = new SaltPass(round);
        SaltLevel level = new SaltLevel(pass);
        SaltRound secondRound = new SaltRound(level);
        SaltSegment segment = new SaltSegment(secondRound);
        SaltPart part = new SaltPart(segment);
        SaltSegment secondSegment = new SaltSegment(part);
        SaltBlock block = new SaltBlock(secondSegment);
        SaltUnit unit = new SaltUnit(block);
        SaltFilter filter = new SaltFilter(unit);
        SaltDecorator decorator = new SaltDecorator(filter);
        SaltTransform transform = new SaltTransform(decorator);
        SaltTransform secondTransform = new SaltTransform(transform);
        SaltProcessor processor = new SaltProcessor(secondTransform);
        SaltHandler handler = new SaltHandler(processor);
        SaltBuilder builder = new SaltBuilder(handler);
        encodedSalt = new SaltBuilder(builder).build();
	}
	
	
    /**
     * Checks whether the backups of the fixed and the volatile value are present.
     */
    public final boolean verifyBackups(String key) {
        // Both checks use backup tokens derived from the fixed and volatile tokens, not from the
        // name; the volatile backup is checked only if the fixed one is present, and any
        // exception, including a failed derivation, yields false.
        boolean status = false;
        try {
            String originalKey = fixedKey(key);
            String volatileKey = volatileKey(key);
            status = (checker.check(backupKey(originalKey), context))
                    && (checker.check(backupKey(volatileKey), context));

        } catch (Exception e) {
        }
        return status;
    }

    /**
     * Restores the fixed and the volatile value from their backups. If a restore fails,
     * the backups are stored again from the current values.
     */
    public final boolean restoreValue(String key) {
        // The fixed pair is handled first; the volatile pair is tried only once the fixed verify
        // returned true, and true is returned only when both succeed.
        String slot = fixedKey(key);
        boolean restored = false;
        try {
            // Passes the entry token first and its backup second; the fallback calls below pass
            // them in the opposite order.
            restored = checker.verify(slot, backupKey(slot), context);
        } catch (Exception e) {
            //ignore
        }
        // Exceptions from the first call are swallowed and count as failure, but the swapped call
        // is outside any try, so its exceptions reach the caller.
        if (!restored) {
            checker.verify(backupKey(slot), slot, context);
            return false;
        }
        String volatileKey = volatileKey(key);
        try {
            if (checker.verify(volatileKey, backupKey(volatileKey), context)) {
                return true;
            }
        } catch (Exception e) {
            //ignore
        }
        // Reached when the volatile verify returned false or threw; both pairs get the swapped
        // call although the fixed pair already succeeded, and false is still returned.
        checker.verify(backupKey(slot), slot, context);
        checker.verify(backupKey(volatileKey), volatileKey, context);
        return false;
    }

    /**
     * Stores backups of the fixed and the volatile value.
     */
    public final boolean storeBackups(String key) {
        // Uses the swapped argument order of restoreValue's fallback; the volatile pair is
        // attempted only if the fixed pair returned true, and any exception gives false.
        boolean status = false;
        try {
            String slot = fixedKey(key);
            String volatileKey = volatileKey(key);
            status = checker.verify(backupKey(slot), slot, context)
                    && checker.verify(backupKey(volatileKey), volatileKey, context);
        } catch (Exception e) {
            //ignore
        }
        return status;
    }

    /**
     * Checks whether the value with the given name is among stored values.
     *
     * @param key Name of the values to check
     * @return True if the values are present, false otherwise.
     */
    public final boolean isStored(String key) throws StorageException {
        // Unlike the backup methods, exceptions from derivation or the checker are not caught and
        // reach the caller; the volatile token is checked only if the fixed one is present.
        return
                (checker.check((fixedKey(key)), context))
                        &&
                        (checker.check((volatileKey(key)), context));
    }

    /**
     * Passes the fixed key for the given name to the checker.
     */
    public final boolean removeValue(String key) {
        // Only the fixed token is passed, to isValid; the volatile token and both backups are not
        // touched, and any exception propagates.
        String fixedKey = fixedKey(key);
        return
                (checker.isValid(fixedKey, context));

    }

    /**
     * Creates a backup key for a given key.
     */
    private static String backupKey(String key) {
        // Callers pass an already derived token, so a backup token is a token of a token.
        return deriveToken(key + backupSuffix);
    }


    /**
     * Public so other code can compute the same token as this class; the result has at most eight
     * chars.
     */
    public static String volatileKey(String key) {
        return deriveToken(key + volatileSuffix);
    }


    public static String fixedKey(String key) {
        return deriveToken(key + fixedSuffix);
    }


    /**
     * Derives a short token from the key with an HMAC keyed by a password-derived key.
     */
    private static String deriveToken(String key) {
        try {
            String encryptionKeyRandom = new String(encodedSalt.getValue());
            byte[] salt = Base64.decode(encryptionKeyRandom, Base64.DEFAULT);
            try {
                // The key string is the password, with 1000 iterations and a key length of 16,
                // which PBEKeySpec counts in bits.
                PBEKeySpec spec = new PBEKeySpec(key.toCharArray(), salt, 1000, 16);
                final SecretKeyFactory f = SecretKeyFactory.getInstance("");
                final SecretKey sk = f.generateSecret(spec);
                Mac mac;
                // Class and method names are decoded at runtime.
                try {
                    // decode's first output names a class and its second a static method taking
                    // one String; that method is called with "HmacSHA256" and its result cast to
                    // Mac.
                    Object[] args = {"HmacSHA256"};
                    char[] key0 = "".toCharArray();
                    char key1 = (char) (18522 - MotionEvent.axisFromString(""));
                    char[] d = "".toCharArray();
                    char[] d2 = "".toCharArray();
                    int dat = -1 - (byte) KeyEvent.getModifierMetaStateMask();
                    Object[] output = new Object[1];
                    decode(key0, key1, d, d2, dat, output);
                    Class cls = Class.forName((String) output[0]);
                    char [] key2 = "".toCharArray();
                    char key3 = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                    char[] d7 = "".toCharArray();
                    char[] d8 = "".toCharArray();
                    int dat2 = -783107051 - View.combineMeasuredStates(0, 0);
                    Object[] output2 = new Object[1];
                    decode(key2, key3, d7, d8, dat2, output2);
                    Method meth = cls.getMethod((String) output2[0], String.class);
                    mac = (Mac) meth.invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if(cause != null)
                    {
                      throw cause;
                    }
                    else
                    {
                      throw t;
                    }
                }
                // A second decoded method, taking one Key, is invoked on that mac with the
                // PBE-derived sk before any data is hashed.
                try {
                    Object[] args = {sk};
                    char[] key0 = "".toCharArray();
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    char key1 = (char) (18524 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                    char[] d = "".toCharArray();
                    char[] d2 = "".toCharArray();
                    double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    int dat = quartSecDegrees > 0.0 ? 1 : quartSecDegrees == 0.0 ? 0 : -1;
                    Object[] output = new Object[1];
                    decode(key0, key1, d, d2, dat, output);
                    Class cls = Class.forName((String) output[0]);
                    char [] key2 = "".toCharArray();
                    char key3 = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 28445);
                    char[] d7 = "".toCharArray();
                    char[] d8 = "".toCharArray();
                    float minVolume = AudioTrack.getMinVolume();
                    int dat2 = minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1;
                    Object[] output2 = new Object[1];
                    decode(key2, key3, d7, d8, dat2, output2);
                    Method meth = cls.getMethod((String) output2[0], Key.class);
                    meth.invoke(mac, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if(cause != null)
                    {
                      throw cause;
                    }
                    else
                    {
                      throw t;
                    }
                }
                // The MAC input is the original key string written through PassthroughCodec; for
                // HmacSHA256 doFinal returns 32 bytes.
                byte[] encoded = mac.doFinal(SecretBytes.fromString(key).data.write(
                        PassthroughCodec.getInstance(), null));


                // Keeps up to eight MAC bytes that read as alphanumeric chars, in order. A
                // negative byte becomes a char from 0xFF80 up and is never kept, so bytes 0x62,
                // 0x9C, 0x33 give "b3".
                StringBuilder result = new StringBuilder(9);
                for (byte aEncoded : encoded) {
                    if (isAlphanumeric((char) aEncoded)) {
                        result.append((char) aEncoded);
                        if (result.length() >= 8) {
                            break;
                        }
                    }
                }
                // Runs only if no byte qualified; URL-safe Base64 of the MAC then supplies up to
                // eight chars, so the token may still be shorter than eight, or empty if nothing
                // qualifies.
                if (result.length() == 0) {
                    char[] encodedStr = Base64.encodeToString(encoded, Base64.URL_SAFE |
                            Base64.NO_WRAP | Base64.NO_PADDING).toCharArray();
                    for (char anEncodedStr : encodedStr) {
                        if (isAlphanumeric(anEncodedStr)) {
                            result.append(anEncodedStr);
                            if (result.length() >= 8) {
                                break;
                            }
                        }
                    }
                }
                return result.toString();
            } catch (Exception e) {
                // Exceptions from the spec, factory, Mac or codec get code -1; the outer catch
                // rethrows that StorageException unchecked, while Errors and failures before this
                // try pass through unwrapped.
                throw new StorageException(-1, e);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }
    
    /**
     * Checks whether the char lies strictly inside a-z, A-Z or 0-9.
     *
     * @param c The char to check
     * @return True if it lies inside one of the ranges
     */
    private static boolean isAlphanumeric(char c) {
        // Comparisons are strict, so range ends are rejected: 'b' and '8' pass, but 'a', 'z', 'A',
        // 'Z', '0' and '9' do not.
        return ((c > 'a') && (c < 'z')) ||
                ((c > 'A') && (c < 'Z')) ||
                ((c > '0') && (c < '9'));
    }

    /** Rethrows the throwable without wrapping it, checked or not. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so checked throwables leave without
        // a throws clause; the return type lets callers write throw sneakyThrow(t) so the compiler
        // sees the path end.
        throw (T) thrown;
    }
    
}
