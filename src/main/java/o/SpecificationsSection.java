package o;

import android.content.Context;
import android.util.AttributeSet;

/** The specifications section of a screen layout ({@link BaseViewBinding}). */
public class SpecificationsSection extends Section {

    public SpecificationsSection(Context context) {
        super(context);
    }

    public SpecificationsSection(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
