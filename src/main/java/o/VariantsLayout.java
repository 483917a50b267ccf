package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The variants view of an o.BaseToolbarBinding layout. */
public class VariantsLayout extends View {
    public VariantsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
