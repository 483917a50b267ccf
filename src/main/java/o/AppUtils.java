/*
 * Static helpers for the rest of the program: locale-independent number and UTC time formatting,
 * typed reads from Properties with defaults, SHA-256 hex and signing-certificate digests, URL
 * prefix checks, stream reading, Base64, battery constant names and the Android ID. The static
 * initializer sets the integer key and builds the shared DecimalFormat and hex table before any
 * method can run. digestBytes gets its class and method names from decode, which transforms each
 * char through methods that ClassResolver resolves once, caches in methodCache and invokes
 * reflectively. Checked exceptions from these paths are rethrown unchecked through sneakyThrow,
 * with the wrapped cause unwrapped first where there is one.
 */
package o;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.Random;
import java.util.TimeZone;

public class AppUtils {
    /**
     * Step table for decodeName: each byte it reads is added to the running value that produces
     * the next name byte.
     */
    private static final byte[] NAME_DATA = {};

    private static final int NAME_BASE = 112;
    /**
     * Assigned by initKey from the static initializer; decode passes it as the second int argument
     * of the per-character transform.
     */
    private static int xorKey;
    /**
     * One instance shared by every caller; DecimalFormat keeps internal state while formatting, so
     * it is only used under the class lock in formatDouble.
     */
    private static DecimalFormat decimalFormat;
    /**
     * Uppercase digits, so sha256Hex output is uppercase, matching toHex.
     */
    private static final char[] HEX_DIGITS;

    public static String formatDouble(double d) {
        String format;
        // Concurrent callers are serialized on AppUtils.class so the shared formatter never runs
        // two formats at once. With the pattern set in the static initializer, 3.14159265359 gives
        // "3.14159265" (at most eight fraction digits, '.' separator) and -2.5 gives "-2.5".
        synchronized (AppUtils.class) {
            format = decimalFormat.format(d);
        }
        return format;
    }

    static String formatDate(Date date) {
        // A new formatter per call avoids sharing SimpleDateFormat state; the 'Z' in the pattern
        // is a literal, which is only correct because the zone is forced to UTC.
        TimeZone timeZone = TimeZone.getTimeZone("UTC");
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        simpleDateFormat.setTimeZone(timeZone);
        return simpleDateFormat.format(date);
    }

