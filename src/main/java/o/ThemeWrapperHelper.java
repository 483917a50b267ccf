/*
 * Wraps a context with a theme overlay read from a view's attributes. wrapWithTheme reads one
 * overlay resource id from the styled attributes. When the id is set and the context is not
 * already a ContextThemeWrapper with that id, it builds a new wrapper on that overlay. It then
 * applies the theme attribute found by resolveThemeAttr on top of the wrapper.
 */
package o;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import com.microblink.library.R;

public final class ThemeWrapperHelper {
    private static final int[] THEME_ATTRS = {android.R.attr.theme, R.attr.theme};
    private static final int[] OVERLAY_ATTRS = {2130969352};

    public static Context wrapWithTheme(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray array = context.obtainStyledAttributes(attrs, OVERLAY_ATTRS, defStyleAttr, defStyleRes);
        int overlayId = array.getResourceId(0, 0);
        array.recycle();
        // A context already wrapped with the same overlay is returned unchanged.
        boolean alreadyWrapped = context instanceof ContextThemeWrapper
                && ((ContextThemeWrapper) context).getThemeResId() == overlayId;
        // A zero id means no overlay was given, and the original context is returned.
        if (overlayId != 0 && !alreadyWrapped) {
            Context wrapped = new ContextThemeWrapper(context, overlayId);
            // The theme is looked up on the original context and without the default style
            // arguments.
            int themeId = resolveThemeAttr(context, attrs);
            if (themeId != 0) {
                // Passing true makes the theme's values override those the overlay already set.
                wrapped.getTheme().applyStyle(themeId, true);
            }
            return wrapped;
        }
        return context;
    }

    // Prefers android:theme, falling back to the library theme attribute.
    private static int resolveThemeAttr(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, THEME_ATTRS);
        int androidTheme = array.getResourceId(0, 0);
        int libraryTheme = array.getResourceId(1, 0);
        array.recycle();
        int result = androidTheme;
        if (androidTheme == 0) {
            result = libraryTheme;
        }

        return result;
    }
}
