package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/** The action button of the bound screens (o.SmsCodeBinding's action button); the bindings read none of its own members. */
public class AppButton extends Button {
    public AppButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
