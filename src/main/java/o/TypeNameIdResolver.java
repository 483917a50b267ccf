/*
 * Samples one string value per fixed-length period, keeping its state in SharedPreferences under
 * health_monitor keys. write() counts each reported value and keeps one at random, so every value
 * in the period has the same chance of being kept. pollSample() hands back the kept value and the
 * count once the period has ended, then starts a new period. Both methods start a period when none
 * is stored.
 */
package o;

import android.content.SharedPreferences;
import android.util.Pair;

public final class TypeNameIdResolver {
   final PrefsProvider context;
   final String startKey;
   private final String countKey;
   private final String valueKey;
   private final long timeout;

   TypeNameIdResolver(PrefsProvider provider, String name, long timeout, TypeSerializerBase serializerBase) {
      this.context = provider;
      Preconditions.checkName("health_monitor");
      // timeout is the period length and must be positive; pollSample compares clock readings
      // against it and against twice its value.
      Preconditions.checkArgument(timeout > 0L);
      this.startKey = "health_monitor:start";
      this.countKey = "health_monitor:count";
      this.valueKey = "health_monitor:value";
      this.timeout = timeout;
   }

   /**
    * A stored start of 0 means no period has begun yet.
    */
   private final long readStart() {
      return this.context.prefs().getLong(this.startKey, 0L);
   }

   /**
    * Starts a new period at the current clock reading and drops the kept value and count, so
    * samples never carry over between periods.
    */
   private final void reset() {
      PrefsProvider provider = this.context;
      provider.ensureInit();
      long now = provider.environment.clock().read();
      SharedPreferences.Editor editor = provider.prefs().edit();
      editor.remove(this.countKey);
      editor.remove(this.valueKey);
      editor.putLong(this.startKey, now);
      editor.apply();
   }

   // Returns the sampled value and its count once the period has elapsed; a period
   // overrun by more than twice the timeout is discarded.
   public final Pair pollSample() {
      PrefsProvider provider = this.context;
      provider.ensureInit();
      provider = this.context;
      provider.ensureInit();
      long start = this.readStart();
      long elapsed;
      if (start == 0L) {
         this.reset();
         elapsed = 0L;
      } else {
         elapsed = provider.environment.clock().read();
         // The absolute difference means a clock that moved backwards still counts as elapsed
         // time.
         elapsed = Math.abs(start - elapsed);
      }

      long period = this.timeout;
      // With timeout 1000, elapsed 500 returns null and keeps sampling. Elapsed 2500 resets and
      // returns null. Elapsed 1500 returns the sample and resets.
      if (elapsed < period) {
         return null;
      } else if (elapsed > period + period) {
         this.reset();
         return null;
      } else {
         String value = this.context.prefs().getString(this.valueKey, null);
         long count = this.context.prefs().getLong(this.countKey, 0L);
         this.reset();
         // A period with no recorded value yields PrefsProvider.EMPTY_RESULT rather than null, so
         // callers can tell an empty period from one still running.
         return value != null && count > 0L ? new Pair(value, count) : PrefsProvider.EMPTY_RESULT;
      }
   }

   public final void write(String value, long time) {
      PrefsProvider provider = this.context;
      provider.ensureInit();
      if (this.readStart() == 0L) {
         this.reset();
      }

      // A null value is stored as "", so a recorded sample is never read back as null.
      if (value == null) {
         value = "";
      }

      long count = this.context.prefs().getLong(this.countKey, 0L);
      // The first value in a period is always kept and the count starts at 1.
      if (count <= 0L) {
         SharedPreferences.Editor editor = this.context.prefs().edit();
         editor.putString(this.valueKey, value);
         editor.putLong(this.countKey, 1L);
         editor.apply();
      } else {
         // Masking the sign bit keeps the value non-negative. With newCount 4, the value falls
         // below Long.MAX_VALUE / 4 about a quarter of the time.
         long random = provider.environment.rng().random().nextLong();
         long newCount = count + 1L;
         // Keeps the new value with probability 1/newCount, so each reported value is equally likely to remain.
         boolean replace = (random & Long.MAX_VALUE) < Long.MAX_VALUE / newCount;

         SharedPreferences.Editor editor = this.context.prefs().edit();
         if (replace) {
            editor.putString(this.valueKey, value);
         }

         editor.putLong(this.countKey, newCount);
         editor.apply();
      }
   }
}
