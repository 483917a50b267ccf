package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/** The PIN field of the PIN input layout: its text is the PIN handed on when the entry is confirmed. */
public class PinInputView extends EditText {
    public PinInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
