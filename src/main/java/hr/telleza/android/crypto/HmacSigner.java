/*
 * Builds an HMAC-SHA256 signer paired with a SHA-256 digest, and uses it to produce a 32-byte tag
 * from a text and a user id. create reaches the Mac's factory method and its init method through
 * reflection. It takes both the class name and the method names from decodeString, which turns
 * char tables into strings through helpers looked up by number in ClassResolver.methodCache.
 * computeMac then reuses the keyed Mac and the digest held by the instance. doFinal and digest
 * each reset their object after returning, so successive calls on one instance do not affect each
 * other.
 */
package hr.telleza.android.crypto;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.security.Key;
import java.security.MessageDigest;

import javax.crypto.Mac;

import decoder.CipherState;
import decoder.ClassResolver;

public final class HmacSigner {
   /**
    * Mixed into every decoded char in decodeString as seed ^ 0x84f174883e5e187aL, so changing it
    * changes every name this class resolves.
    */
   private static long seed = 378136248581949885L;
   private Mac mac;
   private MessageDigest digest;

   /**
    * Returns a signer whose Mac is keyed with secretKey. Exceptions from the reflective calls,
    * such as an unsupported algorithm or a rejected key, reach the caller as a RuntimeException
    * wrapping the underlying exception. Errors pass through unwrapped via sneakyThrow.
    */
   public static HmacSigner create(DigestAlgorithm algorithm, Key secretKey) {
      try {
         try {
            Mac mac;
            try {
               Object[] instanceArgs = {"HmacSHA256"};
               int classKey = Color.blue(0) + 1741;
               char[] encodedClass = {'\u11ad', '\u176b', '\u1c2b', '\u05c1', '\u0a8b', '\u33e8', '\u396a', '\u3e2e',
                     '\u27d6', '\u2c82', '\u55b1', '\u5b67', '\u4075', '\u49e3', '\u4e90', '\u77a7'};
               Object[] className = new Object[1];
               decodeString(classKey, encodedClass, className);
               Class<?> macClass = Class.forName((String) className[0]);
               int methodKey = TextUtils.getOffsetBefore("", 0) + 26861;
               char[] encodedMethod = {'\u11a0', '\u794f', '\uc069', '\u2b49', '\ub21d', '\u1d15', '\u643d', '\ucfdd',
                     '\u56c1', '\ua1f1', '\u08e0'};
               Object[] methodName = new Object[1];
               decodeString(methodKey, encodedMethod, methodName);
               // Invoked with a null receiver and the single argument HmacSHA256, so the resolved
               // method must be static and return a Mac, or the cast fails.
               mac = (Mac) macClass.getMethod((String) methodName[0], String.class).invoke(null, instanceArgs);
            } catch (Throwable e) {
               // Reflection wraps anything the target throws in InvocationTargetException.
               // Rethrowing the cause lets callers see the original exception, while exceptions
               // without a cause are rethrown as they are.
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
            try {
               Object[] initArgs = {secretKey};
               // This key evaluates to 1741 like the first one, because getPackedPositionType(0L)
               // and Color.blue(0) are both 0. The char table is also identical, so the same class
               // is resolved again here.
               int classKey = 1741 - ExpandableListView.getPackedPositionType(0L);
               char[] encodedClass = {'\u11ad', '\u176b', '\u1c2b', '\u05c1', '\u0a8b', '\u33e8', '\u396a', '\u3e2e',
                     '\u27d6', '\u2c82', '\u55b1', '\u5b67', '\u4075', '\u49e3', '\u4e90', '\u77a7'};
               Object[] className = new Object[1];
               decodeString(classKey, encodedClass, className);
               Class<?> macClass = Class.forName((String) className[0]);
               float complexToFloat = TypedValue.complexToFloat(0);
               int methodKey = 379 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
               char[] encodedMethod = {'\u11ae', '\u10d2', '\u1358', '\u15c2'};
               Object[] methodName = new Object[1];
               decodeString(methodKey, encodedMethod, methodName);
               // Instance call on the Mac from the first block, passing secretKey. It must happen
               // before computeMac, since doFinal on an uninitialized Mac throws
               // IllegalStateException.
               macClass.getMethod((String) methodName[0], Key.class).invoke(mac, initArgs);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
            // Any Exception left unwrapped so far, such as one from this direct getInstance call,
            // is wrapped in RuntimeException by the catch below. The digest's 32-byte output
            // length later sets how many MAC bytes computeMac returns.
            return new HmacSigner(mac, MessageDigest.getInstance("SHA-256"));
         } catch (Exception e) {
            SharedInstance.getInstance();
            throw new RuntimeException(e);
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   private HmacSigner(Mac mac, MessageDigest messageDigest) {
      this.mac = mac;
      this.digest = messageDigest;
   }

   /**
    * Hashes text with SHA-256, then runs the HMAC over a byte string made of the label bytes, one
    * byte holding the digest length, and the userId bytes. It returns the first digest.length
    * bytes of the HMAC; with SHA-256 and HmacSHA256 both lengths are 32, so the whole tag comes
    * back. Both strings are encoded with the platform default charset, and a null argument fails
    * with NullPointerException.
    */
   public final byte[] computeMac(String text, String userId) {
      try {
         byte[] digest = this.digest.digest(text.getBytes());
         ByteArrayOutputStream infoStream = new ByteArrayOutputStream();
         infoStream.write("MAC 1 computation".getBytes());
         // ByteArrayOutputStream.write(int) keeps only the low 8 bits, so a length of 32 is stored
         // as the single byte 0x20.
         infoStream.write(digest.length);
         infoStream.write(userId.getBytes());
         ByteBuffer wrapped = ByteBuffer.wrap(this.mac.doFinal(infoStream.toByteArray()));
         SharedInstance.getInstance();
         // ByteBuffer.get would throw BufferUnderflowException if the MAC output were shorter than
         // the digest. With 32 and 32 it copies every byte.
         byte[] hash = new byte[digest.length];
         wrapped.get(hash);
         SharedInstance.getInstance();
         return hash;
      } catch (IOException e) {
         SharedInstance.getInstance();
         throw new RuntimeException(e);
      }
   }

   // Decodes an obfuscated string with reflectively resolved helpers and stores it in outputHolder[0].
   private static void decodeString(int key, char[] encodedChars, Object[] outputHolder) {
      try {
         // state carries the key and the running index shared with the helpers v and w, which
         // receive it as both of their object arguments.
         CipherState state = new CipherState();
         state.key = key;
         int length = encodedChars.length;
         long[] decoded = new long[length];

         state.index = 0;
         // The loop body never advances state.index itself. Progress relies on the w call below,
         // so if that helper did not change the index the loop would not end.
         while (state.index < encodedChars.length) {
            // Captured before the helper calls, because they receive state and may change the
            // index before the store into decoded.
            int position = state.index;
            char encoded = encodedChars[state.index];
            long value;

            try {
               Object[] args = {(int) encoded, state, state};
               // Helpers are cached in ClassResolver.methodCache under fixed numeric keys. The
               // first miss resolves the class and stores the Method, so later chars skip
               // resolution.
               Object method = ClassResolver.methodCache.get(1545098142);
               if (method == null) {
                  method = ((Class) ClassResolver.resolve(9330 - KeyEvent.getDeadChar(0, 0), 34 - TextUtils.lastIndexOf("", '0'), (char) (-1 - ImageFormat.getBitsPerPixel(0)))).getMethod("v", int.class, Object.class, Object.class);
                  ClassResolver.methodCache.put(1545098142, method);
               }

               value = (Long) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }

            // Each helper result is XORed with a constant derived from the static seed, and the
            // full 64-bit value is kept until the second pass.
            decoded[position] = value ^ (seed ^ 0x84f174883e5e187aL);

            try {
               Object[] args = {state, state};
               Object method = ClassResolver.methodCache.get(593928165);
               if (method == null) {
                  method = ((Class) ClassResolver.resolve(TextUtils.indexOf("", "", 0, 0) + 9154, View.combineMeasuredStates(0, 0) + 26, (char) View.resolveSizeAndState(0, 0, 0))).getMethod("w", Object.class, Object.class);
                  ClassResolver.methodCache.put(593928165, method);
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

         // The second pass narrows each long to a char, keeping only its low 16 bits. It resets
         // state.index to 0 and again relies on w to step through.
         char[] chars = new char[length];

         state.index = 0;
         while (state.index < encodedChars.length) {
            chars[state.index] = (char) (int) decoded[state.index];

            try {
               Object[] args = {state, state};
               // Same cache key as in the first pass, so this lookup normally hits and the resolve
               // arguments below are used only if nothing was cached.
               Object method = ClassResolver.methodCache.get(593928165);
               if (method == null) {
                  long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                  method = ((Class) ClassResolver.resolve((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 9154, TextUtils.indexOf("", "") + 26, (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1))).getMethod("w", Object.class, Object.class);
                  ClassResolver.methodCache.put(593928165, method);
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
         // The string is returned through a one-element array because the method is void; create
         // reads element 0 right after the call.
         outputHolder[0] = new String(chars);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased, so the throwable is thrown unchanged. The declared return type
      // lets callers write throw sneakyThrow(x), so the compiler treats that path as ending.
      throw (T) thrown;
   }
}
