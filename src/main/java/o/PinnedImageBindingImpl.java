/*
 * Data binding for a pinned image layout. The model's value supplies a title for the text view and
 * an image for the image view. Clicks on the image post an event carrying the image action to the
 * model's click stream. mDirtyFlags holds two bits: 1 means the model changed, and 2 means the
 * first bind, when the click listener must be attached. Writers set bits under the object lock and
 * request a rebind. executeBindings then takes and clears all the bits and applies what they call
 * for.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;

import hr.telleza.android.jimba.mUCI.sme.sk.R;

public final class PinnedImageBindingImpl extends PinnedImageBinding implements ClickListener.Handler {
    /**
     * Maps the ids of views that have no binding expressions to their slots in the array from
     * mapBindings. Slots 0 to 2 hold the root, the text view and the image view.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final View.OnClickListener mClickListener;
    private long mDirtyFlags;
    private final LinearLayout rootView;

    public PinnedImageBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Seven slots cover the three bound views and the four views registered in sViewsWithIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
    }

    private PinnedImageBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, (ArrowImageView) objArr[4], (RootConstraintLayout) objArr[3], (LinearLayout) objArr[6], (ScrollContainerView) objArr[5], (PlainTextView) objArr[1], (ImageView) objArr[2]);
        this.mDirtyFlags = -1;
        this.rootView = (LinearLayout) objArr[0];
        this.rootView.setTag(null);
        this.textView.setTag(null);
        this.imageView.setTag(null);
        // Stores this binding on the root view under the dataBinding id, so the binding can be
        // found from the view.
        view.setTag(R.id.dataBinding, this);
        // Clicks on the image view reach onClickCallback through this listener. That method
        // ignores the source id.
        this.mClickListener = new ClickListener(this, 1);
        synchronized (this) {
            // Only bit 2 is set, so the first pass binds a still-null model and attaches the click
            // listener.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 24, the model, is accepted. Any other id returns false and changes
        // nothing.
        if (24 != variableId) {
            return false;
        }
        setModel((PinnedImageModel) variable);
        return true;
    }

    @Override
    public final void setModel(PinnedImageModel model) {
        this.model = model;
        synchronized (this) {
            // Bit 1 marks the model as changed. notifyPropertyChanged and requestRebind then lead
            // to executeBindings.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        LabelText title = null;
        ImageInfo image = null;
        synchronized (this) {
            // The flags are read and cleared in one locked step. A setModel call made during
            // binding sets fresh bits instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PinnedImageModel model = this.model;
        // Mask 3 takes either bit. At construction the flags are 2, the model is null, and title
        // and image both stay null.
        if ((dirtyFlags & 3) != 0) {
            getRawImage value;
            if (model != null) {
                // A non-null model value must be a rawImageNativeGet, or the cast throws.
                value = (rawImageNativeGet) model.value;
            } else {
                value = null;
            }
            ImageAction action = null;
            if (value != null) {
                action = value.write;
                title = value.title;
            }
            if (action != null) {
                image = action.image;
            }
        }
        // With a null model, a null value or a null action, the adapters receive null, so the
        // views are bound from empty values.
        if ((dirtyFlags & 3) != 0) {
            BindingAdapters.bindText(this.textView, title);
            BindingAdapters.bindImage(this.imageView, image, null, null, null);
        }
        // Only bit 2 triggers this, and only the constructor sets it. setModel never attaches the
        // listener again.
        if ((dirtyFlags & 2) != 0) {
            this.imageView.setOnClickListener(this.mClickListener);
        }
    }

    @Override
    public final void onClickCallback(int sourceId) {
        // The model is read at click time, so a click posts nothing while the model is null or its
        // action is null.
        PinnedImageModel model = this.model;
        if (model != null) {
            ImageAction action = ((rawImageNativeGet) model.value).write;
            if (action != null) {
                model.events.clicks.post(new ImageClickEvent(action));
            }
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No fields are observed, so a field change never causes a rebind.
        return false;
    }

    static {
        // Slots 3 to 6 match the casts of objArr[3] through objArr[6] in the constructor.
        sViewsWithIds.put(R.id.pinnedHeader, 3);
        sViewsWithIds.put(R.id.arrow, 4);
        sViewsWithIds.put(com.microblink.library.R.id.scrollView, 5);
        sViewsWithIds.put(R.id.scrollContainer, 6);
    }
}
