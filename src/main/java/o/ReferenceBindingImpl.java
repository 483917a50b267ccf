/*
 * Data binding that fills a card's two content views, two detail views and elevation from a
 * ReferenceItem given as variable 11. setVariable marks the item dirty and requests a rebind.
 * executeBindings later copies the item's content values into the views and, on the first full
 * binding only, attaches the click listener. Clicks forward the content action to the item's
 * action handler.
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import hr.telleza.android.jimba.mUCI.sme.sk.R;

public final class ReferenceBindingImpl extends ReferenceBinding implements OnClickCallback.Listener {

    private final View.OnClickListener mCallback1;
    // bit 1: item changed, bit 2: full initial binding
    private long mDirtyFlags = -1L;

    public ReferenceBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 5 views from the root, and the private constructor casts them by
        // index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private ReferenceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (ContentTextView) bindings[1],
                (ContentTextView) bindings[4],
                (DetailTextView) bindings[2],
                (DetailTextView) bindings[3],
                (ClickableCardView) bindings[0]);
        primaryContentView.setTag(null);
        secondaryContentView.setTag(null);
        primaryDetailView.setTag(null);
        secondaryDetailView.setTag(null);
        cardView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        mCallback1 = new OnClickCallback(this, 1);
        synchronized (this) {
            // Bit 2 alone makes the first executeBindings bind every view and attach the click
            // listener.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 11 (the item) is accepted; any other id returns false and changes nothing.
        if (11 != variableId)
            variableSet = false;
        else {
            this.mItem = (ReferenceItem) variable;

            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(11);
            super.requestRebind();
        }
        return variableSet;

    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change made during binding sets
            // new flags and asks for another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReferenceItem item = this.mItem;
        float elevation = 0.0f;
        ContentValue primaryContent = null;
        ContentValue secondaryContent = null;
        DetailValue primaryDetail = null;
        DetailValue secondaryDetail = null;
        // Mask 3 covers both bits, a changed item or the first binding. For example, flags 1
        // updates the views and elevation but skips the listener, while flags 2 does both.
        if ((dirtyFlags & 3) != 0) {


            ReferenceContent content = null;
            // A null item or null content leaves every value null and elevation 0, and the views
            // are bound with those.
            if (item != null) {
                content = item.content;
                elevation = item.elevation;
            }
            if (content != null) {
                primaryContent = content.primaryContent;
                secondaryDetail = content.secondaryDetail;
                secondaryContent = content.secondaryContent;
                primaryDetail = content.primaryDetail;
            }
        }
        if ((dirtyFlags & 3) != 0) {
            BindingAdapters.bindContent(this.primaryContentView, primaryContent, null, null, null);
            BindingAdapters.bindContent(this.secondaryContentView, secondaryContent, null, null, null);

            BindingAdapters.bindDetail(this.primaryDetailView, primaryDetail);
            BindingAdapters.bindDetail(this.secondaryDetailView, secondaryDetail);
            // setElevation exists only from API 21, so older devices skip it.
            if (ViewDataBinding.SDK_INT >= 21) {
                this.cardView.setElevation(elevation);
            }
        }
        if ((dirtyFlags & 2) != 0) {
            this.cardView.setOnClickListener(this.mCallback1);
        }
    }

    @Override
    public final void onChange(int index) {
        // Each link is checked, so a partial item makes the click a no-op.
        Object item = this.mItem;
        if (item != null && ((ReferenceItem) item).content != null && ((ReferenceItem) item).content.action != null) {
            ((ReferenceItem) item).actionHandler.onAction(((ReferenceItem) item).content.action);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
