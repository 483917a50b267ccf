/*
 * Supplies fixed results to FeatureFlags implementations through static helpers: Boolean.TRUE or
 * FALSE, null, two Double constants, an empty literal, or text rebuilt by decode. Along the way
 * each helper steps two static counters, flowCounter and flowToggle, which all helpers share. Many
 * helpers take the implementing object as $this and cast it to SettingsContract.Settings or
 * DeviceContract.DeviceSettings, so a receiver lacking that interface fails with
 * ClassCastException. dispatch routes a set of public wrappers to private Impl methods by the sum
 * of two keys. decode assembles strings character by character through reflective methods that
 * ReflectionCache resolves once and keeps, helped by methodName and sneakyThrow. The helpers'
 * throw null and division-by-zero statements run only when flowToggle is even or flowCounter is
 * odd on entry, which the starting values 1 and 0 do not meet.
 */
package app;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Its body holds the nested DefaultImpls class, whose helpers receive an implementing object as an
 * explicit $this argument. Because FeatureFlags extends SettingsContract.Base, the cast of that
 * argument to Base cannot fail.
 */
public interface FeatureFlags extends SettingsContract.Base {

  /**
   * Holds only static fields and static methods, so a single set of counters and keys is shared by
   * every FeatureFlags implementation that calls in.
   */
  final class DefaultImpls {

    /**
     * Fallback table for decode, used when encodedBytes is null: decode reads it downward from
     * state.index, XORs each entry with the long constant and keeps the low 16 bits as a signed
     * short.
     */
    private static short[] encodedShorts;
    /**
     * Running increments for methodName: each character after the first adds the next entry to the
     * previous character code. The calls here pass a count of zero, so only the first character is
     * produced and the array is not read.
     */
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    /**
     * Counters stepped only inside decode, kept apart from flowCounter and flowToggle. Every write
     * is a non-negative sum taken mod 128, so both stay in 0..127.
     */
    private static int decodeCounter;
    private static int decodeToggle;
    // Counters that only feed the parity checks in the methods below.
    private static int flowCounter;
    /**
     * Partner of flowCounter. Each helper adds a constant to one of the pair and stores the sum
     * mod 128 into one of them, so both stay in 0..127. Because 128 is even, the stored value
     * keeps the parity of the sum, and parity is what the throw checks test.
     */
    private static int flowToggle;
    /**
     * Keys fed to decode. lengthKey pairs with lengthSeed to obtain the length. startKey pairs
     * with offset to obtain the start position and also enters the index formula. charKey goes
     * with charSeed to the per-character helper.
     */
    private static int startKey;
    private static int lengthKey;
    private static int charKey;
    /**
     * Primary table for decode. When it is non-null decode takes the byte path and reads
     * encodedBytes directly; when it is null decode falls back to encodedShorts.
     */
    private static byte[] encodedBytes;

    static {
      // Runs once when the class loads, before any helper. The counters start at 0 and 1, which
      // meet none of the throw conditions, so a first call after loading returns normally unless a
      // cast or decode fails.
      nameSeed = 108;
      decodeCounter = 0;
      decodeToggle = 1;
      flowCounter = 0;
      flowToggle = 1;
      startKey = 1791889049;
      lengthKey = -1653696036;
      charKey = 1809431963;
      encodedBytes = new byte[] {};
    }

    // The selected case is lowKey + highKey; salt does not change it.
    public static Object dispatch(Object[] args, int lowKey, int highKey, int salt) {
      // Cases 1, 3, 14 and default read args[0] directly, as do the Impl helpers for cases 2, 5,
      // 8, 15, 16 and 18. The other cases ignore args, so their wrappers pass an empty array.
      int notLow = ~lowKey;
      int notHigh = ~highKey;
      int notEither = notLow | notHigh;
      int notSalt = ~salt;
      Object result = null;
      // At every bit position the three masked terms together hold exactly as many ones as lowKey
      // and highKey hold there, so they total lowKey + highKey. That leaves 920(a+b) - 919(a+b) =
      // a+b in wrapping int arithmetic. Example: getLifecycle() passes -120516343 and 120516356,
      // which gives case 13.
      switch (lowKey * -919 + highKey * -919 + (~(notEither | salt) | ~(notHigh | notSalt | lowKey)) * 920 + (~notEither | ~(notLow | notSalt)) * 920
          + (~(lowKey | notHigh | salt) | (~(highKey | notLow | salt) | ~(notEither | notSalt))) * 920) {
        // Reached when the keys sum to 1, as from onRetainNonConfigurationInstance. It is the only
        // inline case body that assigns result, setting Boolean.TRUE.
        case 1: {
          FeatureFlags $this = (FeatureFlags) args[0];
          int zero = 2 % 2;
          int next = flowToggle + 121;
          flowCounter = next % 128;
          int parity = next % 2;
          SettingsContract.Base base = (SettingsContract.Base) $this;
          result = Boolean.TRUE;
          int after = flowCounter + 115;
          flowToggle = after % 128;
          int afterParity = after % 2;
          break;
        }
        case 2:
          result = addOnContextAvailableListenerText(args);
          break;
        // Sum 3, from peekAvailableContext: only checks that the receiver is a
        // SettingsContract.Settings and steps the counters, leaving result null.
        case 3: {
          FeatureFlags $this = (FeatureFlags) args[0];
          int zero = 2 % 2;
          int next = flowToggle + 17;
          int stored = flowCounter = next % 128;
          int parity = next % 2;
          SettingsContract.Settings settings = (SettingsContract.Settings) (SettingsContract.Base) $this;
          int after = stored + 83;
          flowToggle = after % 128;
          int afterParity = after % 2;
          break;
        }
        case 4:
          result = write(args);
          break;
        case 5:
          result = onConfigurationChangedImpl(args);
          break;
        case 6:
          result = read(args);
          break;
        case 7:
          result = defaultGrantedImpl(args);
          break;
        case 8:
          result = onPreparePanelImpl(args);
          break;
        case 9:
          result = addOnContextAvailableListenerValue(args);
          break;
        case 10:
          result = defaultConfirmedImpl(args);
          break;
        case 11:
          result = defaultPermittedImpl(args);
          break;
        case 12:
          result = ensureViewModelStoreImpl(args);
          break;
        case 13:
          result = getLifecycleImpl(args);
          break;
        // Sum 14, from getActivityResultRegistry($this): requires a DeviceContract.DeviceSettings
        // receiver and leaves result null.
        case 14: {
          FeatureFlags $this = (FeatureFlags) args[0];
          int zero = 2 % 2;
          int next = flowCounter + 3;
          int stored = flowToggle = next % 128;
          int parity = next % 2;
          DeviceContract.DeviceSettings device = (DeviceContract.DeviceSettings) (SettingsContract.Settings) (SettingsContract.Base) $this;
          int after = stored + 95;
          flowCounter = after % 128;
          int afterParity = after % 2;
          break;
        }
        case 15:
          result = settingsStatusImpl(args);
          break;
        case 16:
          result = onCreateImpl(args);
          break;
        case 17:
          result = decodedTextImpl(args);
          break;
        case 18:
          result = removeOnConfigurationChangedListenerImpl(args);
          break;
        // Any sum outside 1 to 18 lands here, including 0 from removeMenuProvider, whose keys
        // cancel. It needs a DeviceContract.DeviceSettings receiver and an args array of at least
        // one element, or args[0] throws ArrayIndexOutOfBoundsException.
        default: {
          FeatureFlags $this = (FeatureFlags) args[0];
          int zero = 2 % 2;
          int seed = flowToggle;
          int next = seed + 37;
          flowCounter = next % 128;
          int parity = next % 2;
          DeviceContract.DeviceSettings device = (DeviceContract.DeviceSettings) (SettingsContract.Settings) (SettingsContract.Base) $this;
          // Computed from the saved seed, not from the value just stored, so this replaces the
          // flowCounter write made two lines up; flowToggle keeps its old value.
          int after = seed + 25;
          flowCounter = after % 128;
          int afterParity = after % 2;
          break;
        }
      }
      // Inline cases other than 1 leave result null, so wrappers that cast it to Boolean or Enum
      // hand back null rather than failing.
      return result;
    }

    /**
     * Returns null, or throws NullPointerException when flowToggle is even on entry, because after
     * = flowToggle + 67 is odd exactly then. Trace from the starting values: seed 1, flowCounter
     * becomes 28 and then 68, 68 is even, so null comes back.
     */
    public static Boolean settingsFlag(FeatureFlags $this) {
      int zero = 2 % 2;
      int seed = flowToggle;
      int next = seed + 27;
      flowCounter = next % 128;
      int parity = next % 2;
      // A receiver that is not a SettingsContract.Settings fails here with ClassCastException
      // before anything is returned; a null receiver passes every cast.
      SettingsContract.Settings settings = (SettingsContract.Settings) (SettingsContract.Base) $this;
      int after = seed + 67;
      flowCounter = after % 128;
      if (after % 2 != 0) {
        throw null;
      }
      return null;
    }

    /**
     * Case 5, from onConfigurationChanged. When flowToggle is even, next is odd and the hashCode
     * call on null throws NullPointerException. Otherwise flowToggle is advanced by 21 from the
     * stored value and null is returned.
     */
    private static Object onConfigurationChangedImpl(Object[] args) {
      final FeatureFlags $this = (FeatureFlags) args[0];
      int zero = 2 % 2;
      int next = flowToggle + 55;
      int stored = next % 128;
      flowCounter = stored;
      int parity = next % 2;
      SettingsContract.Base base = (SettingsContract.Base) $this;
      if (parity != 0) {
        SettingsContract.Settings settings = (SettingsContract.Settings) base;
        ((Object) null).hashCode();
        throw null;
      }
      SettingsContract.Settings settings = (SettingsContract.Settings) base;
      stored += 21;
      flowToggle = stored % 128;
      int afterParity = stored % 2;
      return null;
    }

    /**
     * Throws ArithmeticException when flowToggle is even on entry, since stored is then odd and
     * after even. With flowToggle 1, stored is 22 and after is 87, so null comes back.
     */
    public static Boolean settingsOption(FeatureFlags $this) {
      int zero = 2 % 2;
      int next = flowToggle + 21;
      int stored = flowCounter = next % 128;
      int parity = next % 2;
      SettingsContract.Settings settings = (SettingsContract.Settings) (SettingsContract.Base) $this;
      int after = stored + 65;
      flowToggle = after % 128;
      if (after % 2 == 0) {
        int failed = 52 / 0;
      }
      return null;
    }

    /**
     * Returns null for an odd flowToggle. An even one makes next odd, and the method throws
     * NullPointerException after the cast check.
     */
    public static Integer settingsCount(FeatureFlags $this) {
      int zero = 2 % 2;
      int next = flowToggle + 111;
      flowCounter = next % 128;
      int parity = next % 2;
      SettingsContract.Base base = (SettingsContract.Base) $this;
      if (parity != 0) {
        SettingsContract.Settings settings = (SettingsContract.Settings) base;
        throw null;
      }
      SettingsContract.Settings settings = (SettingsContract.Settings) base;
      return null;
    }

