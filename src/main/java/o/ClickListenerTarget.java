/*
 * Contract for attaching a click listener, with a boolean result for the caller.
 */
package o;

import android.view.View;

public interface ClickListenerTarget {
    boolean setClickListener(View.OnClickListener listener);
}
