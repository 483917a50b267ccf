/*
 * Static helpers that read single theme attributes as colours or colour lists, plus shared
 * state-set constants. Each lookup writes the attribute into the shared singleAttr slot and wraps
 * the resulting typed array. The array is recycled in a finally block. getDisabledColor builds on
 * both getters and derives a faded colour when no stateful list exists.
 */
package o;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.TypedValue;

public final class ThemeUtils {
    static final int[] CHECKED_STATE_SET = {16842912};
    static final int[] DISABLED_STATE_SET = {-16842910};
    static final int[] EMPTY_STATE_SET = new int[0];
    static final int[] FOCUSED_STATE_SET = {16842908};
    static final int[] PRESSED_STATE_SET = {16842919};
    /**
     * Each thread gets its own TypedValue, created lazily in getDisabledColor and reused
     * afterwards.
     */
    private static final ThreadLocal<TypedValue> themeValue = new ThreadLocal<>();
    /**
     * Every lookup reuses this one-slot array, overwriting its single entry.
     */
    private static final int[] singleAttr = new int[1];

    // Reads the attribute only to probe the theme; the result is not used.
    public static void checkAttributes(Context context) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(lambdanew0androidxactivityComponentActivity.styleable.themeAttrs);
        try {
            obtainStyledAttributes.hasValue(lambdanew0androidxactivityComponentActivity.styleable.themeRequiredAttrIndex);
        } finally {
            // Recycling sits in finally, so it also runs if hasValue throws.
            obtainStyledAttributes.recycle();
        }
    }

    public static int getColorInt(Context context, int attr) {
        int[] iArr = singleAttr;
        iArr[0] = attr;
        setExpandActivityOverflowButtonContentDescription title = new setExpandActivityOverflowButtonContentDescription(context, context.obtainStyledAttributes(null, iArr));
        try {
            // Returns 0 when the attribute has no colour value.
            return title.typedArray.getColor(0, 0);
        } finally {
            title.typedArray.recycle();
        }
    }

    public static ColorStateList getColorStateList(Context context, int attr) {
        int[] iArr = singleAttr;
        iArr[0] = attr;
        setExpandActivityOverflowButtonContentDescription title = new setExpandActivityOverflowButtonContentDescription(context, context.obtainStyledAttributes(null, iArr));
        try {
            return title.getColorStateList(0);
        } finally {
            title.typedArray.recycle();
        }
    }

    public static int getDisabledColor(Context context, int attr) {
        ColorStateList colorStateList = getColorStateList(context, attr);
        if (colorStateList != null && colorStateList.isStateful()) {
            // A stateful list answers directly with its disabled-state colour, falling back to its
            // default colour.
            return colorStateList.getColorForState(DISABLED_STATE_SET, colorStateList.getDefaultColor());
        }
        ThreadLocal<TypedValue> threadLocal = themeValue;
        TypedValue typedValue = threadLocal.get();
        if (typedValue == null) {
            typedValue = new TypedValue();
            threadLocal.set(typedValue);
        }
        context.getTheme().resolveAttribute(16842803, typedValue, true);
        float f = typedValue.getFloat();
        int colorInt = getColorInt(context, attr);
        // Scales the colour's alpha by the resolved float. Example: alpha 255 and factor 0.5 give
        // round(127.5) = 128.
        return resolveId.setAlphaComponent(colorInt, Math.round(((float) Color.alpha(colorInt)) * f));
    }
}
