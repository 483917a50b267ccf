package o;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

/**
 * The binding adapters of the reference and content layouts: a content or detail value becomes the text of its view (without one the view is
 * hidden); images go through o.ImageBinder.
 */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    public static void bindContent(TextView view, ContentValue value, Drawable placeholder, Integer tint, Boolean keepVisibility) {
        if (keepVisibility == null || !keepVisibility) {
            view.setVisibility(value == null ? View.GONE : View.VISIBLE);
        }
        view.setText(value == null ? null : value.text);
    }

    public static void bindDetail(TextView view, DetailValue value) {
        view.setVisibility(value == null ? View.GONE : View.VISIBLE);
        view.setText(value == null ? null : value.text);
    }

    public static void bindImage(View view, ImageInfo image, Drawable placeholder, Integer tint, Boolean retry) {
        ImageBinder.bindImage(view, image, placeholder, tint, retry);
    }

    /** A flagged view shows; an unflagged one is gone. */
    public static void bindFlag(View view, boolean flag) {
        view.setVisibility(flag ? View.VISIBLE : View.GONE);
    }

    /** bindFlag under the name the wallet binding (o.DigitalWalletGPayBinding) calls. */
    public static void setVisible(View view, boolean visible) {
        bindFlag(view, visible);
    }

    /** An action's styled label (o.AEInputSwitchDataBinding), shown as bindContent shows a content value. */
    public static void setStyledText(TextView view, ContentValue text, Drawable placeholder, Integer tint, Boolean keepVisibility) {
        bindContent(view, text, placeholder, tint, keepVisibility);
    }

    /** A header or footer text (o.DeviceCodeBinding): shown as bindText shows it. */
    public static void bindContent(TextView view, LabelText text) {
        bindText(view, text);
    }

    /** The wallet button's icon (o.DigitalWalletGPayBinding), loaded as bindImage loads an image. */
    public static void setIcon(View view, ImageInfo icon) {
        bindImage(view, icon, null, null, null);
    }

    /** A view with something to show is enabled; one without is disabled (the report card's title and footer). */
    public static void bindEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
    }

    /** A header icon shows at the start of its view; without one the view shows none. */
    public static void bindIcon(TextView view, HeaderIcon icon) {
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(icon == null ? 0 : icon.getDrawableRes(), 0, 0, 0);
    }

    public static void bindText(TextView view, LabelText text) {
        TextBindingsKt.setDisplayText(view, text);
    }
}
