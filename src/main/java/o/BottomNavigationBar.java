package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The bottom navigation of the navigation layout (NavigationBinding); the binding uses nothing of it beyond a view. */
public class BottomNavigationBar extends View {
    public BottomNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
