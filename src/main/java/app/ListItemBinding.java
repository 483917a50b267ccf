/*
 * Data-binding holder for a list item layout. It keeps typed references to the item's root
 * constraint layout, its images and its sections, plus two bind variables for an item model and
 * its parameters. Callers get an instance from inflateLayout and then supply data through the two
 * abstract bind methods, which subclasses implement.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import o.RootConstraintLayout;

public abstract class ListItemBinding extends ViewDataBinding {
    /**
     * Both bind variables start as null because the constructor never sets them, and only
     * subclasses can assign them.
     */
    protected ItemParameters defaultEventParameters;
    protected ItemModel crashlytics;
    public final RootConstraintLayout property;
    public final ThemeSection theme;
    public final ImageView leftImage;
    public final ImageView rightImage;
    public final OverridesSection overrides;
    public final RowSection container;
    public final RowSection labelContainer;
    public final RowSection actionContainer;
    public final IconSection icon;
    public final RowSection footerContainer;
    public final RangeSection yRange;
    public final VisibilitySection visibility;
    private LinearLayout headerLayout;
    private LinearLayout bodyLayout;
    private LinearLayout footerLayout;
    
    /**
     * The trailing 0 passed to ViewDataBinding declares that there are no observable local fields,
     * and each view argument is stored exactly as given.
     */
    protected ListItemBinding(final Object o, final View view, final LinearLayout headerLayout, final LinearLayout bodyLayout, final RootConstraintLayout property, final ThemeSection theme, final ImageView leftImage, final ImageView rightImage, final OverridesSection overrides, final RowSection container, final RowSection labelContainer, final RowSection actionContainer, final IconSection icon, final RowSection footerContainer, final RangeSection yRange, final LinearLayout footerLayout, final VisibilitySection visibility) {
        super(o, view, 0);
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.property = property;
        this.theme = theme;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.overrides = overrides;
        this.container = container;
        this.labelContainer = labelContainer;
        this.actionContainer = actionContainer;
        this.icon = icon;
        this.footerContainer = footerContainer;
        this.yRange = yRange;
        this.footerLayout = footerLayout;
        this.visibility = visibility;
    }
    
    /**
     * Calls BindingDefaults.read() before inflating. It then inflates the fixed layout resource
     * with attachToParent set to false, so viewGroup only supplies layout parameters and the
     * caller must add the returned root view itself.
     */
    public static ListItemBinding inflateLayout(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        BindingDefaults.read();
        return ListItemBinding.inflateInternal(layoutInflater, 2131558569, viewGroup, false, null);
    }
    
    public abstract void bindCrashlytics(final ItemModel p0);
    
    public abstract void bindEventParameters(final ItemParameters p0);
}
