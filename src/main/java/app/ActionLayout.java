package app;

import android.content.Context;
import android.util.AttributeSet;

/** The link area of a promo banner, which runs its link action (app.PromoBannerWithButtonBinding). */
public class ActionLayout extends android.widget.FrameLayout {
    public ActionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
