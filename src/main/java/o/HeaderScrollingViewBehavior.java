/*
 * Measures and places a CoordinatorLayout child below a dependency view that the subclass picks in
 * findDependency. onMeasureChild sizes the child from the available height, and layoutChild puts
 * its top at the dependency's bottom, raised by getOverlapPixels. layoutChild stores the gap below
 * the dependency in offset, read through getOffset, and resets it to 0 when no dependency is
 * found.
 */
package o;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.View.MeasureSpec;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.WindowInsetsCompat;

import java.util.List;

public abstract class HeaderScrollingViewBehavior extends OffsetViewBehavior<View> {
  /**
   * Scratch rectangles reused on every layout pass: childBounds is the area offered to the child
   * and outRect the placed result.
   */
  public final Rect childBounds = new Rect();
  private Rect outRect = new Rect();
  private int offset = 0;
  /**
   * Upper bound in pixels for the upward shift; 0 turns overlap off.
   */
  public int maxOverlap;

  public HeaderScrollingViewBehavior() {
  }

  public HeaderScrollingViewBehavior(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Only -1 (MATCH_PARENT) and -2 (WRAP_CONTENT) heights are handled, and false leaves measuring
   * to the parent. If the available height is 1000 and a subclass reports 300 for a dependency
   * measured at 200, the child gets 1100.
   */
  @Override
  public boolean onMeasureChild (CoordinatorLayout parent, View child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
    int childLpHeight;
    childLpHeight = child.getLayoutParams().height;
    if (childLpHeight == -1 || childLpHeight == -2) {
      View dependency = findDependency(parent.read(child));
      if (dependency != null) {
        int availableHeight = MeasureSpec.getSize(parentHeightMeasureSpec);
        if (availableHeight > 0) {
          if (ViewHelper.fitsSystemWindows(dependency)) {
            WindowInsetsCompat insets = parent.RemoteActionCompatParcelizer_3;
            if (insets != null) {
              availableHeight += insets.MediaBrowserCompatMediaItem() + insets.MediaBrowserCompatItemReceiver();
            }
          }
        } else {
          availableHeight = parent.getHeight();
        }
        int childHeight = availableHeight + getDependencyHeight(dependency) - dependency.getMeasuredHeight();
        int heightMode = childLpHeight == -1 ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST;
        parent.IconCompatParcelizer(child, parentWidthMeasureSpec, widthUsed, MeasureSpec.makeMeasureSpec(childHeight, heightMode), heightUsed);
        return true;
      } else {
        return false;
      }
    } else {
      return false;
    }
  }

  /**
   * The bounds end a full parent height below the dependency's bottom, which leaves room for the
   * child. With the dependency's bottom at 200, a top margin of 16 and top gravity, the child is
   * placed at 216 minus the overlap, and offset becomes 16.
   */
  @Override
  protected final void layoutChild (CoordinatorLayout parent, View child, int layoutDirection) {
    View dependency = findDependency(parent.read(child));
    if (dependency != null) {
      CoordinatorLayout.write lp = (CoordinatorLayout.write) child.getLayoutParams();
      Rect childBounds = this.childBounds;
      int paddingLeft = parent.getPaddingLeft() + lp.leftMargin;
      int paddingTop = dependency.getBottom() + lp.topMargin;
      int paddingRight = parent.getWidth() - parent.getPaddingRight() - lp.rightMargin;
      int paddingBottom = parent.getHeight() + dependency.getBottom() - parent.getPaddingBottom() - lp.bottomMargin;
      childBounds.set(paddingLeft, paddingTop, paddingRight, paddingBottom);
      WindowInsetsCompat parentInsets = parent.RemoteActionCompatParcelizer_3;
      if (parentInsets != null && ViewHelper.fitsSystemWindows(parent) && !ViewHelper.fitsSystemWindows(child)) {
        childBounds.left += parentInsets.MediaBrowserCompatSearchResultReceiver();
        childBounds.right -= parentInsets.MediaMetadataCompat();
      }

      Rect out = this.outRect;
      int anchorGravity = lp.IconCompatParcelizer;
      if (anchorGravity == Gravity.NO_GRAVITY) {
        anchorGravity = Gravity.TOP | Gravity.START;
      }
      GravityHelper.apply(anchorGravity, child.getMeasuredWidth(), child.getMeasuredHeight(), childBounds, out, layoutDirection);
      int overlap = getOverlapPixels(dependency);
      child.layout(out.left, out.top - overlap, out.right, out.bottom - overlap);
      // offset is taken before the overlap shift, so it leaves the overlap out.
      offset = out.top - dependency.getBottom();
    } else {
      super.layoutChild(parent, child, layoutDirection);
      offset = 0;
    }
  }

  /**
   * Truncates ratio times maxOverlap and clamps the result to 0..maxOverlap: a ratio of 0.5 with a
   * maxOverlap of 40 gives 20, and a ratio of 1.5 gives 60, clamped to 40.
   */
  protected final int getOverlapPixels (View dependency) {
    int overlap;
    if (maxOverlap == 0) {
      overlap = 0;
    } else {
      float overlapRatio = this.getOverlapRatio(dependency);
      int max = maxOverlap;
      overlap = (int) (overlapRatio * max);
      int limit = maxOverlap;
      if (overlap < 0) {
        overlap = 0;
      } else if (overlap > limit) {
        overlap = limit;
      }
    }
    return overlap;
  }

  /**
   * A null result makes measuring return false and layout fall back to the superclass.
   */
  protected abstract View findDependency (List<View> dependencies);

  public int getDependencyHeight (View dependency) {
    return dependency.getMeasuredHeight();
  }

  protected final int getOffset () {
    return this.offset;
  }
  protected float getOverlapRatio (View dependency) {
    return 1.0F;
  }
}
