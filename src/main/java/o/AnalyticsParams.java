/*
 * Validates and normalizes analytics event names, parameter names and values. Raw Bundles become
 * sanitized copies whose values are only Long, Double, String or Bundle arrays, and the first
 * failure in each bundle is recorded as an integer code under "_err". Event parameters go through
 * sanitizeEventParams, which checks each sorted key's name, passes the value to
 * validateNestedValue (which recurses into item Bundles through sanitizeNestedParams) and then
 * caps the count of non-underscore params. It also parses campaign fields from referrer URIs,
 * builds the deferred deep link URL, hands out ids from a counter seeded in onPrepare, and checks
 * package components, permissions and signing certificates. The static initializer fills the
 * reserved prefixes and the int table used by the reflective string helper near the end.
 */
package o;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.content.pm.Signature;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicLong;

import javax.security.auth.x500.X500Principal;

import org.checkerframework.checker.nullness.qual.EnsuresNonNull;

/**
 * Reaches the shared logger, config, clock, context and service client through the inherited core
 * field. onPrepare must run before nextRandomId leaves its Random fallback path.
 */
public final class AnalyticsParams extends AnalyticsComponent {
   private static final byte[] scrambleBytes = new byte[]{};
   private static final int scrambleKey = 71;
   /**
    * Prefixes that no event, param or user property name may start with; filled in the static
    * block and checked first in isReservedParamName.
    */
   private static final String[] reservedPrefixes;
   /**
    * Holds only "_err"; isNotErrorName compares against its first entry.
    */
   private static final String[] errorParamNames;
   private static int[] intTable;
   /**
    * Cached Play services version divided by 1000; null until getApkVersion first runs.
    */
   private Integer apkVersion = null;
   /**
    * Counter behind nextRandomId. A value of 0 means not yet seeded and sends callers to a one-off
    * Random instead; onPrepare stores a SecureRandom seed here. Its monitor also guards idCounter.
    */
   private final AtomicLong randomId = new AtomicLong(0L);
   /**
    * Added to each fallback random value so that two fallback ids drawn from the same seed still
    * differ.
    */
   private int idCounter;
   /**
    * Created lazily by getSecureRandom and reused by generateRandomHex.
    */
   private SecureRandom secureRandom;

   AnalyticsParams(AnalyticsCore core) {
      super(core);
   }

   /**
    * Maps a raw value to one of the stored types. Long and Double pass through, Integer, Byte and
    * Short widen to Long, Float widens to Double, and any CharSequence or Character goes through
    * truncateString with maxLength and truncate. Arrays are kept only when allowBundleArrays is
    * set. Any other type yields null, which callers treat as a dropped value.
    */
   private final Object normalizeParamValue(int maxLength, Object value, boolean truncate, boolean allowBundleArrays) {
      if (value == null) {
         return null;
      } else if (!(value instanceof Long) && !(value instanceof Double)) {
         if (value instanceof Integer) {
            return (long)(Integer)value;
         } else if (value instanceof Byte) {
            return (long)(Byte)value;
         } else if (value instanceof Short) {
            return (long)(Short)value;
         } else if (value instanceof Boolean) {
            // Booleans are stored as longs: Boolean.TRUE becomes 1L and Boolean.FALSE becomes 0L.
            return true == (Boolean)value ? 1L : 0L;
         } else if (value instanceof Float) {
            return ((Float)value).doubleValue();
         } else if (!(value instanceof String) && !(value instanceof Character) && !(value instanceof CharSequence)) {
            // A Bundle[] is also a Parcelable[], so both arrive here. Elements that are not
            // Bundles are skipped, and each Bundle is normalized through sanitizeBundleCopy.
            if (allowBundleArrays && (value instanceof Bundle[] || value instanceof Parcelable[])) {
               ArrayList bundles = new ArrayList();
               Parcelable[] parcelables = (Parcelable[])value;
               int count = parcelables.length;

               for(int i = 0; i < count; ++i) {
                  Parcelable parcelable = parcelables[i];
                  if (parcelable instanceof Bundle) {
                     Bundle sanitized = this.sanitizeBundleCopy((Bundle)parcelable);
                     // A Bundle left empty after normalization, for example one whose every value
                     // normalized to null, is dropped rather than stored.
                     if (!sanitized.isEmpty()) {
                        bundles.add(sanitized);
                     }
                  }
               }

               // The result is always a Bundle[], one of the four types putEventParam accepts,
               // even when the input was declared as Parcelable[].
               return bundles.toArray(new Bundle[bundles.size()]);
            } else {
               return null;
            }
         } else {
            return this.truncateString(value.toString(), maxLength, truncate);
         }
      } else {
         return value;
      }
   }

   /**
    * Underscore-led names get the larger 256 limits in normalizeUserProperty and
    * validateNestedValue. A null or empty name returns false.
    */
   static boolean isPrivateName(String name) {
      return !TextUtils.isEmpty(name) && name.startsWith("_");
   }

   /**
    * Makes at most two attempts to get a digest, counting a NoSuchAlgorithmException as a failed
    * attempt, and returns null when both fail.
    */
   static MessageDigest getMessageDigest() {
      int attempt = 0;

      while(attempt < 2) {
         MessageDigest digest;
         try {
            digest = MessageDigest.getInstance("");
         } catch (NoSuchAlgorithmException e) {
            ++attempt;
            continue;
         }

         if (digest != null) {
            return digest;
         }

         ++attempt;
      }

      return null;
   }

