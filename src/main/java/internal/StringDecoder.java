/*
 * Decodes character arrays in pairs over 16 mixing rounds and writes the resulting String into
 * result[0]. The arithmetic of each round runs through static methods fetched by reflection and
 * cached in DynamiteModuleDynamiteLoaderClassLoader.methodCache. The constructor uses decodeString
 * to produce a class name and a method name. It then calls that method reflectively with one
 * String argument to get a SecureRandom, which a static field shares across all instances.
 * getChars returns the CharArrayHolder from createChars, or null if that throws
 * LicensePlatesParserResult, and toString always throws.
 */
package internal;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

public class StringDecoder {
    private static char keyA = '\u6550';
    private static char keyD = '\ua866';
    private static char keyB = '\uc83d';
    private static char keyC = '\uaef0';
    private static SecureRandom secureRandom;

    // Decodes the characters pairwise in 16 rounds through helpers loaded by reflection;
    // the last helper moves status.index on to the next pair.
    private static void decodeString(int length, char[] encoded, Object[] result) {
        // Any failure in here, including reflective ones, is rethrown unchecked through rethrow at
        // the end.
        try {
            Status status = new Status();
            char[] decoded = new char[encoded.length];
            status.index = 0;
            char[] pair = new char[2];
            while (status.index < encoded.length) {
                pair[0] = encoded[status.index];
                pair[1] = encoded[status.index + 1];
                // sum starts at 58224 and drops by 40503 after every round, so each of the 16
                // rounds mixes with a different value.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    char second = pair[1];
                    char first = pair[0];
                    // By operator precedence this is (first + sum) ^ ((first << 4) + k), where k
                    // is the low 16 bits of keyA XORed with the long constant.
                    int mixed = first + sum ^ (first << 4) + (char) (int) (keyA ^ 0x50a29e6d53b480d7L);
                    int shifted = first >>> 5;
                    char roundKey = keyB;
                    char newSecond;
                    try {
                        Object[] args = {(int) second, mixed, shifted, (int) roundKey};
                        // The helper Method is looked up once under key -27896903 and then reused
                        // from the shared cache. Both halves of a round use this same key.
                        Object method = DynamiteModuleDynamiteLoaderClassLoader.methodCache.get(-27896903);
                        if (method == null) {
                            method = ((Class<?>) DynamiteModuleDynamiteLoaderClassLoader.loadClass(TextUtils.getOffsetBefore("", 0) + 5430,
                                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 50,
                                    (char) (-1 - ExpandableListView.getPackedPositionChild(0L))))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            DynamiteModuleDynamiteLoaderClassLoader.methodCache.put(-27896903, method);
                        }
                        newSecond = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflective invoke wraps the helper's own exception, so the cause is
                        // thrown when one exists and the original throwable otherwise.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The second half of the round mixes the updated second char with keyC and
                    // keyD. It depends on the first half's result, so the two halves must keep
                    // this order.
                    pair[1] = newSecond;
                    char currentFirst = pair[0];
                    int mixedSecond = newSecond + sum ^ (newSecond << 4) + (char) (int) (keyC ^ 0x50a29e6d53b480d7L);
                    int shiftedSecond = newSecond >>> 5;
                    char secondRoundKey = keyD;
                    char newFirst;
                    try {
                        Object[] args = {(int) currentFirst, mixedSecond, shiftedSecond, (int) secondRoundKey};
                        Object method = DynamiteModuleDynamiteLoaderClassLoader.methodCache.get(-27896903);
                        if (method == null) {
                            method = ((Class<?>) DynamiteModuleDynamiteLoaderClassLoader.loadClass(Color.rgb(0, 0, 0) + 16782646,
                                    50 - Drawable.resolveOpacity(0, 0),
                                    (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask())))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            DynamiteModuleDynamiteLoaderClassLoader.methodCache.put(-27896903, method);
                        }
                        newFirst = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    pair[0] = newFirst;
                    sum -= 40503;
                }

                // After all 16 rounds, the pair is written back at the same positions it was read
                // from.
                decoded[status.index] = pair[0];
                decoded[status.index + 1] = pair[1];
                try {
                    // Passing status as both arguments lets the helper read and update one shared
                    // index.
                    Object[] args = {status, status};
                    Object method = DynamiteModuleDynamiteLoaderClassLoader.methodCache.get(-1332484828);
                    if (method == null) {
                        int classIndex = KeyEvent.getDeadChar(0, 0) + 1726;
                        float length0 = PointF.length(0.0F, 0.0F);
                        method = ((Class<?>) DynamiteModuleDynamiteLoaderClassLoader.loadClass(classIndex,
                                26 - (length0 > 0.0F ? 1 : length0 == 0.0F ? 0 : -1),
                                (char) (23181 - View.MeasureSpec.getSize(0))))
                                .getMethod("", Object.class, Object.class);
                        DynamiteModuleDynamiteLoaderClassLoader.methodCache.put(-1332484828, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            // Only the first length decoded chars form the string. A length larger than
            // encoded.length makes this constructor throw an index exception.
            result[0] = new String(decoded, 0, length);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public final String toString() {
        // Always throws, so any string conversion of this object, including concatenation, fails.
        throw new UnsupportedOperationException("Using toString() method is not supported. Instead use toCharArrayExt() to retrieve contents of ObfuscatedCharArrayExt.");
    }

    /**
     * getChars turns a LicensePlatesParserResult thrown here into a null result.
     */
    CharArrayHolder createChars() throws LicensePlatesParserResult {
        return new CharArrayHolder(new getScanRegionRelativeHeight());
    }

    public final CharArrayHolder getChars() {
        try {
            return this.createChars();
        } catch (LicensePlatesParserResult result) {
            return null;
        }
    }

    /**
     * The byte argument is unused; this overload just runs the no-argument constructor.
     */
    StringDecoder(byte ignored) {
        this();
    }

    public StringDecoder() {
        super();
        try {
            // The generator is built on the first construction and kept in the static field, and
            // later constructions skip this block.
            if(StringDecoder.secureRandom == null) {
                try {
                    SecureRandom random;
                    try {
                        Object[] args = {""};
                        char[] className = new char[]{};
                        Object[] classNameOut = new Object[1];
                        // The decoded class name is placed in classNameOut[0] and loaded with
                        // Class.forName.
                        StringDecoder.decodeString(TextUtils.getTrimmedLength("") + 26, className, classNameOut);
                        Class<?> randomClass = Class.forName(((String)classNameOut[0]));
                        char[] methodName = new char[]{};
                        Object[] methodNameOut = new Object[1];
                        StringDecoder.decodeString(11 - ExpandableListView.getPackedPositionType(0L), methodName, methodNameOut);
                        // The decoded name selects a static method taking one String, which is
                        // invoked with args, and its result is cast to SecureRandom.
                        random = ((SecureRandom)randomClass.getMethod(((String)methodNameOut[0]), String.class).invoke(null, args));
                    }
                    catch(Throwable e) {
                        // Unwrapping the cause lets a NoSuchAlgorithmException thrown by the
                        // target method reach the catch below instead of arriving wrapped.
                        Throwable cause = e.getCause();
                        if(cause != null) {
                            throw cause;
                        }

                        throw e;
                    }

                    StringDecoder.secureRandom = random;
                }
                catch(NoSuchAlgorithmException e) {
                    // Without the algorithm the generator stays unset.
                }
            }
        } catch (Throwable e) {
            // Any other failure escapes unchecked through rethrow.
            throw rethrow(e);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of erasure the cast to T does nothing at run time, so the original throwable
        // propagates unchanged and no RuntimeException is ever returned. Callers write throw
        // rethrow(e) so the compiler sees the path end.
        throw (T) thrown;
    }
}
