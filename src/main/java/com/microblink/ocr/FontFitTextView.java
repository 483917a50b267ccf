/*
 * Shrinks or grows the text so that its widest line fits the view's width, between 6 dp and 32 dp.
 * Each measure pass, size change or text change runs the same binary search on a private copy of
 * the view's paint, and then applies the result as a pixel size.
 */
package com.microblink.ocr;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public class FontFitTextView extends AppCompatTextView {
    /**
     * Scratch paint used to try out sizes, so that the search never changes the size of the text
     * on screen.
     */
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
     * Does nothing when width is 0 or less, which is the case before the view is laid out. The
     * limits are converted to pixels, so on a density of 2 the search runs from 12 px to 64 px and
     * stops once the range is narrower than half a pixel.
     */
    private void fitTextToWidth(String text, int width) {
        if (width <= 0) {
            return;
        }
        int horizontalPadding = getPaddingLeft() + getPaddingRight();
        float density = getResources().getDisplayMetrics().density;
        float maxSize = 32.0f * density;
        float minSize = density * 6.0f;
        // Copies the current paint again so that any change to typeface or style since
        // construction is used when measuring.
        this.paint.set(getPaint());
        // Binary search for the largest text size whose widest line still fits the available width.
        while (maxSize - minSize > 0.5f) {
            float midSize = (maxSize + minSize) / 2.0f;
            this.paint.setTextSize(midSize);
            String[] lines = text.split("\n");
            float widestLine;
            if (lines != null && lines.length != 0) {
                widestLine = this.paint.measureText(lines[0]);
                for (int line = 1; line < lines.length; line++) {
                    float lineWidth = this.paint.measureText(lines[line]);
                    if (lineWidth > widestLine) {
                        widestLine = lineWidth;
                    }
                }
            } else {
                widestLine = this.paint.measureText(text);
            }
            // The check uses >=, so a size whose line exactly fills the width minus the padding
            // counts as too large.
            if (widestLine >= width - horizontalPadding) {
                maxSize = midSize;
            } else {
                minSize = midSize;
            }
        }
        // minSize is already in pixels.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, minSize);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int size = View.MeasureSpec.getSize(widthMeasureSpec);
        int measuredHeight = getMeasuredHeight();
        fitTextToWidth(getText().toString(), size);
        // The measured width is the spec size whatever the spec mode is; the height comes from the
        // normal measurement.
        setMeasuredDimension(size, measuredHeight);
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        if (width != oldWidth) {
            fitTextToWidth(getText().toString(), width);
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        // Before layout getWidth() returns 0, so the fit is skipped here and happens again in
        // onMeasure.
        fitTextToWidth(text.toString(), getWidth());
    }
}
