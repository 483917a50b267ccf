package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.cardview.widget.CardView;

/** The card of the reference card layout: it takes the click and the item's elevation. */
public class ClickableCardView extends CardView {
    public ClickableCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
