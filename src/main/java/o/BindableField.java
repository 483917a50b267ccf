package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The view that o.CachedSettingsIo's layout binds as its first bound view. */
public class BindableField extends View {
    public BindableField(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
