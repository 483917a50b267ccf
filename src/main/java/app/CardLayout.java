package app;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

/** The card a promo banner is drawn on. */
public class CardLayout extends CardView {
    public CardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
