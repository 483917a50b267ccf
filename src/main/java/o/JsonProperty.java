package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** The title text view of the element bindings (o.ShortcutTabBinding, app.ListItemBinding, app.RecognizerViewBinding); they read none of its members. */
public class JsonProperty extends TextView {
    public JsonProperty(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
