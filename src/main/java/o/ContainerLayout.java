package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The container of an options item ({@link OptionsItemBinding}). */
public class ContainerLayout extends FrameLayout {

    public ContainerLayout(Context context) {
        super(context);
    }

    public ContainerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
