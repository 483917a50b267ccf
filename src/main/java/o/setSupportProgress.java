/*
 * A ProgressBar with nothing of its own: its constructor hands the context and layout attributes
 * straight to the platform view.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** The progress view that o.isRepeatingSequence holds. */
public class setSupportProgress extends ProgressBar {
    public setSupportProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
