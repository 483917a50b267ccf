package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A tab of the tab bar layout (TabBarBinding); the binding uses nothing of it beyond a view. */
public class TabItemView extends View {
    public TabItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
