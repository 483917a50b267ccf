package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A text of the amount input screen (o.InputBindingBase): it takes a plain text or a label text. */
public class BindingTextView extends AppCompatTextView {
    public BindingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the text unless it is already shown (setting the same text would only relayout the view). */
    public void setTextIfChanged(String text) {
        CharSequence current = getText();
        if (current == null ? text != null : !current.toString().equals(text)) {
            setText(text);
        }
    }

    /** Shows a label text, as the other label views do. */
    public void bindText(LabelText text) {
        BindingAdapters.bindText(this, text);
    }
}
