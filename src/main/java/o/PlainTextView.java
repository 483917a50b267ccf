package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

/** A text view of the bindings (titles, subtitles, values and status texts). */
public class PlainTextView extends AppCompatTextView {
    public PlainTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