    /**
     * An even flowToggle makes next odd and ends in ArithmeticException from the division.
     * Otherwise only the cast check runs and null is returned; flowToggle itself is not written.
     */
    public static Boolean settingsSwitch(FeatureFlags $this) {
      int zero = 2 % 2;
      int next = flowToggle + 5;
      flowCounter = next % 128;
      int parity = next % 2;
      SettingsContract.Base base = (SettingsContract.Base) $this;
      if (parity != 0) {
        SettingsContract.Settings settings = (SettingsContract.Settings) base;
        int failed = 2 / 0;
      } else {
        SettingsContract.Settings settings = (SettingsContract.Settings) base;
      }
      return null;
    }

    /**
     * Like settingsSwitch, fails with ArithmeticException for an even flowToggle. On success it
     * also writes flowToggle as (stored + 65) mod 128: for example 1 gives stored 10 and then
     * flowToggle 75.
     */
    public static Boolean settingsToggle(FeatureFlags $this) {
      int zero = 2 % 2;
      int next = flowToggle + 9;
      int stored = next % 128;
      flowCounter = stored;
      int parity = next % 2;
      SettingsContract.Base base = (SettingsContract.Base) $this;
      if (parity != 0) {
        SettingsContract.Settings settings = (SettingsContract.Settings) base;
        int failed = 77 / 0;
      } else {
        SettingsContract.Settings settings = (SettingsContract.Settings) base;
      }
      stored += 65;
      flowToggle = stored % 128;
      int afterParity = stored % 2;
      return null;
    }

    /**
     * Has no throw branch: it reads flowCounter, stores the step in flowToggle, then advances
     * flowCounter from that value. From 0 and 1 it leaves flowToggle 49 and flowCounter 66 and
     * returns null.
     */
    public static Integer settingsLimit(FeatureFlags $this) {
      int zero = 2 % 2;
      int next = flowCounter + 49;
      int stored = flowToggle = next % 128;
      int parity = next % 2;
      SettingsContract.Settings settings = (SettingsContract.Settings) (SettingsContract.Base) $this;
      int after = stored + 17;
      flowCounter = after % 128;
      int afterParity = after % 2;
      return null;
    }

    /**
     * Same shape as settingsLimit with steps 11 and 95. From counters 0 and 1 it sets flowToggle
     * to 11 and flowCounter to 106, returning null after the cast check.
     */
    public static Boolean settingsPreference(FeatureFlags $this) {
      int zero = 2 % 2;
      int next = flowCounter + 11;
      int stored = flowToggle = next % 128;
      int parity = next % 2;
      SettingsContract.Settings settings = (SettingsContract.Settings) (SettingsContract.Base) $this;
      int after = stored + 95;
      flowCounter = after % 128;
      int afterParity = after % 2;
      return null;
    }

    /**
     * Case 8, reached from onPreparePanel. Throws NullPointerException when flowToggle is even,
     * otherwise returns null, which that wrapper hands back as a null Enum.
     */
    private static Object onPreparePanelImpl(Object[] args) {
      final FeatureFlags $this = (FeatureFlags) args[0];
      int zero = 2 % 2;
      int next = flowToggle + 107;
      flowCounter = next % 128;
      int parity = next % 2;
      SettingsContract.Base base = (SettingsContract.Base) $this;
      if (parity != 0) {
        SettingsContract.Settings settings = (SettingsContract.Settings) base;
        throw null;
      }
      SettingsContract.Settings settings = (SettingsContract.Settings) base;
      return null;
    }

    /**
     * Requires a DeviceContract.DeviceSettings receiver. Both steps start from the saved
     * flowCounter, so the first flowToggle write is replaced by (seed + 87) mod 128. That sum is
     * even, and NullPointerException is thrown, exactly when flowCounter is odd.
     */
    public static Boolean deviceFlag(FeatureFlags $this) {
      int zero = 2 % 2;
      int seed = flowCounter;
      int next = seed + 123;
      flowToggle = next % 128;
      int parity = next % 2;
      DeviceContract.DeviceSettings device = (DeviceContract.DeviceSettings) (SettingsContract.Settings) (SettingsContract.Base) $this;
      int after = seed + 87;
      flowToggle = after % 128;
      if (after % 2 == 0) {
        throw null;
      }
      return null;
    }

    /**
     * Case 15, from settingsStatus. With an odd flowCounter, seed + 107 is even and
     * NullPointerException is thrown. Otherwise null is returned and flowToggle ends as
     * (flowCounter + 107) mod 128, for example 107 from 0.
     */
    private static Object settingsStatusImpl(Object[] args) {
      final FeatureFlags $this = (FeatureFlags) args[0];
      int zero = 2 % 2;
      int seed = flowCounter;
      int next = seed + 47;
      flowToggle = next % 128;
      int parity = next % 2;
      SettingsContract.Settings settings = (SettingsContract.Settings) (SettingsContract.Base) $this;
      int after = seed + 107;
      flowToggle = after % 128;
      if (after % 2 == 0) {
        throw null;
      }
      return null;
    }

    /**
     * stored keeps the parity of flowToggle + 5, so after = stored + 119 has flowToggle's own
     * parity. NullPointerException follows exactly when flowToggle is even.
     */
    public static Boolean settingsSelection(FeatureFlags $this) {
      int zero = 2 % 2;
      int next = flowToggle + 5;
      int stored = flowCounter = next % 128;
      int parity = next % 2;
      SettingsContract.Settings settings = (SettingsContract.Settings) (SettingsContract.Base) $this;
      int after = stored + 119;
      flowToggle = after % 128;
      if (after % 2 == 0) {
        throw null;
      }
      return null;
    }

    /**
     * Case 16, from onCreate, whose Integer cast therefore passes on null after a success. Throws
     * NullPointerException when flowCounter is odd, since seed + 99 is then even.
     */
    private static Object onCreateImpl(Object[] args) {
      final FeatureFlags $this = (FeatureFlags) args[0];
      int zero = 2 % 2;
      int seed = flowCounter;
      int next = seed + 65;
      flowToggle = next % 128;
      int parity = next % 2;
      SettingsContract.Settings settings = (SettingsContract.Settings) (SettingsContract.Base) $this;
      int after = seed + 99;
      flowToggle = after % 128;
      if (after % 2 == 0) {
        throw null;
      }
      return null;
    }

    /**
     * Throws NullPointerException for an even flowToggle. Otherwise the later write sets
     * flowCounter to (flowToggle + 111) mod 128, replacing the + 87 value; for example 1 gives
     * 112.
     */
    public static Boolean settingsChoice(FeatureFlags $this) {
      int zero = 2 % 2;
      int seed = flowToggle;
      int next = seed + 87;
      flowCounter = next % 128;
      int parity = next % 2;
      SettingsContract.Base base = (SettingsContract.Base) $this;
      if (parity != 0) {
        SettingsContract.Settings settings = (SettingsContract.Settings) base;
        throw null;
      }
      SettingsContract.Settings settings = (SettingsContract.Settings) base;
      seed += 111;
      flowCounter = seed % 128;
      int afterParity = seed % 2;
      return null;
    }

    /**
     * The steps 95 and 73 add to an even total, so after has the parity of flowCounter and the
     * throw happens exactly when flowCounter is odd. From 0 the counters become 95 and 40.
     */
    public static Boolean settingsMarker(FeatureFlags $this) {
      int zero = 2 % 2;
      int next = flowCounter + 95;
      int stored = flowToggle = next % 128;
      int parity = next % 2;
      SettingsContract.Settings settings = (SettingsContract.Settings) (SettingsContract.Base) $this;
      int after = stored + 73;
      flowCounter = after % 128;
      if (after % 2 != 0) {
        throw null;
      }
      return null;
    }

    /**
     * Steps 73 and 123 also sum to an even number, so an odd flowCounter on entry means an odd
     * after and an ArithmeticException. From 0 the counters become 73 and 68.
     */
    public static Boolean settingsIndicator(FeatureFlags $this) {
      int zero = 2 % 2;
      int next = flowCounter + 73;
      int stored = flowToggle = next % 128;
      int parity = next % 2;
      SettingsContract.Settings settings = (SettingsContract.Settings) (SettingsContract.Base) $this;
      int after = stored + 123;
      flowCounter = after % 128;
      if (after % 2 != 0) {
        int failed = 75 / 0;
      }
      return null;
    }

    /**
     * No throw branch. Both writes to flowCounter come from the saved flowToggle, the second (seed
     * + 23) replacing the first, and null is returned after the cast check.
     */
    public static Boolean settingsCondition(FeatureFlags $this) {
      int zero = 2 % 2;
      int seed = flowToggle;
      int next = seed + 75;
      flowCounter = next % 128;
      int parity = next % 2;
      SettingsContract.Settings settings = (SettingsContract.Settings) (SettingsContract.Base) $this;
      int after = seed + 23;
      flowCounter = after % 128;
      int afterParity = after % 2;
      return null;
    }

    /**
     * Steps 97 and 55 sum to 152, so after has flowToggle's parity and an even flowToggle ends in
     * NullPointerException. A DeviceContract.DeviceSettings receiver is required.
     */
    public static Boolean deviceOption(FeatureFlags $this) {
      int zero = 2 % 2;
      int next = flowToggle + 97;
      int stored = flowCounter = next % 128;
      int parity = next % 2;
      DeviceContract.DeviceSettings device = (DeviceContract.DeviceSettings) (SettingsContract.Settings) (SettingsContract.Base) $this;
      int after = stored + 55;
      flowToggle = after % 128;
      if (after % 2 == 0) {
        throw null;
      }
      return null;
    }

    /**
     * Case 18, from removeOnConfigurationChangedListener. An odd flowCounter makes next even and
     * triggers ArithmeticException; otherwise null is returned, with only flowToggle written.
     */
    private static Object removeOnConfigurationChangedListenerImpl(Object[] args) {
      final FeatureFlags $this = (FeatureFlags) args[0];
      int zero = 2 % 2;
      int next = flowCounter + 11;
      flowToggle = next % 128;
      int parity = next % 2;
      SettingsContract.Base base = (SettingsContract.Base) $this;
      if (parity == 0) {
        SettingsContract.Settings settings = (SettingsContract.Settings) base;
        int failed = 93 / 0;
      } else {
        SettingsContract.Settings settings = (SettingsContract.Settings) base;
      }
      return null;
    }

    /**
     * Both writes store (flowToggle + 9) mod 128 into flowCounter, so the second changes nothing.
     * There is no throw branch and the result is null.
     */
    public static Boolean settingsState(FeatureFlags $this) {
      int zero = 2 % 2;
      int seed = flowToggle;
      int next = seed + 9;
      flowCounter = next % 128;
      int parity = next % 2;
      SettingsContract.Settings settings = (SettingsContract.Settings) (SettingsContract.Base) $this;
      int after = seed + 9;
      flowCounter = after % 128;
      int afterParity = after % 2;
      return null;
    }

