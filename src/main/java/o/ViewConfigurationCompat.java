/*
 * Reads view-configuration values across Android versions. On API 26 and 28 and later, it calls
 * the platform getters through small nested classes. On older versions it falls back to resource
 * or theme values. The scroll factors on API 25 first try a reflectively found hidden getter,
 * which is looked up once in the static initialiser and shared through a static field. Each
 * fallback returns a default, such as false, 0 or half the touch slop, instead of throwing.
 */
package o;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.TypedValue;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public final class ViewConfigurationCompat {
    /**
     * Stays null unless the API 25 lookup in the static block succeeded.
     */
    private static Method scaledScrollFactorMethod;

    // The hidden scroll factor getter is only looked up on API 25.
    static {
        if (Build.VERSION.SDK_INT == 25) {
            try {
                // Any lookup failure is swallowed and leaves the field null.
                scaledScrollFactorMethod = ViewConfiguration.class.getDeclaredMethod("getScaledScrollFactor", new Class[0]);
            } catch (Exception unused) {
            }
        }
    }

    public static boolean shouldShowMenuShortcuts(ViewConfiguration viewConfiguration, Context context) {
        if (Build.VERSION.SDK_INT >= 28) {
            return HoverApi28.showMenuShortcutsWhenKeyboardPresent(viewConfiguration);
        }
        Resources resources = context.getResources();
        int identifier = resources.getIdentifier("config_showMenuShortcutsWhenKeyboardPresent", "bool", "android");
        // An identifier of 0 means the resource was not found, which is reported as false.
        if (identifier == 0 || !resources.getBoolean(identifier)) {
            return false;
        }
        return true;
    }

    public static float getHorizontalScrollFactor(ViewConfiguration viewConfiguration, Context context) {
        if (Build.VERSION.SDK_INT >= 26) {
            return ScrollFactorApi26.horizontalScrollFactor(viewConfiguration);
        }
        return getScrollFactorLegacy(viewConfiguration, context);
    }

    public static float getVerticalScrollFactor(ViewConfiguration viewConfiguration, Context context) {
        if (Build.VERSION.SDK_INT >= 26) {
            return ScrollFactorApi26.verticalScrollFactor(viewConfiguration);
        }
        return getScrollFactorLegacy(viewConfiguration, context);
    }

    // Falls back to the theme's list item height when the reflective getter is unavailable.
    private static float getScrollFactorLegacy(ViewConfiguration viewConfiguration, Context context) {
        Method method;
        TypedValue typedValue;
        // The reflective path runs only on API 25 or later with a non-null method; the method is
        // only ever set on API 25.
        if (!(Build.VERSION.SDK_INT < 25 || (method = scaledScrollFactorMethod) == null)) {
            try {
                // The invocation result is unboxed as an Integer; any failure falls through to the
                // theme-based fallback below.
                return (float) ((Integer) method.invoke(viewConfiguration, new Object[0])).intValue();
            } catch (Exception unused) {
            }
        }
        TypedValue resolvedValue = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.listPreferredItemHeight, resolvedValue, true)) {
            typedValue = resolvedValue;
        } else {
            typedValue = null;
        }
        if (typedValue != null) {
            // getDimension converts the resolved value to pixels using the display metrics. When
            // the attribute cannot be resolved, 0 is returned.
            return typedValue.getDimension(context.getResources().getDisplayMetrics());
        }
        return 0.0f;
    }

    public static int getHoverSlop(ViewConfiguration viewConfiguration) {
        if (Build.VERSION.SDK_INT >= 28) {
            return HoverApi28.hoverSlop(viewConfiguration);
        }
        // Integer division: a touch slop of 16 gives 8, and 15 gives 7.
        return viewConfiguration.getScaledTouchSlop() / 2;
    }

    /**
     * These methods call API 26 getters and are reached only after the SDK check.
     */
    static class ScrollFactorApi26 {
        static float horizontalScrollFactor(ViewConfiguration viewConfiguration) {
            return viewConfiguration.getScaledHorizontalScrollFactor();
        }

        static float verticalScrollFactor(ViewConfiguration viewConfiguration) {
            return viewConfiguration.getScaledVerticalScrollFactor();
        }
    }

    /**
     * These methods call API 28 getters and are reached only after the SDK check.
     */
    static class HoverApi28 {
        static boolean showMenuShortcutsWhenKeyboardPresent(ViewConfiguration viewConfiguration) {
            return viewConfiguration.shouldShowMenuShortcutsWhenKeyboardPresent();
        }

        static int hoverSlop(ViewConfiguration viewConfiguration) {
            return viewConfiguration.getScaledHoverSlop();
        }
    }
}
