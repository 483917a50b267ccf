package app;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

/** An image of a list row (the contact row's placeholder and end image). */
public class ItemImageView extends AppCompatImageView {
    public ItemImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
