package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

/** A text view of the bindings. */
public class BindableTextA extends AppCompatTextView {
    public BindableTextA(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
