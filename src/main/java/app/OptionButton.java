package app;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatButton;

/** An option button of the prelogin screen. */
public class OptionButton extends AppCompatButton {
    public OptionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
