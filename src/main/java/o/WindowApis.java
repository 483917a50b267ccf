package o;

import android.app.NotificationChannel;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.hardware.camera2.params.InputConfiguration;
import android.util.AttributeSet;
import android.window.OnBackInvokedDispatcher;

/**
 * Each wrapper touches an API from a newer platform level, such as NotificationChannel or
 * OnBackInvokedDispatcher. Callers must check the SDK level first.
 */
public final class WindowApis {
    public static NotificationChannel createNotificationChannel(String str, CharSequence charSequence, int i) {
        return new NotificationChannel(str, charSequence, i);
    }

    public static void saveAttributeDataForStyleable(androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout,
            Context context, int[] iArr, AttributeSet attributeSet, TypedArray typedArray, int i, int i2) {
        coordinatorLayout.saveAttributeDataForStyleable(context, iArr, attributeSet, typedArray, i, i2);
    }

    public static InputConfiguration createInputConfiguration(int i, int i2, int i3) {
        return new InputConfiguration(i, i2, i3);
    }

    public static OnBackInvokedDispatcher getOnBackInvokedDispatcher(android.app.Dialog dialog) {
        return dialog.getOnBackInvokedDispatcher();
    }

    /**
     * Writes the field directly on the given Configuration; no copy is made.
     */
    public static void setColorMode(Configuration configuration, int colorMode) {
        configuration.colorMode = colorMode;
    }

    public static void noOp() {
    }
}
