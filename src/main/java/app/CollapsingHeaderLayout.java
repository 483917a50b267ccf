package app;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.appbar.CollapsingToolbarLayout;

/** The collapsing header of the pager screen (its scrim colours come from the page's style). */
public class CollapsingHeaderLayout extends CollapsingToolbarLayout {
    public CollapsingHeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