    /**
     * Case 2, behind addOnContextAvailableListener($this), which therefore returns a null String.
     * It has no throw branch, and flowToggle ends as (flowCounter + 27) mod 128.
     */
    private static Object addOnContextAvailableListenerText(Object[] args) {
      final FeatureFlags $this = (FeatureFlags) args[0];
      int zero = 2 % 2;
      int seed = flowCounter;
      int next = seed + 43;
      flowToggle = next % 128;
      int parity = next % 2;
      SettingsContract.Settings settings = (SettingsContract.Settings) (SettingsContract.Base) $this;
      int after = seed + 27;
      flowToggle = after % 128;
      int afterParity = after % 2;
      return null;
    }

    /**
     * An odd flowCounter throws at the first check. Reaching the second check needs an even
     * flowCounter, which makes seed + 75 odd, so the method then writes flowToggle from that sum
     * and returns null.
     */
    public static Integer settingsLevel(FeatureFlags $this) {
      int zero = 2 % 2;
      int seed = flowCounter;
      int next = seed + 99;
      flowToggle = next % 128;
      int parity = next % 2;
      SettingsContract.Base base = (SettingsContract.Base) $this;
      if (parity == 0) {
        SettingsContract.Settings settings = (SettingsContract.Settings) base;
        throw null;
      }
      SettingsContract.Settings settings = (SettingsContract.Settings) base;
      seed += 75;
      flowToggle = seed % 128;
      if (seed % 2 == 0) {
        throw null;
      }
      return null;
    }

    /**
     * Throws NullPointerException for an even flowToggle, as seed + 103 is then odd; otherwise
     * returns a null String. flowCounter ends as (flowToggle + 103) mod 128.
     */
    public static String addContentView(FeatureFlags $this) {
      int zero = 2 % 2;
      int seed = flowToggle;
      int next = seed + 47;
      flowCounter = next % 128;
      int parity = next % 2;
      SettingsContract.Settings settings = (SettingsContract.Settings) (SettingsContract.Base) $this;
      int after = seed + 103;
      flowCounter = after % 128;
      if (after % 2 != 0) {
        throw null;
      }
      return null;
    }

    /**
     * Needs a DeviceContract.DeviceSettings receiver. An odd flowCounter throws
     * NullPointerException; an even one makes stored odd and stored + 7 even, so the division
     * check passes and null is returned.
     */
    public static Boolean addMenuProvider(FeatureFlags $this) {
      int zero = 2 % 2;
      int next = flowCounter + 1;
      int stored = next % 128;
      flowToggle = stored;
      int parity = next % 2;
      SettingsContract.Base base = (SettingsContract.Base) $this;
      if (parity == 0) {
        DeviceContract.DeviceSettings device = (DeviceContract.DeviceSettings) (SettingsContract.Settings) base;
        throw null;
      }
      DeviceContract.DeviceSettings device = (DeviceContract.DeviceSettings) (SettingsContract.Settings) base;
      stored += 7;
      flowCounter = stored % 128;
      if (stored % 2 != 0) {
        int failed = 30 / 0;
      }
      return null;
    }

    /**
     * Throws ArithmeticException when flowToggle is even; otherwise returns a null String after
     * the cast check.
     */
    public static String addOnConfigurationChangedListener(FeatureFlags $this) {
      int zero = 2 % 2;
      int next = flowToggle + 117;
      flowCounter = next % 128;
      int parity = next % 2;
      SettingsContract.Base base = (SettingsContract.Base) $this;
      if (parity != 0) {
        SettingsContract.Settings settings = (SettingsContract.Settings) base;
        int failed = 85 / 0;
      } else {
        SettingsContract.Settings settings = (SettingsContract.Settings) base;
      }
      return null;
    }

    /**
     * Steps 71 and 85 sum to 156, so after keeps flowToggle's parity and an even flowToggle throws
     * NullPointerException. Otherwise the OptionValue result is null; a
     * DeviceContract.DeviceSettings receiver is required.
     */
    public static OptionValue addOnMultiWindowModeChangedListener(FeatureFlags $this) {
      int zero = 2 % 2;
      int next = flowToggle + 71;
      int stored = flowCounter = next % 128;
      int parity = next % 2;
      DeviceContract.DeviceSettings device = (DeviceContract.DeviceSettings) (SettingsContract.Settings) (SettingsContract.Base) $this;
      int after = stored + 85;
      flowToggle = after % 128;
      if (after % 2 == 0) {
        ((Object) null).hashCode();
        throw null;
      }
      return null;
    }

    /**
     * An odd flowCounter makes next even and throws NullPointerException. Otherwise the result is
     * null, with only flowToggle written.
     */
    public static Boolean addOnNewIntentListener(FeatureFlags $this) {
      int zero = 2 % 2;
      int next = flowCounter + 71;
      flowToggle = next % 128;
      int parity = next % 2;
      SettingsContract.Base base = (SettingsContract.Base) $this;
      if (parity == 0) {
        DeviceContract.DeviceSettings device = (DeviceContract.DeviceSettings) (SettingsContract.Settings) base;
        ((Object) null).hashCode();
        throw null;
      }
      DeviceContract.DeviceSettings device = (DeviceContract.DeviceSettings) (SettingsContract.Settings) base;
      return null;
    }

    /**
     * Same pattern with step 15: NullPointerException for an odd flowCounter, null otherwise. The
     * receiver must be a DeviceContract.DeviceSettings.
     */
    public static Boolean addOnPictureInPictureModeChangedListener(FeatureFlags $this) {
      int zero = 2 % 2;
      int next = flowCounter + 15;
      flowToggle = next % 128;
      int parity = next % 2;
      SettingsContract.Base base = (SettingsContract.Base) $this;
      if (parity == 0) {
        DeviceContract.DeviceSettings device = (DeviceContract.DeviceSettings) (SettingsContract.Settings) base;
        throw null;
      }
      DeviceContract.DeviceSettings device = (DeviceContract.DeviceSettings) (SettingsContract.Settings) base;
      return null;
    }

    /**
     * Steps 15 and 53 sum to 68, so an odd flowCounter yields an odd after and
     * ArithmeticException. From 0 the counters become 15 and 68.
     */
    public static Boolean addOnTrimMemoryListener(FeatureFlags $this) {
      int zero = 2 % 2;
      int next = flowCounter + 15;
      int stored = flowToggle = next % 128;
      int parity = next % 2;
      DeviceContract.DeviceSettings device = (DeviceContract.DeviceSettings) (SettingsContract.Settings) (SettingsContract.Base) $this;
      int after = stored + 53;
      flowCounter = after % 128;
      if (after % 2 != 0) {
        int failed = 39 / 0;
      }
      return null;
    }

    /**
     * No throw branch. From counters 0 and 1 it leaves flowToggle 111 and flowCounter 66,
     * returning null.
     */
    public static Boolean ensureViewModelStore(FeatureFlags $this) {
      int zero = 2 % 2;
      int next = flowCounter + 111;
      int stored = flowToggle = next % 128;
      int parity = next % 2;
      SettingsContract.Settings settings = (SettingsContract.Settings) (SettingsContract.Base) $this;
      int after = stored + 83;
      flowCounter = after % 128;
      int afterParity = after % 2;
      return null;
    }

    /**
     * No throw branch; requires a DeviceContract.DeviceSettings receiver. From flowToggle 1,
     * flowCounter becomes 72 and flowToggle becomes 21.
     */
    public static Boolean getDefaultViewModelCreationExtras(FeatureFlags $this) {
      int zero = 2 % 2;
      int next = flowToggle + 71;
      int stored = flowCounter = next % 128;
      int parity = next % 2;
      DeviceContract.DeviceSettings device = (DeviceContract.DeviceSettings) (SettingsContract.Settings) (SettingsContract.Base) $this;
      int after = stored + 77;
      flowToggle = after % 128;
      int afterParity = after % 2;
      return null;
    }

    /**
     * The second write to flowToggle, seed + 101, replaces the first. That sum is even, and
     * NullPointerException is thrown, exactly when flowCounter is odd.
     */
    public static Boolean getDefaultViewModelProviderFactory(FeatureFlags $this) {
      int zero = 2 % 2;
      int seed = flowCounter;
      int next = seed + 45;
      flowToggle = next % 128;
      int parity = next % 2;
      DeviceContract.DeviceSettings device = (DeviceContract.DeviceSettings) (SettingsContract.Settings) (SettingsContract.Base) $this;
      int after = seed + 101;
      flowToggle = after % 128;
      if (after % 2 == 0) {
        ((Object) null).hashCode();
        throw null;
      }
      return null;
    }

    /**
     * NullPointerException for an odd flowCounter. Otherwise flowToggle is rewritten as
     * (flowCounter + 53) mod 128 and a null String is returned.
     */
    public static String getLastCustomNonConfigurationInstance(FeatureFlags $this) {
      int zero = 2 % 2;
      int seed = flowCounter;
      int next = seed + 111;
      flowToggle = next % 128;
      int parity = next % 2;
      SettingsContract.Base base = (SettingsContract.Base) $this;
      if (parity == 0) {
        DeviceContract.DeviceSettings device = (DeviceContract.DeviceSettings) (SettingsContract.Settings) base;
        throw null;
      }
      DeviceContract.DeviceSettings device = (DeviceContract.DeviceSettings) (SettingsContract.Settings) base;
      seed += 53;
      flowToggle = seed % 128;
      int afterParity = seed % 2;
      return null;
    }

    /**
     * An odd flowCounter makes next even and ends in ArithmeticException; otherwise null. This is
     * distinct from the no-argument getLifecycle, which goes through dispatch.
     */
    public static Boolean getLifecycle(FeatureFlags $this) {
      int zero = 2 % 2;
      int next = flowCounter + 93;
      flowToggle = next % 128;
      int parity = next % 2;
      SettingsContract.Base base = (SettingsContract.Base) $this;
      if (parity == 0) {
        SettingsContract.Settings settings = (SettingsContract.Settings) base;
        int failed = 20 / 0;
      } else {
        SettingsContract.Settings settings = (SettingsContract.Settings) base;
      }
      return null;
    }

    /**
     * No throw branch. Both writes come from the saved flowToggle, so flowCounter ends as (seed +
     * 7) mod 128, for example 8 from a flowToggle of 1.
     */
    public static Boolean getOnBackPressedDispatcher(FeatureFlags $this) {
      int zero = 2 % 2;
      int seed = flowToggle;
      int next = seed + 9;
      flowCounter = next % 128;
      int parity = next % 2;
      DeviceContract.DeviceSettings device = (DeviceContract.DeviceSettings) (SettingsContract.Settings) (SettingsContract.Base) $this;
      int after = seed + 7;
      flowCounter = after % 128;
      int afterParity = after % 2;
      return null;
    }

