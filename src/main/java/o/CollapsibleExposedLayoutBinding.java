/*
 * Base of the data binding for the collapsible exposed group layout: it holds the layout's header,
 * content, footer, banner, divider, shortcut and tab views and a presenter, and its static inflate
 * builds an instance without attaching it to a parent.
 */
package o;

import android.widget.TextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import hr.telleza.android.muci.ui.adaptive.elements.groups.AEGroupCollapsibleExposedPresenter;

public abstract class CollapsibleExposedLayoutBinding extends ViewDataBinding {
    public final FrameLayout bannerContainer;
    public final FrameLayout contentContainer;
    public final View endShortcut;
    public final TextView endTabContainer;
    public final View footer;
    public final LinearLayout footerContainer;
    public final View header;
    protected AEGroupCollapsibleExposedPresenter presenter;
    public final View startShortcut;
    public final TextView startTabContainer;
    public final View divider;

    /**
     * Arguments come in a different order from the field declarations, so a subclass must pass the
     * views in exactly this order; the 1 tells ViewDataBinding to track one observable local
     * field.
     */
    protected CollapsibleExposedLayoutBinding(Object obj, View view, View header, FrameLayout contentContainer, LinearLayout footerContainer, FrameLayout bannerContainer, View divider, View startShortcut, View endShortcut, TextView startTabContainer, TextView endTabContainer, View footer) {
        super(obj, view, 1);
        this.header = header;
        this.contentContainer = contentContainer;
        this.footerContainer = footerContainer;
        this.bannerContainer = bannerContainer;
        this.divider = divider;
        this.startShortcut = startShortcut;
        this.endShortcut = endShortcut;
        this.startTabContainer = startTabContainer;
        this.endTabContainer = endTabContainer;
        this.footer = footer;
    }

    /**
     * Because attachToParent is false, the parent only supplies layout parameters and the caller
     * adds the root view itself.
     */
    public static CollapsibleExposedLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // 2131558768 is the layout resource of this binding.
        return (CollapsibleExposedLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558768, viewGroup, false, null);
    }
}
