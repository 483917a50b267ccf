/*
 * Adds nothing to AppCompatEditText; the two-argument constructor lets layouts inflate it from
 * XML.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatEditText;

/** A text input of the bindings. */
public class BindableTextInput extends AppCompatEditText {
    public BindableTextInput(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
