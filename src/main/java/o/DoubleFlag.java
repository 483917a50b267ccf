/*
 * A config flag whose stored values are parsed from strings into doubles.
 */
package o;

import android.util.Log;

import javax.annotation.Nullable;

final class DoubleFlag extends ConfigFlag {
  DoubleFlag(FlagStore store, String name, Double defaultValue, boolean add) {
    super(store, name, defaultValue, true, null);
  }

  @Override
  @Nullable
  final Object parse(Object v) {
    Double valueOf;
    try {
      // A string that does not parse is logged with the flag key and yields null instead of
      // throwing; a non-String value fails the cast.
      valueOf = Double.parseDouble((String) v);
    } catch (NumberFormatException unused) {
      Log.e("PhenotypeFlag",
          "Invalid double value for " + super.getKey() + ": " + (String) v);
      valueOf = null;
    }
    return valueOf;
  }
}
