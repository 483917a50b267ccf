package app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The aspect-ratio frame of app.RecognizerViewBinding; it reads none of its members. */
public class FrameSection extends FrameLayout {
    public FrameSection(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
