/*
 * Callbacks a parent receives during nested scrolling, from starting and accepting a scroll
 * through pre-scroll and scroll distances to stopping, each tagged with an input type.
 */
package app;

import android.view.View;

public interface NestedScrollHost {
    void onScrollAccepted(View child, View target, int axes, int type);

    boolean onStartScroll(View child, View target, int axes, int type);

    void onScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type);

    void onPreScroll(View target, int dx, int dy, int[] consumed, int type);

    void onStopScroll(View target, int type);
}
