package o;

import android.content.Context;
import android.util.AttributeSet;

/** The submit button of the device code screen (o.DeviceBindingBase). */
public class PrimaryButton extends androidx.appcompat.widget.AppCompatButton {
    public PrimaryButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
