package o;

import android.content.Context;
import android.util.AttributeSet;

/** The property section of a screen layout ({@link BaseViewBinding}). */
public class PropertySection extends Section {

    public PropertySection(Context context) {
        super(context);
    }

    public PropertySection(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
