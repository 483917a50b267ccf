/*
 * SeekBar subclass that hands extra styling to a SeekBarHelper: the helper reads the XML
 * attributes at construction, draws tick marks after the normal bar, and is told whenever drawable
 * state changes or drawables jump to their current state.
 */
package o;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.SeekBar;

import com.microblink.library.R;

public class ThemedSeekBar extends SeekBar {
    private final SeekBarHelper helper;

    public ThemedSeekBar(Context context) {
        this(context, null);
    }

    public ThemedSeekBar(Context context, AttributeSet attributeSet) {
        // Falls back to the R.attr.seekBarStyle theme attribute when no style is given.
        this(context, attributeSet, R.attr.seekBarStyle);
    }

    public ThemedSeekBar(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        ContextValidator.validate(getContext());
        this.helper = new SeekBarHelper(this);
        this.helper.loadFromAttributes(attributeSet, i);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        synchronized (this) {
            super.onDraw(canvas);
            // Ticks are drawn after super.onDraw so they appear on top of the bar.
            this.helper.drawTicks(canvas);
        }
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        this.helper.onDrawableStateChanged();
    }

    @Override
    public void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        this.helper.jumpToCurrentState();
    }
}
