package app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** A text label of the item layouts (app.ColorItemBinding's texts); the bindings read none of its own members. */
public class LabelView extends TextView {
    public LabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
