package app;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatButton;

/** A button of the prelogin screen's bottom bar. */
public class BottomButton extends AppCompatButton {
    public BottomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
