/*
 * Writes length-prefixed, encrypted records to a byte stream through a DataOutputStream. Each
 * encrypted field is preceded by a sealed header: random filler bytes plus the encoded field
 * length, encrypted with the session's default cipher handler. writeRecords serializes the
 * matching records into an inner writer, then writes one sealed header with the total size
 * followed by that buffered body. Random bytes come from one SecureRandom that the first
 * constructor call creates and stores in a static field for all later instances. Method and class
 * names used through reflection are rebuilt at runtime by decodeString.
 */
package hr.telleza.android.crypto;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Random;

import support.CipherHandler;
import support.ClassResolver;
import support.DataRecord;
import support.ErrorCodeException;
import support.RecordSet;
import o.Scope;
import support.SecureValue;

public final class PacketWriter {
    /**
     * Shared by every instance; the first constructor call sets it and later calls reuse it, so
     * fillRandom depends on at least one PacketWriter having been built.
     */
    private static SecureRandom random;
    /**
     * Source table that decodeString reads from, starting at the given offset, for the given
     * length.
     */
    private static char[] encodedChars = {};
    /**
     * Mixed into the transform of every decoded character along with its index and the caller's
     * key.
     */
    private static long decodeSeed = -6769245169129074268L;
    /**
     * All write methods send their output here, and it wraps the stream passed to the constructor.
     */
    private DataOutputStream out;

    @Override
    protected final void finalize() throws Throwable {
        super.finalize();
    }

