package o;

import android.content.Context;
import android.util.AttributeSet;

/** A text view of a bound layout (o.ItemRowBinding). */
public class BindingTextView extends androidx.appcompat.widget.AppCompatTextView {
    public BindingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
