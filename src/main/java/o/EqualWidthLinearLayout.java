/*
 * Places navigation item views side by side in one row and picks a width for each visible child.
 * onMeasure fills childWidths in one of two ways. In the even split, every visible item gets the
 * same width. In the shifting split, the selected item gets its own wider share and the others
 * split what is left. Any pixels left over go one each to the earliest visible children. Each
 * visible child is then measured at exactly its width, and onLayout places the children edge to
 * edge. createItemView supplies BarItemView instances for the inherited menu logic.
 */
package o;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;

public final class EqualWidthLinearLayout extends NavigationMenuLayout {
    private final int firstChildMaxWidth;
    private final int firstChildMinWidth;
    boolean itemHorizontalTranslationEnabled;
    /**
     * Per-child widths written by onMeasure and indexed by child position; five slots, the same
     * number as NavigationBar.getMaxItemCount.
     */
    private int[] childWidths = new int[5];
    private final int maxChildWidth;
    private final int spacing;

    public EqualWidthLinearLayout(Context context) {
        super(context);
        // Wraps content on both axes and centres itself in a FrameLayout parent.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
        layoutParams.gravity = 17;
        setLayoutParams(layoutParams);
        Resources resources = getResources();
        this.maxChildWidth = resources.getDimensionPixelSize(2131165300);
        this.spacing = resources.getDimensionPixelSize(2131165301);
        this.firstChildMaxWidth = resources.getDimensionPixelSize(2131165294);
        this.firstChildMinWidth = resources.getDimensionPixelSize(2131165295);
    }

    @Override // android.view.ViewGroup, android.view.View
    protected final void onMeasure(int i, int i2) {
        NavigationMenuModel menuModel = this.menu;
        int size = View.MeasureSpec.getSize(i);
        int size2 = menuModel.getVisibleItems().size();
        int childCount = getChildCount();
        int size3 = View.MeasureSpec.getSize(i2);
        // Every child is given the full incoming height as an exact height spec.
        int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(size3, 1073741824);
        // Mode -1 decides by item count, otherwise only mode 0 gives the selected item its own width
        boolean z = this.layoutMode == -1 ? size2 > 3 : this.layoutMode == 0;
        if (!z || !this.itemHorizontalTranslationEnabled) {
            // Even split, with a divisor of 1 when no items are visible and each share capped at
            // firstChildMaxWidth. Example: 5 items in 403 px with a large cap gives min 80 and a
            // remainder of 3, so the first three visible children get 81 and the other two get 80.
            int min = Math.min(size / (size2 == 0 ? 1 : size2), this.firstChildMaxWidth);
            int i3 = size - (size2 * min);
            for (int i4 = 0; i4 < childCount; i4++) {
                if (getChildAt(i4).getVisibility() != 8) {
                    this.childWidths[i4] = min;
                    if (i3 > 0) {
                        int[] iArr = this.childWidths;
                        iArr[i4] = iArr[i4] + 1;
                        i3--;
                    }
                } else {
                    this.childWidths[i4] = 0;
                }
            }
        } else {
            // Shifting split: the selected child is first measured with an at-most spec to learn
            // the width it wants, which is then raised to at least firstChildMinWidth.
            View childAt = getChildAt(selectedIndex);
            int i5 = this.firstChildMinWidth;
            if (childAt.getVisibility() != 8) {
                childAt.measure(View.MeasureSpec.makeMeasureSpec(this.firstChildMaxWidth, Integer.MIN_VALUE), makeMeasureSpec);
                i5 = Math.max(i5, childAt.getMeasuredWidth());
            }
            // Counts the items that share the rest of the row; if the selected child is gone, all
            // visible items are counted.
            int i6 = childAt.getVisibility() != 8 ? size2 - 1 : size2;
            // Example: size 400, spacing 40, 4 other items, wanted width 150 and cap 168 give min2
            // = min(240, 150) = 150; i7 = 250; with a large maxChildWidth min3 = 62, so i8 = 2 and
            // the first two visible children each get one extra pixel.
            int min2 = Math.min(size - (this.spacing * i6), Math.min(i5, this.firstChildMaxWidth));
            int i7 = size - min2;
            int min3 = Math.min(i7 / (i6 == 0 ? 1 : i6), this.maxChildWidth);
            int i8 = i7 - (i6 * min3);
            for (int i9 = 0; i9 < childCount; i9++) {
                if (getChildAt(i9).getVisibility() != 8) {
                    this.childWidths[i9] = i9 == selectedIndex ? min2 : min3;
                    if (i8 > 0) {
                        int[] iArr2 = this.childWidths;
                        iArr2[i9] = iArr2[i9] + 1;
                        i8--;
                    }
                } else {
                    this.childWidths[i9] = 0;
                }
            }
        }
        int i10 = 0;
        for (int i11 = 0; i11 < childCount; i11++) {
            View childAt2 = getChildAt(i11);
            if (childAt2.getVisibility() != 8) {
                // A second pass fixes each visible child at its computed width and copies the
                // measured width into its layout params.
                childAt2.measure(View.MeasureSpec.makeMeasureSpec(this.childWidths[i11], 1073741824), makeMeasureSpec);
                childAt2.getLayoutParams().width = childAt2.getMeasuredWidth();
                i10 += childAt2.getMeasuredWidth();
            }
        }
        // Own width is the sum of the child widths, and height resolves the incoming height
        // against its spec.
        setMeasuredDimension(View.resolveSizeAndState(i10, View.MeasureSpec.makeMeasureSpec(i10, 1073741824), 0), View.resolveSizeAndState(size3, i2, 0));
    }

    @Override // android.view.ViewGroup
    protected final void onLayout(boolean z, int i, int i2, int i3, int i4) {
        int childCount = getChildCount();
        // Every child spans the full height, and i6 is the running offset of the next child along
        // the row.
        int i5 = i4 - i2;
        int i6 = 0;
        for (int i7 = 0; i7 < childCount; i7++) {
            View childAt = getChildAt(i7);
            if (childAt.getVisibility() != 8) {
                // Right-to-left layouts place children from the right edge
                if (ViewHelper.getLayoutDirection(this) == 1) {
                    // In right-to-left layouts the offset is taken from the right edge, so the
                    // first child ends up rightmost.
                    int i8 = (i3 - i) - i6;
                    childAt.layout(i8 - childAt.getMeasuredWidth(), 0, i8, i5);
                } else {
                    childAt.layout(i6, 0, childAt.getMeasuredWidth() + i6, i5);
                }
                i6 = childAt.getMeasuredWidth() + i6;
            }
        }
    }

    public final void setItemHorizontalTranslationEnabled(boolean z) {
        this.itemHorizontalTranslationEnabled = z;
    }

    @Override // o.NavigationMenuLayout
    public final NavigationItemView createItemView(Context context) {
        return new BarItemView(context);
    }
}
