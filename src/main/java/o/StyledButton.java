package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/** The confirm button of the PIN input layout: a click confirms the PIN while it is enabled. */
public class StyledButton extends Button {
    public StyledButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
