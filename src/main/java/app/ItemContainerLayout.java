package app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A list row's layout and its image container (the contact row binds both). */
public class ItemContainerLayout extends LinearLayout {
    public ItemContainerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
