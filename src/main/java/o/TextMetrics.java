/*
 * Static helpers for measuring and drawing text, rounding values and reading fling velocities.
 * init copies velocity limits and display metrics from a context into static fields that the other
 * methods read, replacing the defaults. The measuring methods write into shared static Rect and
 * FontMetrics objects, so a value left in them holds only until the next call.
 */
package o;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import app.PooledPoint;

public abstract class TextMetrics {
    private static int maxFlingVelocity = 8000;
    private static int minFlingVelocity = 50;
    private static DisplayMetrics displayMetrics = null;
    private static Rect measureRect = new Rect();
    private static Paint.FontMetrics fontMetrics = new Paint.FontMetrics();
    private static Rect boundsRect = new Rect();
    private static TextSizeHolder textSizeHolder = new DefaultTextSizeHolder(1);
    private static Paint.FontMetrics rotatedFontMetrics = new Paint.FontMetrics();
    private static Rect textBounds = new Rect();
    private static Rect rotatedRect = new Rect();

    public static void init(Context context) {
        if (context == null) {
            // Without a context the unscaled platform values are used, and displayMetrics is left
            // as it was.
            minFlingVelocity = ViewConfiguration.getMinimumFlingVelocity();
            maxFlingVelocity = ViewConfiguration.getMaximumFlingVelocity();
            return;
        }
        ViewConfiguration viewConfig = ViewConfiguration.get(context);
        minFlingVelocity = viewConfig.getScaledMinimumFlingVelocity();
        maxFlingVelocity = viewConfig.getScaledMaximumFlingVelocity();
        displayMetrics = context.getResources().getDisplayMetrics();
    }

    /**
     * Multiplies by screen density, so with density 2.0 an input of 10 gives 20, and before init
     * receives a context the value comes back unchanged.
     */
    public static float toDp(float value) {
        if (displayMetrics == null) {
            return value;
        }
        return displayMetrics.density * value;
    }

    public static int measureTextWidth(Paint paint, String text) {
        return (int) paint.measureText(text);
    }

    public static int measureTextHeight(Paint paint, String text) {
        // This is the height of the tight glyph bounds of this text, which can be smaller than the
        // font's line height.
        measureRect.set(0, 0, 0, 0);
        paint.getTextBounds(text, 0, text.length(), measureRect);
        return measureRect.height();
    }

    public static float fontHeight(Paint paint) {
        paint.getFontMetrics(fontMetrics);
        // ascent is negative, so with ascent -28 and descent 7 the result is 35.
        return fontMetrics.descent - fontMetrics.ascent;
    }

    public static float fontHeight(Paint paint, Paint.FontMetrics metrics) {
        paint.getFontMetrics(metrics);
        return metrics.descent - metrics.ascent;
    }

    public static float fontSpan(Paint paint) {
        paint.getFontMetrics(fontMetrics);
        // This is the gap above the ascent plus the part below the baseline: top -32, ascent -28
        // and bottom 9 give 4 + 9 = 13.
        return (fontMetrics.ascent - fontMetrics.top) + fontMetrics.bottom;
    }

    public static float fontSpan(Paint paint, Paint.FontMetrics metrics) {
        paint.getFontMetrics(metrics);
        return (metrics.ascent - metrics.top) + metrics.bottom;
    }

    public static TextSize measureTextBox(Paint paint, String text) {
        TextSize size = TextSize.obtain(0.0f, 0.0f);
        boundsRect.set(0, 0, 0, 0);
        paint.getTextBounds(text, 0, text.length(), boundsRect);
        size.width = boundsRect.width();
        size.height = boundsRect.height();
        return size;
    }

    public static TextSizeHolder getTextSizeHolder() {
        return textSizeHolder;
    }

    public static float roundSignificant(double value) {
        // Keeps one significant digit: 1234 gives exponent 4 and scale 0.001, so round(1.234) = 1
        // and the result is 1000, while 0.0456 gives exponent -1, scale 100 and 0.05.
        if (Double.isInfinite(value) || Double.isNaN(value) || value == 0.0d) {
            return 0.0f;
        }
        double absValue = value < 0.0d ? -value : value;
        int exponent = (int) ((float) Math.ceil((float) Math.log10(absValue)));
        float exponent2 = 1 - exponent;
        float scale = (float) Math.pow(10.0d, exponent2);
        return ((float) Math.round(scale * value)) / scale;
    }

    public static int decimalPlaces(float value) {
        float rounded = roundSignificant(value);
        if (Float.isInfinite(rounded) || rounded == 0.0f) {
            return 0;
        }
        // For 0.05 this is ceil(1.30) + 2 = 4, and for 1000 it is -3 + 2 = -1; a negative input
        // makes log10 NaN, which casts to 0 and gives 2.
        return ((int) Math.ceil(-Math.log10(rounded))) + 2;
    }

