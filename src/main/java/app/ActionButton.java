package app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/** The action button of the item and header layouts (the info header's link); the bindings set its text and click listener. */
public class ActionButton extends Button {
    public ActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
