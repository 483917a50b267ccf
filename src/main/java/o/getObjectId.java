package o;

import android.widget.TextView;

/** The text setter of the bindings: a text view's text, set only when it differs. */
public final class getObjectId {
    private getObjectId() {
    }

    public static void IL_(TextView view, CharSequence text) {
        TextViewHelper.setTextIfChanged(view, text);
    }
}
