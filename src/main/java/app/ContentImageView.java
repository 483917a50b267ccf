package app;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** The image view the promo banners' layouts hold their pictures in. */
public class ContentImageView extends AppCompatImageView {
    public ContentImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
