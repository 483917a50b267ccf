package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import hr.telleza.android.muci.ui.adaptive.elements.groups.AEGroupCollapsibleExposedPresenter;

public abstract class LayoutBinding extends ViewDataBinding {
    public final FrameLayout bannerContainer;
    public final FrameLayout contentContainer;
    public final ShortcutView endShortcut;
    public final LabelView endTabContainer;
    public final SectionBarView footer;
    public final LinearLayout footerContainer;
    public final SectionBarView header;
    protected AEGroupCollapsibleExposedPresenter presenter;
    public final ShortcutView startShortcut;
    public final LabelView startTabContainer;
    public final View divider;

    protected LayoutBinding(Object obj, View view, SectionBarView header, FrameLayout contentContainer, LinearLayout footerContainer, FrameLayout bannerContainer, View divider, ShortcutView startShortcut, ShortcutView endShortcut, LabelView startTabContainer, LabelView endTabContainer, SectionBarView footer) {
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

    public static LayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        DataBindingDefaults.getDefaultComponent();
        // 2131558768 is the layout resource of this binding.
        return (LayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558768, viewGroup, false, null);
    }
}
