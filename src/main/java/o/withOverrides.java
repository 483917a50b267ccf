package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A view of the bindings; they use nothing of it beyond a view. */
public class withOverrides extends View {
    public withOverrides(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
