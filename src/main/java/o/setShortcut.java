package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

/** An image view of the bindings (o.StatusBinding keeps its R.id.image as one). */
public class setShortcut extends AppCompatImageView {
    public setShortcut(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
