package app;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Lets an edit through only when the whole text after it is a number no greater than max.
 */
final class MaxValueFilter implements InputFilter {
    private final int max;

    MaxValueFilter(int max) {
        this.max = max;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            String result = new StringBuilder(dest).replace(dstart, dend, source.subSequence(start, end).toString()).toString();
            if (Integer.parseInt(result) <= max) {
                return null;
            }
        } catch (NumberFormatException ignored) {
        }
        return "";
    }
}
