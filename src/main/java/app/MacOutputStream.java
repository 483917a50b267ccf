/*
 * An output filter that feeds each written byte into a javax.crypto.Mac while passing it unchanged
 * to the wrapped stream, as long as the inherited enabled flag is set. updateDigest puts extra
 * bytes into the Mac without writing them. It finds the class and method to call by name at
 * runtime, with the names produced by decodeString, then forwards the same bytes to a wrapped
 * DigestSink so the whole chain sees them. decodeString runs a 16-round two-character block
 * transform whose round and step functions are found through RuntimeClasses and kept in its method
 * cache. Reflection errors are unwrapped and rethrown unchecked through sneakyThrow.
 */
package app;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Method;

import javax.crypto.Mac;

public final class MacOutputStream extends SwitchableFilterOutputStream implements DigestSink {
    /**
     * Four key characters for decodeString. rightKeyA and leftKeyA are each XORed with a fixed
     * long and cut to char before being added into the mix; rightKeyB and leftKeyB go to the round
     * method as its fourth argument.
     */
    private static char rightKeyB = '\ud168';
    private static char leftKeyA = '\ua168';
    private static char rightKeyA = '\uffd3';
    private static char leftKeyB = '\ub965';
    /**
     * Updated by both write methods and by updateDigest, and never reset here, so it accumulates
     * until the caller finishes it.
     */
    private Mac mac;

    public MacOutputStream(OutputStream outputStream, Mac mac) {
        super(outputStream);
        this.mac = mac;
    }

    @Override // java.io.FilterOutputStream, java.io.OutputStream
    public final void write(int i) throws IOException {
        // Only the low 8 bits of i reach the Mac. When disabled, the byte still reaches the
        // wrapped stream.
        if (enabled) {
            this.mac.update((byte) i);
        }
        // The Mac is updated before this write, so if the write throws, the Mac already includes
        // the byte.
        this.out.write(i);
    }