    /**
     * An odd flowCounter throws ArithmeticException at the first check. With an even one, stored
     * is odd and stored + 7 even, so the second division is not reached and null is returned.
     */
    public static Boolean getSavedStateRegistry(FeatureFlags $this) {
      int zero = 2 % 2;
      int next = flowCounter + 7;
      int stored = next % 128;
      flowToggle = stored;
      int parity = next % 2;
      SettingsContract.Base base = (SettingsContract.Base) $this;
      if (parity == 0) {
        SettingsContract.Settings settings = (SettingsContract.Settings) base;
        int failed = 9 / 0;
      } else {
        SettingsContract.Settings settings = (SettingsContract.Settings) base;
      }
      stored += 7;
      flowCounter = stored % 128;
      if (stored % 2 != 0) {
        int failed = 98 / 0;
      }
      return null;
    }

    /**
     * No throw branch. Steps 95 and 81 from flowCounter 0 leave flowToggle 95 and flowCounter 48,
     * returning null.
     */
    public static Boolean getViewModelStore(FeatureFlags $this) {
      int zero = 2 % 2;
      int next = flowCounter + 95;
      int stored = flowToggle = next % 128;
      int parity = next % 2;
      DeviceContract.DeviceSettings device = (DeviceContract.DeviceSettings) (SettingsContract.Settings) (SettingsContract.Base) $this;
      int after = stored + 81;
      flowCounter = after % 128;
      int afterParity = after % 2;
      return null;
    }

    /**
     * NullPointerException for an odd flowCounter; otherwise flowCounter becomes (stored + 65) mod
     * 128 and null is returned.
     */
    public static Boolean initViewTreeOwners(FeatureFlags $this) {
      int zero = 2 % 2;
      int next = flowCounter + 19;
      int stored = next % 128;
      flowToggle = stored;
      int parity = next % 2;
      SettingsContract.Base base = (SettingsContract.Base) $this;
      if (parity == 0) {
        SettingsContract.Settings settings = (SettingsContract.Settings) base;
        ((Object) null).hashCode();
        throw null;
      }
      SettingsContract.Settings settings = (SettingsContract.Settings) base;
      stored += 65;
      flowCounter = stored % 128;
      int afterParity = stored % 2;
      return null;
    }

    /**
     * NullPointerException for an odd flowCounter. An even one makes stored odd and stored + 121
     * even, so the division check passes and null is returned.
     */
    public static Boolean invalidateMenu(FeatureFlags $this) {
      int zero = 2 % 2;
      int next = flowCounter + 21;
      int stored = next % 128;
      flowToggle = stored;
      int parity = next % 2;
      SettingsContract.Base base = (SettingsContract.Base) $this;
      if (parity == 0) {
        DeviceContract.DeviceSettings device = (DeviceContract.DeviceSettings) (SettingsContract.Settings) base;
        throw null;
      }
      DeviceContract.DeviceSettings device = (DeviceContract.DeviceSettings) (SettingsContract.Settings) base;
      stored += 121;
      flowCounter = stored % 128;
      if (stored % 2 != 0) {
        int failed = 84 / 0;
      }
      return null;
    }

    /**
     * Unlike the other helpers with a $this parameter, returns a non-null value, Boolean.FALSE. It
     * casts the receiver only to SettingsContract.Base, which every FeatureFlags is. An even
     * flowToggle throws NullPointerException instead.
     */
    public static Boolean disabledFlag(FeatureFlags $this) {
      int zero = 2 % 2;
      int next = flowToggle + 25;
      flowCounter = next % 128;
      int parity = next % 2;
      SettingsContract.Base base = (SettingsContract.Base) $this;
      if (parity != 0) {
        Boolean result = Boolean.FALSE;
        ((Object) null).hashCode();
        throw null;
      }
      Boolean result = Boolean.FALSE;
      // Reads flowCounter as just written: from flowToggle 1, flowCounter is 26, and 26 + 45 gives
      // flowToggle 71.
      int after = flowCounter + 45;
      flowToggle = after % 128;
      int afterParity = after % 2;
      return result;
    }

    /**
     * No throw branch; requires a DeviceContract.DeviceSettings receiver. Starting from
     * flowCounter 0, it leaves flowToggle 51 and flowCounter 2.
     */
    public static Boolean deviceSwitch(FeatureFlags $this) {
      int zero = 2 % 2;
      int next = flowCounter + 51;
      int stored = flowToggle = next % 128;
      int parity = next % 2;
      DeviceContract.DeviceSettings device = (DeviceContract.DeviceSettings) (SettingsContract.Settings) (SettingsContract.Base) $this;
      int after = stored + 79;
      flowCounter = after % 128;
      int afterParity = after % 2;
      return null;
    }

    /**
     * No throw branch. flowToggle ends as (flowCounter + 49) mod 128, replacing the + 9 write, and
     * a null String is returned.
     */
    public static String onActivityResult(FeatureFlags $this) {
      int zero = 2 % 2;
      int seed = flowCounter;
      int next = seed + 9;
      flowToggle = next % 128;
      int parity = next % 2;
      SettingsContract.Settings settings = (SettingsContract.Settings) (SettingsContract.Base) $this;
      int after = seed + 49;
      flowToggle = after % 128;
      int afterParity = after % 2;
      return null;
    }

    /**
     * NullPointerException for an odd flowCounter. Otherwise flowCounter becomes (stored + 121)
     * mod 128, for example 0 gives 49 and then 42, and null is returned.
     */
    public static Boolean onBackPressed(FeatureFlags $this) {
      int zero = 2 % 2;
      int next = flowCounter + 49;
      int stored = next % 128;
      flowToggle = stored;
      int parity = next % 2;
      SettingsContract.Base base = (SettingsContract.Base) $this;
      if (parity == 0) {
        SettingsContract.Settings settings = (SettingsContract.Settings) base;
        throw null;
      }
      SettingsContract.Settings settings = (SettingsContract.Settings) base;
      stored += 121;
      flowCounter = stored % 128;
      int afterParity = stored % 2;
      return null;
    }

    /**
     * ArithmeticException for an even flowToggle. Both branches cast the receiver to
     * DeviceContract.DeviceSettings, so that type is required either way.
     */
    public static Boolean onCreatePanelMenu(FeatureFlags $this) {
      int zero = 2 % 2;
      int next = flowToggle + 11;
      flowCounter = next % 128;
      int parity = next % 2;
      SettingsContract.Base base = (SettingsContract.Base) $this;
      if (parity != 0) {
        DeviceContract.DeviceSettings device = (DeviceContract.DeviceSettings) (SettingsContract.Settings) base;
        int failed = 42 / 0;
      } else {
        DeviceContract.DeviceSettings device = (DeviceContract.DeviceSettings) (SettingsContract.Settings) base;
      }
      return null;
    }

    /**
     * NullPointerException for an even flowToggle. An odd one gives an even stored and an odd
     * stored + 13, so the division is skipped and null is returned.
     */
    public static Boolean onMenuItemSelected(FeatureFlags $this) {
      int zero = 2 % 2;
      int next = flowToggle + 41;
      int stored = next % 128;
      flowCounter = stored;
      int parity = next % 2;
      SettingsContract.Base base = (SettingsContract.Base) $this;
      if (parity != 0) {
        SettingsContract.Settings settings = (SettingsContract.Settings) base;
        ((Object) null).hashCode();
        throw null;
      }
      SettingsContract.Settings settings = (SettingsContract.Settings) base;
      stored += 13;
      flowToggle = stored % 128;
      if (stored % 2 == 0) {
        int failed = 0 / 0;
      }
      return null;
    }

    /**
     * NullPointerException for an odd flowCounter, null otherwise; only flowToggle is written.
     */
    public static Boolean onMultiWindowModeChanged(FeatureFlags $this) {
      int zero = 2 % 2;
      int next = flowCounter + 111;
      flowToggle = next % 128;
      int parity = next % 2;
      SettingsContract.Base base = (SettingsContract.Base) $this;
      if (parity == 0) {
        SettingsContract.Settings settings = (SettingsContract.Settings) base;
        ((Object) null).hashCode();
        throw null;
      }
      SettingsContract.Settings settings = (SettingsContract.Settings) base;
      return null;
    }

    /**
     * ArithmeticException for an even flowToggle. An odd one makes stored even and stored + 99
     * odd, so the later NullPointerException branch is passed over.
     */
    public static Boolean onNewIntent(FeatureFlags $this) {
      int zero = 2 % 2;
      int next = flowToggle + 55;
      int stored = next % 128;
      flowCounter = stored;
      int parity = next % 2;
      SettingsContract.Base base = (SettingsContract.Base) $this;
      if (parity != 0) {
        SettingsContract.Settings settings = (SettingsContract.Settings) base;
        int failed = 30 / 0;
      } else {
        SettingsContract.Settings settings = (SettingsContract.Settings) base;
      }
      stored += 99;
      flowToggle = stored % 128;
      if (stored % 2 == 0) {
        ((Object) null).hashCode();
        throw null;
      }
      return null;
    }

    /**
     * No throw branch. From flowCounter 0 it leaves flowToggle 113 and flowCounter 26.
     */
    public static Boolean onPanelClosed(FeatureFlags $this) {
      int zero = 2 % 2;
      int next = flowCounter + 113;
      int stored = flowToggle = next % 128;
      int parity = next % 2;
      SettingsContract.Settings settings = (SettingsContract.Settings) (SettingsContract.Base) $this;
      int after = stored + 41;
      flowCounter = after % 128;
      int afterParity = after % 2;
      return null;
    }

    /**
     * No throw branch; needs a DeviceContract.DeviceSettings receiver. From flowCounter 0 it
     * leaves flowToggle 17 and flowCounter 2.
     */
    public static Boolean onPictureInPictureModeChanged(FeatureFlags $this) {
      int zero = 2 % 2;
      int next = flowCounter + 17;
      int stored = flowToggle = next % 128;
      int parity = next % 2;
      DeviceContract.DeviceSettings device = (DeviceContract.DeviceSettings) (SettingsContract.Settings) (SettingsContract.Base) $this;
      int after = stored + 113;
      flowCounter = after % 128;
      int afterParity = after % 2;
      return null;
    }

    /**
     * NullPointerException for an even flowToggle. Otherwise flowCounter ends as (flowToggle + 23)
     * mod 128, overwriting the + 91 value.
     */
    public static Boolean onRequestPermissionsResult(FeatureFlags $this) {
      int zero = 2 % 2;
      int seed = flowToggle;
      int next = seed + 91;
      flowCounter = next % 128;
      int parity = next % 2;
      SettingsContract.Base base = (SettingsContract.Base) $this;
      if (parity != 0) {
        SettingsContract.Settings settings = (SettingsContract.Settings) base;
        throw null;
      }
      SettingsContract.Settings settings = (SettingsContract.Settings) base;
      seed += 23;
      flowCounter = seed % 128;
      int afterParity = seed % 2;
      return null;
    }

