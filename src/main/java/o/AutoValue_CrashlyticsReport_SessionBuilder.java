package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The session view of app.RecognizerViewBinding; it reads none of its members. */
public class AutoValue_CrashlyticsReport_SessionBuilder extends FrameLayout {
    public AutoValue_CrashlyticsReport_SessionBuilder(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
