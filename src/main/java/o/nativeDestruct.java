package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A view of the bindings; they use nothing of it beyond a view. */
public class nativeDestruct extends View {
    public nativeDestruct(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
