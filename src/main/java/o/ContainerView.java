package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The container view of the item list binding (ItemListBinding). */
public class ContainerView extends FrameLayout {
    public ContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
