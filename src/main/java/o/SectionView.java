package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The section view that o.SettingsJsonParser holds; it uses nothing of it beyond a view. */
public class SectionView extends View {
    public SectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
