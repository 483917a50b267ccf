package o;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/** The PIN digits of the PIN digits settings screen (o.PinDigitsSettingsBinding's digitsView); the binding uses nothing of it beyond a view. */
public class PinDigitsView extends LinearLayout {
    public PinDigitsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
