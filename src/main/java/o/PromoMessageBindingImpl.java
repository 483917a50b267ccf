/*
 * Binds a promo message layout through four views mapped from the root, with a dirty-flag mask
 * deciding what each binding pass redoes. The constructor marks only the first-pass bit and
 * schedules a rebind. setVariable adds the presenter bit, and executeBindings takes the mask and
 * applies the matching steps. The presenter field lives in the base binding and is shared by the
 * binding pass and the click listener.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import hr.telleza.android.jimba.mUCI.sme.sk.R;
import hr.telleza.android.muci.ui.adaptive.elements.AEPromoMessagePresenter;

/**
 * Binding of layout/promo_message: the message data gives the image, the title (hidden when
 * absent) and the text; a click hands the message's first action to the presenter's fragment.
 */
public class PromoMessageBindingImpl extends PromoMessageBinding {

    private final LinearLayout mboundView0;
    private final ImageView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    /**
     * Bit 0x1 marks a presenter change and bit 0x2 the first pass; the -1 start sets every bit
     * until the constructor narrows it to 0x2.
     */
    private long mDirtyFlags = -1;

    public PromoMessageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 4 makes mapBindings return the layout's four views by index: root row, image,
        // title and text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private PromoMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (ImageView) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);
        mboundView3 = (TextView) bindings[3];
        mboundView3.setTag(null);
        // Tagging the root with this binding lets data binding find it again from the view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Only 0x2 is set, yet the 0x3 mask also matches it, so the first pass both wires the
            // click and fills the views with a null presenter: title hidden, texts and image null.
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
        // A null value is accepted and clears the views on the next pass; a value of another type
        // fails the cast.
        presenter = (AEPromoMessagePresenter) variable;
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
            // Reading and zeroing under one lock means a bit set by setVariable during this pass
            // stays for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Without a presenter or a first action a click does nothing.
            mboundView0.setOnClickListener(v -> {
                // The presenter is read at click time, so a later setVariable takes effect without
                // rewiring the listener.
                AEPromoMessagePresenter current = presenter;
                if (current != null && current.getModel().getRecognizer().getItemA() != null) {
                    current.getFragment().performAction(current.getModel().getRecognizer().getItemA());
                }
            });
        }
        if ((dirtyFlags & 0x3L) != 0) {
            SimNumberRecognizer data = presenter == null ? null : presenter.getModel().getRecognizer();
            TextBindingsKt.setDisplayText(mboundView2, data == null ? null : data.getTemplateA());
            mboundView2.setVisibility(data == null || data.getTemplateA() == null ? View.GONE : View.VISIBLE);
            TextBindingsKt.setDisplayText(mboundView3, data == null ? null : data.getTemplateB());
            ImageBinder.bindImage(mboundView1, data == null ? null : data.getResultRef(), null, null, null);
        }
    }
}
