package app;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

/** The mask image laid over the pager screen's header. */
public class MaskImageView extends AppCompatImageView {
    public MaskImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
