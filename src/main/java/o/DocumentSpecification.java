package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

/** The card at the root of an action list row (o.ActionListItemBindingImpl). */
public class DocumentSpecification extends CardView {
    public DocumentSpecification(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
