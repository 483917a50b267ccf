package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The percentage view that o.PercentageItemBinding holds; it uses nothing of it beyond a view. */
public class PercentageView extends View {
    public PercentageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
