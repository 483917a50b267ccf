package o;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Resolves a colour resource for Java callers (Kotlin files import ContextCompat under this name).
 */
public final class ColorResolver {
    private ColorResolver() {
    }

    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
