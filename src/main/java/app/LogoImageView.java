package app;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

/** The bank's logo on the prelogin screen. */
public class LogoImageView extends AppCompatImageView {
    public LogoImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
