/*
 * Decrypts byte arrays with a cipher set up for the transformation AES/CBC/PKCS5Padding. The key
 * comes from the hex text of the constructor argument, and the IV comes from the hex text of the
 * static ivMaterial. The static initializer first fills encodedChars and decodeKey, which
 * decodeString needs to rebuild the class and method names that the constructor and decrypt look
 * up and invoke by reflection. encrypt always throws. A GeneralSecurityException during setup, or
 * a block-size or padding error in decrypt, becomes LicensePlatesParserResult(-32), and every
 * caught Throwable is rethrown unchecked through sneakyThrow.
 */
package hr.telleza.android.crypto;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import o.DynamiteModuleDynamiteLoaderClassLoader;
import o.EmailParserResult;
import o.FieldByFieldBundle;
import o.FieldByFieldBundle1;
import o.IbanParser;
import o.IbanParserTemplate;
import o.LicensePlatesParser1;
import o.LicensePlatesParserResult;
import o.Scope;
import o.allowMissingDecimalsNativeGet;
import o.countryCodeWhitelistNativeGet;
import o.dateFormatsNativeGet;
import o.dateFormatsNativeSet;
import o.emailNativeGet;
import o.getDateFormats;
import o.getDateSeparatorChars;
import o.getIban;
import o.isArabicIndicMode;
import o.setDateFormats;
import o.setShownScanRegionRelativeHeight;

/**
 * Supports decryption only, and each instance holds one initialized cipher that all its decrypt
 * calls share.
 */
public final class AesCipher2 implements LicensePlatesParser1 {
    /**
     * Holds 41 entries that decodeString reads from offset to offset + length - 1, so every lookup
     * has to stay inside that range or the read throws ArrayIndexOutOfBoundsException.
     */
    private static char[] encodedChars;
    /**
     * Passed unchanged as the third argument of the per-character mixing method in decodeString.
     */
    private static long decodeKey;
    /**
     * Its toString() is parsed as hex in the constructor, and AES in CBC mode needs the resulting
     * IV to be exactly 16 bytes long.
     */
    private static final getDateSeparatorChars ivMaterial;
    /**
     * Assigned before init is invoked on it and never reassigned after construction.
     */
    private Cipher cipher;

    static {
        // Runs first so that encodedChars and decodeKey are set before any later code calls
        // decodeString.
        initEncodedData();
        // Wraps the value from EmailParserResult.read() in a nested chain of objects, then takes
        // the result of addOnContextAvailableListener on the outermost one as the IV source.
        ivMaterial = new dateFormatsNativeGet(new IbanParserTemplate(new countryCodeWhitelistNativeGet(new setDateFormats(new allowMissingDecimalsNativeGet(new emailNativeGet(new allowMissingDecimalsNativeGet(new getIban(new allowMissingDecimalsNativeGet(new FieldByFieldBundle(new dateFormatsNativeSet(new getIban(new setShownScanRegionRelativeHeight(new getIban(new dateFormatsNativeSet(new IbanParser(new FieldByFieldBundle1(new getIban(new IbanParser(new IbanParserTemplate(new countryCodeWhitelistNativeGet(new setDateFormats(new dateFormatsNativeGet(new getDateFormats(new isArabicIndicMode(new dateFormatsNativeGet(new setShownScanRegionRelativeHeight(new allowMissingDecimalsNativeGet(new getIban(new setDateFormats(new countryCodeWhitelistNativeGet(new getIban(EmailParserResult.read())))))))))))))))))))))))))))))))).addOnContextAvailableListener();
    }

