package o;

import android.content.Context;
import android.util.AttributeSet;

/** An image view of a bound layout (o.ItemRowBinding). */
public class BindingImageView extends androidx.appcompat.widget.AppCompatImageView {
    public BindingImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
