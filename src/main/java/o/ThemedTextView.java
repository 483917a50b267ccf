package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

/** A text of o.ThemedSettingsBinding's layout (title, info, textTitle and the first button). */
public class ThemedTextView extends AppCompatTextView {
    public ThemedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
