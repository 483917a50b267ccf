package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The root view of an item binding ({@link InvokerItemBinding}). */
public class ItemInvoker extends FrameLayout {

    public ItemInvoker(Context context) {
        super(context);
    }

    public ItemInvoker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
