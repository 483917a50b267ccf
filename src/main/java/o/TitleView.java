package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A title view of the item bindings (ItemListBinding, SettingsItemBinding); the bindings use nothing of it beyond a view. */
public class TitleView extends View {
    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
