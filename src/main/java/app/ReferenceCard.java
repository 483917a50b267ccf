package app;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

/** The card of a reference page (app.ReferenceItemBinding), coloured with the reference's background. */
public class ReferenceCard extends CardView {
    public ReferenceCard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