    /**
     * NullPointerException for an odd flowCounter. An even one makes seed + 49 odd, so the
     * division check passes and flowToggle ends as that sum mod 128.
     */
    public static Boolean onRetainCustomNonConfigurationInstance(FeatureFlags $this) {
      int zero = 2 % 2;
      int seed = flowCounter;
      int next = seed + 103;
      flowToggle = next % 128;
      int parity = next % 2;
      SettingsContract.Base base = (SettingsContract.Base) $this;
      if (parity == 0) {
        DeviceContract.DeviceSettings device = (DeviceContract.DeviceSettings) (SettingsContract.Settings) base;
        throw null;
      }
      DeviceContract.DeviceSettings device = (DeviceContract.DeviceSettings) (SettingsContract.Settings) base;
      seed += 49;
      flowToggle = seed % 128;
      if (seed % 2 == 0) {
        int failed = 83 / 0;
      }
      return null;
    }

    /**
     * ArithmeticException for an odd flowCounter at the first check. For an even one, seed + 63 is
     * odd and the second check passes, so null is returned.
     */
    public static Boolean onSaveInstanceState(FeatureFlags $this) {
      int zero = 2 % 2;
      int seed = flowCounter;
      int next = seed + 63;
      flowToggle = next % 128;
      int parity = next % 2;
      SettingsContract.Base base = (SettingsContract.Base) $this;
      if (parity == 0) {
        SettingsContract.Settings settings = (SettingsContract.Settings) base;
        int failed = 40 / 0;
      } else {
        SettingsContract.Settings settings = (SettingsContract.Settings) base;
      }
      seed += 63;
      flowToggle = seed % 128;
      if (seed % 2 == 0) {
        throw null;
      }
      return null;
    }

    /**
     * Steps 41 and 5 add to 46, so after has flowCounter's parity and an odd flowCounter ends in
     * ArithmeticException. From 0 the counters become 41 and 46.
     */
    public static Boolean onTrimMemory(FeatureFlags $this) {
      int zero = 2 % 2;
      int next = flowCounter + 41;
      int stored = flowToggle = next % 128;
      int parity = next % 2;
      SettingsContract.Settings settings = (SettingsContract.Settings) (SettingsContract.Base) $this;
      int after = stored + 5;
      flowCounter = after % 128;
      if (after % 2 != 0) {
        int failed = 79 / 0;
      }
      return null;
    }

    /**
     * NullPointerException for an odd flowCounter; otherwise null. This is distinct from read()
     * and the private read(Object[]) below, which return Boolean constants.
     */
    public static Boolean read(FeatureFlags $this) {
      int zero = 2 % 2;
      int next = flowCounter + 75;
      flowToggle = next % 128;
      int parity = next % 2;
      SettingsContract.Base base = (SettingsContract.Base) $this;
      if (parity == 0) {
        SettingsContract.Settings settings = (SettingsContract.Settings) base;
        ((Object) null).hashCode();
        throw null;
      }
      SettingsContract.Settings settings = (SettingsContract.Settings) base;
      return null;
    }

    /**
     * The later flowToggle write, seed + 121, replaces the first. An odd flowCounter makes that
     * sum even and throws NullPointerException.
     */
    public static Boolean registerForActivityResult(FeatureFlags $this) {
      int zero = 2 % 2;
      int seed = flowCounter;
      int next = seed + 51;
      flowToggle = next % 128;
      int parity = next % 2;
      SettingsContract.Settings settings = (SettingsContract.Settings) (SettingsContract.Base) $this;
      int after = seed + 121;
      flowToggle = after % 128;
      if (after % 2 == 0) {
        ((Object) null).hashCode();
        throw null;
      }
      return null;
    }

    /**
     * NullPointerException for an odd flowCounter, null otherwise.
     */
    public static Boolean removeOnMultiWindowModeChangedListener(FeatureFlags $this) {
      int zero = 2 % 2;
      int next = flowCounter + 113;
      flowToggle = next % 128;
      int parity = next % 2;
      SettingsContract.Base base = (SettingsContract.Base) $this;
      if (parity == 0) {
        SettingsContract.Settings settings = (SettingsContract.Settings) base;
        throw null;
      }
      SettingsContract.Settings settings = (SettingsContract.Settings) base;
      return null;
    }

    /**
     * No throw branch. flowToggle ends as (flowCounter + 85) mod 128, for example 85 from 0.
     */
    public static Boolean removeOnNewIntentListener(FeatureFlags $this) {
      int zero = 2 % 2;
      int seed = flowCounter;
      int next = seed + 67;
      flowToggle = next % 128;
      int parity = next % 2;
      SettingsContract.Settings settings = (SettingsContract.Settings) (SettingsContract.Base) $this;
      int after = seed + 85;
      flowToggle = after % 128;
      int afterParity = after % 2;
      return null;
    }

    /**
     * No throw branch; needs a DeviceContract.DeviceSettings receiver. flowCounter ends as
     * (flowToggle + 59) mod 128.
     */
    public static Boolean removeOnPictureInPictureModeChangedListener(FeatureFlags $this) {
      int zero = 2 % 2;
      int seed = flowToggle;
      int next = seed + 95;
      flowCounter = next % 128;
      int parity = next % 2;
      DeviceContract.DeviceSettings device = (DeviceContract.DeviceSettings) (SettingsContract.Settings) (SettingsContract.Base) $this;
      int after = seed + 59;
      flowCounter = after % 128;
      int afterParity = after % 2;
      return null;
    }

    /**
     * NullPointerException for an even flowToggle. Otherwise flowToggle becomes (stored + 5) mod
     * 128: 1 gives 12 and then 17.
     */
    public static Boolean write(FeatureFlags $this) {
      int zero = 2 % 2;
      int next = flowToggle + 11;
      int stored = next % 128;
      flowCounter = stored;
      int parity = next % 2;
      SettingsContract.Base base = (SettingsContract.Base) $this;
      if (parity != 0) {
        SettingsContract.Settings settings = (SettingsContract.Settings) base;
        ((Object) null).hashCode();
        throw null;
      }
      SettingsContract.Settings settings = (SettingsContract.Settings) base;
      stored += 5;
      flowToggle = stored % 128;
      int afterParity = stored % 2;
      return null;
    }

    /**
     * Returns Boolean.FALSE. The second step reads flowCounter, which this method does not write,
     * so after is flowCounter + 57. The method throws NullPointerException exactly when
     * flowCounter is odd.
     */
    public static Boolean defaultDisabled() {
      int zero = 2 % 2;
      int next = flowCounter + 9;
      flowToggle = next % 128;
      int parity = next % 2;
      Boolean result = Boolean.FALSE;
      int after = flowCounter + 57;
      flowToggle = after % 128;
      if (after % 2 == 0) {
        ((Object) null).hashCode();
        throw null;
      }
      return result;
    }

    /**
     * Boolean.TRUE with no throw branch. From flowToggle 1 it sets flowCounter 46 and then
     * flowToggle 97.
     */
    public static Boolean defaultEnabled() {
      int zero = 2 % 2;
      int next = flowToggle + 45;
      flowCounter = next % 128;
      int parity = next % 2;
      Boolean result = Boolean.TRUE;
      int after = flowCounter + 51;
      flowToggle = after % 128;
      int afterParity = after % 2;
      return result;
    }

    /**
     * Boolean.TRUE with no throw branch. Both flowToggle writes derive from flowCounter, the
     * second (+ 61) replacing the first.
     */
    public static Boolean defaultAllowed() {
      int zero = 2 % 2;
      int next = flowCounter + 73;
      flowToggle = next % 128;
      int parity = next % 2;
      Boolean result = Boolean.TRUE;
      int after = flowCounter + 61;
      flowToggle = after % 128;
      int afterParity = after % 2;
      return result;
    }

    /**
     * Boolean.TRUE, or NullPointerException when flowCounter is odd, since next is then even.
     */
    public static Boolean defaultActive() {
      int zero = 2 % 2;
      int next = flowCounter + 13;
      flowToggle = next % 128;
      int parity = next % 2;
      Boolean result = Boolean.TRUE;
      if (parity == 0) {
        throw null;
      }
      return result;
    }

    /**
     * Case 10, from defaultConfirmed. An odd flowCounter throws NullPointerException. An even one
     * makes the stored flowToggle odd, so after = flowToggle + 117 is even, the division is
     * skipped and Boolean.TRUE is returned.
     */
    private static Object defaultConfirmedImpl(Object[] args) {
      int zero = 2 % 2;
      int next = flowCounter + 111;
      flowToggle = next % 128;
      if (next % 2 == 0) {
        Boolean result = Boolean.TRUE;
        throw null;
      }
      Boolean result = Boolean.TRUE;
      int after = flowToggle + 117;
      flowCounter = after % 128;
      if (after % 2 != 0) {
        int failed = 19 / 0;
      }
      return result;
    }

    /**
     * Boolean.TRUE, or ArithmeticException when flowToggle is even.
     */
    public static Boolean defaultAvailable() {
      int zero = 2 % 2;
      int next = flowToggle + 5;
      flowCounter = next % 128;
      int parity = next % 2;
      Boolean result = Boolean.TRUE;
      if (parity != 0) {
        int failed = 83 / 0;
      }
      return result;
    }

    /**
     * Case 7, from defaultGranted: Boolean.TRUE, or NullPointerException when flowToggle is even.
     */
    private static Object defaultGrantedImpl(Object[] args) {
      int zero = 2 % 2;
      int next = flowToggle + 25;
      flowCounter = next % 128;
      int parity = next % 2;
      Boolean result = Boolean.TRUE;
      if (parity != 0) {
        throw null;
      }
      return result;
    }

    /**
     * Boolean.FALSE, or ArithmeticException when flowToggle is even; the overload that takes a
     * receiver behaves differently.
     */
    public static Boolean read() {
      int zero = 2 % 2;
      int next = flowToggle + 53;
      flowCounter = next % 128;
      int parity = next % 2;
      Boolean result = Boolean.FALSE;
      if (parity != 0) {
        int failed = 26 / 0;
      }
      return result;
    }

    /**
     * Case 11, from defaultPermitted: Boolean.TRUE, or NullPointerException when flowCounter is
     * odd.
     */
    private static Object defaultPermittedImpl(Object[] args) {
      int zero = 2 % 2;
      int next = flowCounter + 119;
      flowToggle = next % 128;
      int parity = next % 2;
      Boolean result = Boolean.TRUE;
      if (parity == 0) {
        throw null;
      }
      return result;
    }

