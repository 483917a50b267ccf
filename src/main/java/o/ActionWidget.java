package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The action of the date selector input (o.InputDateSelectorBinding); the binding uses nothing of it beyond a view. */
public class ActionWidget extends View {
    public ActionWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
