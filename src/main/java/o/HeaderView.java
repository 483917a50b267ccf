package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A header view of the bindings; they use nothing of it beyond a view. */
public class HeaderView extends View {
    public HeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
