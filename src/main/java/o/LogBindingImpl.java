/*
 * A generated binding that draws the presenter's model image into the root ImageView. setVariable
 * stores the presenter and sets flag 1. executeBindings reads and clears the flags under the lock,
 * then binds the image when flag 1 or the initial flag 2 is set.
 */
package o;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import hr.telleza.android.jimba.mUCI.sme.sk.R;
import hr.telleza.android.muci.ui.adaptive.elements.AEImagePresenter;

/**
 * Binding of layout/element_ae_image: the element's image is drawn in the root image view.
 */
public class LogBindingImpl extends LogBinding {

    private final ImageView image;
    /**
     * Starts at -1 so that every flag reads as dirty until the constructor narrows it to 2.
     */
    private long mDirtyFlags = -1;

    public LogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private LogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        image = (ImageView) bindings[0];
        image.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Flag 2 marks the initial pass still to run, and flag 1 marks a new presenter.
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
        imagePresenter = (AEImagePresenter) variable;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 3 covers both flags. With no presenter, nothing is bound and the view keeps its
        // current image. For example, a presenter set before the first pass gives 2 | 1 = 3.
        if ((dirtyFlags & 0x3L) != 0 && imagePresenter != null) {
            ImageBinder.bindImage(image, imagePresenter.getModel().image.image, null, null, null);
        }
    }
}
