/*
 * Binds a promo banner's presenter to its layout using dirty bits: 0x2 is set once by the
 * constructor, 0x1 by each setVariable of the presenter, and executeBindings clears them and
 * applies what they mark. The click listener is installed only on the first pass, while the texts
 * are redone whenever either bit is set.
 */
package common;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.AEPromoBanner;
import hr.telleza.android.jimba.mUCI.sme.sk.R;
import hr.telleza.android.muci.ui.adaptive.elements.AEPromoBannerPresenter;

/**
 * Binding of layout/element_ae_promo_banner: the banner's title and subtitle (hidden when absent);
 * a click hands the banner's action to the presenter's fragment.
 */
public class PromoBannerBindingImpl extends PromoBannerBinding {

    private final TextView mboundView1;
    private final TextView mboundView2;
    /**
     * Starts at -1, all bits, until the constructor narrows it to the initial 0x2.
     */
    private long mDirtyFlags = -1;

    public PromoBannerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings gathers the layout's three views, the root and two texts, into the array the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private PromoBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[0]);
        container.setTag(null);
        mboundView1 = (TextView) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);
        // Tagging the root lets data binding find this binding from its view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /** Variable 20 is the presenter. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != 20) {
            return false;
        }
        presenter = (AEPromoBannerPresenter) variable;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setVariable arriving meanwhile sets a bit
            // for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Without a presenter or an action a click does nothing.
            container.setOnClickListener(v -> {
                // The presenter is read at click time, so a later setVariable needs no new
                // listener.
                AEPromoBannerPresenter current = presenter;
                if (current != null && current.getModel().getAction() != null) {
                    current.getFragment().performAction(current.getModel().getAction());
                }
            });
        }
        if ((dirtyFlags & 0x3L) != 0) {
            AEPromoBanner model = presenter == null ? null : presenter.getModel();
            mboundView1.setText(model == null ? null : model.title.text);
            String sub = model == null || model.getSubtitle() == null ? null : model.getSubtitle().text;
            mboundView2.setText(sub);
            // A null subtitle hides the second text entirely rather than leaving an empty gap.
            mboundView2.setVisibility(sub == null ? View.GONE : View.VISIBLE);
        }
    }
}
