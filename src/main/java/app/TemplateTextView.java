package app;

import android.content.Context;
import android.util.AttributeSet;

/** A text of a promo banner (app.PromoBannerWithButtonBinding). */
public class TemplateTextView extends androidx.appcompat.widget.AppCompatTextView {
    public TemplateTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
