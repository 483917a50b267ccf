package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The view that o.MicroblinkSDK holds; it uses nothing of it beyond a view. */
public class ScreenViewModel extends View {
    public ScreenViewModel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
