package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The content view that o.SettingsCacheBehavior holds; it uses nothing of it beyond a view. */
public class ContentView extends View {
    public ContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
