package o;

import android.content.Context;
import android.util.AttributeSet;

/** The state section of a screen layout ({@link BaseViewBinding}). */
public class StateSection extends Section {

    public StateSection(Context context) {
        super(context);
    }

    public StateSection(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
