package app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The input area of the list selector input's layout (app.InputListSelectorBinding). */
public class InputView extends FrameLayout {
    public InputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
