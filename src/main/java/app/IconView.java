package app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** An icon of the item layouts (app.ColorItemBinding's icon); the bindings read none of its own members. */
public class IconView extends ImageView {
    public IconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
