// Stand-in for the data-binding adapters library's androidx.databinding.adapters.TextViewBindingAdapter (not served by a registry).
package androidx.databinding.adapters;

import android.widget.TextView;

/** The text adapter generated bindings call for android:text. */
public class TextViewBindingAdapter {
    private TextViewBindingAdapter() {
    }

    /** Sets the text unless the view already shows the same characters (spans aside), so the cursor and listeners stay. */
    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0)) {
            return;
        }
        if (text != null && oldText != null && text.toString().contentEquals(oldText)) {
            return;
        }
        view.setText(text);
    }
}