    /**
     * keyContainer.toString() must be hex for a 16, 24 or 32 byte AES key, because any other
     * length makes init fail with a GeneralSecurityException, which is reported as code -32.
     */
    public AesCipher2(getDateSeparatorChars keyContainer) {
        try {
            try {
                IvParameterSpec ivSpec = new IvParameterSpec(HexCodec.fromHex(ivMaterial.toString()));
                Cipher cipher;
                try {
                    // This is the single String argument of the static factory method invoked
                    // below, and its result is cast to Cipher.
                    Object[] getInstanceArgs = {"AES/CBC/PKCS5Padding"};
                    // With a scroll bar size below 256, the offset is 0, and with a maximum
                    // drawing cache size below 2^24, the length is 19, so characters 0 to 18 of
                    // encodedChars are read.
                    char classSeed = (char) (Color.blue(0) + 24050);
                    int classOffset = ViewConfiguration.getScrollBarSize() >> 8;
                    int classLength = 19 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                    Object[] className = new Object[1];
                    decodeString(classSeed, classOffset, classLength, className);
                    // A wrong decoded name throws ClassNotFoundException, which is not a
                    // GeneralSecurityException, so it leaves through sneakyThrow unchanged.
                    Class<?> cipherClass = Class.forName((String) className[0]);
                    char methodSeed = (char) TextUtils.getOffsetAfter("", 0);
                    int methodOffset = TextUtils.getCapsMode("", 0, 0) + 19;
                    int methodLength = 10 - ExpandableListView.getPackedPositionChild(0L);
                    Object[] methodName = new Object[1];
                    decodeString(methodSeed, methodOffset, methodLength, methodName);
                    cipher = (Cipher) cipherClass.getMethod((String) methodName[0], String.class).invoke(null, getInstanceArgs);
                } catch (Throwable e) {
                    // Reflection wraps anything thrown by the target in InvocationTargetException,
                    // and rethrowing the cause lets the GeneralSecurityException catch below see
                    // the real exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                this.cipher = cipher;
                // The whole decoded array, starting at offset 0, becomes the AES key.
                byte[] key = HexCodec.fromHex(keyContainer.toString());
                SecretKeySpec keySpec = new SecretKeySpec(key, 0, key.length, "AES");
                try {
                    // Filled back to front, but the final order is mode, key, parameter spec,
                    // which matches the parameter types of the method looked up below.
                    Object[] initArgs = new Object[3];
                    initArgs[2] = ivSpec;
                    initArgs[1] = keySpec;
                    // Cipher.DECRYPT_MODE
                    initArgs[0] = 2;
                    float maxVolume = AudioTrack.getMaxVolume();
                    // With a positive maximum volume, the seed is 24049 + 1 = 24050, the same as
                    // in the first lookup, and classOffset is 0 when
                    // convertQuartSecToDecDegrees(0) is 0.
                    char classSeed = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 24049);
                    double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    int classOffset = decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1;
                    int classLength = ExpandableListView.getPackedPositionType(0L) + 19;
                    Object[] className = new Object[1];
                    decodeString(classSeed, classOffset, classLength, className);
                    Class<?> cipherClass = Class.forName((String) className[0]);
                    char methodSeed = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 17641);
                    int methodOffset = KeyEvent.normalizeMetaState(0) + 30;
                    int methodLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 4;
                    Object[] methodName = new Object[1];
                    decodeString(methodSeed, methodOffset, methodLength, methodName);
                    // Invoked on this.cipher with parameters (int, Key, AlgorithmParameterSpec),
                    // so the shared cipher is bound to keySpec and ivSpec here.
                    cipherClass.getMethod((String) methodName[0], int.class, Key.class, AlgorithmParameterSpec.class).invoke(this.cipher, initArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (GeneralSecurityException e) {
                // Key, IV and algorithm errors all collapse into the single code -32, and the
                // original exception is dropped.
                throw new LicensePlatesParserResult(-32);
            }
        } catch (Throwable t) {
            // Rethrows checked throwables without declaring them, so callers can receive
            // exceptions that this constructor's signature does not list.
            throw sneakyThrow(t);
        }
    }

    /**
     * Ignores aad, passes pData whole to a one-argument byte[] method on the shared cipher, and
     * returns that method's result.
     */
    @Override
    public final byte[] decrypt(byte[] pData, byte[] aad) {
        try {
            try {
                Cipher cipher = this.cipher;
                try {
                    Object[] finalArgs = {pData};
                    long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    // getPackedPositionForChild(0, 0) sets the child-type top bit, so the value is
                    // negative and the seed becomes 24049 + 1 = 24050, the same as in the
                    // constructor's lookups.
                    char classSeed = (char) (24049 - (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1));
                    int classOffset = ViewConfiguration.getDoubleTapTimeout() >> 16;
                    int classLength = TextUtils.indexOf("", "", 0, 0) + 19;
                    Object[] className = new Object[1];
                    decodeString(classSeed, classOffset, classLength, className);
                    Class<?> cipherClass = Class.forName((String) className[0]);
                    char methodSeed = (char) View.MeasureSpec.getMode(0);
                    // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216 as an int, so the
                    // offset is -16777216 + 16777250 = 34.
                    int methodOffset = Color.rgb(0, 0, 0) + 16777250;
                    int methodLength = 6 - (byte) KeyEvent.getModifierMetaStateMask();
                    Object[] methodName = new Object[1];
                    decodeString(methodSeed, methodOffset, methodLength, methodName);
                    // An input length that is not a multiple of 16, or bad padding, raises the
                    // exceptions handled below.
                    return (byte[]) cipherClass.getMethod((String) methodName[0], byte[].class).invoke(cipher, finalArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (IllegalBlockSizeException e) {
                throw new LicensePlatesParserResult(-32);
            } catch (BadPaddingException e2) {
                throw new LicensePlatesParserResult(-32);
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final byte[] encrypt(byte[] pData, byte[] aad) {
        try {
            // Fails for every input with code -32, without touching the cipher.
            throw new LicensePlatesParserResult(-32);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Does nothing, so the shared cipher is not released and decrypt can still be called
     * afterwards.
     */
    @Override
    public final void close() {
    }

    /**
     * Reports 0 for every instance, whatever the cipher's own block size is.
     */
    @Override
    public final int getBlockSize() {
        return 0;
    }

    // Decodes a string from encodedChars through reflectively resolved helper methods.
    private static void decodeString(char seed, int offset, int length, Object[] out) {
        try {
            Scope scope = new Scope();
            // Holds one long per output character, filled in the first loop and narrowed to char
            // in the second.
            long[] decoded = new long[length];
            // This field is the index for both loops, and nothing in this method increments it, so
            // each loop ends only if the method invoked with (scope, scope) moves it forward.
            scope.IconCompatParcelizer = 0;
            try {
                while (scope.IconCompatParcelizer < length) {
                    int index = scope.IconCompatParcelizer;
                    // Reads from offset onward, so offset + length must not exceed the 41 entries
                    // of encodedChars.
                    char encoded = encodedChars[offset + scope.IconCompatParcelizer];
                    Object[] charArgs = {(int) encoded};
                    // Method objects are cached in addMenuProvider under fixed int keys, so each
                    // reflective class lookup runs only when its key is missing.
                    Object charMethod = DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.get(-428724809);
                    if (charMethod == null) {
                        charMethod = ((Class) DynamiteModuleDynamiteLoaderClassLoader.MediaBrowserCompatCustomActionResultReceiver((KeyEvent.getMaxKeyCode() >> 16) + 2571, 29 - Gravity.getAbsoluteGravity(0, 0), (char) (-1 - TextUtils.indexOf("", '0', 0, 0)))).getMethod("y", int.class);
                        DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.put(-428724809, charMethod);
                    }
                    // Maps the encoded character to a long before mixing.
                    long charValue = (Long) ((Method) charMethod).invoke(null, charArgs);

                    // The mixing method takes the arguments (long, long, long, int): the character
                    // value, its position in this string, decodeKey and the seed.
                    Object[] mixArgs = new Object[4];
                    mixArgs[3] = (int) seed;
                    mixArgs[2] = decodeKey;
                    mixArgs[1] = (long) scope.IconCompatParcelizer;
                    mixArgs[0] = charValue;
                    Object mixMethod = DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.get(-538039359);
                    if (mixMethod == null) {
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        // For any thread time of 0 or more, classId is 2179 - 1 = 2178.
                        int classId = 2179 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
                        int classPart = 42 - ExpandableListView.getPackedPositionGroup(0L);
                        float maxVolume = AudioTrack.getMaxVolume();
                        mixMethod = ((Class) DynamiteModuleDynamiteLoaderClassLoader.MediaBrowserCompatCustomActionResultReceiver(classId, classPart, (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))).getMethod("u", long.class, long.class, long.class, int.class);
                        DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.put(-538039359, mixMethod);
                    }
                    decoded[index] = (Long) ((Method) mixMethod).invoke(null, mixArgs);

                    Object[] advanceArgs = {scope, scope};
                    Object advanceMethod = DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.get(-316670350);
                    if (advanceMethod == null) {
                        // The indexOf of an empty string in an empty string is 0, so classId is
                        // 6555.
                        int classId = 6555 - TextUtils.indexOf("", "", 0);
                        int classPart = 23 - (ViewConfiguration.getTouchSlop() >> 8);
                        long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        advanceMethod = ((Class) DynamiteModuleDynamiteLoaderClassLoader.MediaBrowserCompatCustomActionResultReceiver(classId, classPart, (char) (18527 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1)))).getMethod("B", Object.class, Object.class);
                        DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.put(-316670350, advanceMethod);
                    }
                    ((Method) advanceMethod).invoke(null, advanceArgs);
                }

                char[] charArray = new char[length];
                scope.IconCompatParcelizer = 0;
                while (scope.IconCompatParcelizer < length) {
                    // Keeps only the low 16 bits of each decoded long.
                    charArray[scope.IconCompatParcelizer] = (char) (int) decoded[scope.IconCompatParcelizer];
                    Object[] advanceArgs = {scope, scope};
                    Object advanceMethod = DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.get(-316670350);
                    // Uses the same cache key as the first loop, so once that loop has run, this
                    // branch is reached only if the cache lacks the method.
                    if (advanceMethod == null) {
                        int classId = 6555 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        int classPart = 22 - ExpandableListView.getPackedPositionChild(0L);
                        long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        advanceMethod = ((Class) DynamiteModuleDynamiteLoaderClassLoader.MediaBrowserCompatCustomActionResultReceiver(classId, classPart, (char) (18527 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1)))).getMethod("B", Object.class, Object.class);
                        DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.put(-316670350, advanceMethod);
                    }
                    ((Method) advanceMethod).invoke(null, advanceArgs);
                }
                // The result goes back through the one-element out array because this method
                // returns void.
                out[0] = new String(charArray);
            } catch (Throwable e) {
                // Unwraps InvocationTargetException so that callers see the target's own
                // exception.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * The static initializer calls this before anything else, and calling it again only resets the
     * table and key to the same values.
     */
    static void initEncodedData() {
        encodedChars = new char[]{'\u74d3', '\u723c', '\u7907', '\u6074', '\u6f51', '\u56e3', '\u5d82',
                '\u44f7', '\u43e0', '\u4acd', '\u3025', '\u3f1a', '\u2627', '\u2d6e', '\u14a8', '\u1395', '\u1a91',
                '\u01f8', '\u08c3', '\u292c', '\u2fca', '\u24f7', '\u3dae', '\u32b5', '\u0b4c', 'g', '\u1916', '\u1e05',
                '\u172c', '\u6dc6', '\u6dcb', '\u6b28', '\u6003', '\u797a', '\u292f', '\u2fc0', '\u24c5', '\u3d8e',
                '\u32b5', '\u0b5e', '\u007f'};
        decodeKey = -176967686937890897L;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any Throwable leaves here, and the
        // RuntimeException return type only lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
