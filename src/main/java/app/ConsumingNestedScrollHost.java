/*
 * Adds to the nested-scroll callbacks a scroll variant that also receives a consumed array.
 */
package app;

import android.view.View;

public interface ConsumingNestedScrollHost extends NestedScrollHost {
    void onScrollConsuming(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed);
}
