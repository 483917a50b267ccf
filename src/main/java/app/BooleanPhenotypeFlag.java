/*
 * Turns a flag's raw string into a Boolean by matching it against the shared true and false
 * patterns, and logs an error and yields null when neither matches.
 */
package app;

import android.util.Log;

import javax.annotation.Nullable;

final class BooleanPhenotypeFlag extends PhenotypeFlagBase {
    BooleanPhenotypeFlag(FlagFactory factory, String name, Boolean defaultValue, boolean flag) {
        super(factory, name, defaultValue, true, null);
    }

    @Override
    @Nullable
    final Object parseValue(Object obj) {
        // The true pattern is checked first; obj is cast to CharSequence, so a value of any other
        // type throws ClassCastException.
        if (FlagValuePatterns.TRUE_PATTERN.matcher((CharSequence) obj).matches()) {
            return Boolean.valueOf(true);
        }
        if (FlagValuePatterns.FALSE_PATTERN.matcher((CharSequence) obj).matches()) {
            return Boolean.valueOf(false);
        }
        StringBuilder sb = new StringBuilder();
        sb.append("Invalid boolean value for ");
        sb.append(super.getName());
        sb.append(": ");
        sb.append((String) obj);
        Log.e("PhenotypeFlag", sb.toString());
        return null;
    }
}
