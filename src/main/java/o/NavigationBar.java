/*
 * Navigation view capped at five items whose menu row is an EqualWidthLinearLayout. The public
 * constructors chain to one private constructor. It runs theme checks and reads the
 * horizontal-translation flag and an optional minimum height from styled attributes. It also
 * registers a window-insets listener that pads the view. onMeasure turns a non-exact height into
 * an exact one no taller than the minimum height plus padding. The deprecated listener setters
 * forward to the parent class's item listeners.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.view.WindowInsetsCompat;

public class NavigationBar extends NavigationBarLayout {

    @Deprecated
    public interface OnNavigationItemReselectedListener extends NavigationBarLayout.OnItemReselectedListener {
    }

    @Deprecated
    public interface OnNavigationItemSelectedListener extends NavigationBarLayout.OnItemSelectedListener {
    }

    @Override // o.NavigationBarLayout
    public final int getMaxItemCount() {
        return 5;
    }

    public NavigationBar(Context context) {
        this(context, null);
    }

    public NavigationBar(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 2130968712);
    }

    public NavigationBar(Context context, AttributeSet attributeSet, int i) {
        this(context, attributeSet, i, 2131952552);
    }

    private NavigationBar(Context context, AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i, 2131952552);
        Context context2 = getContext();
        int[] attrs = ResourceIds.Styleable.NAVIGATION_BAR_ATTRS;
        int[] textAppearanceIds = new int[0];
        ThemeChecks.checkCompatibleTheme(context2, attributeSet, i, 2131952552);
        ThemeChecks.checkTextAppearance(context2, attributeSet, attrs, i, 2131952552, textAppearanceIds);
        StyledAttributes attributes = new StyledAttributes(context2,
                context2.obtainStyledAttributes(attributeSet, attrs, i, 2131952552));
        // Attribute index 1 defaults to true, so translation stays on unless the style turns it
        // off.
        setItemHorizontalTranslationEnabled(attributes.typedArray.getBoolean(1, true));
        // Minimum height is set only when attribute 0 is present; otherwise the existing minimum
        // is kept.
        if (attributes.typedArray.hasValue(0)) {
            setMinimumHeight(attributes.typedArray.getDimensionPixelSize(0, 0));
        }
        // Recycled only after both values have been read; the typed array must not be read after
        // this call.
        attributes.typedArray.recycle();
        final NavigationBar navigationBar = this;
        InsetsHelper.doOnApplyWindowInsets(navigationBar, new InsetsHelper.Listener() {

            @Override // o.InsetsHelper.Listener
            public final WindowInsetsCompat onApplyInsets(View view, WindowInsetsCompat windowInsetsCompat, InsetsHelper.RelativePadding relativePadding) {
                // The first inset value is added to the bottom padding, and the other two go to
                // start and end before the padding is applied.
                relativePadding.bottom += windowInsetsCompat.MediaBrowserCompatItemReceiver();
                boolean z = ViewHelper.getLayoutDirection(view) == 1;
                int leftInset = windowInsetsCompat.MediaBrowserCompatSearchResultReceiver();
                int rightInset = windowInsetsCompat.MediaMetadataCompat();
                // Start and end swap sides in right-to-left layouts
                relativePadding.start += z ? rightInset : leftInset;
                relativePadding.end += z ? leftInset : rightInset;
                ViewHelper.setPaddingRelative(view, relativePadding.start, relativePadding.top, relativePadding.end, relativePadding.bottom);
                // The insets are returned as received.
                return windowInsetsCompat;
            }
        });
    }

    @Override // android.view.View, o.NavigationBarLayout
    protected void onMeasure(int i, int i2) {
        int suggestedMinimumHeight = getSuggestedMinimumHeight();
        int mode = View.MeasureSpec.getMode(i2);
        // Only non-exact height specs are replaced, and only when a minimum height exists.
        // Example: at-most 600, minimum 56, top padding 0 and bottom padding 24 give an exact 80;
        // at-most 60 would give an exact 60.
        if (mode != 1073741824 && suggestedMinimumHeight > 0) {
            i2 = View.MeasureSpec.makeMeasureSpec(Math.min(View.MeasureSpec.getSize(i2), suggestedMinimumHeight + getPaddingTop() + getPaddingBottom()), 1073741824);
        }
        super.onMeasure(i, i2);
    }

    public void setItemHorizontalTranslationEnabled(boolean z) {
        EqualWidthLinearLayout layout = (EqualWidthLinearLayout) this.menuView;
        // An unchanged value does nothing; a change also asks the presenter to update the menu
        // view.
        if (layout.itemHorizontalTranslationEnabled != z) {
            layout.setItemHorizontalTranslationEnabled(z);
            getPresenter().updateMenuView(false);
        }
    }

    @Override // o.NavigationBarLayout
    public final NavigationMenuLayout createMenuView(Context context) {
        return new EqualWidthLinearLayout(context);
    }

    @Deprecated
    public void setOnNavigationItemSelectedListener(OnNavigationItemSelectedListener onNavigationItemSelectedListener) {
        setOnItemSelectedListener(onNavigationItemSelectedListener);
    }

    @Deprecated
    public void setOnNavigationItemReselectedListener(OnNavigationItemReselectedListener onNavigationItemReselectedListener) {
        setOnItemReselectedListener(onNavigationItemReselectedListener);
    }
}
