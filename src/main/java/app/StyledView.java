package app;

import android.content.Context;
import android.util.AttributeSet;

/** A text view of the exposed collapsible group (app.GroupCollapsibleExposedBinding: its title). */
public class StyledView extends androidx.appcompat.widget.AppCompatTextView {
    public StyledView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
