package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The container o.RoundedCornerOverlayView draws with its corners clipped. */
public class OverlayBaseView extends FrameLayout {
    public OverlayBaseView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
