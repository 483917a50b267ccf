package app;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/** The view of the clickable, coloured body of an action card (app.ActionsBinding). */
public class CardActionView extends FrameLayout {
    public CardActionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
