/*
 * A LinearLayout that places its children in a row and switches to a vertical stack, in reverse
 * child order, when the row does not fit. onMeasure stacks when the row is flagged too small and
 * unstacks when the width grows. It then sets a minimum height from the first visible child.
 */
package o;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.microblink.library.R;

public class StackingLinearLayout extends LinearLayout {


    private boolean stacked;
    private boolean allowStacking;
    /**
     * Starting at -1 makes any first measured width count as growth, so a layout stacked in the
     * constructor is unstacked and re-tested on its first measure.
     */
    private int lastWidth = -1;

    public StackingLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs, ResourceIds.styleable.StackingLinearLayout);
        ViewHelpers.saveAttributeData(this, context, ResourceIds.styleable.StackingLinearLayout, attrs, a, 0, 0);
        this.allowStacking = a.getBoolean(ResourceIds.styleable.StackingLinearLayout_allowStacking, true);
        a.recycle();

        if (getOrientation() == LinearLayout.VERTICAL) {
            setStacked(allowStacking);
        }
    }

    public void setAllowStacking(boolean allowStacking) {
        if (this.allowStacking != allowStacking) {
            this.allowStacking = allowStacking;

            // Turning stacking off unstacks at once, while turning it on only takes effect at the
            // next measure, which requestLayout triggers.
            if (!this.allowStacking && stacked) {
                setStacked(false);
            }

            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);

        if (allowStacking) {
            // Only a growing width undoes stacking, giving the row another try; a shrinking width
            // relies on the too-small check below.
            if (width > lastWidth && stacked) {
                setStacked(false);
            }
            lastWidth = width;
        }
        int initialWidthMeasureSpec;
        boolean measure = false;
        // An EXACTLY width is loosened to AT_MOST so the row can report MEASURED_STATE_TOO_SMALL
        // instead of being forced to fit; a final measure with the real spec follows.
        if (!stacked && MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) {
            initialWidthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST);
            measure = true;
        } else {
            initialWidthMeasureSpec = widthMeasureSpec;
        }

        super.onMeasure(initialWidthMeasureSpec, heightMeasureSpec);

        if (allowStacking && !stacked
                && (getMeasuredWidthAndState() & View.MEASURED_STATE_MASK) == View.MEASURED_STATE_TOO_SMALL) {
            setStacked(true);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else if (measure) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

        int count = getChildCount();
        int firstChild = -1;
        for (int i = 0; i < count; i++) {
            if (getChildAt(i).getVisibility() == View.VISIBLE) {
                firstChild = i;
                break;
            }
        }
        int minimumHeight = 0;
        if (firstChild >= 0) {
            View firstView = getChildAt(firstChild);
            LinearLayout.LayoutParams firstViewLayoutParams = (LinearLayout.LayoutParams) firstView.getLayoutParams();
            // The minimum covers the top padding and the first visible child with its margins.
            // When stacked, it adds the next visible child's top padding plus 16dp (32 px at
            // density 2); otherwise it adds the bottom padding.
            minimumHeight = getPaddingTop() + firstView.getMeasuredHeight() + firstViewLayoutParams.topMargin + firstViewLayoutParams.bottomMargin;
            if (stacked) {
                int firstButton = -1;
                for (int i = firstChild + 1; i < count; i++) {
                    if (getChildAt(i).getVisibility() == View.VISIBLE) {
                        firstButton = i;
                        break;
                    }
                }
                if (firstButton >= 0) {
                    View firstButtonView = getChildAt(firstButton);
                    minimumHeight += firstButtonView.getPaddingTop() + (int) (16 * getResources().getDisplayMetrics().density);
                }
            } else {
                minimumHeight += getPaddingBottom();
            }
        }

        if (ViewHelpers.getMinimumHeight(this) != minimumHeight) {
            setMinimumHeight(minimumHeight);
            // A spec of 0 means UNSPECIFIED with size 0, so the layout is measured again to apply
            // the new minimum height.
            if (heightMeasureSpec == 0) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        }
    }

    private void setStacked(boolean stacked) {
        if (this.stacked != stacked && (!stacked || allowStacking)) {
            this.stacked = stacked;
            setOrientation(stacked ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
            setGravity(stacked ? Gravity.END : Gravity.BOTTOM);
            View spacer = findViewById(R.id.spacer);
            if (spacer != null) {
                spacer.setVisibility(stacked ? View.GONE : View.INVISIBLE);
            }
            final int count = getChildCount();
            // Bringing each child but the last to the front, from second-to-last down, reverses
            // the order: A B C D becomes D C B A, and toggling twice restores it.
            for (int i = count - 2; i >= 0; --i) {
                bringChildToFront(getChildAt(i));
            }
        }
    }

}
