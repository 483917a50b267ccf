package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

/** A clickable text of the bindings (a title or an option). */
public class BindableView extends AppCompatTextView {
    public BindableView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