    // Decodes an obfuscated character block into a string stored in result[0].
    private static void decodeString(int length, char[] encoded, Object[] result) {
        // Pairs of characters are decoded at a time, so encoded.length must be even; an odd length
        // makes encoded[index + 1] throw ArrayIndexOutOfBoundsException, which the outer catch
        // rethrows.
        try {
            // Nothing in this method advances status.index; the outer loop moves on only through
            // the H call, which receives this Status object.
            Status status = new Status();
            char[] decoded = new char[encoded.length];
            status.index = 0;
            char[] block = new char[2];
            while (status.index < encoded.length) {
                block[0] = encoded[status.index];
                block[1] = encoded[status.index + 1];
                // sum starts at 58224 and falls by 40503 each round in int arithmetic: 58224,
                // 17721, -22782 and so on, so later rounds mix in negative values.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable error;
                    step: {
                        // Each round first replaces the right character using the left, then
                        // replaces the left using the new right, so the second step must follow
                        // the first.
                        if (round < 16) {
                            char right = block[1];
                            char left = block[0];
                            // By Java precedence this is (left + sum) ^ ((left << 4) + keyTerm),
                            // because + binds tighter than << and both bind tighter than ^.
                            int mixed = left + sum ^ (left << 4) + (char) (int) (rightKeyA ^ 0x50a29e6d53b480d7L);
                            int shifted = left >>> 5;
                            char rightKey = rightKeyB;
                            char newRight;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) rightKey;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) right;
                                // The round method is looked up once under a fixed cache key and
                                // reused; both halves use the same key, so whichever runs first
                                // fills the cache.
                                Object method = RuntimeClasses.methodCache.get(-27896903);
                                if (method == null) {
                                    method = ((Class) RuntimeClasses.loadClass(TextUtils.indexOf("", "") + 5430,
                                            TextUtils.indexOf("", '0', 0) + 51,
                                            (char) (TextUtils.lastIndexOf("", '0', 0) + 1)))
                                            .getMethod("z", int.class, int.class, int.class, int.class);
                                    RuntimeClasses.methodCache.put(-27896903, method);
                                }
                                // The reflective result is cast to Character; a different return
                                // type throws ClassCastException, which the catch below routes to
                                // the rethrow path.
                                newRight = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                // Leaving the labeled block with error set falls through to the
                                // rethrow code after it.
                                break step;
                            }
                            block[1] = newRight;
                            char oldLeft = block[0];
                            // Same mix as for the right half, but built from the new right
                            // character and leftKeyA.
                            int mixedRight = newRight + sum ^ (newRight << 4) + (char) (int) (leftKeyA ^ 0x50a29e6d53b480d7L);
                            int shiftedRight = newRight >>> 5;
                            char leftKey = leftKeyB;
                            char newLeft;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) leftKey;
                                args[2] = shiftedRight;
                                args[1] = mixedRight;
                                args[0] = (int) oldLeft;
                                Object method = RuntimeClasses.methodCache.get(-27896903);
                                if (method == null) {
                                    method = ((Class) RuntimeClasses.loadClass(View.MeasureSpec.makeMeasureSpec(0, 0) + 5430,
                                            50 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                            (char) (-1 - TextUtils.lastIndexOf("", '0', 0))))
                                            .getMethod("z", int.class, int.class, int.class, int.class);
                                    RuntimeClasses.methodCache.put(-27896903, method);
                                }
                                newLeft = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break step;
                            }
                            block[0] = newLeft;
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // After all 16 rounds the transformed pair is written at the current
                        // index, before H is called with status.
                        decoded[status.index] = block[0];
                        decoded[status.index + 1] = block[1];
                        try {
                            Object[] args = {status, status};
                            Object method = RuntimeClasses.methodCache.get(-1332484828);
                            if (method == null) {
                                method = ((Class) RuntimeClasses.loadClass((android.os.Process.getThreadPriority(0) + 20 >> 6) + 1726,
                                        ExpandableListView.getPackedPositionChild(0L) + 27,
                                        (char) (23181 - TextUtils.indexOf("", "", 0))))
                                        .getMethod("H", Object.class, Object.class);
                                RuntimeClasses.methodCache.put(-1332484828, method);
                            }
                            ((Method) method).invoke(null, args);
                            // This exits only the inner round loop; the outer loop then tests
                            // whatever index H left.
                            break;
                        } catch (Throwable t) {
                            error = t;
                        }
                    }
                    // Reached only after a failed reflective call; the cause inside an
                    // InvocationTargetException is thrown instead of the wrapper.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // Only the first length characters are kept; a length above encoded.length makes the
            // String constructor throw.
            result[0] = new String(decoded, 0, length);
        } catch (Throwable thrown) {
            // Lets checked exceptions escape without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    @Override // java.io.FilterOutputStream, java.io.OutputStream
    public final void write(byte[] bytes, int offset, int length) throws IOException {
        // offset and length go unchanged to both calls; Mac.update rejects a bad range with
        // IllegalArgumentException before anything reaches the wrapped stream.
        if (enabled) {
            this.mac.update(bytes, offset, length);
        }
        this.out.write(bytes, offset, length);
    }

    @Override // app.DigestSink
    public final void updateDigest(byte[] bytes) {
        // Unlike the write methods, this ignores enabled and writes nothing to out; the bytes
        // reach only the Mac and any DigestSink chain below.
        try {
            Mac mac = this.mac;
            try {
                Object[] args = {bytes};
                float minVolume = AudioTrack.getMinVolume();
                // The length comes from the sign of AudioTrack.getMinVolume(): 0.0 gives 16, a
                // positive value 17 and a negative value 15. With 16 characters in the array, 17
                // would make decodeString's String constructor throw.
                int classNameLength = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 16;
                char[] classNameChars = {'\u03eb', '\u305d', '\u4208', '\ueff9', '\u6db1', '\ud609', '\u1649', '\u1459', '\u5603',
                        '\u0e22', '\ufec3', '\u83d0', '\u5529', '\u9465', '\u9ed4', '\uec95'};
                Object[] className = new Object[1];
                decodeString(classNameLength, classNameChars, className);
                Class<?> macClass = Class.forName((String) className[0]);
                // getTapTimeout() >> 16 is 0 for any timeout under 65536, giving 6, which matches
                // the six characters below.
                int methodNameLength = 6 - (ViewConfiguration.getTapTimeout() >> 16);
                char[] methodNameChars = {'\u7307', '\u487d', '\ud7f4', '\ud635', '\uaba8', '\ufdf9'};
                Object[] methodName = new Object[1];
                decodeString(methodNameLength, methodNameChars, methodName);
                // The named method is looked up with a single byte[] parameter and invoked on this
                // stream's Mac, with bytes as its argument.
                macClass.getMethod((String) methodName[0], byte[].class).invoke(mac, args);
            } catch (Throwable th) {
                // Reflection wraps failures in InvocationTargetException, so the underlying cause
                // is rethrown when present.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            // Forwarding lets each stacked digest stream fold in the same bytes; the chain stops
            // at the first wrapped stream that is not a DigestSink.
            if (this.out instanceof DigestSink) {
                ((DigestSink) this.out).updateDigest(bytes);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[Mac Output Stream] ");
        sb.append(this.mac.toString());
        return sb.toString();
    }

    /**
     * At each call site T is inferred as RuntimeException, so any Throwable is thrown unchecked.
     * The return type lets callers write throw sneakyThrow(...) even though this method never
     * returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
