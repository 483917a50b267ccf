/*
 * Creates an AES/CBC/PKCS7 keystore cipher for androidx biometric prompts, and converts androidx
 * crypto objects into platform BiometricPrompt.CryptoObject instances. createCryptoObject
 * generates a key under the alias "androidxBiometric" and then obtains and sets up a Cipher by
 * reflection. The class and method names it uses come from decodeString. decodeString in turn
 * finds its helper methods through ReflectionCache, and decodeMethodName builds their names. The
 * static tables and masks below are state shared by every decodeString call. toCryptoObject takes
 * the first non-null primitive of an androidx object, and the nested helpers each wrap a single
 * platform call.
 */
package o;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.hardware.biometrics.BiometricPrompt;
import android.os.Build;
import android.os.SystemClock;
import android.security.identity.IdentityCredential;
import android.security.keystore.KeyGenParameterSpec;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.IOException;
import java.lang.reflect.Method;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Signature;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

public final class BiometricCryptoHelper {
   /**
    * Fallback table that decodeString reads when encodedBytes is null; entries are XORed with the
    * same 64-bit constant as the masks.
    */
   private static short[] encodedShorts;
   /**
    * Source bytes for decodeMethodName; with the arguments used in this class it is never indexed.
    */
   private static final byte[] methodNameData = {};
   private static final int methodNameSeed = 165;
   /**
    * Offset added to table positions after XOR with 0xe5b6980e9d6e99a6L; decodeString also passes
    * the raw value to a reflective helper.
    */
   private static int indexMask = 1172142285;
   /**
    * XORed with the shared constant and added to a table entry to form a decoded length.
    */
   private static int valueMask = -1653696056;
   /**
    * Passed unchanged to the reflective step helper that yields the first decoded character.
    */
   private static int decoderKey = -618585539;
   /**
    * Primary encoded table; whether it is null decides if bytes or shorts are decoded.
    */
   private static byte[] encodedBytes = new byte[]{};

