package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The root of the toolbar-title layout (ToolbarTitleBinding). */
public class TitleBarView extends FrameLayout {
    public TitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
