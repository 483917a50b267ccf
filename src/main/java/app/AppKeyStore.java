/*
 * Provides an application key and a hardware identifier for the current install, each created on
 * first use and kept encrypted in one SharedPreferences file. getAppKey goes through dispatch to
 * getOrCreateAppKey, and getOrCreateHardwareId is called directly. Both take the class lock, load
 * the stored value and, if it is empty, generate a new one and save it. Loading and saving build a
 * parameter string with decodeChars and hand it to KeyCipher, which works with a cipher text, key
 * and IV stored under three preference entries. Decrypted values are cached in static fields, and
 * static counters are updated on every call.
 */
package app;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class AppKeyStore {

    private static final byte[] decodeTable = {};
    private static final int decodeSeed = 44 + 125;
    private static KeyCipher.EncryptedAppKey keyData;
    private static KeyCipher.EncryptedHardwareId hardwareKeyData;
    private static String appKey;
    private static String hardwareId;
    private static int decodeCounter;
    private static int decodeState;
    private static int flowCounter;
    private static int flowState;
    private static int charKey;

    /**
     * Returns null when context is null; otherwise returns the stored key or a newly generated
     * one. The current time is passed to dispatch, which ignores it.
     */
    public static String getAppKey(Context context) {
        return (String) dispatch(new Object[]{context}, -1804286218, 1804286218,
                (int) System.currentTimeMillis());
    }

    /**
     * args[0] must be a Context. The class lock stops two first calls from each generating and
     * saving a different key.
     */
    private static Object getOrCreateAppKey(Object[] args) {
        Context context = (Context) args[0];
        String sAppKey;
        synchronized (AppKeyStore.class) {
            if (context != null) {
                sAppKey = loadAppKey(context);
                //check if the appKey was saved into storage before
                //if not (null or empty), generate a new appKey
                if (TextUtils.isEmpty(sAppKey)) {
                    sAppKey = generateAppKey();
                    //store the newly generated appKey into storage
                    saveAppKey(context, sAppKey);
                }
            } else {
                // A null context skips storage entirely, so no key is created or persisted.
                sAppKey = null;
            }
        }
        return sAppKey;
    }

    /**
     * Returns the decrypted key, or "INVALID" when preferences are unavailable; that value is
     * non-empty, so the caller does not regenerate it.
     */
    private static String loadAppKey(Context context) {
        int zeroRemainder = 2 % 2;
        int counter = flowCounter + 5;
        flowState = counter % 128;
        int parity = counter % 2;
        //load appKey in the preferences
        SharedPreferences prefs = context.getSharedPreferences(
                "rsa_application_key_prefs", 0);
        if (prefs == null) {
            boolean debug = LogConfig.debug;
            return "INVALID";
        }
        // Presence is judged by the key entry alone; when it is absent the method falls through
        // and returns whatever appKey already holds, which is null before any successful load, so
        // the caller then generates a new key.
        if (prefs.contains("com.rsa.mobilesdk.app_key_key")) {
            int next = flowState + 19;
            flowCounter = next % 128;
            int nextParity = next % 2;
            try {
                // Any of the three reads yields null if its entry is missing.
                String enc = prefs.getString("com.rsa.mobilesdk.app_key", null);
                String key = prefs.getString("com.rsa.mobilesdk.app_key_key", null);
                String iv = prefs.getString("com.rsa.mobilesdk.app_key_iv", null);
                // The derived arguments come out as offset 202 and length 17, with rotation 6 once
                // the process has used any CPU time; saveAppKey derives the same values so both
                // sides give KeyCipher the same parameter string.
                int offset = View.resolveSizeAndState(0, 0, 0) + 202;
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                int rotation = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 5;
                float complexToFloat = TypedValue.complexToFloat(0);
                int length = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 17;
                char[] data = {};
                Object[] decoded = new Object[1];
                // decodeChars writes its String into decoded[0]; the single-element array is its
                // only way of returning it.
                decodeChars(false, offset, rotation, length, data, decoded);
                // A successful decrypt also updates the static cache that later calls fall back
                // on.
                appKey = KeyCipher.decrypt(enc, key, iv, ((String) decoded[0]).intern()).toString();
            } catch (NoSuchPaddingException e) {
                e.printStackTrace();
            } catch (NoSuchAlgorithmException e2) {
                e2.printStackTrace();
            } catch (InvalidAlgorithmParameterException e3) {
                e3.printStackTrace();
            } catch (InvalidKeyException e4) {
                e4.printStackTrace();
            } catch (BadPaddingException e5) {
                e5.printStackTrace();
            } catch (IllegalBlockSizeException e6) {
                e6.printStackTrace();
            } catch (UnsupportedEncodingException e8) {
                e8.printStackTrace();
            }
        }
        String result = appKey;
        int last = flowState + 109;
        flowCounter = last % 128;
        if (last % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }

    /**
     * Fills 16 random bytes and returns them encoded by RandomBytes.
     */
    private static String generateAppKey() {
        int zeroRemainder = 2 % 2;
        int counter = flowCounter + 37;
        flowState = counter % 128;
        int parity = counter % 2;
        byte[] bytes = new byte[32 / 2];
        // If random generation fails, "INVALID" is returned and the caller saves it as though it
        // were a real key.
        if (!RandomBytes.fill(bytes)) {
            int next = flowCounter + 69;
            flowState = next % 128;
            int nextParity = next % 2;
            boolean debug = LogConfig.debug;
            return "INVALID";
        }
        return RandomBytes.encode(bytes);
    }

    /**
     * Encrypts appKey with KeyCipher and writes the cipher text, key and IV as three preference
     * entries; on a crypto failure nothing is written.
     */
    private static void saveAppKey(Context context, String appKey) {
        String encAppKey;
        int zeroRemainder = 2 % 2;
        int counter = flowState + 53;
        flowCounter = counter % 128;
        //save the appKey in the preferences
        SharedPreferences prefs = counter % 2 != 0 ?
                context.getSharedPreferences("rsa_application_key_prefs",
                        1) :
                context.getSharedPreferences("rsa_application_key_prefs",
                        0);
        // With no preferences nothing is saved, so the next load finds no entry and a new key is
        // generated.
        if (prefs == null) {
            boolean debug = LogConfig.debug;
            int next = flowState + 73;
            flowCounter = next % 128;
            int nextParity = next % 2;
            return;
        }
        try {
            // These expressions evaluate to offset 202, rotation 5 - (-1) = 6 and length -1 + 18 =
            // 17, matching the load side.
            int offset = 202 - View.combineMeasuredStates(0, 0);
            int rotation = 5 - TextUtils.indexOf("", '0', 0);
            int length = ImageFormat.getBitsPerPixel(0) + 18;
            char[] data = {};
            Object[] decoded = new Object[1];
            decodeChars(false, offset, rotation, length, data, decoded);
            //encrypt the application key
            encAppKey = (keyData = KeyCipher.encryptAppKey(appKey, ((String) decoded[0]).intern())).cipherText;
            boolean debug = LogConfig.debug;

            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("com.rsa.mobilesdk.app_key", String.valueOf(keyData.cipherText));
            editor.putString("com.rsa.mobilesdk.app_key_key", keyData.key);
            editor.putString("com.rsa.mobilesdk.app_key_iv", keyData.iv);
            // apply() writes to disk asynchronously, while the in-memory preferences already show
            // the new entries.
            editor.apply();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e2) {
            e2.printStackTrace();
        } catch (InvalidAlgorithmParameterException e3) {
            e3.printStackTrace();
        } catch (InvalidKeyException e4) {
            e4.printStackTrace();
        } catch (BadPaddingException e5) {
            e5.printStackTrace();
        } catch (IllegalBlockSizeException e6) {
            e6.printStackTrace();
        }
    }

    /**
     * Same load-or-create flow as getOrCreateAppKey, under the same class lock, but for the
     * hardware identifier.
     */
    static String getOrCreateHardwareId(Context context) {
        String str;
        synchronized (AppKeyStore.class) {
            if (context != null) {
                str = loadHardwareId(context);
                if (TextUtils.isEmpty(str)) {
                    str = generateUuid();
                    saveHardwareId(context, str);
                }
            } else {
                str = null;
            }
        }
        return str;
    }

    /**
     * Mirrors loadAppKey with the hardware_id entries and the hardwareId cache, and returns the
     * cache when the key entry is absent.
     */
    private static String loadHardwareId(Context context) {
        int zeroRemainder = 2 % 2;
        int counter = flowCounter + 37;
        flowState = counter % 128;
        int parity = counter % 2;
        SharedPreferences prefs = context.getSharedPreferences("rsa_application_key_prefs",
                0);
        if (prefs == null) {
            int next = flowState + 57;
            flowCounter = next % 128;
            if (next % 2 != 0) {
                boolean debug = LogConfig.debug;
                ((Object) null).hashCode();
                throw null;
            }
            boolean debug = LogConfig.debug;
            return "INVALID";
        }
        if (prefs.contains("com.rsa.mobilesdk.hardware_id_key")) {
            int next = flowCounter + 99;
            flowState = next % 128;
            int nextParity = next % 2;
            try {
                String enc = prefs.getString("com.rsa.mobilesdk.hardware_id", null);
                String key = prefs.getString("com.rsa.mobilesdk.hardware_id_key", null);
                String iv = prefs.getString("com.rsa.mobilesdk.hardware_id_iv", null);
                // A child packed position has its top bit set and is negative, so offset is -1 +
                // 203 = 202; rotation is 6 for any non-negative thread time and length is 16 -
                // (-1) = 17.
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                int offset = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 203;
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                int rotation = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 5;
                int length = 16 - TextUtils.indexOf("", '0');
                char[] data = {};
                Object[] decoded = new Object[1];
                decodeChars(false, offset, rotation, length, data, decoded);
                // Errors below leave hardwareId at its previous value.
                hardwareId = KeyCipher.decrypt(enc, key, iv, ((String) decoded[0]).intern()).toString();
                boolean debug = LogConfig.debug;
            } catch (NoSuchPaddingException e) {
                e.printStackTrace();
            } catch (NoSuchAlgorithmException e2) {
                e2.printStackTrace();
            } catch (InvalidAlgorithmParameterException e3) {
                e3.printStackTrace();
            } catch (InvalidKeyException e4) {
                e4.printStackTrace();
            } catch (BadPaddingException e5) {
                e5.printStackTrace();
            } catch (IllegalBlockSizeException e6) {
                e6.printStackTrace();
            } catch (UnsupportedEncodingException e8) {
                e8.printStackTrace();
            }
        }
        return hardwareId;
    }

    /**
     * Mirrors saveAppKey: encrypts the identifier and stores its cipher text, key and IV under the
     * hardware_id entries.
     */
    private static void saveHardwareId(Context context, String hardwareId) {
        String encHardwareId;
        int zeroRemainder = 2 % 2;
        SharedPreferences prefs = context.getSharedPreferences("rsa_application_key_prefs",
                0);
        if (prefs == null) {
            int counter = flowCounter + 11;
            flowState = counter % 128;
            int parity = counter % 2;
            boolean debug = LogConfig.debug;
            int next = flowState + 23;
            flowCounter = next % 128;
            if (next % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return;
        }
        try {
            // The shift of the fling velocity gives 0, so offset is 202; with rotation 6 and
            // length 17 this matches loadHardwareId.
            int offset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 202;
            int rotation = 6 - Color.green(0);
            int length = KeyEvent.keyCodeFromString("") + 17;
            char[] data = {};
            Object[] decoded = new Object[1];
            decodeChars(false, offset, rotation, length, data, decoded);
            encHardwareId = (hardwareKeyData = KeyCipher.encryptHardwareId(hardwareId,
                    ((String) decoded[0]).intern())).cipherText;
            boolean debug = LogConfig.debug;

            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("com.rsa.mobilesdk.hardware_id", hardwareKeyData.cipherText);
            editor.putString("com.rsa.mobilesdk.hardware_id_key", hardwareKeyData.key);
            editor.putString("com.rsa.mobilesdk.hardware_id_iv", hardwareKeyData.iv);
            editor.apply();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e2) {
            e2.printStackTrace();
        } catch (InvalidAlgorithmParameterException e3) {
            e3.printStackTrace();
        } catch (InvalidKeyException e4) {
            e4.printStackTrace();
        } catch (BadPaddingException e5) {
            e5.printStackTrace();
        } catch (IllegalBlockSizeException e6) {
            e6.printStackTrace();
        }
    }

    /**
     * Returns a random UUID string as the new hardware identifier.
     */
    private static String generateUuid() {
        int zeroRemainder = 2 % 2;
        int counter = flowState + 3;
        flowCounter = counter % 128;
        int parity = counter % 2;
        UUID uuid = UUID.randomUUID();
        if (parity != 0) {
            uuid.toString();
            throw null;
        }
        return uuid.toString();
    }

    // Decodes an obfuscated char array into result[0]: shifts and maps each char,
    // then rotates and optionally reverses the decoded characters.
    private static void decodeChars(boolean reverse, int offset, int rotation, int length, char[] source, Object[] result) {
        try {
            int zeroRemainder = 2 % 2;
            CharCursor cursor = new CharCursor();
            // Output buffer of exactly length chars; source must hold at least length elements.
            char[] data = new char[length];
            cursor.index = 0;
            while (cursor.index < length) {
                int counter = decodeCounter + 9;
                decodeState = counter % 128;
                int parity = counter % 2;
                cursor.current = source[cursor.index];
                // Each source char is first shifted by offset before the reflective mapping
                // replaces it.
                data[cursor.index] = (char) (offset + cursor.current);
                int index = cursor.index;
                char c = data[index];
                int key = charKey;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) c;
                    // Resolved methods are cached by integer key, so the reflective lookup happens
                    // only on first use.
                    Object method = ClassResolver.methodCache.get(-1583050507);
                    if (method == null) {
                        Class type = (Class) ClassResolver.resolveClass(403
                                - TextUtils.indexOf("", "", 0, 0),
                                8 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                (char) (-1 - ImageFormat.getBitsPerPixel(0)));
                        byte zero = (byte) 0;
                        byte zeroCopy = zero;
                        method = type.getMethod(decodeLiteral(zero, zeroCopy, zeroCopy), int.class, int.class);
                        ClassResolver.methodCache.put(-1583050507, method);
                    }
                    // The mapping receives the shifted char and charKey and returns the final
                    // Character for this slot.
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable exc) {
                    // Reflection wraps failures, so the cause is rethrown to surface the
                    // underlying exception instead of the wrapper.
                    Throwable exc2 = exc.getCause();
                    if (exc2 == null) {
                        throw exc;
                    }
                    throw exc2;
                }
                data[index] = charValue;
                try {
                    // Nothing else in this loop changes cursor.index, so this call, given the
                    // cursor twice, must advance it for the loop to end.
                    Object[] args = {cursor, cursor};
                    Object method = ClassResolver.methodCache.get(45104201);
                    if (method == null) {
                        int first = AndroidCharacter.getMirror('0') + 1722;
                        int second = Color.argb(0, 0, 0, 0) + 12;
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        method = ((Class) ClassResolver.resolveClass(first, second,
                                (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)))
                                .getMethod("", Object.class, Object.class);
                        ClassResolver.methodCache.put(45104201, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable exc) {
                    Throwable exc2 = exc.getCause();
                    if (exc2 == null) {
                        throw exc;
                    }
                    throw exc2;
                }
            }
            // Left-rotates by rotation, which must not exceed length: for "abcde" with rotation 2,
            // chars[0..2) go to data[3..5) and chars[2..5) to data[0..3), giving "cdeab".
            if (rotation > 0) {
                cursor.shift = rotation;
                char[] chars = new char[length];
                System.arraycopy(data, 0, chars, 0, length);
                System.arraycopy(chars, 0, data, length - cursor.shift, cursor.shift);
                System.arraycopy(chars, cursor.shift, data, 0, length - cursor.shift);
            }

            if (reverse) {
                char[] chars = new char[length];
                cursor.index = 0;
                int counter = decodeCounter + 31;
                decodeState = counter % 128;
                if (counter % 2 == 0) {
                    int quotient = 3 / 2;
                }
                while (cursor.index < length) {
                    int branch = decodeCounter + 19;
                    decodeState = branch % 128;
                    if (branch % 2 == 0) {
                        chars[cursor.index] = data[(cursor.index + length) % 0];
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = ClassResolver.methodCache.get(45104201);
                            if (method == null) {
                                method = ((Class) ClassResolver.resolveClass(Color.green(0) + 1770,
                                        View.resolveSizeAndState(0, 0, 0) + 12,
                                        (char) (-1 - TextUtils.lastIndexOf("", '0'))))
                                        .getMethod("", Object.class, Object.class);
                                ClassResolver.methodCache.put(45104201, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable exc) {
                            Throwable exc2 = exc.getCause();
                            if (exc2 == null) {
                                throw exc;
                            }
                            throw exc2;
                        }
                    } else {
                        // Fills chars back to front, so "abc" becomes "cba".
                        chars[cursor.index] = data[length - cursor.index - 1];
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = ClassResolver.methodCache.get(45104201);
                            if (method == null) {
                                method = ((Class) ClassResolver.resolveClass(TextUtils.lastIndexOf("",
                                        '0', 0, 0) + 1771, 12 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                        (char) (TextUtils.indexOf("", '0', 0) + 1)))
                                        .getMethod("", Object.class, Object.class);
                                ClassResolver.methodCache.put(45104201, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable exc) {
                            Throwable exc2 = exc.getCause();
                            if (exc2 == null) {
                                throw exc;
                            }
                            throw exc2;
                        }
                    }
                }
                data = chars;
            }
            // The result is always stored in result[0]; nothing is returned directly.
            result[0] = new String(data);
        } catch (Throwable exc) {
            // Rethrows any Throwable, checked ones included, without declaring it.
            throw sneakyThrow(exc);
        }
    }

    /**
     * tag, check and time are ignored; every call goes to getOrCreateAppKey.
     */
    public static Object dispatch(Object[] args, int tag, int check, int time) {
        return getOrCreateAppKey(args);
    }

    /**
     * The cast to T is erased, so the original throwable propagates unchanged; the
     * RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

    // Builds a string from decodeTable, starting at a value derived from the arguments.
    private static String decodeLiteral(int start, byte count, short position) {
        int index = 4 - position * 4;
        int length = 1 - count * 2;
        byte[] table = decodeTable;
        int value = 113 - start * 4;
        byte[] bytes = new byte[length];
        int pos;
        if (table == null) {
            value += length;
            index++;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            int next = pos + 1;
            bytes[pos] = (byte) value;
            if (next == length) {
                // The hibyte constructor makes each char from 0 in the high byte and the stored
                // byte in the low byte.
                return new String(bytes, 0);
            }
            value += table[index];
            index++;
            pos = next;
        }
    }

    static {
        // Starting values for the counters that each method advances modulo 128, and the key
        // passed to the char mapping in decodeChars.
        decodeCounter = 0;
        decodeState = 1;
        flowCounter = 0;
        flowState = 1;
        charKey = 133339485;
    }
}
