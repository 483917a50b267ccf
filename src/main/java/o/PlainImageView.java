package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

/** An image view of the bindings (o.StatusBinding keeps its R.id.image as one). */
public class PlainImageView extends AppCompatImageView {
    public PlainImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