    public PacketWriter(ByteArrayOutputStream byteArrayOutputStream) {
        try {
            // The SecureRandom is created only once; the branch is skipped when an earlier
            // instance has already set it.
            if (random == null) {
                SecureRandom secureRandom;
                try {
                    Object[] args = {""};
                    char classKey = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                    int classOffset = View.combineMeasuredStates(0, 0);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    // The sign of uptime adjusts the length, so a positive uptime gives 27 - 1 =
                    // 26.
                    int classLength = 27 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                    Object[] className = new Object[1];
                    decodeString(classKey, classOffset, classLength, className);
                    Class<?> randomClass = Class.forName((String) className[0]);
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    // With positive elapsed time the key is 1 - 1 = 0.
                    char methodKey = (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1);
                    int methodOffset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 26;
                    int methodLength = 11 - View.resolveSize(0, 0);
                    Object[] methodName = new Object[1];
                    decodeString(methodKey, methodOffset, methodLength, methodName);
                    // Resolves a class and a static method taking one String by decoded names,
                    // then invokes it with args to obtain the SecureRandom.
                    secureRandom = (SecureRandom) randomClass.getMethod((String) methodName[0], String.class).invoke(null, args);
                } catch (Throwable th) {
                    try {
                        // Method.invoke wraps failures in InvocationTargetException, so the cause
                        // is unwrapped to expose the real exception, such as
                        // NoSuchAlgorithmException.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    } catch (NoSuchAlgorithmException e) {
                        // Only a missing algorithm becomes ErrorCodeException(-1); any other
                        // failure goes to the outer catch and is rethrown unchanged.
                        throw new ErrorCodeException(-1, e);
                    }
                }
                random = secureRandom;
            }
            this.out = new DataOutputStream(byteArrayOutputStream);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Records rejected by matchesMode are skipped. An empty or fully skipped set still writes a
     * sealed header that encodes length 0, and no body follows it.
     */
    public final void writeRecords(RecordSet records, ParserSession parserSession) {
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // The body is buffered first because its total size must go into the header, which is
            // written before the body.
            PacketWriter inner = new PacketWriter(byteArrayOutputStream);
            for (DataRecord record : records) {
                if (parserSession.matchesMode(record)) {
                    // Each record is written as three parts in order: the name under the
                    // human-readable handler, the mode code, and the value under the handler
                    // chosen for that mode.
                    inner.writeEncrypted(record.name, parserSession.getHumanReadableHandler(), parserSession.getDefaultHandler());
                    inner.writePayload(record.mode);
                    inner.writeEncrypted(record.value, parserSession.getHandler(record.mode), parserSession.getDefaultHandler());
                }
            }
            // Pushes buffered output from the inner DataOutputStream into byteArrayOutputStream
            // before its bytes are read.
            inner.flush();
            // Filler is the default block size minus 4 and never negative; a block size of 16
            // gives 12 random bytes, and a block size of 3 gives 0.
            byte[] bArr = new byte[Math.max(0, parserSession.getDefaultHandler().getBlockSize() - 4)];
            fillRandom(bArr, (char) (40131 - TextUtils.lastIndexOf("", '0', 0)), 36 - TextUtils.indexOf("", '0', 0),
                    8 - android.os.Process.getGidForName(""));
            try {
                // The body is copied out before the header is written, so the header records only
                // the size of the records.
                byte[] byteArray = byteArrayOutputStream.toByteArray();
                writeSealed(byteArrayOutputStream.size(), parserSession.getDefaultHandler(), bArr);
                this.out.write(byteArray, 0, byteArray.length);
            } catch (IOException e) {
                throw new ErrorCodeException(-1, e);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Writes one raw, unencrypted byte with no header.
     */
    public final void writeFlag(byte b) throws ErrorCodeException {
        try {
            this.out.writeByte(b);
        } catch (IOException e) {
            throw new ErrorCodeException(-1, e);
        }
    }

    /**
     * IOException is ignored here, so a failed flush goes unreported to the caller.
     */
    public final void flush() {
        try {
            this.out.flush();
        } catch (IOException unused) {
        }
    }

    private void writePayload(AuthModeCode authModeCode) throws ErrorCodeException {
        try {
            // DataOutputStream.write(int) writes only the low-order eight bits, so each mode code
            // takes one byte in clear.
            this.out.write(authModeCode.getCode());
        } catch (IOException e) {
            throw new ErrorCodeException(-1, e);
        }
    }

    private void writeEncrypted(SecureValue secureValue, CipherHandler cipherHandler, CipherHandler defaultHandler) {
        try {
            // The filler size follows the same blockSize - 4 rule as writeRecords, and is computed
            // from the default handler, not the field's own handler.
            int a = defaultHandler.getBlockSize() - 4;
            byte[] bArr = new byte[0];
            if (a > 0) {
                bArr = new byte[a];
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                fillRandom(bArr, (char) (ExpandableListView.getPackedPositionType(0L) + 40132), 37 - Drawable.resolveOpacity(0, 0),
                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 8);
            }
            if (secureValue != null) {
                // The value is serialized under the field's handler; the same random filler is
                // also passed in and then reused in the header.
                byte[] write = secureValue.write(cipherHandler, bArr);
                try {
                    // The header carries the serialized length so a reader knows how many bytes of
                    // ciphertext follow.
                    writeSealed(write.length, defaultHandler, bArr);
                    this.out.write(write, 0, write.length);
                } catch (IOException e) {
                    throw new ErrorCodeException(-1, e);
                } finally {
                    // Runs even when writing fails, so serialized value bytes do not linger after
                    // the call.
                    SecureValue.wipe(write);
                }
                return;
            }
            // A null value still emits a header, encoding length 0, and no body, which keeps the
            // field sequence aligned.
            writeSealed(0, defaultHandler, bArr);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Builds a single plaintext of filler followed by the encoded length, encrypts it with the
     * given handler, and writes the ciphertext.
     */
    private void writeSealed(int i, CipherHandler cipherHandler, byte[] bArr) throws ErrorCodeException {
        SecureValue lengthValue = SecureValue.fromInt(i);
        // The length is encoded through the passthrough codec with no filler, so only the plain
        // encoded integer is placed after the filler.
        byte[] write = lengthValue.write(PassthroughCodec.getInstance(), null);
        byte[] bArr2 = new byte[bArr.length + write.length];
        try {
            System.arraycopy(bArr, 0, bArr2, 0, bArr.length);
            System.arraycopy(write, 0, bArr2, bArr.length, write.length);
            // Filler and length are encrypted together, so the filler precedes the length bytes
            // within the same encrypted block.
            byte[] encrypted = cipherHandler.encrypt(bArr2, null);
            this.out.write(encrypted, 0, encrypted.length);
        } catch (IOException e) {
            throw new ErrorCodeException(-1, e);
        } finally {
            // The finally block clears every plaintext copy of the length even if encryption or
            // writing throws.
            SecureValue.wipe(write);
            SecureValue.wipe(bArr2);
            lengthValue.clear();
        }
    }

    // Fills the array from the shared SecureRandom through a reflectively resolved method.
    private static void fillRandom(byte[] bytes, char key, int offset, int length) throws Throwable {
        SecureRandom secureRandom = random;
        try {
            Object[] args = {bytes};
            Object[] methodName = new Object[1];
            decodeString(key, offset, length, methodName);
            // Looks up a Random method that takes a byte array and invokes it on the shared
            // instance, which fills the given array in place.
            Random.class.getMethod((String) methodName[0], byte[].class).invoke(secureRandom, args);
        } catch (Throwable th) {
            // Unwraps the InvocationTargetException so callers see the exception the invoked
            // method threw.
            Throwable cause = th.getCause();
            if (cause != null) {
                throw cause;
            }
            throw th;
        }
    }

    // Decodes an obfuscated string from encodedChars into result[0].
    private static void decodeString(char key, int offset, int length, Object[] result) {
        try {
            Scope scope = new Scope();
            // Each transformed character is held as a long and narrowed to char in the second
            // pass.
            long[] values = new long[length];
            scope.index = 0;
            while (scope.index < length) {
                int position = scope.index;
                char encoded = encodedChars[offset + scope.index];
                long decoded;
                try {
                    Object[] args = {(int) encoded};
                    // Resolved methods are cached in ClassResolver.methodCache by an integer key,
                    // so each lookup by reflection happens at most once per key.
                    Object method = ClassResolver.methodCache.get(-428724809);
                    if (method == null) {
                        int classId = 2571 - ExpandableListView.getPackedPositionGroup(0L);
                        float pointLength = PointF.length(0.0F, 0.0F);
                        method = ((Class) ClassResolver.resolveClass(classId,
                                (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 29,
                                (char) ExpandableListView.getPackedPositionType(0L))).getMethod("", int.class);
                        ClassResolver.methodCache.put(-428724809, method);
                    }
                    decoded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                long index = scope.index;
                long seed = decodeSeed;
                long transformed;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = seed;
                    args[1] = index;
                    args[0] = decoded;
                    Object method = ClassResolver.methodCache.get(-538039359);
                    if (method == null) {
                        method = ((Class) ClassResolver.resolveClass(2178 - KeyEvent.keyCodeFromString(""),
                                ExpandableListView.getPackedPositionType(0L) + 42,
                                (char) (-1 - TextUtils.indexOf("", '0', 0))))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        ClassResolver.methodCache.put(-538039359, method);
                    }
                    // Each character's result depends on its decoded value, its position,
                    // decodeSeed and key, so the same table slice gives different strings under
                    // different keys.
                    transformed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                values[position] = transformed;
                try {
                    // Nothing else in the loop changes scope.index, so the loop ends only if this
                    // call moves it forward.
                    Object[] args = {scope, scope};
                    Object method = ClassResolver.methodCache.get(-316670350);
                    if (method == null) {
                        method = ((Class) ClassResolver.resolveClass((ViewConfiguration.getTapTimeout() >> 16) + 6555,
                                23 - Color.argb(0, 0, 0, 0),
                                (char) (18526 - (ViewConfiguration.getEdgeSlop() >> 16))))
                                .getMethod("", Object.class, Object.class);
                        ClassResolver.methodCache.put(-316670350, method);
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
            scope.index = 0;
            while (scope.index < length) {
                // Narrowing keeps the low 16 bits of each computed value as the output character.
                chars[scope.index] = (char) (int) values[scope.index];
                try {
                    Object[] args = {scope, scope};
                    Object method = ClassResolver.methodCache.get(-316670350);
                    if (method == null) {
                        method = ((Class) ClassResolver.resolveClass(Color.alpha(0) + 6555,
                                (ViewConfiguration.getTapTimeout() >> 16) + 23,
                                (char) (18525 - (byte) KeyEvent.getModifierMetaStateMask())))
                                .getMethod("", Object.class, Object.class);
                        ClassResolver.methodCache.put(-316670350, method);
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
            // Returns the result through the array because the method is void.
            result[0] = new String(chars);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets checked exceptions escape without a throws clause, and the
        // return type lets callers write throw rethrow(th) so the compiler treats that path as
        // ending.
        throw (T) thrown;
    }
}
