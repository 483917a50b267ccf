/*
 * Static one-line wrappers around Android platform calls. Each passes its arguments unchanged to a
 * constructor, a method or a public field, and noOp does nothing.
 */
package o;

import android.app.NotificationChannel;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.hardware.camera2.params.InputConfiguration;
import android.util.AttributeSet;
import android.window.OnBackInvokedDispatcher;

public final class WindowApis {
    public static NotificationChannel createNotificationChannel(String id, CharSequence name, int importance) {
        // Creates the channel object only; nothing here registers it with a notification manager.
        return new NotificationChannel(id, name, importance);
    }

    public static void saveAttributeDataForStyleable(androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout,
            Context context, int[] styleable, AttributeSet attrs, TypedArray typedArray, int defStyleAttr, int defStyleRes) {
        // Forwards to the layout's own method with the same argument order, returning nothing.
        coordinatorLayout.saveAttributeDataForStyleable(context, styleable, attrs, typedArray, defStyleAttr, defStyleRes);
    }

    public static InputConfiguration createInputConfiguration(int width, int height, int format) {
        return new InputConfiguration(width, height, format);
    }

    public static OnBackInvokedDispatcher getOnBackInvokedDispatcher(android.app.Dialog dialog) {
        return dialog.getOnBackInvokedDispatcher();
    }

    public static void setColorMode(Configuration configuration, int colorMode) {
        // Writes the public colorMode field directly, changing the given Configuration in place
        // rather than a copy.
        configuration.colorMode = colorMode;
    }

    public static void noOp() {
    }
}
