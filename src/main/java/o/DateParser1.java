/*
 * Keeps an ordered list of dateNativeGet entries, each holding a key, a value and an AuthModeCode,
 * and lets callers add, replace and look up values by key. put is the way in. It gives a null or
 * zero key a fresh random key, replaces the value of an entry with an equal key when allowed, and
 * otherwise appends a new entry. The lookups scan the list in insertion order and return the first
 * match. The random source is reached through reflection on names built at runtime by decodeChars
 * and decodeString. Failures in put and decodeChars leave as unchecked throws through sneakyThrow.
 */
package o;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import hr.telleza.android.crypto.AuthModeCode;

import java.lang.reflect.Method;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DateParser1 implements Iterable<dateNativeGet> {
    private static final byte[] ENCODED_BYTES;
    private static final int KEY_SEED;
    /**
     * Passed as the second argument to the per-character transform in decodeChars.
     */
    private static int seed;

    /**
     * Package-visible so DateParserResult can read it by index. Insertion order is also lookup
     * order.
     */
    List<dateNativeGet> entries = new ArrayList<>();

    private boolean closed = false;

    public DateParser1() {
        this((byte) 0);
    }

    static {
        DateParser1.seed = 133339473;
    }

    public final void putAll(final Iterable<dateNativeGet> iterable) {
        // Each entry is re-added with replace false, so a key already in this list throws code 24
        // and stops the copy. Entries copied before that stay added.
        for (final dateNativeGet entry : iterable) {
            this.put(entry.write, entry.IconCompatParcelizer, entry.MediaBrowserCompatCustomActionResultReceiver, false);
        }
    }

    public final void put(getScanRegionRelativeHeight key, final getScanRegionRelativeHeight value, final AuthModeCode authModeCode, final boolean replace) {
        try {
            final Iterator<dateNativeGet> iterator = this.entries.iterator();
            getScanRegionRelativeHeight currentKey = key;
            // A null key, or one whose read() returns 0, is swapped for a new key made from 14
            // random seed bytes before the search below.
            if (currentKey == null || currentKey.read() == 0) {
                try {
                    SecureRandom random;
                    try {
                        Object[] args = {""};
                        char[] encodedClass = {};
                        int classLength = 26 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                        int classOffset = TextUtils.getOffsetBefore("", 0) + 216;
                        int classRotation = View.MeasureSpec.getSize(0) + 23;
                        Object[] className = new Object[1];
                        decodeChars(encodedClass, classLength, true, classOffset, classRotation, className);
                        Class<?> cls = Class.forName((String) className[0]);
                        char[] encodedMethod = {};
                        // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216, so methodLength
                        // comes to 11.
                        int methodLength = 16777227 + Color.rgb(0, 0, 0);
                        int methodOffset = Color.argb(0, 0, 0, 0) + 219;
                        int methodRotation = 7 - Color.alpha(0);
                        Object[] methodName = new Object[1];
                        decodeChars(encodedMethod, methodLength, false, methodOffset, methodRotation, methodName);
                        // The decoded names are used as a static method that takes one String. It
                        // is called with args, and the result is cast to SecureRandom.
                        random = (SecureRandom) cls.getMethod((String) methodName[0], String.class).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps the real failure, so its cause is rethrown when there
                        // is one. A NoSuchAlgorithmException reaches the outer catch and leaves
                        // the key unchanged.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    byte[] generatedSeed = random.generateSeed(14);
                    currentKey = new getScanRegionRelativeHeight(generatedSeed);
                } catch (NoSuchAlgorithmException e) {
                    // the key stays as it was when no random source is available
                }
            }
            while (iterator.hasNext()) {
                final dateNativeGet entry = iterator.next();
                getScanRegionRelativeHeight entryKey = entry.write;
                // Keys are compared with equals, and a null key only matches a null entry key.
                // currentKey can still be null here when no random source was found.
                if (entryKey == null ? currentKey == null : entryKey.equals(currentKey)) {
                    // An equal key gets the new value only when replace is true and authModeCode
                    // is null or matches the entry's own mode; otherwise code 24 is thrown. The
                    // entry keeps its key and mode.
                    if (!replace || authModeCode != null && !entry.MediaBrowserCompatCustomActionResultReceiver.matches(authModeCode)) {
                        throw new LicensePlatesParserResult(24);
                    }
                    entry.IconCompatParcelizer = value;
                    return;
                }
            }
            // A key not yet listed is added only with an authModeCode; without one, code 25 is
            // thrown.
            if (authModeCode == null) {
                throw new LicensePlatesParserResult(25);
            }
            this.entries.add(new dateNativeGet(currentKey, value, authModeCode));
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final Iterator<dateNativeGet> iterator() {
        // Each call returns a new index-based iterator over the live entries list.
        return new DateParserResult(this);
    }

    public final getScanRegionRelativeHeight findByKey(final getScanRegionRelativeHeight key) {
        // Linear scan in insertion order. The first entry with an equal key wins, a null key
        // matches a null entry key, and no match gives null.
        for (dateNativeGet entry : this.entries) {
            getScanRegionRelativeHeight entryKey = entry.write;
            if (entryKey == null ? key == null : entryKey.equals(key)) {
                return entry.IconCompatParcelizer;
            }
        }
        return null;
    }

    public final getScanRegionRelativeHeight findByChars(final getDateSeparatorChars getDateSeparatorChars) {
        if (getDateSeparatorChars != null) {
            // The key is the argument's RemoteActionCompatParcelizer field. A null argument or a
            // null field gives null without a scan.
            final getScanRegionRelativeHeight key = getDateSeparatorChars.RemoteActionCompatParcelizer;
            if (key != null) {
                return this.findByKey(key);
            }
        }
        return null;
    }

    // Decodes an encoded string and stores it in result[0]
    private static void decodeChars(char[] encoded, int length, boolean reverse, int offset, int rotation, Object[] result) {
        try {
            // state carries the loop index in write and the current input char in read, and it is
            // handed to the reflective step calls.
            asInterface state = new asInterface();
            char[] decoded = new char[length];
            state.write = 0;
            Throwable error;
            decode: while (true) {
                // Once every char is transformed, the buffer is rotated if rotation is positive,
                // reversed if asked, and then stored in result[0].
                if (state.write >= length) {
                    if (rotation > 0) {
                        state.RemoteActionCompatParcelizer = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(decoded, 0, copy, 0, length);
                        // Rotates left by rotation places. For length 5 and rotation 2, abcde
                        // becomes cdeab, because copy[0..2) moves to the end and copy[2..5) moves
                        // to the front.
                        System.arraycopy(copy, 0, decoded, length - state.RemoteActionCompatParcelizer,
                                state.RemoteActionCompatParcelizer);
                        System.arraycopy(copy, state.RemoteActionCompatParcelizer, decoded, 0,
                                length - state.RemoteActionCompatParcelizer);
                    }
                    if (reverse) {
                        char[] reversed = new char[length];
                        state.write = 0;
                        while (state.write < length) {
                            // Mirror copy: index i takes decoded[length - 1 - i], so abc becomes
                            // cba. The reflective call after it is what moves state.write on.
                            reversed[state.write] = decoded[length - state.write - 1];
                            try {
                                Object[] args = {state, state};
                                // Each reflective Method is searched for only when the
                                // addMenuProvider map has nothing under its fixed int key, and is
                                // then stored there for later calls.
                                Object method = DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.get(45104201);
                                if (method == null) {
                                    Method found = ((Class) DynamiteModuleDynamiteLoaderClassLoader.MediaBrowserCompatCustomActionResultReceiver(1769
                                            - ExpandableListView.getPackedPositionChild(0L),
                                            TextUtils.indexOf("", '0', 0, 0) + 13,
                                            (char) TextUtils.getTrimmedLength("")))
                                            .getMethod("", Object.class, Object.class);
                                    DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.put(45104201, found);
                                    method = found;
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break decode;
                            }
                        }
                        decoded = reversed;
                    }
                    result[0] = new String(decoded);
                    return;
                }
                // For each position, the encoded char plus offset is handed with seed to a
                // reflective transform, and the Character it returns replaces the char.
                state.read = encoded[state.write];
                decoded[state.write] = (char) (offset + state.read);
                int index = state.write;
                char current = decoded[index];
                int key = DateParser1.seed;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) current;
                    Object method = DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.get(-1583050507);
                    if (method == null) {
                        Class cls = (Class) DynamiteModuleDynamiteLoaderClassLoader.MediaBrowserCompatCustomActionResultReceiver(403
                                - View.combineMeasuredStates(0, 0), TextUtils.indexOf("", "", 0, 0) + 8,
                                (char) View.getDefaultSize(0, 0));
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        method = cls.getMethod(decodeString(b, b1, (byte) b1), int.class, int.class);
                        DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.put(-1583050507, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    // A failed transform leaves the loop with error set, and the rethrow code
                    // below handles it.
                    error = t;
                    break;
                }
                decoded[index] = charValue;
                try {
                    // This call receives state twice and is the only step here that can change
                    // state.write, so the loop depends on it to move forward.
                    Object[] args = {state, state};
                    Object method = DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.get(45104201);
                    if (method == null) {
                        method = ((Class) DynamiteModuleDynamiteLoaderClassLoader.MediaBrowserCompatCustomActionResultReceiver(TextUtils.indexOf("",
                                '0', 0) + 1771, (ViewConfiguration.getScrollBarSize() >> 8) + 12,
                                (char) ExpandableListView.getPackedPositionGroup(0L)))
                                .getMethod("", Object.class, Object.class);
                        DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.put(45104201, method);
                    }
                    ((Method) method).invoke(null, args);
                    // continue moves on to the next char; falling through to break means the step
                    // call failed.
                    continue;
                } catch (Throwable t) {
                    error = t;
                }
                break;
            }
            // As in put, the wrapped cause is rethrown when present. sneakyThrow then lets checked
            // errors out without a throws clause.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Builds a string of 1 - 2n bytes from ENCODED_BYTES by running differences. The first byte is
     * 4 * n3 + 113, and each later byte is the previous one minus the next table byte, read from
     * index 4 - 4 * n2 onward. For n = -1 the result has three bytes.
     */
    private static String decodeString(int n, final short n2, final short n3) {
        final byte[] source = ENCODED_BYTES;
        int index = 3 - n2 * 4;
        final int length = 1 - n * 2;
        int current = n3 * 4 + 113;
        final byte[] out = new byte[length];
        int position;
        // With no table, the first byte is length minus the start index instead of 4 * n3 + 113.
        if (source == null) {
            position = 0;
            current = -index + length;
        } else {
            position = 0;
        }
        while (true) {
            final int next = position + 1;
            out[position] = (byte) current;
            index++;
            if (next == length) {
                // String(byte[], int) uses the int as the high byte of every char. With 0, each
                // byte becomes a char from 0 to 255.
                return new String(out, 0);
            }
            final byte b = source[index];
            position = next;
            current = -b + current;
        }
    }

    private DateParser1(final byte b) {
    }

    /**
     * The cast to T is unchecked and erased, so any Throwable, checked or not, propagates without
     * a throws clause. The RuntimeException return type only lets callers write throw
     * sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        ENCODED_BYTES = new byte[] {};
        KEY_SEED = 117;
    }
}
