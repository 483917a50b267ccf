package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/** The button of the binding layouts (o.BreadcrumbSource's buttonView); the bindings read none of its own members. */
public class ButtonView extends Button {
    public ButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
