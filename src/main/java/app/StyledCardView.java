package app;

import android.content.Context;
import android.util.AttributeSet;

/** A card of the exposed collapsible group (app.GroupCollapsibleExposedBinding: the group card and its expand button). */
public class StyledCardView extends androidx.cardview.widget.CardView {
    public StyledCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
