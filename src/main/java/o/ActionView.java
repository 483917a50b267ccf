package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** An action view of the bindings; they use nothing of it beyond a view. */
public class ActionView extends View {
    public ActionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
