package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** An extra view of the item bindings (ItemListBinding, SettingsItemBinding); the bindings use nothing of it beyond a view. */
public class ExtraView extends View {
    public ExtraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
