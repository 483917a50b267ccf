package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatButton;

/** The second button of o.ThemedSettingsBinding's layout; its clicks go to the bound fragment. */
public class ThemedButton extends AppCompatButton {
    public ThemedButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
