package app;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

/** A text of a list row (the contact row's name and number). */
public class ItemTextView extends AppCompatTextView {
    public ItemTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