    /**
     * An even flowToggle makes next odd and throws NullPointerException. With an odd one,
     * flowToggle + 43 is even, so the second check passes and Boolean.TRUE is returned.
     */
    public static Boolean write() {
      int zero = 2 % 2;
      int next = flowToggle + 51;
      flowCounter = next % 128;
      if (next % 2 != 0) {
        Boolean result = Boolean.TRUE;
        throw null;
      }
      Boolean result = Boolean.TRUE;
      int after = flowToggle + 43;
      flowCounter = after % 128;
      if (after % 2 != 0) {
        ((Object) null).hashCode();
        throw null;
      }
      return result;
    }

    /**
     * after is computed from flowToggle, which this method does not write, so an even flowToggle
     * yields an odd after and ArithmeticException; otherwise Boolean.TRUE.
     */
    public static Boolean defaultSupported() {
      int zero = 2 % 2;
      int next = flowToggle + 13;
      flowCounter = next % 128;
      int parity = next % 2;
      Boolean result = Boolean.TRUE;
      int after = flowToggle + 5;
      flowCounter = after % 128;
      if (after % 2 != 0) {
        int failed = 74 / 0;
      }
      return result;
    }

    /**
     * Boolean.TRUE with no throw branch. From flowToggle 1 it sets flowCounter 116 and flowToggle
     * 117.
     */
    public static Boolean defaultVisible() {
      int zero = 2 % 2;
      int next = flowToggle + 115;
      flowCounter = next % 128;
      int parity = next % 2;
      Boolean result = Boolean.TRUE;
      int after = flowCounter + 1;
      flowToggle = after % 128;
      int afterParity = after % 2;
      return result;
    }

    /**
     * Boolean.TRUE with no throw branch. flowCounter ends as the new flowToggle plus 37, mod 128.
     */
    public static Boolean defaultAccepted() {
      int zero = 2 % 2;
      int next = flowCounter + 91;
      flowToggle = next % 128;
      int parity = next % 2;
      Boolean result = Boolean.TRUE;
      int after = flowToggle + 37;
      flowCounter = after % 128;
      int afterParity = after % 2;
      return result;
    }

    /**
     * Boolean.TRUE, or NullPointerException when flowToggle is even, as flowToggle + 111 is then
     * odd.
     */
    public static Boolean defaultApplied() {
      int zero = 2 % 2;
      int next = flowToggle + 5;
      flowCounter = next % 128;
      int parity = next % 2;
      Boolean result = Boolean.TRUE;
      int after = flowToggle + 111;
      flowCounter = after % 128;
      if (after % 2 != 0) {
        throw null;
      }
      return result;
    }

    /**
     * An odd flowCounter throws NullPointerException at the first check. An even one makes
     * flowCounter + 105 odd, so the second check passes and Boolean.TRUE is returned.
     */
    public static Boolean addOnNewIntentListener() {
      int zero = 2 % 2;
      int next = flowCounter + 111;
      flowToggle = next % 128;
      if (next % 2 == 0) {
        Boolean result = Boolean.TRUE;
        ((Object) null).hashCode();
        throw null;
      }
      Boolean result = Boolean.TRUE;
      int after = flowCounter + 105;
      flowToggle = after % 128;
      if (after % 2 == 0) {
        throw null;
      }
      return result;
    }

    /**
     * Case 12, from the no-argument ensureViewModelStore: returns Boolean.FALSE with no throw
     * branch.
     */
    private static Object ensureViewModelStoreImpl(Object[] args) {
      int zero = 2 % 2;
      int next = flowToggle + 105;
      flowCounter = next % 128;
      int parity = next % 2;
      Boolean result = Boolean.FALSE;
      int after = flowCounter + 95;
      flowToggle = after % 128;
      int afterParity = after % 2;
      return result;
    }

    /**
     * Case 6, from the no-argument addOnTrimMemoryListener: Boolean.TRUE, or NullPointerException
     * when flowToggle is even.
     */
    private static Object read(Object[] args) {
      int zero = 2 % 2;
      int next = flowToggle + 9;
      flowCounter = next % 128;
      int parity = next % 2;
      Boolean result = Boolean.TRUE;
      if (parity != 0) {
        ((Object) null).hashCode();
        throw null;
      }
      return result;
    }

    /**
     * Case 4, from the no-argument addOnConfigurationChangedListener. flowToggle takes flowCounter
     * + 93, and adding 41 gives after the same parity as flowCounter, so an odd flowCounter ends
     * in ArithmeticException; otherwise Boolean.TRUE.
     */
    private static Object write(Object[] args) {
      int zero = 2 % 2;
      int next = flowCounter + 93;
      flowToggle = next % 128;
      int parity = next % 2;
      Boolean result = Boolean.TRUE;
      int after = flowToggle + 41;
      flowCounter = after % 128;
      if (after % 2 != 0) {
        int failed = 76 / 0;
      }
      return result;
    }

    /**
     * Steps 1 and 55 sum to 56, so after keeps flowCounter's parity. An odd flowCounter throws
     * NullPointerException; otherwise Boolean.TRUE.
     */
    public static Boolean addOnPictureInPictureModeChangedListener() {
      int zero = 2 % 2;
      int next = flowCounter + 1;
      flowToggle = next % 128;
      int parity = next % 2;
      Boolean result = Boolean.TRUE;
      int after = flowToggle + 55;
      flowCounter = after % 128;
      if (after % 2 != 0) {
        ((Object) null).hashCode();
        throw null;
      }
      return result;
    }

    /**
     * Builds its text with decode and returns the interned result. The parity check runs after
     * decoding, so an even flowToggle still pays for the decode before ArithmeticException.
     */
    public static String initViewTreeOwners() {
      int zero = 2 % 2;
      int next = flowToggle + 23;
      flowCounter = next % 128;
      int parity = next % 2;
      // Each of the five decode arguments is a fixed number shifted by the result of a platform
      // call, evaluated again on every call.
      int charSeed = 155769909 - ImageFormat.getBitsPerPixel(0);
      long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
      // Subtracts the sign of the elapsed CPU time, so lengthSeed is -123, -122 or -121.
      int lengthSeed = -122 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
      byte mask = (byte) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 43);
      short shift = (short) (4 - TextUtils.indexOf("", "", 0, 0));
      int offset = ExpandableListView.getPackedPositionType(0L) + 140470500;
      // decode reports through this one-slot array. It fills the slot before returning normally,
      // so out[0] stays null only when decode throws.
      Object[] out = new Object[1];
      decode(charSeed, lengthSeed, mask, shift, offset, out);
      // intern maps equal results from repeated calls to one shared String instance.
      String text = ((String) out[0]).intern();
      int after = flowCounter + 21;
      flowToggle = after % 128;
      if (after % 2 == 0) {
        int failed = 16 / 0;
      }
      return text;
    }

    /**
     * Decodes and interns text the same way as initViewTreeOwners. The check uses flowToggle + 71,
     * which has flowCounter's parity, so an odd flowCounter throws NullPointerException after
     * decoding.
     */
    public static String getActivityResultRegistry() {
      int zero = 2 % 2;
      int next = flowCounter + 49;
      flowToggle = next % 128;
      int parity = next % 2;
      int charSeed = 155769910 - (android.os.Process.myTid() >> 22);
      int lengthSeed = TextUtils.lastIndexOf("", '0') - 122;
      byte mask = (byte) (43 - View.combineMeasuredStates(0, 0));
      short shift = (short) (4 - (ViewConfiguration.getTapTimeout() >> 16));
      int offset = 140470500 + (ViewConfiguration.getKeyRepeatTimeout() >> 16);
      Object[] out = new Object[1];
      decode(charSeed, lengthSeed, mask, shift, offset, out);
      String text = ((String) out[0]).intern();
      int after = flowToggle + 71;
      flowCounter = after % 128;
      if (after % 2 != 0) {
        ((Object) null).hashCode();
        throw null;
      }
      return text;
    }

    /**
     * Case 17, from decodedText. flowCounter is left untouched, so after is flowCounter + 73, and
     * an odd flowCounter ends in NullPointerException once the text is built.
     */
    private static Object decodedTextImpl(Object[] args) {
      int zero = 2 % 2;
      int next = flowCounter + 7;
      flowToggle = next % 128;
      int parity = next % 2;
      long threadTime = SystemClock.currentThreadTimeMillis();
      // Compares the thread time with -1 rather than 0, so charSeed is 155769899, 155769900 or
      // 155769901.
      int charSeed = 155769900 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
      int lengthSeed = (ViewConfiguration.getLongPressTimeout() >> 16) - 123;
      byte mask = (byte) (-98 - Color.argb(0, 0, 0, 0));
      short shift = (short) (-58 - View.MeasureSpec.makeMeasureSpec(0, 0));
      int offset = 140470465 - View.getDefaultSize(0, 0);
      Object[] out = new Object[1];
      decode(charSeed, lengthSeed, mask, shift, offset, out);
      String text = ((String) out[0]).intern();
      int after = flowCounter + 73;
      flowToggle = after % 128;
      if (after % 2 == 0) {
        ((Object) null).hashCode();
        throw null;
      }
      return text;
    }

    /**
     * Returns the empty literal, or NullPointerException when flowToggle is even.
     */
    public static String getOnBackPressedDispatcher() {
      int zero = 2 % 2;
      int next = flowToggle + 71;
      flowCounter = next % 128;
      if (next % 2 != 0) {
        ((Object) null).hashCode();
        throw null;
      }
      return "";
    }

    /**
     * Wraps one decoded, interned string in a list. flowToggle is not written, so after =
     * flowToggle + 15 is odd, and NullPointerException follows, when flowToggle is even.
     */
    public static List<String> addOnMultiWindowModeChangedListener() {
      int zero = 2 % 2;
      int next = flowToggle + 17;
      flowCounter = next % 128;
      int parity = next % 2;
      int charSeed = 155769909 - TextUtils.indexOf("", '0', 0, 0);
      int lengthSeed = -123 - TextUtils.getOffsetBefore("", 0);
      byte mask = (byte) (View.combineMeasuredStates(0, 0) + 43);
      short shift = (short) (Color.alpha(0) + 4);
      int offset = TextUtils.indexOf("", '0', 0) + 140470501;
      Object[] out = new Object[1];
      decode(charSeed, lengthSeed, mask, shift, offset, out);
      // Kotlin's listOf with a single element yields a one-element read-only list.
      List list = CollectionsKt.listOf(((String) out[0]).intern());
      int after = flowToggle + 15;
      flowCounter = after % 128;
      if (after % 2 != 0) {
        ((Object) null).hashCode();
        throw null;
      }
      return list;
    }

    /**
     * Boolean.TRUE, or NullPointerException when flowCounter is odd: steps 55 and 45 sum to 100,
     * so after keeps flowCounter's parity.
     */
    public static Boolean getDefaultViewModelCreationExtras() {
      int zero = 2 % 2;
      int next = flowCounter + 55;
      flowToggle = next % 128;
      int parity = next % 2;
      Boolean result = Boolean.TRUE;
      int after = flowToggle + 45;
      flowCounter = after % 128;
      if (after % 2 != 0) {
        throw null;
      }
      return result;
    }

