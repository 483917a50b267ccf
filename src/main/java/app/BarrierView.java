package app;

import android.content.Context;
import android.util.AttributeSet;

import android.view.View;

/** The view of the barrier an action card's texts end at (app.ActionsBinding). */
public class BarrierView extends View {
    public BarrierView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