   // Decodes an encoded string and stores it in out[0].
   private static void decodeString(int index, short shift, int keyArg, int lengthSeed, byte xorMask, Object[] out) {
      // Every throwable, including checked ones raised through reflection, leaves through rethrow,
      // so no throws clause is needed.
      try {
         // Holds the read position, the character count, and the current and previous characters,
         // shared with the reflective step helper.
         DecoderState state = new DecoderState();
         StringBuilder builder = new StringBuilder();
         int currentValueMask = valueMask;
         Throwable error;
         // Each reflective failure stores the throwable in error and breaks out of this block; the
         // code after the block then rethrows the cause.
         decode: {
            int length;
            try {
               Object[] args = new Object[2];
               args[1] = currentValueMask;
               args[0] = lengthSeed;
               // Resolved Method objects are cached by integer key, so the class load and name
               // lookup run only once; key 977092517 is shared with the lookup further down.
               Object method = ReflectionCache.methodCache.get(977092517);
               if (method == null) {
                  // These platform expressions supply the class-loading arguments; the sign of
                  // convertQuartSecToDecDegrees(0) is 0, and shifting small platform values right
                  // contributes 0, so any change to them changes the class that is loaded.
                  int classId = 470 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                  double first = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                  double second = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                  Class c = (Class) ReflectionCache.loadClass(classId,
                        (first > 0.0 ? 1 : first == 0.0 ? 0 : -1) + 13,
                        (char) (second > 0.0 ? 1 : second == 0.0 ? 0 : -1));
                  byte nameStart = (byte) -1;
                  byte nameLength = (byte) (nameStart + 1);
                  method = c.getMethod(decodeMethodName(nameStart, nameLength, (byte) nameLength), int.class, int.class);
                  ReflectionCache.methodCache.put(977092517, method);
               }
               // A result of -1 means the length is not given directly and must be read from the
               // encoded tables.
               length = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
               error = e;
               break decode;
            }
            int lengthFlag;
            // lengthFlag also adds 1 to the starting position computed below.
            if (length == -1) {
               lengthFlag = 1;
            } else {
               lengthFlag = 0;
            }
            if (lengthFlag != 0) {
               // Each byte is passed through a one-int reflective helper; afterwards, only whether
               // the array is null affects the choice of table.
               byte[] bytes = encodedBytes;
               if (bytes != null) {
                  int count = bytes.length;
                  byte[] decoded = new byte[count];
                  for (int j = 0; j < count; j++) {
                     byte value = bytes[j];
                     byte converted;
                     try {
                        Object[] args = {(int) value};
                        Object method = ReflectionCache.methodCache.get(-1438230133);
                        if (method == null) {
                           Class c = (Class) ReflectionCache.loadClass(765
                                 - TextUtils.indexOf("", "", 0, 0),
                                 (ViewConfiguration.getFadingEdgeLength() >> 16) + 85,
                                 (char) (TextUtils.indexOf("", '0') + 1));
                           byte nameStart = (byte) -1;
                           byte nameLength = (byte) (nameStart + 1);
                           method = c.getMethod(decodeMethodName(nameStart, nameLength, (byte) (nameLength + 1)), int.class);
                           ReflectionCache.methodCache.put(-1438230133, method);
                        }
                        converted = (Byte) ((Method) method).invoke(null, args);
                     } catch (Throwable e) {
                        error = e;
                        break decode;
                     }
                     decoded[j] = converted;
                  }
                  bytes = decoded;
               }
               if (bytes != null) {
                  byte[] source = encodedBytes;
                  // The reflective helper maps index and indexMask to the table slot holding the
                  // length.
                  int currentIndexMask = indexMask;
                  int position;
                  try {
                     Object[] args = new Object[2];
                     args[1] = currentIndexMask;
                     args[0] = index;
                     Object method = ReflectionCache.methodCache.get(977092517);
                     if (method == null) {
                        Class c = (Class) ReflectionCache.loadClass(TextUtils.getCapsMode("",
                              0, 0) + 470, 13 - (ViewConfiguration.getPressedStateDuration() >> 16),
                              (char) (ViewConfiguration.getKeyRepeatDelay() >> 16));
                        byte nameStart = (byte) -1;
                        byte nameLength = (byte) (nameStart + 1);
                        method = c.getMethod(decodeMethodName(nameStart, nameLength, (byte) nameLength), int.class, int.class);
                        ReflectionCache.methodCache.put(977092517, method);
                     }
                     position = (Integer) ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                     error = e;
                     break decode;
                  }
                  // The length is the table entry XOR the constant, plus valueMask XOR the
                  // constant, truncated to a byte.
                  length = (byte) ((byte) (int) (source[position] ^ 0xe5b6980e9d6e99a6L)
                        + (int) (valueMask ^ 0xe5b6980e9d6e99a6L));
               } else {
                  // Short-table variant: the slot is index plus the unmasked indexMask, truncated
                  // to a short.
                  length = (short) ((short) (int) (encodedShorts[index
                        + (int) (indexMask ^ 0xe5b6980e9d6e99a6L)]
                        ^ 0xe5b6980e9d6e99a6L) + (int) (valueMask ^ 0xe5b6980e9d6e99a6L));
               }
            }
            // A length of zero or less skips decoding, so out[0] receives an empty string.
            if (length > 0) {
               // Decoding reads backwards from the end of the run. For example, with index 10,
               // length 3, lengthFlag 0 and unmasked offset m, it starts at 11+m; the helper gives
               // the first character, and the loop then reads slots 11+m and 10+m for a total of
               // three characters.
               state.position = index + length - 2
                     + (int) (indexMask ^ 0xe5b6980e9d6e99a6L) + lengthFlag;
               int currentDecoderKey = decoderKey;
               Object result;
               try {
                  Object[] args = new Object[4];
                  args[3] = builder;
                  args[2] = currentDecoderKey;
                  args[1] = keyArg;
                  args[0] = state;
                  // The four-argument helper fills state.current with the first character and
                  // returns the builder to which that character is appended.
                  Object method = ReflectionCache.methodCache.get(63943283);
                  if (method == null) {
                     long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                     method = ((Class) ReflectionCache.loadClass(6470
                           - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                           (android.os.Process.myTid() >> 22) + 23,
                           (char) (3270 - TextUtils.lastIndexOf("", '0'))))
                           .getMethod("", Object.class, int.class, int.class, Object.class);
                     ReflectionCache.methodCache.put(63943283, method);
                  }
                  result = ((Method) method).invoke(null, args);
               } catch (Throwable e) {
                  error = e;
                  break decode;
               }
               ((StringBuilder) result).append(state.current);
               state.previous = state.current;
               byte[] bytes = encodedBytes;
               if (bytes != null) {
                  int count = bytes.length;
                  byte[] decoded = new byte[count];
                  for (int j = 0; j < count; j++) {
                     decoded[j] = (byte) (int) (bytes[j] ^ 0xe5b6980e9d6e99a6L);
                  }
                  bytes = decoded;
               }
               // The same null test as above chooses which table the loop reads.
               int hasBytes = bytes != null ? 1 : 0;
               state.count = 1;
               while (state.count < length) {
                  if (hasBytes != 0) {
                     byte value = (byte) (int) (encodedBytes[state.position--]
                           ^ 0xe5b6980e9d6e99a6L);
                     // Each character is the previous character plus (entry + shift) XOR xorMask,
                     // so every output depends on the character before it.
                     state.current = (char) (state.previous + ((byte) (value + shift) ^ xorMask));
                  } else {
                     short value = (short) (int) (encodedShorts[state.position--]
                           ^ 0xe5b6980e9d6e99a6L);
                     state.current = (char) (state.previous + ((short) (value + shift) ^ xorMask));
                  }
                  builder.append(state.current);
                  state.previous = state.current;
                  state.count++;
               }
            }
            out[0] = builder.toString();
            return;
         }
         // Reflective calls wrap their exceptions, so the wrapped cause is rethrown when there is
         // one.
         Throwable cause = error.getCause();
         if (cause != null) {
            throw cause;
         }
         throw error;
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   // Builds a method name from methodNameData.
   private static String decodeMethodName(short start, short length, int seed) {
      // Starts at seed + 97 and subtracts successive data bytes to form 2*length+1 bytes. With
      // start -1 and length 0, as every call here passes, last is 0, so the loop writes the single
      // byte seed + 97 and returns without reading data.
      int position = start + 4;
      byte[] data = methodNameData;
      int value = seed + 97;
      int last = length * 2;
      byte[] result = new byte[last + 1];
      int written = -1;
      // A null table makes the first value depend on position instead of seed.
      if (data == null) {
         value = position + -last;
      }
      while (true) {
         written++;
         position++;
         result[written] = (byte) value;
         if (written == last) {
            // The hibyte constructor with 0 maps each byte to the character (b & 0xff).
            return new String(result, 0);
         }
         value += -data[position];
      }
   }

   /**
    * Returns a CryptoObject wrapping a cipher set up with a new keystore key, or null when any
    * listed checked keystore or cipher failure occurs; other throwables are rethrown unchecked.
    */
   public static androidx.biometric.BiometricPrompt.CryptoObject createCryptoObject() {
      try {
         try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            // AndroidKeyStore is initialised with a null stream because it has no backing file.
            keyStore.load(null);
            // Purposes 3 combines KeyProperties.PURPOSE_ENCRYPT (1) and PURPOSE_DECRYPT (2).
            KeyGenParameterSpec.Builder builder = KeyGenHelper.createBuilder("androidxBiometric", 3);
            KeyGenHelper.setBlockModeCbc(builder);
            KeyGenHelper.setPaddingPkcs7(builder);
            KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
            KeyGenHelper.initGenerator(keyGenerator, KeyGenHelper.buildSpec(builder));
            // The key is read back from the keystore by alias instead of using the generator's
            // return value; keystore keys have no password, hence null.
            keyGenerator.generateKey();
            SecretKey key = (SecretKey) keyStore.getKey("androidxBiometric", null);
            Cipher cipher;
            try {
               // The transformation string is passed to a static one-String method whose class and
               // name come from decodeString; the result is cast to Cipher.
               Object[] args = {"AES/CBC/PKCS7Padding"};
               // These platform-derived values choose which encoded entries are decoded, so each
               // expression must keep its value.
               int index = AndroidCharacter.getMirror('0') + 659299941;
               long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
               short shift = (short) (-94 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
               int keyArg = -1179630385 - (ViewConfiguration.getEdgeSlop() >> 16);
               int lengthSeed = -111 - Color.argb(0, 0, 0, 0);
               byte xorMask = (byte) (ExpandableListView.getPackedPositionType(0L) + 16);
               Object[] className = new Object[1];
               decodeString(index, shift, keyArg, lengthSeed, xorMask, className);
               Class<?> cipherClass = Class.forName((String) className[0]);
               int nameIndex = KeyEvent.normalizeMetaState(0) + 659300008;
               short nameShift = (short) (Drawable.resolveOpacity(0, 0) - 76);
               int nameKey = TextUtils.indexOf("", '0', 0) - 1179630387;
               int nameLengthSeed = -112 - TextUtils.indexOf("", '0', 0, 0);
               byte nameMask = (byte) (-63 - View.resolveSizeAndState(0, 0, 0));
               Object[] methodName = new Object[1];
               decodeString(nameIndex, nameShift, nameKey, nameLengthSeed, nameMask, methodName);
               cipher = (Cipher) cipherClass.getMethod((String) methodName[0], String.class).invoke(null, args);
            } catch (Throwable e) {
               // Unwrapping the InvocationTargetException cause lets real failures such as
               // NoSuchAlgorithmException reach the multi-catch below and produce null.
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
            try {
               Object[] args = new Object[2];
               args[1] = key;
               // Mode 1 equals Cipher.ENCRYPT_MODE; the decoded (int, Key) method is invoked on
               // the cipher instance itself.
               args[0] = 1;
               int index = 659299989 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
               short shift = (short) (-96 - TextUtils.indexOf("", '0'));
               int keyArg = -1179630385 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
               int lengthSeed = -112 - (byte) KeyEvent.getModifierMetaStateMask();
               byte xorMask = (byte) (16 - View.MeasureSpec.getSize(0));
               Object[] className = new Object[1];
               decodeString(index, shift, keyArg, lengthSeed, xorMask, className);
               Class<?> cipherClass = Class.forName((String) className[0]);
               float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
               int nameIndex = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 659300019;
               short nameShift = (short) (Drawable.resolveOpacity(0, 0) - 91);
               int nameKey = -1179630386 - Drawable.resolveOpacity(0, 0);
               int nameLengthSeed = TextUtils.indexOf("", "", 0, 0) - 111;
               byte nameMask = (byte) (82 - TextUtils.indexOf("", "", 0));
               Object[] methodName = new Object[1];
               decodeString(nameIndex, nameShift, nameKey, nameLengthSeed, nameMask, methodName);
               cipherClass.getMethod((String) methodName[0], int.class, Key.class).invoke(cipher, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
            return new androidx.biometric.BiometricPrompt.CryptoObject(cipher);
         } catch (NoSuchPaddingException | NoSuchAlgorithmException | CertificateException | KeyStoreException | InvalidKeyException | InvalidAlgorithmParameterException | UnrecoverableKeyException | IOException | NoSuchProviderException e) {
            return null;
         }
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   // Throws a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased, so it is unchecked; callers write "throw rethrow(...)" so the
      // compiler treats the call as a throw, and the method never returns.
      throw (T) thrown;
   }

   /**
    * Returns the first non-null of cipher, signature and mac, then the identity credential, and
    * returns null for null input or when none is set.
    */
   static BiometricPrompt.CryptoObject toCryptoObject(androidx.biometric.BiometricPrompt.CryptoObject cryptoObject) {
      if (cryptoObject == null) {
         return null;
      } else {
         Cipher cipher = cryptoObject.write;
         if (cipher != null) {
            return CryptoObjectWrapper.wrapCipher(cipher);
         } else {
            Signature signature = cryptoObject.RemoteActionCompatParcelizer;
            if (signature != null) {
               return CryptoObjectWrapper.wrapSignature(signature);
            } else {
               Mac mac = cryptoObject.read;
               if (mac != null) {
                  return CryptoObjectWrapper.wrapMac(mac);
               } else {
                  // A CryptoObject built from an IdentityCredential exists only from API 30, so
                  // older devices skip this field.
                  if (Build.VERSION.SDK_INT >= 30) {
                     IdentityCredential credential = cryptoObject.IconCompatParcelizer;
                     if (credential != null) {
                        return IdentityCredentialWrapper.wrapCredential(credential);
                     }
                  }

                  return null;
               }
            }
         }
      }
   }

   /**
    * Thin wrappers, each around a single KeyGenParameterSpec or KeyGenerator call used by
    * createCryptoObject.
    */
   static class KeyGenHelper {
      static KeyGenParameterSpec.Builder createBuilder(String keyName, int purposes) {
         return new KeyGenParameterSpec.Builder(keyName, purposes);
      }

      static void initGenerator(KeyGenerator generator, KeyGenParameterSpec spec) throws InvalidAlgorithmParameterException {
         generator.init(spec);
      }

      static KeyGenParameterSpec buildSpec(KeyGenParameterSpec.Builder builder) {
         return builder.build();
      }

      static void setBlockModeCbc(KeyGenParameterSpec.Builder builder) {
         builder.setBlockModes("CBC");
      }

      static void setPaddingPkcs7(KeyGenParameterSpec.Builder builder) {
         builder.setEncryptionPaddings("PKCS7Padding");
      }
   }

   /**
    * Each method maps one primitive to or from the platform CryptoObject.
    */
   static class CryptoObjectWrapper {
      static BiometricPrompt.CryptoObject wrapCipher(Cipher cipher) {
         return new BiometricPrompt.CryptoObject(cipher);
      }

      static BiometricPrompt.CryptoObject wrapSignature(Signature signature) {
         return new BiometricPrompt.CryptoObject(signature);
      }

      static BiometricPrompt.CryptoObject wrapMac(Mac mac) {
         return new BiometricPrompt.CryptoObject(mac);
      }

      static Cipher unwrapCipher(BiometricPrompt.CryptoObject cryptoObject) {
         return cryptoObject.getCipher();
      }

      static Signature unwrapSignature(BiometricPrompt.CryptoObject cryptoObject) {
         return cryptoObject.getSignature();
      }

      static Mac unwrapMac(BiometricPrompt.CryptoObject cryptoObject) {
         return cryptoObject.getMac();
      }
   }

   /**
    * Kept separate because IdentityCredential support in CryptoObject needs API 30.
    */
   static class IdentityCredentialWrapper {
      static BiometricPrompt.CryptoObject wrapCredential(IdentityCredential credential) {
         return new BiometricPrompt.CryptoObject(credential);
      }

      static IdentityCredential unwrapCredential(BiometricPrompt.CryptoObject cryptoObject) {
         return cryptoObject.getIdentityCredential();
      }
   }
}
