package app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The provider view of app.RecognizerViewBinding; it reads none of its members. */
public class ProviderSection extends FrameLayout {
    public ProviderSection(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