    /**
     * Case 13, from the no-argument getLifecycle: Boolean.TRUE with no throw branch.
     */
    private static Object getLifecycleImpl(Object[] args) {
      int zero = 2 % 2;
      int next = flowCounter + 123;
      flowToggle = next % 128;
      int parity = next % 2;
      Boolean result = Boolean.TRUE;
      int after = flowToggle + 125;
      flowCounter = after % 128;
      int afterParity = after % 2;
      return result;
    }

    /**
     * Steps 7 and 21 sum to 28, so an odd flowCounter yields an odd after and ArithmeticException;
     * otherwise Boolean.TRUE.
     */
    public static Boolean defaultReady() {
      int zero = 2 % 2;
      int next = flowCounter + 7;
      flowToggle = next % 128;
      int parity = next % 2;
      Boolean result = Boolean.TRUE;
      int after = flowToggle + 21;
      flowCounter = after % 128;
      if (after % 2 != 0) {
        int failed = 64 / 0;
      }
      return result;
    }

    /**
     * Case 9, from the no-argument addOnContextAvailableListener: returns a boxed Double constant.
     * It throws ArithmeticException when flowCounter is odd, since this method does not write
     * flowCounter.
     */
    private static Object addOnContextAvailableListenerValue(Object[] args) {
      int zero = 2 % 2;
      int next = flowCounter + 31;
      flowToggle = next % 128;
      int parity = next % 2;
      Double value = 48.1557326;
      int after = flowCounter + 69;
      flowToggle = after % 128;
      if (after % 2 == 0) {
        int failed = 79 / 0;
      }
      return value;
    }

    /**
     * Returns a boxed Double constant. Steps 57 and 115 sum to 172, so after has flowToggle's
     * parity and an even flowToggle throws NullPointerException.
     */
    public static Double addContentView() {
      int zero = 2 % 2;
      int next = flowToggle + 57;
      flowCounter = next % 128;
      int parity = next % 2;
      Double value = 17.1082488;
      int after = flowCounter + 115;
      flowToggle = after % 128;
      if (after % 2 == 0) {
        throw null;
      }
      return value;
    }

    /**
     * Boolean.TRUE with no throw branch. From flowCounter 0 it leaves flowToggle 99 and
     * flowCounter 126.
     */
    public static Boolean defaultValid() {
      int zero = 2 % 2;
      int next = flowCounter + 99;
      flowToggle = next % 128;
      int parity = next % 2;
      Boolean result = Boolean.TRUE;
      int after = flowToggle + 27;
      flowCounter = after % 128;
      int afterParity = after % 2;
      return result;
    }

    /**
     * NullPointerException for an even flowToggle. An odd one makes flowCounter even and
     * flowCounter + 37 odd, so the second check passes and Boolean.TRUE is returned.
     */
    public static Boolean defaultOn() {
      int zero = 2 % 2;
      int next = flowToggle + 57;
      flowCounter = next % 128;
      if (next % 2 != 0) {
        Boolean result = Boolean.TRUE;
        ((Object) null).hashCode();
        throw null;
      }
      Boolean result = Boolean.TRUE;
      int after = flowCounter + 37;
      flowToggle = after % 128;
      if (after % 2 == 0) {
        throw null;
      }
      return result;
    }

    /**
     * Returns the empty literal with no throw branch. The second flowToggle write, flowCounter +
     * 47, replaces the first.
     */
    public static String emptyText() {
      int zero = 2 % 2;
      int seed = flowCounter;
      int next = seed + 97;
      flowToggle = next % 128;
      int parity = next % 2;
      int after = seed + 47;
      flowToggle = after % 128;
      int afterParity = after % 2;
      return "";
    }

    /**
     * Boolean.TRUE, or NullPointerException when flowToggle is even.
     */
    public static Boolean addMenuProvider() {
      int zero = 2 % 2;
      int next = flowToggle + 39;
      flowCounter = next % 128;
      int parity = next % 2;
      Boolean result = Boolean.TRUE;
      if (parity != 0) {
        throw null;
      }
      return result;
    }

    // Rebuilds a string from the encoded tables and stores it in out[0].
    private static void decode(int charSeed, int lengthSeed, byte mask, short shift, int offset, Object[] out) {
      // The outer try routes every throwable, checked ones from reflection included, to
      // sneakyThrow so decode needs no throws clause.
      try {
        int zero = 2 % 2;
        // state carries the read index, the loop position and the current and previous characters.
        // The reflective per-character helper receives it as its first argument.
        DecoderState state = new DecoderState();
        StringBuilder builder = new StringBuilder();
        int lengthKeyValue = lengthKey;
        Throwable failure;
        // Every reflective failure breaks out of this block with failure set, skipping the write
        // to out[0]. Only normal completion returns from inside it.
        decoding: {
          int length;
          try {
            Object[] callArgs = new Object[2];
            callArgs[1] = lengthKeyValue;
            callArgs[0] = lengthSeed;
            // The cache key is shared with the start lookup below, so once either call resolves
            // the two-int method the other reuses it.
            Object method = ReflectionCache.methods.get(977092517);
            if (method == null) {
              // On a miss, the class comes from ReflectionCache.loadClass with arguments computed
              // from platform calls at that moment. The resolved method is then cached under the
              // same key, so these calls run only until the first successful lookup.
              Class type = (Class) ReflectionCache.loadClass(470
                  - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                  12 - (byte) KeyEvent.getModifierMetaStateMask(),
                  (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16));
              byte first = (byte) 0;
              byte second = (byte) first;
              // methodName with a count of zero yields a one-character name; the two int parameter
              // types pick the overload.
              method = type.getMethod(methodName(first, second, (byte) second), int.class, int.class);
              ReflectionCache.methods.put(977092517, method);
            }
            // Invoked with a null receiver, so the target must be static. The Integer result is
            // unboxed, and a null return would throw NullPointerException here.
            length = (Integer) ((Method) method).invoke(null, callArgs);
          } catch (Throwable thrown) {
            failure = thrown;
            break decoding;
          }
          int negative;
          // A length of -1 means the real length is read from the tables below. negative records
          // that case and is later added into the start index.
          if (length == -1) {
            negative = 1;
          } else {
            negative = 0;
          }
          if (negative != 0) {
            // When the byte table exists, each entry is first passed through a reflective
            // single-int method into a fresh array of the same size.
            byte[] bytes = encodedBytes;
            if (bytes != null) {
              int step = decodeCounter + 7;
              decodeToggle = step % 128;
              int stepParity = step % 2;
              int size = bytes.length;
              byte[] decoded = new byte[size];
              int pos = 0;
              while (pos < size) {
                int loopStep = decodeCounter + 63;
                decodeToggle = loopStep % 128;
                // Both branches pass the raw byte to the same cached method, key -1438230133, and
                // store the returned Byte at that position. They differ only in which platform
                // calls build the loadClass arguments on a cache miss.
                if (loopStep % 2 == 0) {
                  byte raw = bytes[pos];
                  byte value;
                  try {
                    Object[] callArgs = {(int) raw};
                    Object method = ReflectionCache.methods.get(-1438230133);
                    if (method == null) {
                      Class type = (Class) ReflectionCache.loadClass(765
                          - Gravity.getAbsoluteGravity(0, 0), View.getDefaultSize(0, 0) + 85,
                          (char) Color.red(0));
                      byte first = (byte) 0;
                      byte second = (byte) first;
                      method = type.getMethod(methodName(first, second, (byte) (second + 1)), int.class);
                      ReflectionCache.methods.put(-1438230133, method);
                    }
                    value = (Byte) ((Method) method).invoke(null, callArgs);
                  } catch (Throwable thrown) {
                    failure = thrown;
                    break decoding;
                  }
                  decoded[pos] = value;
                  continue;
                }
                byte raw = bytes[pos];
                byte value;
                try {
                  Object[] callArgs = {(int) raw};
                  Object method = ReflectionCache.methods.get(-1438230133);
                  if (method == null) {
                    Class type = (Class) ReflectionCache.loadClass(765
                        - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                        85 - Drawable.resolveOpacity(0, 0),
                        (char) TextUtils.indexOf("", "", 0, 0));
                    byte first = (byte) 0;
                    byte second = (byte) first;
                    method = type.getMethod(methodName(first, second, (byte) (second + 1)), int.class);
                    ReflectionCache.methods.put(-1438230133, method);
                  }
                  value = (Byte) ((Method) method).invoke(null, callArgs);
                } catch (Throwable thrown) {
                  failure = thrown;
                  break decoding;
                }
                decoded[pos] = value;
                pos++;
              }
              // bytes now refers to the transformed copy. encodedBytes itself is left unchanged,
              // and the start lookup below reads from encodedBytes.
              bytes = decoded;
            }
            if (bytes != null) {
              byte[] source = encodedBytes;
              int startKeyValue = startKey;
              int start;
              try {
                Object[] callArgs = new Object[2];
                callArgs[1] = startKeyValue;
                callArgs[0] = offset;
                // Same two-int method as the length lookup, now given offset and startKey to
                // produce the table position of the length entry.
                Object method = ReflectionCache.methods.get(977092517);
                if (method == null) {
                  Class type = (Class) ReflectionCache.loadClass(470
                      - View.combineMeasuredStates(0, 0),
                      13 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                      (char) ExpandableListView.getPackedPositionGroup(0L));
                  byte first = (byte) 0;
                  byte second = (byte) first;
                  method = type.getMethod(methodName(first, second, (byte) second), int.class, int.class);
                  ReflectionCache.methods.put(977092517, method);
                }
                start = (Integer) ((Method) method).invoke(null, callArgs);
              } catch (Throwable thrown) {
                failure = thrown;
                break decoding;
              }
              // Adds two values, each cut from a long XOR down to int and then to byte, so the
              // table-derived length lies in -128..127.
              length = (byte) ((byte) (int) (source[start] ^ 0xe5b6980e9d6e99a6L)
                  + (int) (lengthKey ^ 0xe5b6980e9d6e99a6L));
            } else {
              // Here offset plus the startKey term indexes encodedShorts directly, without the
              // reflective start lookup; the short cast allows lengths in -32768..32767.
              length = (short) ((short) (int) (encodedShorts[offset
                  + (int) (startKey ^ 0xe5b6980e9d6e99a6L)] ^ 0xe5b6980e9d6e99a6L)
                  + (int) (lengthKey ^ 0xe5b6980e9d6e99a6L));
              int step = decodeCounter + 39;
              decodeToggle = step % 128;
              int stepParity = step % 2;
            }
          }
          // A length of zero or below skips character building, so out[0] receives a string with
          // no characters.
          if (length > 0) {
            int step = decodeToggle + 13;
            decodeCounter = step % 128;
            int stepParity = step % 2;
            // First read position for the loop below, which moves downward one entry per
            // character. negative adds one when the length came from the tables.
            state.index = offset + length - 2
                + (int) (startKey ^ 0xe5b6980e9d6e99a6L) + negative;
            int charKeyValue = charKey;
            Object appended;
            try {
              // Arguments go in the order state, charSeed, charKey, builder. The helper's return
              // value is cast to StringBuilder and receives state.current, so the first character
              // is whatever the helper leaves in state.current.
              Object[] callArgs = new Object[4];
              callArgs[3] = builder;
              callArgs[2] = charKeyValue;
              callArgs[1] = charSeed;
              callArgs[0] = state;
              Object method = ReflectionCache.methods.get(63943283);
              if (method == null) {
                int classId = 6469 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                int nameLength = 23 - (ViewConfiguration.getLongPressTimeout() >> 16);
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                method = ((Class) ReflectionCache.loadClass(classId,
                    nameLength,
                    (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                    + 3270))).getMethod("", Object.class, int.class, int.class, Object.class);
                ReflectionCache.methods.put(63943283, method);
              }
              appended = ((Method) method).invoke(null, callArgs);
            } catch (Throwable thrown) {
              failure = thrown;
              break decoding;
            }
            ((StringBuilder) appended).append(state.current);
            // Seeds previous so that each later character is built as an offset from the one
            // before it.
            state.previous = state.current;
            byte[] bytes = encodedBytes;
            if (bytes != null) {
              int size = bytes.length;
              byte[] decoded = new byte[size];
              restart: while (true) {
                for (int pos = 0; pos < size; pos++) {
                  int loopStep = decodeToggle + 111;
                  decodeCounter = loopStep % 128;
                  if (loopStep % 2 != 0) {
                    decoded[pos] = (byte) (int) (bytes[pos] + -1894159404724479578L);
                    continue restart;
                  }
                  decoded[pos] = (byte) (int) (bytes[pos] ^ 0xe5b6980e9d6e99a6L);
                }
                bytes = decoded;
                break;
              }
            }
            // Only the null test of bytes carries forward. fromBytes picks which table the loop
            // reads, and the loop reads encodedBytes or encodedShorts directly rather than bytes.
            int fromBytes = bytes != null ? 1 : 0;
            state.position = 1;
            // Positions 1 to length - 1 add one character each, so together with the helper's
            // first character the string has length characters. For length 3, the loop runs at
            // positions 1 and 2.
            while (state.position < length) {
              int loopStep = decodeToggle + 43;
              decodeCounter = loopStep % 128;
              int loopParity = loopStep % 2;
              if (fromBytes != 0) {
                byte value = (byte) (int) (encodedBytes[state.index--]
                    ^ 0xe5b6980e9d6e99a6L);
                // New character = previous + ((value + shift) narrowed to byte, XOR mask), wrapped
                // to 16 bits. For example, previous 65 with value + shift = 3 and mask 1 gives 65
                // + 2 = 67.
                state.current = (char) (state.previous + ((byte) (value + shift) ^ mask));
              } else {
                short value = (short) (int) (encodedShorts[state.index--]
                    ^ 0xe5b6980e9d6e99a6L);
                // Short path: the same rule with the sum narrowed to short instead of byte, so the
                // offset before the XOR can span -32768..32767.
                state.current = (char) (state.previous + ((short) (value + shift) ^ mask));
              }
              builder.append(state.current);
              state.previous = state.current;
              state.position++;
            }
          }
          // Reached only when every reflective call succeeded; the callers cast out[0] to String.
          out[0] = builder.toString();
          return;
        }
        // Method.invoke wraps an exception thrown by its target in InvocationTargetException, so
        // the cause is rethrown to surface the target's own exception. Failures without a cause,
        // such as a missing method, are rethrown as they are.
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      } catch (Throwable unexpected) {
        // sneakyThrow throws before it returns, so this throw never completes. It lets checked
        // exceptions leave decode without being declared.
        throw sneakyThrow(unexpected);
      }
    }

