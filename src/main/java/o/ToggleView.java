package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A toggle view of the item list binding (ItemListBinding); the bindings use nothing of it beyond a view. */
public class ToggleView extends View {
    public ToggleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
