package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** The action image of the reference details layout: it shows the template's image and takes the click. */
public class ImageActionView extends ImageView {
    public ImageActionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
