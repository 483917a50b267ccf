package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/** The option toggle of the new contact data form (o.PhoneInputBindingBase's mToggle). */
public class InputOptionView extends SwitchCompat {
    public InputOptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