    public static double nextUp(double d) {
        if (d == Double.POSITIVE_INFINITY) {
            return d;
        }
        // Adding 0.0 turns -0.0 into +0.0, so zero steps to the smallest positive double, and
        // stepping the raw bits up for non-negative values or down for negative ones moves toward
        // positive infinity either way.
        double d2 = d + 0.0d;
        return Double.longBitsToDouble(Double.doubleToRawLongBits(d2) + (d2 >= 0.0d ? 1L : -1L));
    }

    // Clears the tracker when another pointer moves against the lifted one.
    public static void resetOnDirectionChange(MotionEvent event, VelocityTracker vt) {
        // Units of 1000 give velocities per second, capped at maxFlingVelocity.
        vt.computeCurrentVelocity(1000, maxFlingVelocity);
        int source = event.getActionIndex();
        int pointer = event.getPointerId(source);
        float vx = vt.getXVelocity(pointer);
        float vy = vt.getYVelocity(pointer);
        int count = event.getPointerCount();
        for (int i = 0; i < count; i++) {
            if (i != source) {
                int next = event.getPointerId(i);
                // A negative dot product means the two velocities point more than 90 degrees
                // apart, so (100, 0) and (-50, 10) give -5000.
                if ((vt.getXVelocity(next) * vx) + (vt.getYVelocity(next) * vy) < 0.0f) {
                    vt.clear();
                    return;
                }
            }
        }
    }

    public static void postInvalidate(View view) {
        view.postInvalidateOnAnimation();
    }

    public static int getMinFlingVelocity() {
        return minFlingVelocity;
    }

    public static int getMaxFlingVelocity() {
        return maxFlingVelocity;
    }

    public static void drawRotatedText(Canvas canvas, String text, float x, float y, Paint paint, PooledPoint anchor, float degrees) {
        Paint.FontMetrics fm = rotatedFontMetrics;
        // The returned recommended line spacing serves below as the height of the text box.
        float fh = paint.getFontMetrics(fm);
        paint.getTextBounds(text, 0, text.length(), textBounds);
        // These offsets put the left edge of the glyph bounds and the top of the ascent at the
        // drawing origin.
        float ox = 0.0f - textBounds.left;
        float oy = 0.0f + (-fm.ascent);
        Paint.Align align = paint.getTextAlign();
        paint.setTextAlign(Paint.Align.LEFT);
        if (degrees != 0.0f) {
            float tw = textBounds.width();
            // Shift the rotation center by the anchor, measured on the rotated box.
            if (anchor.x != 0.5f || anchor.y != 0.5f) {
                TextSize size = rotatedSizeRadians(textBounds.width(), fh, degrees * 0.017453292f);
                // With anchor (0, 0) and a rotated box of 40 by 20, x grows by 20 and y by 10.
                x -= size.width * (anchor.x - 0.5f);
                y -= size.height * (anchor.y - 0.5f);
                TextSize.recycle(size);
            }
            canvas.save();
            // After the translate and rotate, drawing at minus half the width and height centers
            // the text box on (x, y).
            canvas.translate(x, y);
            canvas.rotate(degrees);
            canvas.drawText(text, ox + ((-tw) * 0.5f), oy + ((-fh) * 0.5f), paint);
            canvas.restore();
        } else {
            // Unrotated, (x, y) is the top-left of the box and the anchor shifts it, so anchor (1,
            // 1) moves the text left by its width and up by its height.
            if (anchor.x != 0.0f || anchor.y != 0.0f) {
                ox += (-textBounds.width()) * anchor.x;
                oy += (-fh) * anchor.y;
            }
            canvas.drawText(text, ox + x, oy + y, paint);
        }
        paint.setTextAlign(align);
    }

    public static TextSize rotatedSize(float width, float height, float degrees) {
        return rotatedSizeRadians(width, height, 0.017453292f * degrees);
    }

    private static TextSize rotatedSizeRadians(float width, float height, float rads) {
        double cosRad = Math.cos(rads);
        double sinRad = Math.sin(rads);
        // Gives the bounding box of the rotated rectangle, so at 90 degrees a 40 by 20 box becomes
        // 20 by 40.
        return TextSize.obtain(Math.abs(((float) cosRad) * width) + Math.abs(((float) sinRad) * height), Math.abs(width * ((float) sinRad)) + Math.abs(height * ((float) cosRad)));
    }

    public static int getSdkInt() {
        return Build.VERSION.SDK_INT;
    }
}
