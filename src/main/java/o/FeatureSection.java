package o;

import android.content.Context;
import android.util.AttributeSet;

/** The feature section of a screen layout ({@link BaseViewBinding}). */
public class FeatureSection extends Section {

    public FeatureSection(Context context) {
        super(context);
    }

    public FeatureSection(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
