package app;

import android.content.Context;
import android.util.AttributeSet;

/** An image of a promo banner, loaded from the element's image (app.PromoBannerWithButtonBinding). */
public class RemoteImageView extends androidx.appcompat.widget.AppCompatImageView {
    public RemoteImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