   /**
    * Looks up the class as a service of the calling package. A missing PackageManager, a disabled
    * service or a NameNotFoundException all give false.
    */
   private static boolean isServiceEnabled(Context context, String className) {
      try {
         PackageManager packageManager = context.getPackageManager();
         if (packageManager == null) {
            return false;
         } else {
            ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context, className), 0);
            if (serviceInfo != null && serviceInfo.enabled) {
               return true;
            }
         }
      } catch (PackageManager.NameNotFoundException e) {
      }

      return false;
   }

   /**
    * Tests each candidate for equality through ValueUtils.equal and returns on the first hit; no
    * startsWith test happens here. candidates must be non-null, and an empty array gives false.
    */
   private static boolean matchesAnyPrefix(String name, String[] candidates) {
      Checks.notNull(candidates);
      int i = 0;

      for(int count = candidates.length; i < count; ++i) {
         String candidate = candidates[i];
         if (ValueUtils.equal(name, candidate)) {
            return true;
         }
      }

      return false;
   }

   /**
    * Picks the maximum value length for a name. The first literal comparison gives 2048, "_lgclid"
    * gives 100, and any other name falls to 36. normalizeValue and validateUserPropertyValue both
    * take their limit from here.
    */
   private final int getMaxParamLength(String name) {
      if ("".equals(name)) {
         core.config();
         return 2048;
      } else if ("".equals(name)) {
         core.config();
         return 256;
      } else if ("_lgclid".equals(name)) {
         core.config();
         return 100;
      } else {
         core.config();
         return 36;
      }
   }

   /**
    * Same lookup as isServiceEnabled, but for the measurement broadcast receiver. A missing
    * PackageManager, a disabled receiver or an unknown component gives false.
    */
   static boolean isMeasurementReceiverEnabled(Context context) {
      Checks.notNull(context);

      try {
         PackageManager packageManager = context.getPackageManager();
         if (packageManager == null) {
            return false;
         } else {
            ActivityInfo receiverInfo = packageManager.getReceiverInfo(new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementReceiver"), 0);
            if (receiverInfo != null && receiverInfo.enabled) {
               return true;
            }
         }
      } catch (PackageManager.NameNotFoundException e) {
      }

      return false;
   }

   /**
    * appId must be non-null. String.matches anchors at both ends, so the whole id has to match the
    * pattern, not just part of it.
    */
   static final boolean isValidAppId(String appId) {
      Checks.notNull((Object)appId);
      return appId.matches("");
   }

   /**
    * Writes the name, class name and id from info into bundle when the first identity key is
    * absent or overwrite is set. A null name or class removes its key instead of storing null.
    */
   public static void putIdentityParams(IdentityInfo info, Bundle bundle, boolean overwrite) {
      if (bundle != null && info != null) {
         if (!bundle.containsKey("") || overwrite) {
            String name = info.name;
            if (name != null) {
               bundle.putString("", name);
            } else {
               bundle.remove("");
            }

            String className = info.className;
            if (className != null) {
               bundle.putString("", className);
            } else {
               bundle.remove("");
            }

            bundle.putLong("", info.id);
            return;
         }

         // When the key is already present and overwrite is false, the clearing step below is
         // suppressed too, so an existing identity is left untouched.
         overwrite = false;
      }

      // Only a null info with overwrite set clears the three identity keys.
      if (bundle != null && info == null && overwrite) {
         bundle.remove("");
         bundle.remove("");
         bundle.remove("");
      }
   }

   /**
    * Bundle.getLong returns 0 for a missing key, so only the first error code sticks; later calls
    * return false and leave it. Example: setting codes 3 and then 5 leaves 3.
    */
   static final boolean setErrorCodeIfAbsent(Bundle bundle, int errorCode) {
      if (bundle.getLong("_err") == 0L) {
         bundle.putLong("_err", (long)errorCode);
         return true;
      } else {
         return false;
      }
   }

   /**
    * Reads big-endian. Example: {0x01, 0x02} adds 0x02 and then 0x01 shifted by 8, giving 258. A
    * nine-byte array ignores its first byte. The argument check rejects an empty array.
    */
   static long bytesToLong(byte[] bytes) {
      Checks.notNull(bytes);
      int index = bytes.length;
      int shift = 0;
      Checks.argument(index > 0);
      --index;
      long result = 0L;

      // Reads at most the last eight bytes, least significant byte last.
      for(; index >= 0 && index >= bytes.length - 8; --index) {
         result += (bytes[index] & 0xffL) << shift;
         shift += 8;
      }

      return result;
   }

   /**
    * unusedFlag is ignored. From API 24 the job service class is checked; below that, the plain
    * service class.
    */
   static boolean isMeasurementServiceEnabled(Context context, boolean unusedFlag) {
      Checks.notNull(context);
      return Build.VERSION.SDK_INT >= 24 ? isServiceEnabled(context, "com.google.android.gms.measurement.AppMeasurementJobService") : isServiceEnabled(context, "com.google.android.gms.measurement.AppMeasurementService");
   }

   /**
    * Returns false only for "_err", the name of the error-code key.
    */
   public static boolean isNotErrorName(String name) {
      return !errorParamNames[0].equals(name);
   }

   /**
    * True marks a custom, non-underscore name that counts toward the param limits. name must pass
    * Checks.notEmpty before charAt(0) is read.
    */
   static boolean isNonReservedName(String name) {
      Checks.notEmpty(name);
      return name.charAt(0) != '_' || name.equals("");
   }

   /**
    * For one literal name, an overlong string is cut and "..." is appended. For every other name,
    * an overlong string becomes null.
    */
   final Object normalizeValue(String name, Object value) {
      return "".equals(name) ? this.normalizeParamValue(this.getMaxParamLength(name), value, true, false) : this.normalizeParamValue(this.getMaxParamLength(name), value, false, false);
   }

   /**
    * Returns 0 when the value fits getMaxParamLength for the name and 7 otherwise; the two
    * branches differ only in the kind text that is logged.
    */
   final int validateUserPropertyValue(String name, Object value) {
      if ("".equals(name)) {
         return this.isValidValueLength("user property referrer", name, this.getMaxParamLength(name), value) ? 0 : 7;
      } else {
         return this.isValidValueLength("user property", name, this.getMaxParamLength(name), value) ? 0 : 7;
      }
   }

   /**
    * Builds the deferred deep link request URL from the ad id, package name and retry count.
    * sdk_version is filled by an inner format of a constant and the cached version from
    * getApkVersion. An IllegalArgumentException or MalformedURLException raised while building is
    * logged, and null is returned.
    */
   public final URL buildDeferredDeepLinkUrl(long requestTime, String packageName, String adId, long retryCount) {
      try {
         Checks.notEmpty(adId);
         Checks.notEmpty(packageName);
         int version = this.getApkVersion();
         String url = String.format("https://www.googleadservices.com/pagead/conversion/app/deeplink?id_type=adid&sdk_version=%s&rdid=%s&bundleid=%s&retry=%s", String.format("", 74029L, version), adId, packageName, retryCount);
         String fullUrl = packageName.equals(core.config().debugPackageName()) ? url.concat("") : url;
         return new URL(fullUrl);
      } catch (IllegalArgumentException | MalformedURLException e) {
         core.log().error().log("Failed to create BOW URL for Deferred Deep Link. exception", e.getMessage());
         return null;
      }
   }

   /**
    * Walks a sorted copy of the keys, so removing from event.params mid-walk is safe and the kept
    * params are the first maxParams non-underscore names in alphabetical order. Example: with
    * maxParams 2 and keys a, b, c, key c is dropped and error 5 is set; underscore keys never
    * count.
    */
   final void trimExcessParams(EventData event, int maxParams) {
      Iterator keys = new TreeSet<>(event.params.keySet()).iterator();
      int count = 0;

      while(keys.hasNext()) {
         String key = (String)keys.next();
         if (isNonReservedName(key) && ++count > maxParams) {
            core.log().warning().log("Event can't contain more than " + maxParams + " params", core.formatter().formatEventName(event.name), core.formatter().formatBundle(event.params));
            setErrorCodeIfAbsent(event.params, 5);
            event.params.remove(key);
         }
      }
   }

   /**
    * Returns true when the check reports 0, which is PackageManager.PERMISSION_GRANTED; otherwise
    * it logs at debug level and returns false.
    */
   final boolean checkPermission(String permission) {
      this.stop();
      if (PackageWrappers.of(core.context()).checkCallingOrSelfPermission(permission) == 0) {
         return true;
      }

      core.log().debug().log("Permission not granted", permission);
      return false;
   }

   /**
    * Accepts a name that starts with a letter or an underscore (code point 95) and continues with
    * letters, digits or underscores. The walk is by code point, so a supplementary letter counts
    * as one character. Each failure logs a warning with the type and returns false.
    */
   final boolean isValidParamName(String type, String name) {
      if (name == null) {
         core.log().warning().log("Name is required and can't be null. Type", type);
         return false;
      } else if (name.length() == 0) {
         core.log().warning().log("Name is required and can't be empty. Type", type);
         return false;
      } else {
         // The length check above guarantees at least one char, so codePointAt(0) cannot fail
         // here.
         int firstCodePoint = name.codePointAt(0);
         if (Character.isLetter(firstCodePoint)) {
            int offset = Character.charCount(firstCodePoint);
            int length = name.length();

            while(offset < length) {
               int codePoint = name.codePointAt(offset);
               // 95 is the underscore; any other code point must be a letter or a digit.
               if (codePoint != 95 && !Character.isLetterOrDigit(codePoint)) {
                  core.log().warning().log("Name must consist of letters, digits or _ (underscores). Type, name", type, name);
                  return false;
               }

               offset += Character.charCount(codePoint);
            }

            return true;
         } else if (firstCodePoint != 95) {
            core.log().warning().log("Name must start with a letter or _ (underscore). Type, name", type, name);
            return false;
         } else {
            int offset = Character.charCount(firstCodePoint);
            int length = name.length();

            while(offset < length) {
               int codePoint = name.codePointAt(offset);
               if (codePoint != 95 && !Character.isLetterOrDigit(codePoint)) {
                  core.log().warning().log("Name must consist of letters, digits or _ (underscores). Type, name", type, name);
                  return false;
               }

               offset += Character.charCount(codePoint);
            }

            return true;
         }
      }
   }

   /**
    * Numbers, booleans and null always pass. Strings, Characters and other CharSequences pass when
    * their code point count is within maxLength. Every other type fails, including Bundles and
    * arrays, which is how validateNestedValue routes those to its collection branches.
    */
   final boolean isValidValueLength(String kind, String name, int maxLength, Object value) {
      if (value == null) {
         return true;
      } else if (!(value instanceof Long) && !(value instanceof Float) && !(value instanceof Integer) && !(value instanceof Byte) && !(value instanceof Short) && !(value instanceof Boolean) && !(value instanceof Double)) {
         if (!(value instanceof String) && !(value instanceof Character) && !(value instanceof CharSequence)) {
            return false;
         } else {
            String text = value.toString();
            if (text.codePointCount(0, text.length()) > maxLength) {
               core.log().info().log("Value is too long; discarded. Value kind, name, value length", kind, name, text.length());
               return false;
            } else {
               return true;
            }
         }
      } else {
         return true;
      }
   }

   /**
    * Returns 3 for a malformed or overlong name, 14 for a reserved prefix, and 0 when the name is
    * valid. Only the prefixes apply to event params, since no reserved name list is passed. The
    * length cap is 40 code points.
    */
   final int validateEventParamName(String name) {
      if (!this.isValidParamName("event param", name)) {
         return 3;
      } else if (!this.isReservedParamName("event param", (String[])null, (String[])null, name)) {
         return 14;
      } else {
         core.config();
         // isNameTooLong returns true when the name fits, so a false result maps to code 3.
         return !this.isNameTooLong("event param", 40, name) ? 3 : 0;
      }
   }

   /**
    * While randomId is 0, each call draws from a fresh Random seeded by nanoTime XOR the clock's
    * millis, plus the incremented idCounter. Once seeded, ids come from the atomic counter.
    */
   public final long nextRandomId() {
      if (this.randomId.get() == 0L) {
         synchronized(this.randomId) {
            return (new Random(System.nanoTime() ^ core.clock().currentTimeMillis())).nextLong() + ++this.idCounter;
         }
      } else {
         synchronized(this.randomId) {
            // Jumping from -1 to 1 keeps the counter from ever handing out -1 or reaching 0, the
            // unseeded sentinel. Example: a stored -1 becomes 1, this call returns 1, and 2 is
            // left stored.
            this.randomId.compareAndSet(-1L, 1L);
            return this.randomId.getAndIncrement();
         }
      }
   }

   /**
    * Returns 6 for a malformed name or one over 24 code points, 15 for a reserved prefix or a name
    * equal to an entry of UserPropertyNames.reserved, and 0 otherwise.
    */
   final int validateUserPropertyName(String name) {
      if (!this.isValidParamName("user property", name)) {
         return 6;
      } else if (!this.isReservedParamName("user property", UserPropertyNames.reserved, (String[])null, name)) {
         return 15;
      } else {
         core.config();
         return !this.isNameTooLong("user property", 24, name) ? 6 : 0;
      }
   }

   /**
    * Reads the Play services version once and caches it after integer division by 1000, so
    * 21,234,567 becomes 21,234. validateNestedValue compares the cached value against 200900.
    */
   @EnsuresNonNull("this.apkVersion")
   public final int getApkVersion() {
      if (this.apkVersion == null) {
         this.apkVersion = PlayServicesInfo.getInstance().getApkVersion(core.context()) / 1000;
      }

      return this.apkVersion;
   }

   /**
    * Same as validateEventParamName, except that the first check also rejects underscore-led
    * names. The sanitize methods run it only when lenient is false.
    */
   final int validateEventParamNameStrict(String name) {
      if (!this.isValidLetterStartName("event param", name)) {
         return 3;
      } else if (!this.isReservedParamName("event param", (String[])null, (String[])null, name)) {
         return 14;
      } else {
         core.config();
         return !this.isNameTooLong("event param", 40, name) ? 3 : 0;
      }
   }

   /**
    * Returns 2 for a malformed or overlong event name, 13 for a reserved prefix or for a name in
    * EventNames.reserved that is not listed in EventNames.reservedExceptions, and 0 otherwise.
    */
   final int validateEventName(String name) {
      if (!this.isValidParamName("event", name)) {
         return 2;
      } else if (!this.isReservedParamName("event", EventNames.reserved, EventNames.reservedExceptions, name)) {
         return 13;
      } else {
         core.config();
         return !this.isNameTooLong("event", 40, name) ? 2 : 0;
      }
   }

   /**
    * A null or empty appId is never a match; otherwise it must equal the config's expected id
    * exactly.
    */
   final boolean isMatchingAppId(String appId) {
      if (TextUtils.isEmpty(appId)) {
         return false;
      } else {
         String expected = core.config().expectedAppId();
         core.environment();
         return expected.equals(appId);
      }
   }

   /**
    * One literal name allows 256 code points with truncation. Other underscore-led names allow 256
    * and regular names 100, and an overlong string becomes null. Bundle arrays are allowed, so
    * sanitizeBundleCopy reaches nested items through this method.
    */
   final Object normalizeUserProperty(String name, Object value) {
      if ("".equals(name)) {
         core.config();
         return this.normalizeParamValue(256, value, true, true);
      } else {
         int maxLength;
         if (isPrivateName(name)) {
            core.config();
            maxLength = 256;
         } else {
            core.config();
            maxLength = 100;
         }

         return this.normalizeParamValue(maxLength, value, false, true);
      }
   }

   /**
    * Counts code points rather than chars, so a surrogate pair is never split. Example: "abcdef"
    * with maxLength 4 becomes "abcd..." when truncate is set and null otherwise. The ellipsis can
    * make the result three chars longer than maxLength.
    */
   public final String truncateString(String text, int maxLength, boolean truncate) {
      String result;
      if (text == null) {
         result = null;
      } else {
         result = text;
         if (text.codePointCount(0, text.length()) > maxLength) {
            if (truncate) {
               text = text.substring(0, text.offsetByCodePoints(0, maxLength));
               result = String.valueOf(text).concat("...");
               return result;
            }

            result = null;
         }
      }

      return result;
   }

   /**
    * Reads the first signing certificate (flag 64 is GET_SIGNATURES), parses it as X.509 and
    * compares its subject with the Android debug principal. Lookup and certificate errors are
    * logged rather than thrown.
    */
   final boolean isSignedWithDebugCert(Context context, String packageName) {
      X500Principal debugPrincipal = new X500Principal("CN=Android Debug,O=Android,C=US");

      try {
         PackageInfo packageInfo = PackageWrappers.of(context).getPackageInfo(packageName, 64);
         if (packageInfo != null && packageInfo.signatures != null && packageInfo.signatures.length > 0) {
            Signature signature = packageInfo.signatures[0];
            return ((X509Certificate)CertificateFactory.getInstance("").generateCertificate(new ByteArrayInputStream(signature.toByteArray()))).getSubjectX500Principal().equals(debugPrincipal);
         }
      } catch (CertificateException e) {
         core.log().error().log("Error obtaining certificate", e);
      } catch (PackageManager.NameNotFoundException e) {
         core.log().error().log("Package name not found", e);
      }

      return true;
   }

   /**
    * Returns true when the name is non-null and fits within maxLength code points. Otherwise it
    * logs a warning and returns false, which callers treat as the failure.
    */
   final boolean isNameTooLong(String type, int maxLength, String name) {
      if (name == null) {
         core.log().warning().log("Name is required and can't be null. Type", type);
         return false;
      } else if (name.codePointCount(0, name.length()) > maxLength) {
         core.log().warning().log("Name is too long. Type, maximum supported length, name", type, maxLength, name);
         return false;
      } else {
         return true;
      }
   }

   /**
    * A non-empty google_app_id takes precedence and must be valid. Only when it is empty is
    * admob_app_id consulted, and then that id must be present and valid. Warnings about the google
    * id are logged only when core logging is enabled.
    */
   final boolean validateAppIds(String googleAppId, String admobAppId) {
      if (!TextUtils.isEmpty(googleAppId)) {
         if (!isValidAppId(googleAppId)) {
            if (core.isLoggingEnabled()) {
               core.log().warning().log("Invalid google_app_id. Firebase Analytics disabled. See https://goo.gl/NAOOOI. provided id", SafeLogValue.of(googleAppId));
            }

            return false;
         }
      } else {
         if (TextUtils.isEmpty(admobAppId)) {
            if (core.isLoggingEnabled()) {
               core.log().warning().log("Missing google_app_id. Firebase Analytics disabled. See https://goo.gl/NAOOOI");
            }

            return false;
         }

         if (!isValidAppId(admobAppId)) {
            core.log().warning().log("Invalid admob_app_id. Analytics disabled.", SafeLogValue.of(admobAppId));
            return false;
         }
      }

      return true;
   }

   /**
    * Returns true when the name is acceptable. The name must not begin with any reserved prefix,
    * and if it equals an entry of reservedNames it must also equal an entry of allowedNames. A
    * null list skips its check.
    */
   final boolean isReservedParamName(String type, String[] reservedNames, String[] allowedNames, String name) {
      if (name == null) {
         core.log().warning().log("Name is required and can't be null. Type", type);
         return false;
      } else {
         Checks.notNull((Object)name);
         String[] prefixes = reservedPrefixes;
         int i = 0;

         for(int count = prefixes.length; i < count; ++i) {
            if (name.startsWith(prefixes[i])) {
               core.log().warning().log("Name starts with reserved prefix. Type, name", type, name);
               return false;
            }
         }

         if (reservedNames != null && matchesAnyPrefix(name, reservedNames)) {
            if (allowedNames == null || !matchesAnyPrefix(name, allowedNames)) {
               core.log().warning().log("Name is reserved. Type, name", type, name);
               return false;
            }
         }

         return true;
      }
   }

   /**
    * Adds to any engagement time already stored under the key instead of replacing it. Example: an
    * existing 300 plus 200 stores 500.
    */
   final void addEngagementTime(Bundle bundle, long engagementTime) {
      long existing = bundle.getLong("");
      if (existing != 0L) {
         core.log().verbose().log("Params already contained engagement", existing);
      } else {
         existing = 0L;
      }

      bundle.putLong("", engagementTime + existing);
   }

   /**
    * Records only the first error of a bundle: when a code is already set, the name and length are
    * not written either. The name is cut to 40 code points plus "...", and for string values the
    * value's char length is stored.
    */
   final void recordParamError(Bundle bundle, int errorCode, String name, String paramName, Object value) {
      if (setErrorCodeIfAbsent(bundle, errorCode)) {
         core.config();
         bundle.putString("", this.truncateString(name, 40, true));
         if (value != null) {
            Checks.notNull(bundle);
            if (value instanceof String || value instanceof CharSequence) {
               bundle.putLong("", (long)value.toString().length());
            }
         }
      }

   }

   /**
    * Copies only keys the target lacks, so existing target values win. Each value goes through
    * putEventParam, so unsupported types are logged and skipped.
    */
   final void copyEventParams(Bundle target, Bundle source) {
      if (source != null) {
         Iterator keys = source.keySet().iterator();

         while(keys.hasNext()) {
            String key = (String)keys.next();
            if (!target.containsKey(key)) {
               core.params().putEventParam(target, key, source.get(key));
            }
         }
      }

   }

   /**
    * Stores only the four types that normalization produces: Long, String, Double and Bundle[].
    * Anything else, including null, is logged and left out, and with a null name it is dropped
    * silently.
    */
   final void putEventParam(Bundle bundle, String name, Object value) {
      if (bundle != null) {
         if (value instanceof Long) {
            bundle.putLong(name, ((Long)value).longValue());
         } else if (value instanceof String) {
            bundle.putString(name, String.valueOf(value));
         } else if (value instanceof Double) {
            bundle.putDouble(name, (Double)value);
         } else if (value instanceof Bundle[]) {
            bundle.putParcelableArray(name, (Bundle[])value);
         } else {
            if (name != null) {
               String typeName;
               if (value != null) {
                  typeName = value.getClass().getSimpleName();
               } else {
                  typeName = null;
               }

               core.log().info().log("Not putting event parameter. Invalid value type. name, type", core.formatter().formatParamName(name), typeName);
            }

         }
      }
   }

   /**
    * Sanitizes one item Bundle in place, walking a sorted copy of its keys so removal is safe.
    * Each key's name is checked first, nested collections are refused with code 22, values are
    * then checked with arrays disallowed, and custom parameters are stripped last.
    */
   final void sanitizeNestedParams(String source, String eventName, String paramName, Bundle bundle, List allowedNames, boolean lenient) {
      if (bundle != null) {
         core.config();
         Iterator keys = (new TreeSet(bundle.keySet())).iterator();
         int customCount = 0;

         while(keys.hasNext()) {
            String key = (String)keys.next();
            int nameError;
            // Names listed in allowedNames skip every name check.
            if (allowedNames != null && allowedNames.contains(key)) {
               nameError = 0;
            } else {
               if (!lenient) {
                  nameError = this.validateEventParamNameStrict(key);
               } else {
                  nameError = 0;
               }

               if (nameError == 0) {
                  nameError = this.validateEventParamName(key);
               }
            }

            // For code 3 the key itself is passed as the value, so its length is recorded
            // alongside the error.
            if (nameError != 0) {
               this.recordParamError(bundle, nameError, key, key, nameError == 3 ? key : null);
               bundle.remove(key);
               continue;
            }

            int valueError;
            if (this.isNestedBundleValue(bundle.get(key))) {
               core.log().info().log("Nested Bundle parameters are not allowed; discarded. event name, param name, child param name", eventName, paramName, key);
               valueError = 22;
            } else {
               valueError = this.validateNestedValue(source, eventName, key, bundle.get(key), bundle, allowedNames, lenient, false);
            }

            if (valueError != 0 && !"".equals(key)) {
               this.recordParamError(bundle, valueError, key, key, bundle.get(key));
               bundle.remove(key);
               continue;
            }

            // customCount is at least 1 after the increment, so every non-underscore key outside
            // ParamNames.itemParams is removed and code 23 is set. Items therefore keep only
            // underscore names and the listed item params.
            if (isNonReservedName(key) && !matchesAnyPrefix(key, ParamNames.itemParams) && ++customCount > 0) {
               core.log().warning().log("Item cannot contain custom parameters", core.formatter().formatEventName(eventName), core.formatter().formatBundle(bundle));
               setErrorCodeIfAbsent(bundle, 23);
               bundle.remove(key);
            }
         }
      }

   }

   /**
    * Returns 0 or an error code for one value. A collection (Parcelable[], ArrayList or Bundle)
    * needs allowArrays (else 21), a name in ParamNames.arrayParams (else 20) and, when a remote
    * service is used, a cached Play services version of at least 200900 (else 25). An array over
    * 200 entries is cut to 200 inside bundle and yields 17, which callers keep.
    */
   final int validateNestedValue(String source, String eventName, String paramName, Object value, Bundle bundle, List allowedNames, boolean lenient, boolean allowArrays) {
      this.stop();
      int result;
      if (this.isNestedBundleValue(value)) {
         if (!allowArrays) {
            return 21;
         }

         if (!matchesAnyPrefix(paramName, ParamNames.arrayParams)) {
            return 20;
         }

         ServiceClient client = core.serviceClient();
         client.checkState();
         client.prepare();
         // The cached version was divided by 1000, so a raw version of 200,899,999 gives 200899
         // and fails, while 200,900,000 passes.
         if (client.usesRemoteService() && client.owner.params().getApkVersion() < 200900) {
            return 25;
         }

         core.config();
         boolean isArray = value instanceof Parcelable[];
         int length;
         if (isArray) {
            length = ((Parcelable[])value).length;
         } else if (value instanceof ArrayList) {
            length = ((ArrayList)value).size();
         } else {
            length = 0;
         }

         // Example: a 250-element Parcelable[] is replaced under paramName by its first 200
         // elements, and the result is 17.
         if (length > 200) {
            core.log().info().log("Parameter array is too long; discarded. Value kind, name, array length", "param", paramName, length);
            core.config();
            if (isArray) {
               Parcelable[] parcelables = (Parcelable[])value;
               if (parcelables.length > 200) {
                  bundle.putParcelableArray(paramName, Arrays.copyOf(parcelables, 200));
               }
            } else if (value instanceof ArrayList) {
               ArrayList list = (ArrayList)value;
               if (list.size() > 200) {
                  bundle.putParcelableArrayList(paramName, new ArrayList(list.subList(0, 200)));
               }
            }

            result = 17;
         } else {
            result = 0;
         }
      } else {
         result = 0;
      }

      int maxLength;
      // Strings get 256 code points when the event or the param name starts with an underscore,
      // and 100 otherwise.
      if (!isPrivateName(eventName) && !isPrivateName(paramName)) {
         core.config();
         maxLength = 100;
      } else {
         core.config();
         maxLength = 256;
      }

      // Scalars and short strings return here. An overlong string and every collection fall
      // through.
      if (this.isValidValueLength("param", paramName, maxLength, value)) {
         return result;
      } else if (!allowArrays) {
         return 4;
      } else if (value instanceof Bundle) {
         this.sanitizeNestedParams(source, eventName, paramName, (Bundle)value, allowedNames, lenient);
         return result;
      } else if (value instanceof Parcelable[]) {
         Parcelable[] parcelables = (Parcelable[])value;
         int count = parcelables.length;

         for(int i = 0; i < count; ++i) {
            Parcelable parcelable = parcelables[i];
            if (!(parcelable instanceof Bundle)) {
               core.log().info().log("All Parcelable[] elements must be of type Bundle. Value type, name", parcelable != null ? parcelable.getClass() : "null", paramName);
               return 4;
            }

            this.sanitizeNestedParams(source, eventName, paramName, (Bundle)parcelable, allowedNames, lenient);
         }

         return result;
      } else if (value instanceof ArrayList) {
         List list = (ArrayList)value;
         int count = list.size();

         for(int i = 0; i < count; ++i) {
            Object element = list.get(i);
            if (!(element instanceof Bundle)) {
               core.log().info().log("All ArrayList elements must be of type Bundle. Value type, name", element != null ? element.getClass() : "null", paramName);
               return 4;
            }

            this.sanitizeNestedParams(source, eventName, paramName, (Bundle)element, allowedNames, lenient);
         }

         return result;
      } else {
         return 4;
      }
   }

   /**
    * Takes the Parcel from the pool and recycles it in the finally block even when writeToParcel
    * throws; the bytes are marshalled before it is released.
    */
   final byte[] marshallParcelable(Parcelable parcelable) {
      if (parcelable == null) {
         return null;
      } else {
         Parcel parcel = Parcel.obtain();

         byte[] bytes;
         try {
            parcelable.writeToParcel(parcel, 0);
            bytes = parcel.marshall();
         } finally {
            parcel.recycle();
         }

         return bytes;
      }
   }

   /**
    * Reads campaign query parameters from a hierarchical URI into a Bundle, dropping the utm_
    * prefix from the keys. A Bundle is returned only when one of the seven fields read first is
    * non-empty, and the remaining fields are copied only then. Example:
    * "?utm_source=a&utm_content=b" gives source and content, while "?utm_content=b" alone gives
    * null.
    */
   final Bundle parseReferrerUri(Uri uri) {
      if (uri != null) {
         String campaign;
         String source;
         String medium;
         String gclid;
         String campaignId;
         String dclid;
         String srsltid;
         try {
            // Opaque URIs such as mailto: are not hierarchical, so every field stays null and the
            // method returns null.
            if (uri.isHierarchical()) {
               campaign = uri.getQueryParameter("utm_campaign");
               source = uri.getQueryParameter("utm_source");
               medium = uri.getQueryParameter("utm_medium");
               gclid = uri.getQueryParameter("gclid");
               campaignId = uri.getQueryParameter("");
               dclid = uri.getQueryParameter("dclid");
               srsltid = uri.getQueryParameter("srsltid");
            } else {
               campaign = null;
               source = null;
               medium = null;
               gclid = null;
               campaignId = null;
               dclid = null;
               srsltid = null;
            }
         } catch (UnsupportedOperationException e) {
            // getQueryParameter throws UnsupportedOperationException for opaque URIs; this catch
            // turns that into a null result.
            core.log().verbose().log("Install referrer url isn't a hierarchical URI", e);
            return null;
         }

         Bundle bundle;
         if (!TextUtils.isEmpty(campaign) || !TextUtils.isEmpty(source) || !TextUtils.isEmpty(medium) || !TextUtils.isEmpty(gclid) || !TextUtils.isEmpty(campaignId) || !TextUtils.isEmpty(dclid) || !TextUtils.isEmpty(srsltid)) {
            bundle = new Bundle();
            if (!TextUtils.isEmpty(campaign)) {
               bundle.putString("campaign", campaign);
            }

            if (!TextUtils.isEmpty(source)) {
               bundle.putString("source", source);
            }

            if (!TextUtils.isEmpty(medium)) {
               bundle.putString("medium", medium);
            }

            if (!TextUtils.isEmpty(gclid)) {
               bundle.putString("gclid", gclid);
            }

            // Parameters read from here on only add to a Bundle that one of the triggering fields
            // has already created.
            String parameter = uri.getQueryParameter("");
            if (!TextUtils.isEmpty(parameter)) {
               bundle.putString("term", parameter);
            }

            String content = uri.getQueryParameter("utm_content");
            if (!TextUtils.isEmpty(content)) {
               bundle.putString("content", content);
            }

            parameter = uri.getQueryParameter("aclid");
            if (!TextUtils.isEmpty(parameter)) {
               bundle.putString("aclid", parameter);
            }

            parameter = uri.getQueryParameter("");
            if (!TextUtils.isEmpty(parameter)) {
               bundle.putString("", parameter);
            }

            parameter = uri.getQueryParameter("anid");
            if (!TextUtils.isEmpty(parameter)) {
               bundle.putString("anid", parameter);
            }

            if (!TextUtils.isEmpty(campaignId)) {
               bundle.putString("campaign_id", campaignId);
            }

            if (!TextUtils.isEmpty(dclid)) {
               bundle.putString("dclid", dclid);
            }

            content = uri.getQueryParameter("utm_source_platform");
            if (!TextUtils.isEmpty(content)) {
               bundle.putString("source_platform", content);
            }

            content = uri.getQueryParameter("utm_creative_format");
            if (!TextUtils.isEmpty(content)) {
               bundle.putString("creative_format", content);
            }

            content = uri.getQueryParameter("utm_marketing_tactic");
            if (!TextUtils.isEmpty(content)) {
               bundle.putString("marketing_tactic", content);
            }

            if (!TextUtils.isEmpty(srsltid)) {
               bundle.putString("srsltid", srsltid);
            }

            return bundle;
         } else {
            return null;
         }
      } else {
         return null;
      }
   }

   /**
    * Builds a fresh Bundle and leaves the input unchanged. Each value goes through
    * normalizeUserProperty and then putEventParam, and values that normalize to null are logged
    * and skipped. A null input gives an empty Bundle.
    */
   final Bundle sanitizeBundleCopy(Bundle bundle) {
      Bundle copy = new Bundle();
      if (bundle != null) {
         Iterator keys = bundle.keySet().iterator();

         while(keys.hasNext()) {
            String key = (String)keys.next();
            Object value = this.normalizeUserProperty(key, bundle.get(key));
            if (value == null) {
               core.log().info().log("Param value can't be null", core.formatter().formatParamName(key));
            } else {
               this.putEventParam(copy, key, value);
            }
         }
      }

      return copy;
   }

   /**
    * Returns a sanitized copy of params, or null when params is null. Arrays are allowed only for
    * events named in EventNames.itemArrayEvents. Keys are walked in sorted order, values are read
    * from the original, and all changes go to the copy.
    */
   final Bundle sanitizeEventParams(String source, String eventName, Bundle params, List allowedNames, boolean lenient) {
      boolean allowArrays = matchesAnyPrefix(eventName, EventNames.itemArrayEvents);
      Bundle sanitized;
      if (params != null) {
         sanitized = new Bundle(params);
         int maxParams = core.config().maxEventParams();
         Iterator keys = new TreeSet<>(params.keySet()).iterator();
         int count = 0;

         while(keys.hasNext()) {
            String key = (String)keys.next();
            int nameError;
            if (allowedNames != null && allowedNames.contains(key)) {
               nameError = 0;
            } else {
               if (!lenient) {
                  nameError = this.validateEventParamNameStrict(key);
               } else {
                  nameError = 0;
               }

               if (nameError == 0) {
                  nameError = this.validateEventParamName(key);
               }
            }

            // An invalid name is removed from the copy; for code 3 the key is passed as the value
            // so its length is recorded.
            if (nameError != 0) {
               this.recordParamError(sanitized, nameError, key, key, nameError == 3 ? key : null);
               sanitized.remove(key);
            } else {
               int valueError = this.validateNestedValue(source, eventName, key, params.get(key), sanitized, allowedNames, lenient, allowArrays);
               // Code 17 means an array was already cut to 200 entries in the copy, so the error
               // is recorded but the key stays. Passing false as the value records no length.
               if (valueError == 17) {
                  this.recordParamError(sanitized, 17, key, key, false);
               } else if (valueError != 0 && !"".equals(key)) {
                  // For code 21 the event name is reported instead of the key, since arrays are
                  // refused for the whole event.
                  this.recordParamError(sanitized, valueError, valueError == 21 ? eventName : key, key, params.get(key));
                  sanitized.remove(key);
                  continue;
               }

               // Only keys that survive the name and value checks count toward the limit, in
               // sorted order, so the alphabetically later custom params are the ones dropped.
               // Example: with a limit of 25, the first 25 surviving non-underscore names stay.
               if (isNonReservedName(key)) {
                  ++count;
                  if (count > maxParams) {
                     core.log().warning().log("Event can't contain more than " + maxParams + " params", core.formatter().formatEventName(eventName), core.formatter().formatBundle(params));
                     setErrorCodeIfAbsent(sanitized, 5);
                     sanitized.remove(key);
                  }
               }
            }
         }
      } else {
         sanitized = null;
      }

      return sanitized;
   }

   /**
    * Returns null for an empty event name and throws IllegalArgumentException for an invalid one.
    * Otherwise it copies params, stores origin under a key, sanitizes leniently with that key as
    * the only allowed name, and optionally normalizes the result again through sanitizeBundleCopy.
    * The result is wrapped with the timestamp in an EventRecord.
    */
   final EventRecord createConditionalProperty(String source, String eventName, Bundle params, String origin, long timestamp, boolean sanitizeCopy, boolean secondaryFlag) {
      if (TextUtils.isEmpty(eventName)) {
         return null;
      } else if (this.validateEventName(eventName) != 0) {
         core.log().error().log("Invalid conditional property event name", core.formatter().formatConditionalEventName(eventName));
         throw new IllegalArgumentException();
      } else {
         Bundle copy;
         if (params != null) {
            copy = new Bundle(params);
         } else {
            copy = new Bundle();
         }

         copy.putString("", origin);
         // With lenient set, the strict check that rejects underscore-led names is skipped, so
         // internal params can pass.
         copy = this.sanitizeEventParams(source, eventName, copy, ListHelper.singleton(""), true);
         Bundle result = copy;
         if (sanitizeCopy) {
            result = this.sanitizeBundleCopy(copy);
         }

         // sanitizeEventParams returns null only for null input, and the copy passed here is never
         // null.
         Checks.notNull(result);
         return new EventRecord(eventName, new EventParams(result), origin, timestamp);
      }
   }

   /**
    * Seeds randomId from SecureRandom and draws a second value if the first is 0. If both are 0,
    * the counter stays 0 and nextRandomId keeps using its Random fallback.
    */
   @Override
   protected final void onPrepare() {
      this.stop();
      SecureRandom random = new SecureRandom();
      long seed = random.nextLong();
      if (seed == 0L) {
         seed = random.nextLong();
         if (seed == 0L) {
            core.log().verbose().log("Utils falling back to Random for random id");
         }
      }

      this.randomId.set(seed);
   }

   /**
    * The argument is ignored; returns the PlayServicesInfo availability result for the fixed
    * minimum version that is passed.
    */
   public final int getGmsVersion(int unusedVersion) {
      return PlayServicesInfo.getInstance().isAvailable(core.context(), 12451000);
   }

   /**
    * Draws 16 bytes through getSecureRandom and formats them as a non-negative BigInteger (signum
    * 1), so the top bit is not read as a sign. Any failure, checked or not, is rethrown through
    * sneakyThrow.
    */
   final String generateRandomHex() {
      try {
         byte[] bytes = new byte[16];
         SecureRandom random = this.getSecureRandom();

         // Fills the bytes through a reflectively resolved method.
         try {
            Object[] args = {bytes};
            int classNameLength = 26 - (android.os.Process.myTid() >> 22);
            int[] classNameData = {};
            Object[] className = new Object[1];
            resolveObfuscatedString(classNameLength, classNameData, className);
            Class<?> type = Class.forName((String)className[0]);
            int methodNameLength = 9 - ExpandableListView.getPackedPositionType(0L);
            int[] methodNameData = {};
            Object[] methodName = new Object[1];
            resolveObfuscatedString(methodNameLength, methodNameData, methodName);
            // The resolved method is called on random with bytes as its one argument.
            type.getMethod((String)methodName[0], byte[].class).invoke(random, args);
         } catch (Throwable e) {
            // Reflective calls wrap failures in InvocationTargetException; rethrowing its cause
            // surfaces the underlying error.
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }

            throw e;
         }

         // Locale.US keeps the formatted digits from being localized.
         return String.format(Locale.US, "", new BigInteger(1, bytes));
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   /**
    * True for the three collection forms that validateNestedValue treats as item arrays or item
    * Bundles.
    */
   final boolean isNestedBundleValue(Object value) {
      return value instanceof Parcelable[] || value instanceof ArrayList || value instanceof Bundle;
   }

   /**
    * Creates the SecureRandom on first use and reuses it afterwards. stop() runs first, as in
    * checkPermission and validateNestedValue.
    */
   @EnsuresNonNull("this.secureRandom")
   final SecureRandom getSecureRandom() {
      this.stop();
      if (this.secureRandom == null) {
         this.secureRandom = new SecureRandom();
      }

      return this.secureRandom;
   }

   /**
    * Builds an error Bundle with the code under "_err", an optional name/value pair when both are
    * non-empty, and a length for some codes, then logs it through sink as an "_err" event for
    * appId.
    */
   final void sendErrorEvent(EventSink sink, String appId, int errorCode, String paramName, String paramValue, int length) {
      Bundle bundle = new Bundle();
      setErrorCodeIfAbsent(bundle, errorCode);
      if (!TextUtils.isEmpty(paramName) && !TextUtils.isEmpty(paramValue)) {
         bundle.putString(paramName, paramValue);
      }

      // Codes 2, 6 and 7 are the event name, user property name and user property value failures,
      // the cases where the offending length is recorded.
      if (errorCode == 6 || errorCode == 7 || errorCode == 2) {
         bundle.putLong("", (long)length);
      }

      sink.logEvent(appId, "_err", bundle);
   }

   /**
    * Stricter than isValidParamName: the first code point must be a letter, so underscore-led
    * names fail with their own warning.
    */
   final boolean isValidLetterStartName(String type, String name) {
      if (name == null) {
         core.log().warning().log("Name is required and can't be null. Type", type);
         return false;
      } else if (name.length() == 0) {
         core.log().warning().log("Name is required and can't be empty. Type", type);
         return false;
      } else {
         int firstCodePoint = name.codePointAt(0);
         if (Character.isLetter(firstCodePoint)) {
            int offset = Character.charCount(firstCodePoint);
            int length = name.length();

            while(offset < length) {
               int codePoint = name.codePointAt(offset);
               if (codePoint != 95 && !Character.isLetterOrDigit(codePoint)) {
                  core.log().warning().log("Name must consist of letters, digits or _ (underscores). Type, name", type, name);
                  return false;
               }

               offset += Character.charCount(codePoint);
            }

            return true;
         } else {
            core.log().warning().log("Name must start with a letter. Type, name", type, name);
            return false;
         }
      }
   }

   /**
    * Compares the primary values when both are non-empty. When both are empty, the fallbacks
    * decide: the values differ if both fallbacks are set and unequal, or if only secondFallback is
    * set. When exactly one primary is empty, they differ unless both fallbacks are set and equal,
    * except that a set first with an empty secondFallback gives false. Example: null, null, null,
    * "x" returns true.
    */
   final boolean valuesDiffer(String first, String second, String firstFallback, String secondFallback) {
      boolean firstEmpty = TextUtils.isEmpty(first);
      boolean secondEmpty = TextUtils.isEmpty(second);
      if (!firstEmpty && !secondEmpty) {
         Checks.notNull((Object)first);
         return !first.equals(second);
      } else if (firstEmpty && secondEmpty) {
         return !TextUtils.isEmpty(firstFallback) && !TextUtils.isEmpty(secondFallback) ? !firstFallback.equals(secondFallback) : !TextUtils.isEmpty(secondFallback);
      } else if (!firstEmpty) {
         if (TextUtils.isEmpty(secondFallback)) {
            return false;
         } else {
            return TextUtils.isEmpty(firstFallback) || !firstFallback.equals(secondFallback);
         }
      } else {
         return TextUtils.isEmpty(firstFallback) || !firstFallback.equals(secondFallback);
      }
   }

   @Override
   protected final boolean isEnabled() {
      // Unconditional, so this component always reports itself enabled.
      return true;
   }

   // Decodes the given data into a string of the given length and stores it in result[0].
   private static void resolveObfuscatedString(int length, int[] data, Object[] result) {
      // Works on pairs of ints: each pair yields four chars, so data.length * 2 chars are produced
      // and length trims the final string. The key table comes from intTable mapped entry by entry
      // through a reflectively found int method, which is cached in ReflectionCache.methods under
      // a fixed key.
      try {
         CipherState state = new CipherState();
         char[] block = new char[4];
         char[] chars = new char[data.length * 2];
         int[] table = intTable;
         Integer cacheKey = 1315101484;
         // The first mapped table only sets count, the number of keys copied from the second
         // mapping below.
         if (table != null) {
            int count = table.length;
            int[] decoded = new int[count];

            for(int i = 0; i < count; ++i) {
               int entry = table[i];
               int value;
               try {
                  Object[] args = {entry};
                  Object method = ReflectionCache.methods.get(cacheKey);
                  if (method == null) {
                     long threadTime = SystemClock.currentThreadTimeMillis();
                     long cpuTime = android.os.Process.getElapsedCpuTime();
                     Class<?> type = (Class<?>)ReflectionCache.resolveClass((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 505, (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 13, (char)(ViewConfiguration.getScrollBarSize() >> 8));
                     byte first = (byte)-scrambleBytes[1];
                     byte second = (byte)(first + 1);
                     method = type.getMethod(decodeConstant(first, second, (byte)second), int.class);
                     ReflectionCache.methods.put(cacheKey, method);
                  }

                  value = (Integer)((Method)method).invoke(null, args);
               } catch (Throwable e) {
                  // Unwraps the reflective wrapper so the original error propagates to the outer
                  // sneakyThrow.
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }

                  throw e;
               }

               decoded[i] = value;
            }

            table = decoded;
         }

         int count = table.length;
         int[] keys = new int[count];
         int[] source = intTable;
         if (source != null) {
            int sourceCount = source.length;
            int[] decoded = new int[sourceCount];

            for(int i = 0; i < sourceCount; ++i) {
               int entry = source[i];
               int value;
               try {
                  Object[] args = {entry};
                  Object method = ReflectionCache.methods.get(cacheKey);
                  if (method == null) {
                     int classId = 505 - ImageFormat.getBitsPerPixel(0);
                     int classLength = 14 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                     float maxVolume = AudioTrack.getMaxVolume();
                     Class<?> type = (Class<?>)ReflectionCache.resolveClass(classId, classLength, (char)(1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)));
                     byte first = (byte)-scrambleBytes[1];
                     byte second = (byte)(first + 1);
                     method = type.getMethod(decodeConstant(first, second, (byte)second), int.class);
                     ReflectionCache.methods.put(cacheKey, method);
                  }

                  value = (Integer)((Method)method).invoke(null, args);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }

                  throw e;
               }

               decoded[i] = value;
            }

            source = decoded;
         }

         // Copies count entries, so the second mapped table must be at least as long as the first.
         System.arraycopy(source, 0, keys, 0, count);
         state.index = 0;

         // Inside this loop, state.index changes only through the reflective call at the end of
         // each block, which receives state.
         while(state.index < data.length) {
            block[0] = (char)(data[state.index] >> 16);
            block[1] = (char)data[state.index];
            block[2] = (char)(data[state.index + 1] >> 16);
            block[3] = (char)data[state.index + 1];
            // The high and low chars of each int are rebuilt into the 32-bit left and right
            // halves.
            state.left = (block[0] << 16) + block[1];
            state.right = (block[2] << 16) + block[3];
            CipherState.swapKeys(keys);

            // Each of the sixteen rounds XORs left with its key, mixes it, passes it with the
            // state to a reflective round function, moves right into left and stores the returned
            // value as the new right.
            for(int round = 0; round < 16; ++round) {
               state.left ^= keys[round];
               int mixed = CipherState.mix(state.left);
               int value;
               try {
                  Object[] args = new Object[4];
                  args[3] = state;
                  args[2] = state;
                  args[1] = mixed;
                  args[0] = state;
                  Object method = ReflectionCache.methods.get(-1327243688);
                  if (method == null) {
                     method = ((Class<?>)ReflectionCache.resolveClass((ViewConfiguration.getJumpTapTimeout() >> 16) + 8380, 15 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), (char)((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 48460))).getMethod("", Object.class, int.class, Object.class, Object.class);
                     ReflectionCache.methods.put(-1327243688, method);
                  }

                  value = (Integer)((Method)method).invoke(null, args);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }

                  throw e;
               }

               state.left = state.right;
               state.right = value;
            }

            // After the rounds, the halves are swapped back and XORed with keys 16 and 17, so keys
            // needs at least 18 entries.
            int swap = state.left;
            state.left = state.right;
            state.right = swap;
            state.right ^= keys[16];
            state.left ^= keys[17];
            int leftCopy = state.left;
            int rightCopy = state.right;
            block[0] = (char)(state.left >>> 16);
            block[1] = (char)state.left;
            block[2] = (char)(state.right >>> 16);
            block[3] = (char)state.right;
            CipherState.swapKeys(keys);
            // Four chars per block are written starting at state.index * 2, matching the two ints
            // consumed.
            chars[state.index * 2] = block[0];
            chars[state.index * 2 + 1] = block[1];
            chars[state.index * 2 + 2] = block[2];
            chars[state.index * 2 + 3] = block[3];

            try {
               Object[] args = {state, state};
               Object method = ReflectionCache.methods.get(597032870);
               if (method == null) {
                  method = ((Class<?>)ReflectionCache.resolveClass(6937 - (ViewConfiguration.getTouchSlop() >> 8), 40 - Color.alpha(0), (char)(-1 - ImageFormat.getBitsPerPixel(0)))).getMethod("", Object.class, Object.class);
                  ReflectionCache.methods.put(597032870, method);
               }

               ((Method)method).invoke(null, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }

               throw e;
            }
         }

         // Keeps only the first length chars of the decoded buffer and drops any chars beyond
         // them.
         result[0] = new String(chars, 0, length);
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   static void initIntTable() {
      intTable = new int[]{};
   }

   public final long toDayIndex(long timeMillis, long offsetMinutes) {
      // Shifts the time by the offset in minutes and counts whole days of 86,400,000 ms. Example:
      // timeMillis 86,399,999 with offsetMinutes 1 gives 86,459,999 / 86,400,000 = 1. Java
      // division truncates toward zero, so a negative sum rounds toward zero rather than down.
      return (offsetMinutes * 60000L + timeMillis) / 86400000L;
   }

   static {
      // Runs once when the class loads; initIntTable is called after the name arrays are set.
      reservedPrefixes = new String[]{"firebase_", "google_", ""};
      errorParamNames = new String[]{"_err"};
      initIntTable();
   }

   private static String decodeConstant(byte offset, short length, short seed) {
      // Produces length*3+1 bytes: it starts from a value derived from seed and subtracts
      // successive bytes of scrambleBytes from index offset+5 onward. The bytes become a String
      // through the deprecated hibyte constructor, with 0 as the high byte.
      int index = offset + 4;
      int lastIndex = length * 3;
      byte[] source = scrambleBytes;
      int value = seed * 2 + 109;
      byte[] decoded = new byte[lastIndex + 1];
      int position = -1;
      if (source == null) {
         value = index + -value;
         position = -1;
      }

      while(true) {
         ++position;
         ++index;
         decoded[position] = (byte)value;
         if (position == lastIndex) {
            return new String(decoded, 0);
         }

         value += -source[index];
      }
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so the original throwable is thrown unchanged. The
      // declared RuntimeException return type lets callers write throw sneakyThrow(e), though the
      // method never returns.
      throw (T)thrown;
   }
}