    /**
     * Decodes an obfuscated string: shifts each char by offset and transforms it with xorKey
     * through a reflected helper, then optionally rotates and reverses the result.
     */
    private static void decode(char[] input, int length, boolean reverse, int offset, int rotation, Object[] out) {
        try {
            // state carries the index, the current char and the rotation; the reflected step
            // method receives it as both arguments and is what moves index forward, so the loop
            // ends only if that call succeeds.
            CipherState state = new CipherState();
            char[] result = new char[length];
            state.index = 0;
            Throwable error;
            decodeLoop:
            while (true) {
                // Post-processing starts once every input char has been shifted and transformed.
                if (state.index >= length) {
                    // Rotates left by rotation; rotation must not exceed length or arraycopy
                    // throws. Example: length 5, rotation 2, "abcde" copies "ab" to slots 3-4 and
                    // "cde" to slots 0-2, giving "cdeab".
                    if (rotation > 0) {
                        state.rotation = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(result, 0, copy, 0, length);
                        System.arraycopy(copy, 0, result, length - state.rotation, state.rotation);
                        System.arraycopy(copy, state.rotation, result, 0, length - state.rotation);
                    }
                    // Reversal runs after rotation, so the example "cdeab" would become "baedc".
                    if (reverse) {
                        char[] reversed = new char[length];
                        state.index = 0;
                        while (state.index < length) {
                            reversed[state.index] = result[length - state.index - 1];
                            // the reflected step method advances state.index
                            try {
                                Object[] args = {state, state};
                                // Both step call sites share cache key 45104201, so whichever
                                // resolves the method first serves every later call.
                                Object method = ClassResolver.methodCache.get(45104201);
                                if (method == null) {
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    int classOffset = 1771 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                                    int classLength = TextUtils.lastIndexOf("", '0', 0, 0) + 13;
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    method = ((Class) ClassResolver.resolve(classOffset,
                                            classLength, (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1))))
                                            .getMethod("", Object.class, Object.class);
                                    ClassResolver.methodCache.put(45104201, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break decodeLoop;
                            }
                        }
                        result = reversed;
                    }
                    out[0] = new String(result);
                    return;
                }
                // Each input char is first shifted by offset, then replaced with the char returned
                // by the reflected transform of that value and the key.
                state.current = input[state.index];
                result[state.index] = (char) (offset + state.current);
                int position = state.index;
                char c = result[position];
                int key = AppUtils.xorKey;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) c;
                    Object method = ClassResolver.methodCache.get(-1583050507);
                    if (method == null) {
                        Class cipherClass = (Class) ClassResolver.resolve(TextUtils.indexOf("",
                                '0', 0, 0) + 404, ImageFormat.getBitsPerPixel(0) + 9,
                                (char) TextUtils.getOffsetBefore("", 0));
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        // decodeName is called with all-zero arguments here; its result names the
                        // int,int method on the resolved class.
                        method = cipherClass.getMethod(decodeName(zero, zeroCopy, (byte) zeroCopy), int.class, int.class);
                        ClassResolver.methodCache.put(-1583050507, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    error = t;
                    break;
                }
                result[position] = charValue;
                try {
                    Object[] args = {state, state};
                    Object method = ClassResolver.methodCache.get(45104201);
                    if (method == null) {
                        int classOffset = Color.blue(0) + 1770;
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        method = ((Class) ClassResolver.resolve(classOffset,
                                (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 11,
                                (char) (TextUtils.indexOf("", '0', 0) + 1))).getMethod("", Object.class, Object.class);
                        ClassResolver.methodCache.put(45104201, method);
                    }
                    ((Method) method).invoke(null, args);
                    // Only a successful step reaches the next character; any Throwable in the
                    // transform or step leaves the loop and falls through to the unwrapping below.
                    continue;
                } catch (Throwable t) {
                    error = t;
                }
                break;
            }
            // Reflective calls wrap the target's exception, so the cause is rethrown when present
            // and the raw Throwable otherwise.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static int getInt(Properties properties, String str, int i) {
        int i2;
        // A null Properties, a missing key, a non-String value or an unparsable string all yield
        // the default i. Example: "42" returns 42, "4x" returns i.
        if (properties == null) {
            return i;
        }
        Object obj = properties.get(str);
        if (obj instanceof String) {
            String str2 = (String) properties.get(str);
            if (obj != null) {
                try {
                    i2 = Integer.parseInt(str2);
                } catch (NumberFormatException e) {
                    i2 = i;
                }
                i = i2;
            }
        }
        return i;
    }

    public static boolean getBoolean(Properties properties, String str, boolean z) {
        if (properties == null) {
            return z;
        }
        // The default is mapped to 1 or 0 and any non-zero parsed integer counts as true, so "2"
        // is true, "0" is false and "true" (not numeric) falls back to z.
        return getInt(properties, str, z ? 1 : 0) != 0;
    }

    public static String getString(Properties properties, String str, String str2) {
        String str3 = str2;
        if (properties == null) {
            return str2;
        }
        Object obj = properties.get(str);
        // Values stored as non-String objects are ignored and the default is returned.
        if (obj != null && (obj instanceof String)) {
            str3 = (String) properties.get(str);
        }
        return str3;
    }

    public static String valueOrUnavailable(String str) {
        if (str != null) {
            return str;
        }
        return "unavailable";
    }

    // Hex-encodes the first 16 bytes.
    public static String toHex(byte[] bArr) {
        // The array must hold at least 16 bytes or indexing throws; later bytes are ignored and
        // the result is always 32 characters.
        StringBuffer stringBuffer = new StringBuffer(32);
        for (int i = 0; i < 16; i++) {
            // Masking turns a signed byte into 0-255, so -1 becomes "ff", and the single-digit
            // check pads 0x0A to "0a" before uppercasing.
            int i2 = bArr[i] & 255;
            if (i2 < 16) {
                stringBuffer.append('0');
            }
            stringBuffer.append(Integer.toHexString(i2));
        }
        return stringBuffer.toString().toUpperCase();
    }

    public static boolean digestBytes(byte[] bArr) {
        try {
            Object random;
            try {
                // The factory method is called statically with one empty-string argument; its
                // result is kept in random.
                Object[] args = {""};
                char[] classChars = {};
                long uptimeMillis = SystemClock.uptimeMillis();
                int classLength = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 25;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                int classOffset = 256 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                int classRotation = 13 - (byte) KeyEvent.getModifierMetaStateMask();
                Object[] className = new Object[1];
                // The class name is decoded with reversal and rotation; the factory name below
                // uses the same routine with its own length, offset and rotation.
                decode(classChars, classLength, true, classOffset, classRotation, className);
                Class<?> randomClass = Class.forName((String) className[0]);
                char[] factoryChars = {};
                int factoryLength = 11 - (ViewConfiguration.getEdgeSlop() >> 16);
                int factoryOffset = TextUtils.indexOf("", "", 0) + 258;
                int factoryRotation = 2 - Color.red(0);
                Object[] factoryName = new Object[1];
                decode(factoryChars, factoryLength, true, factoryOffset, factoryRotation, factoryName);
                random = randomClass.getMethod((String) factoryName[0], String.class).invoke(null, args);
            } catch (Throwable t) {
                try {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                } catch (NoSuchAlgorithmException e) {
                    return false;
                }
            }
            try {
                Object[] args = {bArr};
                char[] fillChars = {};
                int fillLength = 8 - TextUtils.lastIndexOf("", '0');
                int fillOffset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 262;
                int fillRotation = (android.os.Process.myTid() >> 22) + 8;
                Object[] fillName = new Object[1];
                // This name is decoded without reversal, unlike the two above.
                decode(fillChars, fillLength, false, fillOffset, fillRotation, fillName);
                // The method is looked up on Random, so invoke accepts the factory result only if
                // it is a Random instance; it receives bArr as its single argument, and true is
                // returned only after that call completes.
                Random.class.getMethod((String) fillName[0], byte[].class).invoke(random, args);
                return true;
            } catch (Throwable t) {
                try {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                } catch (NoSuchAlgorithmException e) {
                    return false;
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), "android_id");
    }

    public static List<String> getSigningHashes(Context context) {
        List<String> arrayList = new ArrayList<>();
        PackageManager packageManager = context.getPackageManager();
        Signature[] signatureArr;
        try {
            // API 28+ reads the current signers through GET_SIGNING_CERTIFICATES (0x08000000);
            // older releases use GET_SIGNATURES (64).
            if (Build.VERSION.SDK_INT >= 28) {
                signatureArr = packageManager.getPackageInfo(context.getPackageName(), 134217728).signingInfo.getApkContentsSigners();
            } else {
                signatureArr = packageManager.getPackageInfo(context.getPackageName(), 64).signatures;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return arrayList;
        }
        if (signatureArr != null) {
            for (Signature signature : signatureArr) {
                try {
                    // Each signer yields one SHA-256 digest, Base64-encoded with NO_WRAP (flag 2),
                    // so 32 bytes become a 44-character string with no newline; a signer is
                    // skipped if the digest algorithm is unavailable.
                    MessageDigest instance = MessageDigest.getInstance("SHA-256");
                    instance.update(signature.toByteArray());
                    arrayList.add(Base64.encodeToString(instance.digest(), 2));
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                }
            }
        }
        return arrayList;
    }

    static boolean hasText(String str) {
        if (str == null) {
            return false;
        }
        // Replacing the empty pattern with "" leaves the text as is, so this is true when the
        // trimmed string is non-empty: "   " is false, " a " is true.
        if (str.replaceAll("", "").trim().length() != 0) {
            return true;
        }
        return false;
    }

    static boolean isHttpOrHttpsUrl(String str) {
        return str != null && str.length() != 0 && (isHttpUrl(str) || (str != null && str.length() > 7 && str.substring(0, 8).equalsIgnoreCase("https://")));
    }

    public static boolean isHttpUrl(String str) {
        // Requires at least seven characters so substring(0, 7) cannot throw.
        return str != null && str.length() > 6 && str.substring(0, 7).equalsIgnoreCase("http://");
    }

    public static String readStream(InputStream inputStream) {
        try {
            // Uses the platform default charset; closing the reader in finally also closes the
            // given stream, even when a read fails.
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            StringBuilder sb = new StringBuilder();
            try {
                while (true) {
                    String readLine = bufferedReader.readLine();
                    if (readLine == null) {
                        break;
                    }
                    // Lines are joined without separators, so "a\nb" becomes "ab".
                    sb.append(readLine);
                }
            } finally {
                bufferedReader.close();
            }
            return sb.toString();
        } catch (Throwable t) {
            // IOExceptions leave as unchecked throws, so callers need no throws clause.
            throw sneakyThrow(t);
        }
    }

    public static String sha256Hex(String text) {
        try {
            // A null text throws here, is caught below, and null is returned.
            byte[] digest = MessageDigest.getInstance("SHA-256")
                    .digest(text.getBytes(StandardCharsets.UTF_8));
            // Each of the 32 digest bytes fills two slots, giving 64 characters; byte 0xA7 writes
            // 'A' at 2j and '7' at 2j+1.
            char[] hexChars = new char[digest.length << 1];
            for (int j = 0; j < digest.length; j++) {
                byte b = digest[j];
                // Use unsigned right shift for high nibble
                hexChars[j << 1] = HEX_DIGITS[(b & 0xFF) >>> 4];
                hexChars[(j << 1) + 1] = HEX_DIGITS[b & 0x0F];
            }
            text = new String(hexChars);
        } catch (Exception e) {
            // falls back to returning the input unchanged
        }
        return text;
    }

    static String base64Encode(String str) {
        if (str == null) {
            return null;
        }
        // Uses the platform default charset, and Base64 flag 0 (DEFAULT) wraps long output and
        // ends it with a newline, so "hi" encodes to "aGk=\n"; null input returns null.
        return Base64.encodeToString(str.getBytes(), 0);
    }

    static {
        // Runs before the formatter is built; decode depends on the key this sets.
        initKey();
        DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols(Locale.US);
        decimalFormatSymbols.setDecimalSeparator('.');
        decimalFormatSymbols.setMinusSign('-');
        // The positive pattern allows up to eight fraction digits with no grouping; the negative
        // subpattern only contributes the "-" prefix.
        decimalFormat = new DecimalFormat("###.########;-###", decimalFormatSymbols);
        HEX_DIGITS = "0123456789ABCDEF".toCharArray();
    }

    public static String batteryStatusName(int i) {
        // Codes 1-5 map to names; any other value returns null.
        if (i == 1) {
            return "BATTERY_STATUS_UNKNOWN";
        }
        if (i == 2) {
            return "BATTERY_STATUS_CHARGING";
        }
        if (i == 3) {
            return "BATTERY_STATUS_DISCHARGING";
        }
        if (i == 4) {
            return "BATTERY_STATUS_NOT_CHARGING";
        }
        if (i != 5) {
            return null;
        }
        return "BATTERY_STATUS_FULL";
    }

    public static String batteryHealthName(int i) {
        // Codes 1-6 map to names; any other value returns null.
        if (i == 1) {
            return "UNKNOWN";
        }
        if (i == 2) {
            return "GOOD";
        }
        if (i == 3) {
            return "OVERHEAT";
        }
        if (i == 4) {
            return "OVER_VOLTAGE";
        }
        if (i == 5) {
            return "UNSPECIFIED_FAILURE";
        }
        if (i != 6) {
            return null;
        }
        return "COLD";
    }

    static void initKey() {
        xorKey = 133339582;
    }

    // Builds a method name from NAME_DATA as a running sum of its bytes.
    private static String decodeName(short base, byte start, byte count) {
        // The name array has 1 - 2*count slots and the loop stops when index reaches -2*count, so
        // count must be zero or negative; with count 0 one byte is written and NAME_DATA is never
        // read. Bytes become chars with a zero high byte.
        int position = start * 3 + 4;
        int doubledCount = count * 2;
        int value = base * 3 + 113;
        byte[] data = NAME_DATA;
        byte[] nameBytes = new byte[1 - doubledCount];
        int last = 0 - doubledCount;
        int index;
        if (data == null) {
            int previous = position;
            index = 0;
            position++;
            value = previous + last;
        } else {
            index = 0;
        }
        while (true) {
            nameBytes[index] = (byte) value;
            if (index == last) {
                return new String(nameBytes, 0);
            }
            byte step = data[position];
            index++;
            position++;
            value += step;
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is erased, so a checked Throwable leaves without a throws clause; the
        // RuntimeException return type lets callers write "throw sneakyThrow(t)", and the method
        // never returns normally.
        throw (T) thrown;
    }
}
