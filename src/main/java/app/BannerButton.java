package app;

import android.content.Context;
import android.util.AttributeSet;

/** The button of a promo banner (app.PromoBannerWithButtonBinding). */
public class BannerButton extends androidx.appcompat.widget.AppCompatButton {
    public BannerButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
