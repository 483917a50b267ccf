package internal;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** The image view that SignatureImageView keeps square. */
public class setTabContainer extends AppCompatImageView {
    public setTabContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
