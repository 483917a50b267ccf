/*
 * Persists each named key as two entries in a ByteStore: a primary entry holding the Cipher's IV
 * joined to the key bytes encrypted by a caller-supplied javax.crypto Cipher, and an alias entry
 * holding the same key bytes encrypted with a protection KeyMaterial through KeyMaterialProvider.
 * A SuffixAppender derives both entry names from the caller's name, and each public method reads,
 * writes or checks one or both of them. The Cipher operation is reached by reflection, with class
 * and method names built at run time by decryptName. Cipher failures come back as
 * ErrorCodeException codes -32 or -190, rethrown through sneakyThrow.
 */
package hr.telleza.android.crypto;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import javax.crypto.Cipher;

import core.ByteStore;
import core.ByteUtils;
import core.DecodeState;
import core.ErrorCodeException;
import core.KeyMaterial;
import core.ProtectedBytes;
import core.ReflectionHelper;
import core.ValuePair;

public final class KeyStoreStorage implements KeyStorage {
    /**
     * Backing store for both entries of each key; every read, write, delete and contains call in
     * this class goes through it.
     */
    private final ByteStore cipherFactory;
    /**
     * Maps a caller's key name to the primary entry name (second suffix) and the alias entry name
     * (third suffix).
     */
    private final SuffixAppender nameMapper;
    /**
     * Non-null but zero-length, so decodeLiteral never takes its null branch, and with the zero
     * length seed every caller passes it never reads an entry.
     */
    private static final byte[] emptyBytes = {};
    private static final int keyOffset = 168;
    private static int readIndex = -1120613932;
    private static int mediaSeed = -1653696028;
    private static int mixSeed = 8537868;
    /**
     * Read by decryptName; while it stays non-null, decryptName takes its byte-table branches and
     * never touches shortTable.
     */
    private static byte[] byteTable = new byte[]{};
    private static short[] shortTable = null;

    // Builds a method name from the literal table.
    private static String decodeLiteral(short offsetSeed, int lengthSeed, short valueSeed) {
        byte[] table = emptyBytes;
        int value = valueSeed + 97;
        int doubled = lengthSeed * 2;
        int tableIndex = 4 - offsetSeed * 4;
        // The array has 1 - 2 * lengthSeed slots; with lengthSeed 0, as every caller passes, it
        // holds one byte, last is 0, and the loop stores valueSeed + 97 and returns on its first
        // pass, so valueSeed 1 gives the single code 98.
        byte[] chars = new byte[1 - doubled];
        int last = 0 - doubled;
        int position;
        if (table == null) {
            value = -value + last;
            tableIndex++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            chars[position] = (byte) value;
            if (position == last) {
                // The String(byte[], int) constructor uses 0 as the high byte of each char, so
                // every byte becomes one char in the range 0 to 255.
                return new String(chars, 0);
            }
            position++;
            // Each later code is the previous one minus the next table entry, so the table holds
            // differences between consecutive characters.
            value = -table[tableIndex] + value;
            tableIndex++;
        }
    }

