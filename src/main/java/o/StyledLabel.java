package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** The headline label of the PIN digits settings screen (o.PinDigitsSettingsBinding's headlineView). */
public class StyledLabel extends AppCompatTextView {
    public StyledLabel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
