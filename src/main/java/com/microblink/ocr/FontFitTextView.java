package com.microblink.ocr;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public class FontFitTextView extends AppCompatTextView {
    private Paint paint;

    public FontFitTextView(Context context) {
        super(context);
        initPaint();
    }

    public FontFitTextView(Context context, AttributeSet set) {
        super(context, set);
        initPaint();
    }

    private void initPaint() {
        Paint paint = new Paint();
        this.paint = paint;
        paint.set(getPaint());
    }

    /**
     * Picks a text size between 6dp and 32dp (in pixels) for the given total width, padding
     * included. A non-positive width leaves the current size untouched.
     */
    private void fitTextToWidth(String str, int i) {
        if (i <= 0) {
            return;
        }
        int horizontalPadding = getPaddingLeft() + getPaddingRight();
        float f = getResources().getDisplayMetrics().density;
        // The bounds scale with density; at density 2 the search runs between 12 and 64 pixels.
        float f2 = 32.0f * f;
        float f3 = f * 6.0f;
        // Copies the view's current paint so measurements use its typeface and style.
        this.paint.set(getPaint());
        // Binary search for the largest text size whose widest line still fits the available width.
        while (f2 - f3 > 0.5f) {
            float f4 = (f2 + f3) / 2.0f;
            this.paint.setTextSize(f4);
            String[] split = str.split("\n");
            float measureText;
            if (split != null && split.length != 0) {
                measureText = this.paint.measureText(split[0]);
                for (int i2 = 1; i2 < split.length; i2++) {
                    float measureText2 = this.paint.measureText(split[i2]);
                    if (measureText2 > measureText) {
                        measureText = measureText2;
                    }
                }
            } else {
                measureText = this.paint.measureText(str);
            }
            // A size whose widest line exactly fills the width counts as too large. If even 6dp
            // does not fit, the lower bound stays at 6dp and is still applied.
            if (measureText >= i - horizontalPadding) {
                f2 = f4;
            } else {
                f3 = f4;
            }
        }
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, because f3 is already in pixels.
        setTextSize(0, f3);
    }

    @Override
    protected void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        int size = View.MeasureSpec.getSize(i);
        int measuredHeight = getMeasuredHeight();
        fitTextToWidth(getText().toString(), size);
        // Width is taken from the spec, and height from the measurement made before the size was
        // refitted.
        setMeasuredDimension(size, measuredHeight);
    }

    @Override
    protected void onSizeChanged(int i, int i2, int i3, int i4) {
        if (i != i3) {
            fitTextToWidth(getText().toString(), i);
        }
    }

    @Override
    protected void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        fitTextToWidth(charSequence.toString(), getWidth());
    }
}
