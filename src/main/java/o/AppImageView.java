package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The app's image view that its layouts name and its bindings hold.
 */
public class AppImageView extends AppCompatImageView {

    public AppImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
