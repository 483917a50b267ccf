package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A text view of the session layouts (o.SessionItemBinding, o.SessionListBinding); the bindings read none of its own members. */
public class TextLabel extends AppCompatTextView {
    public TextLabel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
