/*
 * Keeps a TextPaint in step with the current TextAppearance and tells a weakly held StateListener
 * when to redraw. setTextAppearance applies the typeface immediately when a font resource loads
 * synchronously, or asynchronously through fontCallback otherwise, then applies the draw state and
 * marks the text dirty. fontCallback handles late font results the same way, by marking the text
 * dirty and invalidating the listener. This class only ever sets textDirty to true.
 */
package o;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import java.lang.ref.WeakReference;

public final class TextAppearanceHolder {
    public final TextAppearanceCallback fontCallback;
    /**
     * Flag 1 is Paint.ANTI_ALIAS_FLAG.
     */
    public final TextPaint textPaint = new TextPaint(1);
    public TextAppearance textAppearance;
    public boolean textDirty = true;
    public float textSize;
    /**
     * A weak reference does not keep the listener alive, so each use fetches it and skips the call
     * once it has been collected.
     */
    WeakReference<StateListener> stateListener = new WeakReference<>(null);

    public final void setTextAppearance(TextAppearance textAppearance, Context context) {
        // Passing the same instance again does nothing and triggers no redraw; passing null clears
        // the appearance but still notifies the listener.
        if (this.textAppearance != textAppearance) {
            this.textAppearance = textAppearance;
            if (textAppearance != null) {
                TextPaint textPaint = this.textPaint;
                TextAppearanceCallback textAppearanceCallback = this.fontCallback;
                int i = textAppearance.fontFamilyResourceId;
                // An id of 0 skips the lookup and goes straight to asynchronous loading, as does a
                // null getFont result; otherwise getTypeface supplies the typeface synchronously.
                if ((i != 0 ? ResourcesCompat.getFont(context, i) : null) == null) {
                    textAppearance.applyTypefaceAsync(context, textPaint, textAppearanceCallback);
                } else {
                    textAppearance.applyTypefaceToPaint(context, textPaint, textAppearance.getTypeface(context));
                }
                StateListener stateListener = this.stateListener.get();
                if (stateListener != null) {
                    // The paint takes the listener's current drawable state before the draw state
                    // is applied to it.
                    textPaint.drawableState = stateListener.getState();
                }
                textAppearance.applyDrawState(context, textPaint, this.fontCallback);
                this.textDirty = true;
            }
            StateListener stateListener2 = this.stateListener.get();
            if (stateListener2 != null) {
                stateListener2.invalidateDrawable();
                // The listener is invalidated and handed its own current state whether or not the
                // new appearance is null.
                stateListener2.onStateChange(stateListener2.getState());
            }
        }
    }

    public interface StateListener {
        void invalidateDrawable();

        int[] getState();

        boolean onStateChange(int[] iArr);
    }

    public TextAppearanceHolder(StateListener stateListener) {
        this.fontCallback = new TextAppearanceCallback() {
            @Override // o.TextAppearanceCallback
            public final void onFontRetrieved(Typeface typeface, boolean z) {
                // Only a false flag marks the text dirty and invalidates the listener; a true one
                // leaves both alone.
                if (!z) {
                    TextAppearanceHolder.this.textDirty = true;
                    StateListener stateListener = TextAppearanceHolder.this.stateListener.get();
                    if (stateListener != null) {
                        stateListener.invalidateDrawable();
                    }
                }
            }

            @Override // o.TextAppearanceCallback
            public final void onFontRetrievalFailed(int i) {
                // A failed lookup still marks the text dirty and asks the listener to redraw.
                TextAppearanceHolder.this.textDirty = true;
                StateListener stateListener = TextAppearanceHolder.this.stateListener.get();
                if (stateListener != null) {
                    stateListener.invalidateDrawable();
                }
            }
        };
        this.stateListener = new WeakReference<>(stateListener);
    }
}
