/*
 * Binds a promo banner presenter to its square layout. The view table and mapBindings find the
 * views, setVariable stores the presenter and marks it dirty, and executeBindings pushes the
 * model's title, subtitle and first image into the views. Dirty bits decide the work: bit 0x2, set
 * once by the constructor, installs the root click listener, and bit 0x1, set by each setVariable,
 * rebinds the texts and image.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.PromoBannerSquare;
import hr.telleza.android.jimba.mUCI.sme.sk.R;
import hr.telleza.android.muci.ui.adaptive.elements.AEPromoBannerSquarePresenter;

/**
 * Binding of layout/element_ae_promo_banner_square: the model's first image on the primary button,
 * its title in the footer container and its subtitle (hidden when absent) in the image container;
 * a click hands the banner's action to the presenter's fragment.
 */
public class SquareBannerBindingImpl extends SquareBannerBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, which has no id
     * here, so mapBindings is asked for nine slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.footerContainer, 1);
        sViewsWithIds.put(R.id.textContainer, 2);
        sViewsWithIds.put(R.id.actionContainer, 3);
        sViewsWithIds.put(R.id.imageContainer, 4);
        sViewsWithIds.put(R.id.secondaryButton, 5);
        sViewsWithIds.put(R.id.bottomSpacer, 6);
        sViewsWithIds.put(R.id.primaryButton, 7);
        sViewsWithIds.put(R.id.topSpacer, 8);
    }

    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1;

    public SquareBannerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private SquareBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the id table: slots 7 and 5 are Buttons, 8 and 6 are Spaces, and 1 to 4
        // are TextViews.
        super(bindingComponent, root, (Button) bindings[7], (Button) bindings[5], (Space) bindings[8],
                (Space) bindings[6], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[3],
                (TextView) bindings[1]);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        // Tagging the root lets the binding be looked up from its view later.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Only 0x2 is set, so the first pass installs the click listener and binds with no
            // presenter, which leaves the texts null and the subtitle gone.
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
        presenter = (AEPromoBannerSquarePresenter) variable;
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
        // The flags are read and cleared together, so a setVariable that runs during binding sets
        // a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Without a presenter or an action a click does nothing.
            mboundView0.setOnClickListener(v -> {
                // The presenter is read at click time, so one set later is used without
                // reinstalling the listener.
                AEPromoBannerSquarePresenter current = presenter;
                if (current != null && current.getModel().getAction() != null) {
                    current.getFragment().performAction(current.getModel().getAction());
                }
            });
        }
        if ((dirtyFlags & 0x3L) != 0) {
            PromoBannerSquare model = presenter == null ? null : presenter.getModel();
            footerContainer.setText(model == null ? null : model.getTitle());
            String sub = model == null ? null : model.getSubtitle();
            imageContainer.setText(sub);
            imageContainer.setVisibility(sub == null ? View.GONE : View.VISIBLE);
            ImageBinder.bindImage(primaryButton, model == null ? null : model.getImage1(), null, null, null);
        }
    }
}
