package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

/** An image view of the bindings. */
public class BindableImage extends AppCompatImageView {
    public BindableImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
