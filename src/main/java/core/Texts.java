package core;

import android.text.TextUtils;

/** Text checks. */
public final class Texts {
    private Texts() {
    }

    /** Whether the text is neither null nor empty. */
    public static boolean hasText(CharSequence text) {
        return !TextUtils.isEmpty(text);
    }
}
