package app;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

/** The action image at the end of a radio item (RadioItemBinding's endClickActionImage). */
public class ActionImageView extends AppCompatImageView {
    public ActionImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
