package common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.CardLayout;
import o.ButtonView;
import o.IconView;
import o.LabelView;

/**
 * Base of the promo banner with button's binding (common.PromoBannerWithButtonBindingImpl): its button,
 * card, images and texts, its presenter, and the binding runtime's members under the names that
 * binding calls them by.
 */
public abstract class PromoBannerWithButtonBinding extends ViewDataBinding {
    public final ButtonView button;
    public final CardLayout card;
    public final IconView overflowImage;
    public final IconView image;
    public final LabelView tagText;
    public final LabelView titleText;
    public final LabelView descriptionText;
    protected PromoBannerPresenter presenter;

    protected PromoBannerWithButtonBinding(DataBindingComponent bindingComponent, View root, ButtonView button,
            CardLayout card, IconView overflowImage, IconView image, LabelView tagText, LabelView titleText,
            LabelView descriptionText) {
        super(bindingComponent, root, 0);
        this.button = button;
        this.card = card;
        this.overflowImage = overflowImage;
        this.image = image;
        this.tagText = tagText;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }

    protected static Object[] findBoundViews(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return mapBindings(bindingComponent, root, numBindings, includes, viewsWithIds);
    }

    protected abstract boolean hasPendingChanges();

    protected abstract void applyBindings();

    protected abstract boolean onFieldChanged(int localFieldId, Object value, int fieldId);

    @Override
    public boolean hasPendingBindings() {
        return hasPendingChanges();
    }

    @Override
    protected void executeBindings() {
        applyBindings();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return onFieldChanged(localFieldId, object, fieldId);
    }

    protected void scheduleRebind() {
        requestRebind();
    }

    protected void notifyVariableChanged(int fieldId) {
        notifyPropertyChanged(fieldId);
    }
}
