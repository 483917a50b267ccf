/*
 * Provides PBKDF2 key derivation that yields AES keys, plus a factory that obtains a SecureRandom
 * for the SHA1PRNG algorithm through reflection. getInstance decodes a class name and a method
 * name from two slices of the shared static encodedChars table, then invokes that method
 * statically. decodeString turns each table char into a long through three helpers found in
 * ClassResolver.methodCache, mixing in the static seed and a per-call key. deriveKey is static and
 * needs no instance.
 */
package hr.telleza.android.crypto;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import decoder.ClassResolver;
import decoder.DecodeCursor;

public final class KeyDeriver {

   /**
    * Builds a KeyDeriver after reflectively obtaining a SecureRandom for SHA1PRNG. A
    * NoSuchAlgorithmException unwrapped from the reflective call is printed and rethrown inside a
    * RuntimeException; any other throwable propagates unchanged through sneakyThrow.
    */
   public static KeyDeriver getInstance() {
      try {
         try {
            SecureRandom random;
            try {
               Object[] instanceArgs = {"SHA1PRNG"};
               // The class name is the slice starting at offset 0 with length 26. getMaxKeyCode()
               // is far below 65536, so shifting it right by 16 adds 0.
               char classKey = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 53136);
               int classOffset = TextUtils.getOffsetBefore("", 0);
               int classLength = (KeyEvent.getMaxKeyCode() >> 16) + 26;
               Object[] className = new Object[1];
               decodeString(classKey, classOffset, classLength, className);
               Class<?> randomClass = Class.forName((String) className[0]);
               float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
               char methodKey = (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 24322);
               // Thread priorities lie between -20 and 19, so priority + 20 is below 64 and the
               // shift yields 0. That places the method-name slice at offset 26, directly after
               // the class-name slice; its 11 chars end exactly at the table's 37th entry.
               int methodOffset = 26 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
               int methodLength = 11 - KeyEvent.getDeadChar(0, 0);
               Object[] methodName = new Object[1];
               decodeString(methodKey, methodOffset, methodLength, methodName);
               // Called with a null receiver, so the resolved method must be static and return a
               // SecureRandom, or the cast fails.
               random = (SecureRandom) randomClass.getMethod((String) methodName[0], String.class).invoke(null, instanceArgs);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
            return new KeyDeriver(random);
         } catch (NoSuchAlgorithmException e) {
            System.out.println(new StringBuilder("No such algorithm exception has been thrown SHA1PRNG").append(e.getMessage()).toString());
            throw new RuntimeException(e);
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   private KeyDeriver(SecureRandom secureRandom) {

   }

   /**
    * Runs PBKDF2WithHmacSHA1 using the chars of params.getAlgorithm() as the password, plus the
    * salt, iteration count and bit length from params. The raw output is wrapped as an AES key of
    * getKeyLengthBits() / 8 bytes; for example, 256 bits give a 32-byte key. Any failure,
    * including spec values PBEKeySpec rejects such as a non-positive iteration count, is printed
    * to standard output and rethrown inside a RuntimeException.
    */
   public static SecretKey deriveKey(KeyDerivationParams params) {
      try {
         PBEKeySpec keySpec = new PBEKeySpec(params.getAlgorithm().toCharArray(), params.getSalt(), params.getIterations(), params.getKeyLengthBits());
         // Only the encoded bytes are kept. Wrapping them in SecretKeySpec labels them AES, so
         // they can be passed to an AES cipher.
         return new SecretKeySpec(SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(keySpec).getEncoded(), "AES");
      } catch (Exception e) {
         System.out.println(new StringBuilder("Exception occurred during authentication data calculation!").append(e.getMessage()).toString());
         throw new RuntimeException(e);
      }
   }

   // Decodes length chars of encodedChars starting at offset and stores the string in output[0].
   private static void decodeString(char key, int offset, int length, Object[] output) {
      try {
         // cursor holds the running index. The helper B receives it twice and is the only call in
         // each loop that can move it forward.
         DecodeCursor cursor = new DecodeCursor();
         long[] array = new long[length];

         cursor.index = 0;
         while (cursor.index < length) {
            // Taken before the helper calls, so the store below uses the index this char was read
            // from even if a helper changes cursor.index.
            final int position = cursor.index;
            // Reads from the static table, so offset + length must not exceed its 37 entries.
            // Otherwise this throws ArrayIndexOutOfBoundsException, which sneakyThrow passes on.
            char encoded = encodedChars[offset + cursor.index];
            long value;

            try {
               Object[] args = {(int) encoded};
               Object method = ClassResolver.methodCache.get(-428724809);
               if (method == null) {
                  long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                  method = ((Class) ClassResolver.resolve((byte) KeyEvent.getModifierMetaStateMask() + 2572, View.MeasureSpec.getSize(0) + 29, (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1))).getMethod("y", int.class);
                  ClassResolver.methodCache.put(-428724809, method);
               }

               value = (Long) ((Method) method).invoke(null, args);
            } catch (Throwable th) {
               Throwable cause = th.getCause();
               if (cause != null) {
                  throw cause;
               } else {
                  throw th;
               }
            }

            // The second helper receives the first helper's value, this position, the static seed
            // as read at call time, and the caller's key widened to int.
            long index = cursor.index;
            long currentSeed = seed;
            long mixed;

            try {
               Object[] args = {value, index, currentSeed, (int) key};
               Object method = ClassResolver.methodCache.get(-538039359);
               if (method == null) {
                  long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                  method = ((Class) ClassResolver.resolve(TextUtils.indexOf("", '0', 0) + 2179, 41 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1), (char) Gravity.getAbsoluteGravity(0, 0))).getMethod("u", long.class, long.class, long.class, int.class);
                  ClassResolver.methodCache.put(-538039359, method);
               }

               mixed = (Long) ((Method) method).invoke(null, args);
            } catch (Throwable th) {
               Throwable cause = th.getCause();
               if (cause != null) {
                  throw cause;
               } else {
                  throw th;
               }
            }

            array[position] = mixed;

            try {
               Object[] args = {cursor, cursor};
               Object method = ClassResolver.methodCache.get(-316670350);
               if (method == null) {
                  float maxVolume = AudioTrack.getMaxVolume();
                  method = ((Class) ClassResolver.resolve(6554 - MotionEvent.axisFromString(""), 23 - ExpandableListView.getPackedPositionGroup(0L), (char) (18527 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))).getMethod("B", Object.class, Object.class);
                  ClassResolver.methodCache.put(-316670350, method);
               }

               ((Method) method).invoke(null, args);
            } catch (Throwable th) {
               Throwable cause = th.getCause();
               if (cause != null) {
                  throw cause;
               } else {
                  throw th;
               }
            }
         }

         // The second pass keeps only the low 16 bits of each long. It restarts cursor.index at 0
         // and steps it with B, as the first pass does.
         char[] charArray = new char[length];

         cursor.index = 0;
         while (cursor.index < length) {
            charArray[cursor.index] = (char) (int) array[cursor.index];

            try {
               Object[] args = {cursor, cursor};
               // Same key as in the first pass, so the cached Method is normally reused and these
               // resolve arguments go unused.
               Object method = ClassResolver.methodCache.get(-316670350);
               if (method == null) {
                  float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                  long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                  long currentThreadTimeMillis1 = SystemClock.currentThreadTimeMillis();
                  method = ((Class) ClassResolver.resolve(6555 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1), 24 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1), (char) (18527 - (currentThreadTimeMillis1 < -1L ? -1 : currentThreadTimeMillis1 == -1L ? 0 : 1)))).getMethod("B", Object.class, Object.class);
                  ClassResolver.methodCache.put(-316670350, method);
               }

               ((Method) method).invoke(null, args);
            } catch (Throwable th) {
               Throwable cause = th.getCause();
               if (cause != null) {
                  throw cause;
               } else {
                  throw th;
               }
            }
         }

         // Written to a holder array because the method is void; getInstance reads output[0]
         // immediately afterwards.
         output[0] = new String(charArray);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // T is inferred as RuntimeException at each call site, so checked exceptions escape without
      // being declared. The return type lets callers place the call in a throw statement.
      throw (T) thrown;
   }

   /**
    * Holds both names used by getInstance: entries 0 to 25 for the class and entries 26 to 36 for
    * the method.
    */
   private static char[] encodedChars = {'\ue6b1', '\u1a37', '\u1fb7', '\u131d', '\u14c1', '\u0869', '\u0df0', '\u0163', '\u02c6', '\u065c', '\u3b30', '\u3ca0', '\u303e', '\u35dc', '\u293e', '\u2afd', '\u2e68', '\u23f3', '\u2743', '\u58c9', '\u5d8d', '\u512b', '\u52ab', '\u5614', '\u4b8c', '\u4f73', '\u762e', '\u8aa1', '\u8f27', '\u83a7', '\u8413', '\u98fb', '\u9d73', '\u91f3', '\u924f', '\u96df', '\uabae'};
   /**
    * Read by decodeString for each char. Static fields are initialised in textual order before any
    * static method runs from outside, so its place after the methods does not matter.
    */
   private static long seed = 2214552596704712134L;
}