    // Decodes an obfuscated name and stores it in result[0].
    private static void decryptName(int offset, short delta, int salt, int length, byte xorKey, Object[] result) {
        try {
            // state carries index, current, previous and count between the reflective
            // first-character call and the loop that builds the rest.
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int seed = mediaSeed;
            Throwable error;
            decode: {
                int count;
                try {
                    Object[] args = new Object[2];
                    args[1] = seed;
                    args[0] = length;
                    // Reflective methods are cached in ReflectionHelper.methodCache under fixed
                    // integer keys, so each class is loaded and each method looked up only on
                    // first use; this key is shared with the later lookup of the same two-int
                    // method.
                    Object method = ReflectionHelper.methodCache.get(977092517);
                    if (method == null) {
                        int classId = (byte) KeyEvent.getModifierMetaStateMask() + 471;
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class helperClass = (Class) ReflectionHelper.loadClass(classId,
                                (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 13,
                                (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)));
                        byte zero = (byte) 0;
                        byte zeroCopy = zero;
                        method = helperClass.getMethod(decodeLiteral(zero, zeroCopy, (byte) zeroCopy), int.class, int.class);
                        ReflectionHelper.methodCache.put(977092517, method);
                    }
                    // The result, computed from length and mediaSeed, is the number of characters
                    // built below: one from the reflective append plus count - 1 from the loop.
                    count = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    // Any throwable from lookup or invocation leaves the labeled block and is
                    // unwrapped after it.
                    error = th;
                    break decode;
                }
                int flag;
                // A result of -1 sets flag, which makes count be recomputed from the tables and
                // adds 1 to the start index of the table walk.
                if (count == -1) {
                    flag = 1;
                } else {
                    flag = 0;
                }
                if (flag != 0) {
                    byte[] table = byteTable;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        // Each byte goes through a second cached one-int method; the transformed
                        // copy only decides the null check, since the next step rereads the raw
                        // byteTable.
                        for (int i = 0; i < tableLength; i++) {
                            byte value = table[i];
                            byte byteValue;
                            try {
                                Object[] args = {(int) value};
                                Object method = ReflectionHelper.methodCache.get(-1438230133);
                                if (method == null) {
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    Class helperClass = (Class) ReflectionHelper.loadClass(766
                                            - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                            View.getDefaultSize(0, 0) + 85,
                                            (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                                    byte zero = (byte) 0;
                                    byte zeroCopy = zero;
                                    method = helperClass.getMethod(decodeLiteral(zero, zeroCopy, (byte) (zeroCopy + 1)), int.class);
                                    ReflectionHelper.methodCache.put(-1438230133, method);
                                }
                                byteValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                error = th;
                                break decode;
                            }
                            decoded[i] = byteValue;
                        }
                        table = decoded;
                    }
                    if (table != null) {
                        byte[] rawTable = byteTable;
                        int readValue = readIndex;
                        int index;
                        try {
                            Object[] args = new Object[2];
                            args[1] = readValue;
                            args[0] = offset;
                            Object method = ReflectionHelper.methodCache.get(977092517);
                            if (method == null) {
                                Class helperClass = (Class) ReflectionHelper.loadClass(TextUtils.getOffsetBefore("",
                                        0) + 470, (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 13,
                                        (char) (-1 - MotionEvent.axisFromString("")));
                                byte zero = (byte) 0;
                                byte zeroCopy = zero;
                                method = helperClass.getMethod(decodeLiteral(zero, zeroCopy, (byte) zeroCopy), int.class, int.class);
                                ReflectionHelper.methodCache.put(977092517, method);
                            }
                            index = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            error = th;
                            break decode;
                        }
                        // count becomes the raw byteTable entry at the index the two-int method
                        // returns, XOR-ed with the long constant and narrowed to a byte, plus
                        // mediaSeed XOR-ed with the same constant.
                        count = (byte) ((byte) (int) (rawTable[index] ^ 0xe5b6980e9d6e99a6L)
                                + (int) (mediaSeed ^ 0xe5b6980e9d6e99a6L));
                    } else {
                        count = (short) ((short) (int) (shortTable[offset + (int) (readIndex ^ 0xe5b6980e9d6e99a6L)]
                                ^ 0xe5b6980e9d6e99a6L)
                                + (int) (mediaSeed ^ 0xe5b6980e9d6e99a6L));
                    }
                }
                // A count of zero or less skips all building, so result[0] becomes an empty
                // string.
                if (count > 0) {
                    // The walk starts at offset + count - 2, plus readIndex XOR-ed with the
                    // constant, plus flag, and moves toward lower indices.
                    state.index = offset + count - 2
                            + (int) (readIndex ^ 0xe5b6980e9d6e99a6L) + flag;
                    int mix = mixSeed;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = mix;
                        args[1] = salt;
                        args[0] = state;
                        // A cached four-argument method receives state, salt, mixSeed and the
                        // builder; its return value is cast to StringBuilder and state.current is
                        // appended to it as the first character.
                        Object method = ReflectionHelper.methodCache.get(63943283);
                        if (method == null) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            method = ((Class) ReflectionHelper.loadClass(6470
                                    - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                    71 - AndroidCharacter.getMirror('0'),
                                    (char) ((android.os.Process.myTid() >> 22) + 3271)))
                                    .getMethod("", Object.class, int.class, int.class, Object.class);
                            ReflectionHelper.methodCache.put(63943283, method);
                        }
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        error = th;
                        break decode;
                    }
                    ((StringBuilder) appended).append(state.current);
                    state.previous = state.current;
                    // This XOR-ed copy only decides useBytes; the loop below reads byteTable
                    // directly and unmasks each entry itself.
                    byte[] table = byteTable;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        for (int i = 0; i < tableLength; i++) {
                            decoded[i] = (byte) (int) (table[i] ^ 0xe5b6980e9d6e99a6L);
                        }
                        table = decoded;
                    }
                    int useBytes = table != null ? 1 : 0;
                    state.count = 1;
                    // Each next char is the previous char plus (entry + delta) XOR xorKey, so
                    // characters are stored as running differences read backward.
                    while (state.count < count) {
                        if (useBytes != 0) {
                            byte value = (byte) (int) (byteTable[state.index--]
                                    ^ 0xe5b6980e9d6e99a6L);
                            state.current = (char) (state.previous + ((byte) (value + delta) ^ xorKey));
                        } else {
                            short value = (short) (int) (shortTable[state.index--]
                                    ^ 0xe5b6980e9d6e99a6L);
                            state.current = (char) (state.previous + ((short) (value + delta) ^ xorKey));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                result[0] = builder.toString();
                return;
            }
            // getCause unwraps the InvocationTargetException that Method.invoke throws, so callers
            // see the underlying throwable when there is one.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable th) {
            // sneakyThrow lets checked throwables leave a method that declares none.
            throw sneakyThrow(th);
        }
    }

    @Override // hr.telleza.android.crypto.KeyStorage
    public final void storeKeyWithCipher(String str, KeyMaterial key, KeyMaterial protectionKey, Cipher cipher) {
        // Serializes the key bytes with PassthroughCodec; this one plaintext buffer feeds both
        // encryptions and is wiped once both are done.
        byte[] write = key.keyData.encode(PassthroughCodec.getInstance(), null);
        // Primary copy: IV plus output of the caller's Cipher, used with whatever mode and key the
        // caller set on it; failures surface as ErrorCodeException(-32).
        byte[] encryptBytes = encryptBytes(cipher, write);
        // Alias copy: the same plaintext encrypted under protectionKey, which loadKey can later
        // decrypt without the Cipher.
        byte[] encrypt = new KeyMaterialProvider(protectionKey).encrypt(write, null);
        ByteUtils.wipe(write);
        ByteStore store = this.cipherFactory;
        // The primary entry is what getKeyEntry, hasKey and loadKeyWithCipher read; the alias
        // entry is what loadKey, storeKey and isKeyValid read.
        store.write(toPrimaryName(str), encryptBytes);
        store.write(toAliasName(str), encrypt);
        ByteUtils.wipe(encryptBytes);
        ByteUtils.wipe(encrypt);
    }

    @Override // hr.telleza.android.crypto.KeyStorage
    public final ProtectedBytes getKeyEntry(String str) {
        String primaryName = toPrimaryName(str);
        ByteStore store = this.cipherFactory;
        byte[] write = store.read(primaryName);
        // Keeps only the first part that ByteUtils.split yields from the primary entry;
        // storeKeyWithCipher writes that entry as ByteUtils.concat(cipher.getIV(), output).
        byte[] first = (byte[]) ByteUtils.split(write).first;
        // The raw read buffer is wiped after splitting, so the returned value is built only from
        // the first part.
        ByteUtils.wipe(write);
        return new ProtectedBytes(first);
    }

    @Override // hr.telleza.android.crypto.KeyStorage
    public final void removeKey(String str) {
        ByteStore store = this.cipherFactory;
        // Both entries go, so afterwards hasKey and isKeyValid both report the name as absent.
        store.delete(toAliasName(str));
        store.delete(toPrimaryName(str));
    }

    @Override // hr.telleza.android.crypto.KeyStorage
    public final boolean isKeyValid(String str) {
        // Checks only the alias entry, so the primary entry may be missing while this still
        // returns true.
        return this.cipherFactory.contains(toAliasName(str));
    }

    @Override // hr.telleza.android.crypto.KeyStorage
    public final boolean hasKey(String str) {
        // Checks only the primary entry, the one getKeyEntry and loadKeyWithCipher need.
        return this.cipherFactory.contains(toPrimaryName(str));
    }

    @Override // hr.telleza.android.crypto.KeyStorage
    public final void storeKey(String str, KeyMaterial oldKey, KeyMaterial newKey) {
        // Re-encrypts the alias entry from oldKey to newKey; the primary entry, tied to the
        // Cipher, is left as it is.
        AesCipherCodec keyMaterialProvider = new KeyMaterialProvider(oldKey);
        AesCipherCodec keyMaterialProvider2 = new KeyMaterialProvider(newKey);
        String aliasName = toAliasName(str);
        ByteStore store = this.cipherFactory;
        byte[] write = store.read(aliasName);
        // The plaintext key bytes live only in decrypt, which is wiped after the newKey ciphertext
        // has been written back under the same alias name.
        byte[] decrypt = keyMaterialProvider.decrypt(write, null);
        byte[] encrypt = keyMaterialProvider2.encrypt(decrypt, null);
        store.write(aliasName, encrypt);
        ByteUtils.wipe(write);
        ByteUtils.wipe(decrypt);
    }

    @Override // hr.telleza.android.crypto.KeyStorage
    public final KeyMaterial loadKey(String str, KeyMaterial protectionKey) {
        // Decrypts the alias entry with protectionKey, which must match the key given to
        // storeKeyWithCipher or the newKey of the latest storeKey for this name.
        byte[] write = this.cipherFactory.read(toAliasName(str));
        byte[] decrypt = new KeyMaterialProvider(protectionKey).decrypt(write, null);
        KeyMaterial key = new KeyMaterial(new ProtectedBytes(decrypt));
        ByteUtils.wipe(decrypt);
        return key;
    }

    private String toPrimaryName(String str) {
        SuffixAppender suffixAppender = this.nameMapper;
        return suffixAppender.appendSecondSuffix(str);
    }

    private String toAliasName(String str) {
        SuffixAppender suffixAppender = this.nameMapper;
        return suffixAppender.appendThirdSuffix(str);
    }

    public KeyStoreStorage(ByteStore store, SuffixAppender suffixAppender) {
        this.cipherFactory = store;
        this.nameMapper = suffixAppender;
    }

    /**
     * Runs the caller's Cipher over data by reflection, invoking a method with a single byte[]
     * parameter whose class and method names decryptName builds on every call, then prefixes the
     * result with cipher.getIV().
     */
    private static byte[] encryptBytes(Cipher cipher, byte[] data) {
        try {
            wrap: {
                byte[] encrypted;
                try {
                    Object[] args = {data};
                    int classOffset = Color.rgb(0, 0, 0) - 526012530;
                    short classDelta = (short) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                    int classSalt = View.combineMeasuredStates(0, 0) + 1645420992;
                    int classLength = -47 - View.MeasureSpec.getSize(0);
                    byte classKey = (byte) (TextUtils.indexOf("", "", 0, 0) + 124);
                    Object[] className = new Object[1];
                    decryptName(classOffset, classDelta, classSalt, classLength, classKey, className);
                    Class<?> cipherClass = Class.forName((String) className[0]);
                    int methodOffset = Color.argb(0, 0, 0, 0) - 542789728;
                    short methodDelta = (short) TextUtils.getTrimmedLength("");
                    int methodSalt = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1645420986;
                    int methodLength = -60 - ExpandableListView.getPackedPositionChild(0L);
                    byte methodKey = (byte) (TextUtils.indexOf("", '0') + 113);
                    Object[] methodName = new Object[1];
                    decryptName(methodOffset, methodDelta, methodSalt, methodLength, methodKey, methodName);
                    // Method.invoke wraps exceptions in InvocationTargetException; the catch below
                    // rethrows the cause so any Exception, wrapped or not, ends in
                    // ErrorCodeException(-32), while an Error escapes to the outer catch and is
                    // rethrown unchanged.
                    encrypted = (byte[]) cipherClass.getMethod((String) methodName[0], byte[].class).invoke(cipher, args);
                } catch (Throwable th) {
                    try {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    } catch (Exception e) {
                        break wrap;
                    }
                }
                try {
                    // IV first, output second; getKeyEntry and loadKeyWithCipher rely on
                    // ByteUtils.split to separate them, and an exception here also ends in -32.
                    return ByteUtils.concat(cipher.getIV(), encrypted);
                } catch (Exception e) {
                    // reported as a generic error below
                }
            }
            throw new ErrorCodeException(-32);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override // hr.telleza.android.crypto.KeyStorage
    public final KeyMaterial loadKeyWithCipher(String str, Cipher cipher) {
        try {
            // The read sits outside the inner try, so a failing read propagates unchanged instead
            // of becoming an ErrorCodeException.
            String primaryName = toPrimaryName(str);
            byte[] write = this.cipherFactory.read(primaryName);
            try {
                ValuePair parts = ByteUtils.split(write);
                // Only the second part is passed to the Cipher; the first part, the one
                // getKeyEntry returns, is never given to it here and is only wiped.
                byte[] encrypted = (byte[]) parts.second;
                byte[] decrypted;
                try {
                    Object[] args = {encrypted};
                    int classOffset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) - 542789746;
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    short classDelta = (short) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1);
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int classSalt = 1645420992 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                    int classLength = (ViewConfiguration.getPressedStateDuration() >> 16) - 47;
                    byte classKey = (byte) (124 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                    Object[] className = new Object[1];
                    decryptName(classOffset, classDelta, classSalt, classLength, classKey, className);
                    Class<?> cipherClass = Class.forName((String) className[0]);
                    int methodOffset = -542789728 - View.getDefaultSize(0, 0);
                    short methodDelta = (short) (ViewConfiguration.getTouchSlop() >> 8);
                    int methodSalt = 1645420985 - TextUtils.indexOf("", '0');
                    int methodLength = (byte) KeyEvent.getModifierMetaStateMask() - 58;
                    byte methodKey = (byte) (TextUtils.getTrimmedLength("") + 112);
                    Object[] methodName = new Object[1];
                    decryptName(methodOffset, methodDelta, methodSalt, methodLength, methodKey, methodName);
                    decrypted = (byte[]) cipherClass.getMethod((String) methodName[0], byte[].class).invoke(cipher, args);
                } catch (Throwable th) {
                    // Unwraps the reflective wrapper so the handler below inspects the exception
                    // the Cipher threw.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                KeyMaterial key = new KeyMaterial(new ProtectedBytes(decrypted));
                ByteUtils.wipe((byte[]) parts.first);
                ByteUtils.wipe((byte[]) parts.second);
                ByteUtils.wipe(decrypted);
                return key;
            } catch (Exception e) {
                // An Exception whose cause is exactly android.security.KeyStoreException, looked
                // up by name at run time, becomes -190; any other Exception, including one on a
                // platform without that class, becomes -32.
                try {
                    Class<?> keyStoreException = Class.forName("android.security.KeyStoreException");
                    if (e.getCause() != null && e.getCause().getClass().equals(keyStoreException)) {
                        throw new ErrorCodeException(-190);
                    }
                } catch (ClassNotFoundException unused) {
                }
                throw new ErrorCodeException(-32);
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at run time, so the cast never fails and the throwable leaves as is; the
        // RuntimeException return type lets callers write throw sneakyThrow(th) to end a path.
        throw (T) thrown;
    }
}
