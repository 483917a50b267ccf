package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatEditText;

/** An input field of the bindings (the contact-data screen's input). */
public class PlainEditText extends AppCompatEditText {
    public PlainEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
