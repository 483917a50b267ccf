package app;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageButton;

/** An icon button of the prelogin screen. */
public class IconButton extends AppCompatImageButton {
    public IconButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
