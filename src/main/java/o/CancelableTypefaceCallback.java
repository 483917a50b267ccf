/*
 * Passes a font-load result to a TypefaceApplier unless the cancelled flag has been set. On
 * success it applies the loaded typeface; on failure it applies the typeface given at
 * construction.
 */
package o;

import android.graphics.Typeface;

public final class CancelableTypefaceCallback extends FontLoadCallback {
    private final TypefaceApplier applier;
    /**
     * The owner sets this flag to drop any callback that arrives later.
     */
    public boolean cancelled;
    private final Typeface typeface;

    public interface TypefaceApplier {
        void onTypefaceApplied(Typeface typeface);
    }

    public CancelableTypefaceCallback(TypefaceApplier receiver, Typeface typeface2) {
        this.typeface = typeface2;
        this.applier = receiver;
    }

    // Falls back to the initial typeface when loading fails
    @Override
    public final void onFontFailed(int i) {
        Typeface typeface2 = this.typeface;
        if (!this.cancelled) {
            this.applier.onTypefaceApplied(typeface2);
        }
    }

    @Override
    public final void onFontApplied(Typeface typeface2, boolean z) {
        if (!this.cancelled) {
            this.applier.onTypefaceApplied(typeface2);
        }
    }
}
