/*
 * Caches one string preference under a key that Preconditions.checkName accepts. read() loads it
 * from the provider's SharedPreferences on first use and returns null if it is absent. write()
 * stores it with apply() and updates the cache at once.
 */
package o;

import android.content.SharedPreferences;

public final class TypeIdResolverBase {
   private String cachedValue;
   final PrefsProvider context;
   private final String key;
   private boolean loaded;

   public TypeIdResolverBase(PrefsProvider provider, String key, String defaultValue) {
      this.context = provider;
      Preconditions.checkName(key);
      this.key = key;
   }

   public final String read() {
      // The loaded flag guards the fetch rather than a null check, so a missing key is looked up
      // only once.
      if (!this.loaded) {
         this.loaded = true;
         this.cachedValue = this.context.prefs().getString(this.key, null);
      }

      return this.cachedValue;
   }

   public final void write(String value) {
      SharedPreferences.Editor editor = this.context.prefs().edit();
      editor.putString(this.key, value);
      editor.apply();
      this.cachedValue = value;
   }
}
