package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A section of a screen layout ({@link BaseViewBinding}): a container of the section's views. */
public class Section extends FrameLayout {

    public Section(Context context) {
        super(context);
    }

    public Section(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
