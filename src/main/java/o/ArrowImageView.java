package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** The arrow view of o.PinnedImageBindingImpl's layout (id arrow); the binding only holds it. */
public class ArrowImageView extends AppCompatImageView {
    public ArrowImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
