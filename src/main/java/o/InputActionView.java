package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/** The action button of the new contact data form (o.PhoneInputBindingBase's mButton). */
public class InputActionView extends AppCompatButton {
    public InputActionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
