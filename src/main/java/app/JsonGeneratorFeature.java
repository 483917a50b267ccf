package app;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/** The scroll container of app.WebViewBinding (a scroll view, as o.JsonGeneratorFeature is); it reads none of its members. */
public class JsonGeneratorFeature extends NestedScrollView {
    public JsonGeneratorFeature(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