    /**
     * Keys sum to 13, so dispatch runs getLifecycleImpl and returns Boolean.TRUE. The salt from
     * the clock varies per call but cannot change the case.
     */
    public static Boolean getLifecycle() {
      return (Boolean) dispatch(new Object[0], -120516343, 120516356, (int) System.currentTimeMillis());
    }

    /**
     * Sum 3 selects the inline case that checks for SettingsContract.Settings and leaves the
     * result null, so this returns null.
     */
    public static Boolean peekAvailableContext(FeatureFlags $this) {
      return (Boolean) dispatch(new Object[] {$this}, 1035271157, -1035271154, (int) System.currentTimeMillis());
    }

    /**
     * Sum 18 routes to removeOnConfigurationChangedListenerImpl, which returns null or throws
     * ArithmeticException for an odd flowCounter.
     */
    public static Boolean removeOnConfigurationChangedListener(FeatureFlags $this) {
      return (Boolean) dispatch(new Object[] {$this}, 628492214, -628492196, (int) System.currentTimeMillis());
    }

    /**
     * The keys cancel to 0, which no case matches, so the default branch runs and returns null for
     * a DeviceContract.DeviceSettings receiver.
     */
    public static Boolean removeMenuProvider(FeatureFlags $this) {
      return (Boolean) dispatch(new Object[] {$this}, 1795270581, -1795270581, (int) System.currentTimeMillis());
    }

    /**
     * Sum 8 routes to onPreparePanelImpl; its null result passes the cast to Enum, so callers get
     * null.
     */
    public static Enum onPreparePanel(FeatureFlags $this) {
      return (Enum) dispatch(new Object[] {$this}, -1145602977, 1145602985, (int) System.currentTimeMillis());
    }

    /**
     * Sum 1 selects the inline case that returns Boolean.TRUE.
     */
    public static Boolean onRetainNonConfigurationInstance(FeatureFlags $this) {
      return (Boolean) dispatch(new Object[] {$this}, 1930001599, -1930001598, (int) System.currentTimeMillis());
    }

    /**
     * Sum 5 routes to onConfigurationChangedImpl, returning null or throwing NullPointerException
     * for an even flowToggle.
     */
    public static Boolean onConfigurationChanged(FeatureFlags $this) {
      return (Boolean) dispatch(new Object[] {$this}, -1626761478, 1626761483, (int) System.currentTimeMillis());
    }

    /**
     * Sum 16 routes to onCreateImpl; the cast to Integer passes its null result through.
     */
    public static Integer onCreate(FeatureFlags $this) {
      return (Integer) dispatch(new Object[] {$this}, 824279585, -824279569, (int) System.currentTimeMillis());
    }

    /**
     * Sum 12 routes to ensureViewModelStoreImpl, giving Boolean.FALSE; the overload that takes a
     * receiver does not go through dispatch.
     */
    public static Boolean ensureViewModelStore() {
      return (Boolean) dispatch(new Object[0], 313212202, -313212190, (int) System.currentTimeMillis());
    }

    /**
     * Sum 6 routes to the private read(Object[]), giving Boolean.TRUE unless flowToggle is even.
     */
    public static Boolean addOnTrimMemoryListener() {
      return (Boolean) dispatch(new Object[0], -1482924766, 1482924772, (int) System.currentTimeMillis());
    }

    /**
     * Sum 4 routes to the private write(Object[]), giving Boolean.TRUE unless flowCounter is odd.
     */
    public static Boolean addOnConfigurationChangedListener() {
      return (Boolean) dispatch(new Object[0], 417604279, -417604275, (int) System.currentTimeMillis());
    }

    /**
     * Sum 14 selects the inline case that requires a DeviceContract.DeviceSettings receiver and
     * returns null.
     */
    public static Boolean getActivityResultRegistry(FeatureFlags $this) {
      return (Boolean) dispatch(new Object[] {$this}, 69928271, -69928257, (int) System.currentTimeMillis());
    }

    /**
     * Sum 9 routes to addOnContextAvailableListenerValue and returns its Double constant.
     */
    public static Double addOnContextAvailableListener() {
      return (Double) dispatch(new Object[0], -1036873161, 1036873170, (int) System.currentTimeMillis());
    }

    /**
     * Sum 2 routes to addOnContextAvailableListenerText, so the String returned is null.
     */
    public static String addOnContextAvailableListener(FeatureFlags $this) {
      return (String) dispatch(new Object[] {$this}, -571037584, 571037586, (int) System.currentTimeMillis());
    }

    /**
     * Sum 17 routes to decodedTextImpl, returning the interned text that decode builds.
     */
    public static String decodedText() {
      return (String) dispatch(new Object[0], 1535211419, -1535211402, (int) System.currentTimeMillis());
    }

    /**
     * Sum 11 routes to defaultPermittedImpl: Boolean.TRUE unless flowCounter is odd.
     */
    public static Boolean defaultPermitted() {
      return (Boolean) dispatch(new Object[0], -1265364115, 1265364126, (int) System.currentTimeMillis());
    }

    /**
     * Sum 15 routes to settingsStatusImpl: null, unless flowCounter is odd, which throws.
     */
    public static Boolean settingsStatus(FeatureFlags $this) {
      return (Boolean) dispatch(new Object[] {$this}, 435466825, -435466810, (int) System.currentTimeMillis());
    }

    /**
     * Sum 7 routes to defaultGrantedImpl: Boolean.TRUE unless flowToggle is even.
     */
    public static Boolean defaultGranted() {
      return (Boolean) dispatch(new Object[0], -1094272440, 1094272447, (int) System.currentTimeMillis());
    }

    /**
     * Sum 10 routes to defaultConfirmedImpl: Boolean.TRUE unless flowCounter is odd.
     */
    public static Boolean defaultConfirmed() {
      return (Boolean) dispatch(new Object[0], -1399393911, 1399393921, (int) System.currentTimeMillis());
    }

    // Builds a reflective method name from nameBytes.
    private static String methodName(byte count, int position, short start) {
      // value holds the current character code, starting at start + 97. index starts at 3 - 2 *
      // position and is advanced before each read, so the first increment read is nameBytes[4 - 2
      // * position].
      int value = start + 97;
      int index = 3 - position * 2;
      int last = count * 4;
      byte[] source = nameBytes;
      // A count of n gives 4n + 1 characters; the loop writes one per pass and returns after
      // writing position last.
      byte[] chars = new byte[last + 1];
      int written;
      if (source == null) {
        value += last;
        written = 0;
      } else {
        written = 0;
      }
      while (true) {
        chars[written] = (byte) value;
        int following = written + 1;
        if (written == last) {
          // The String(byte[], int) constructor puts the given high byte, here 0, above each byte,
          // so every byte becomes a char in 0..255.
          return new String(chars, 0);
        }
        index++;
        // Each later character is the previous code plus the next increment, truncated to a byte
        // when stored.
        value += source[index];
        written = following;
      }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // T is inferred at the call site and the cast is erased at run time, so the original
      // throwable object is thrown unchanged, whether checked or not.
      throw (T) thrown;
    }
  }
}
