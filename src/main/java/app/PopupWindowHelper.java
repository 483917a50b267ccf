package app;

import android.os.Build;
import android.view.View;
import android.widget.PopupWindow;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Calls PopupWindow methods directly on API 23 and above, and by reflection below that.
 */
public final class PopupWindowHelper {
    private static boolean overlapAnchorFetched;

    private static Field overlapAnchorField;

    private static Method setWindowLayoutTypeMethod;

    private static boolean setWindowLayoutTypeFetched;

    /**
     * Passes straight through on every API level, since the gravity overload exists from API 19.
     */
    public static void showAsDropDown(PopupWindow popupWindow, View anchor,
                                      int xoff, int yoff, int gravity) {
        Api19Impl.showAsDropDown(popupWindow, anchor, xoff, yoff, gravity);
    }

    /**
     * Sets whether the popup may overlap its anchor; below API 23 a failed reflective
     * access is silently ignored.
     *
     * @param popupWindow      the target window
     * @param overlapAnchor indicates whether the popup should be allowed to overlap the anchor
     */
    public static void setOverlapAnchor(PopupWindow popupWindow,
                                        boolean overlapAnchor) {
        // API 23 made these methods public; older releases reach the hidden members by reflection.
        if (Build.VERSION.SDK_INT >= 23) {
            Api23Impl.setOverlapAnchor(popupWindow, overlapAnchor);
        } else {
            if (!overlapAnchorFetched) {
                try {
                    // Accessing the off-API field by reflection
                    overlapAnchorField = PopupWindow.class
                            .getDeclaredField("mOverlapAnchor");
                    overlapAnchorField.setAccessible(true);
                } catch (NoSuchFieldException e) {
                    // Ignore.
                }
                // Set even when the lookup failed, so the lookup runs at most once and later calls
                // go straight to the null check.
                overlapAnchorFetched = true;
            }
            // Null when the field does not exist, and the call then does nothing.
            if (overlapAnchorField != null) {
                try {
                    overlapAnchorField.set(popupWindow, overlapAnchor);
                } catch (IllegalAccessException e) {
                    // Ignore.
                }
            }
        }
    }

    public static void setWindowLayoutType(PopupWindow popupWindow,
                                           int layoutType) {
        if (Build.VERSION.SDK_INT >= 23) {
            Api23Impl.setWindowLayoutType(popupWindow, layoutType);
        } else {
            if (!setWindowLayoutTypeFetched) {
                // Catches any Exception, so a failure in either the lookup or setAccessible is
                // swallowed.
                try {
                    // Accessing the off-API method by reflection
                    setWindowLayoutTypeMethod = PopupWindow.class
                            .getDeclaredMethod("setWindowLayoutType", int.class);
                    setWindowLayoutTypeMethod.setAccessible(true);
                } catch (Exception e) {
                    // Ignore.
                }
                // Set even after a failed lookup, so later calls do not search again.
                setWindowLayoutTypeFetched = true;
            }
            if (setWindowLayoutTypeMethod != null) {
                try {
                    // Exceptions thrown by the hidden method arrive wrapped by invoke and are
                    // swallowed like lookup failures.
                    setWindowLayoutTypeMethod.invoke(popupWindow, layoutType);
                } catch (Exception e) {
                    // Ignore.
                }
            }
        }
    }

    static class Api19Impl {

        static void showAsDropDown(PopupWindow popupWindow, View anchor,
                                   int xoff, int yoff, int gravity) {
            popupWindow.showAsDropDown(anchor, xoff, yoff, gravity);
        }
    }

    /**
     * Nested class for methods introduced in Marshmallow.
     */
    static class Api23Impl {

        static void setOverlapAnchor(PopupWindow popupWindow, boolean overlapAnchor) {
            popupWindow.setOverlapAnchor(overlapAnchor);
        }

        static void setWindowLayoutType(PopupWindow popupWindow, int layoutType) {
            popupWindow.setWindowLayoutType(layoutType);
        }
    }
}
