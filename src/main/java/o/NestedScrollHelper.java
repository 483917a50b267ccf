/*
 * Tracks, for one view, which ancestor accepted a nested scroll for each scroll type, 0 and 1.
 * startNestedScroll walks up the parent chain until an ancestor accepts and stores it. The
 * dispatch methods send scroll and fling amounts to that stored parent and report how far the view
 * moved in the window meanwhile. stopNestedScroll notifies and forgets it, so calls are expected
 * in the order start, dispatch, stop.
 */
package o;

import android.view.View;
import android.view.ViewParent;

public final class NestedScrollHelper {

    /**
     * Gates starting and dispatching; stopNestedScroll still notifies a stored parent when this is
     * false.
     */
    public boolean nestedScrollEnabled;
    public final View view;

    // Each scroll type (0 or 1) keeps its own parent; other types have none.
    public ViewParent parentType0;
    private ViewParent parentType1;

    /**
     * Scratch array used when callers pass no consumed array, allocated once and reused.
     */
    private int[] tempConsumed;

    public NestedScrollHelper(View v) {
        view = v;
    }

    public final boolean startNestedScroll(int axes, int type) {
        // An already-stored parent for this type is kept and the tree is not walked again.
        if (hasNestedScrollingParent(type)) {
            return true;
        }
        if (nestedScrollEnabled) {
            ViewParent p = view.getParent();
            View child = view;
            // Example: with view inside A inside B, A is asked with child = view; if it declines,
            // B is asked with child = A. child only advances through parents that are Views, while
            // the target stays the original view.
            while (p != null) {
                if (ViewParentHelper.onStartNestedScroll(p, child, view, axes, type)) {
                    // A parent accepted for a type other than 0 or 1 is notified but not stored,
                    // so later dispatches for that type find no parent.
                    if (type == 0) {
                        parentType0 = p;
                    } else if (type == 1) {
                        parentType1 = p;
                    }
                    ViewParentHelper.onNestedScrollAccepted(p, child,
                            view, axes, type);
                    return true;
                }
                if (p instanceof View) {
                    child = (View) p;
                }
                p = p.getParent();
            }
        }
        return false;
    }

    public final void stopNestedScroll(int type) {
        // Only a stored parent is notified, and it is cleared after notification so
        // hasNestedScrollingParent reports false.
        ViewParent scrollParent = (type == 0 ? parentType0 : type == 1 ? parentType1 : null);
        if (scrollParent != null) {
            ViewParentHelper.onStopNestedScroll(scrollParent, view,
                    type);
            if (type == 0) {
                parentType0 = null;
            } else if (type == 1) {
                parentType1 = null;
            }
        }
    }

    public final boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed,
                                 int dyUnconsumed, int[] offsetInWindow, int type, int[] consumed) {
        if (nestedScrollEnabled) {
            ViewParent scrollParent = (type == 0 ? parentType0 :
                    type == 1 ? parentType1 : null);
            if (scrollParent == null) {
                return false;
            }
            // Only dispatch if there is a nonzero scroll.
            if (dxConsumed != 0 || dyConsumed != 0 || dxUnconsumed != 0 || dyUnconsumed != 0) {
                // The window position is read before and after the parent scrolls; the difference
                // is how far the view moved, for example y 300 before and 260 after gives
                // offsetInWindow[1] = -40.
                int startX = 0;
                int startY = 0;
                if (offsetInWindow != null) {
                    view.getLocationInWindow(offsetInWindow);
                    startX = offsetInWindow[0];
                    startY = offsetInWindow[1];
                }
                // Only the scratch array is zeroed here; a caller's consumed array is passed as
                // is, so the parent adds to what it already holds.
                if (consumed == null) {
                    if (tempConsumed == null) {
                        tempConsumed = new int[2];
                    }
                    consumed = tempConsumed;
                    consumed[0] = 0;
                    consumed[1] = 0;
                }
                ViewParentHelper.onNestedScroll(scrollParent, view,
                        dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed);
                if (offsetInWindow != null) {
                    view.getLocationInWindow(offsetInWindow);
                    offsetInWindow[0] -= startX;
                    offsetInWindow[1] -= startY;
                }
                // True means the scroll was dispatched, whatever the parent consumed.
                return true;
            } else if (offsetInWindow != null) {
                offsetInWindow[0] = 0;
                offsetInWindow[1] = 0;
            }
        }
        return false;
    }

    public final boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow,
                                    int type) {
        if (nestedScrollEnabled) {
            ViewParent scrollParent = (type == 0 ? parentType0 :
                    type == 1 ? parentType1 : null);
            if (scrollParent == null) {
                return false;
            }
            if (dx != 0 || dy != 0) {
                int startX = 0;
                int startY = 0;
                if (offsetInWindow != null) {
                    view.getLocationInWindow(offsetInWindow);
                    startX = offsetInWindow[0];
                    startY = offsetInWindow[1];
                }

                if (consumed == null) {
                    if (tempConsumed == null) {
                        tempConsumed = new int[2];
                    }
                    consumed = tempConsumed;
                }
                // Unlike dispatchNestedScroll, both the scratch and the caller's array are zeroed,
                // so the return value reflects only this parent's consumption.
                consumed[0] = 0;
                consumed[1] = 0;
                ViewParentHelper.onNestedPreScroll(scrollParent, view,
                        dx, dy, consumed, type);

                if (offsetInWindow != null) {
                    view.getLocationInWindow(offsetInWindow);
                    offsetInWindow[0] -= startX;
                    offsetInWindow[1] -= startY;
                }
                // True only if the parent took some of dx or dy.
                return consumed[0] != 0 || consumed[1] != 0;
            } else if (offsetInWindow != null) {
                offsetInWindow[0] = 0;
                offsetInWindow[1] = 0;
            }
        }
        return false;
    }

    public final boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        if (nestedScrollEnabled) {
            // Flings always go to the type 0 parent.
            ViewParent scrollParent = parentType0;
            if (scrollParent != null) {
                return ViewParentHelper.onNestedFling(scrollParent, view,
                        velocityX, velocityY, consumed);
            }
        }
        return false;
    }

    public final boolean hasNestedScrollingParent(int type) {
        // Any type other than 0 or 1 reports no parent.
        return (type == 0 ? parentType0 : type == 1 ? parentType1 : null) != null;
    }

}
