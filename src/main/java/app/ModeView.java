package app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The mode view of the state layout (app.StateLayoutBinding); the binding uses nothing of it beyond a view. */
public class ModeView extends View {
    public ModeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
