/*
 * Binds a ModalItemModel to a modal screen, showing the title text and the action icon from the
 * model's ModalData. A click on the icon posts an ActionClickEvent through the model's actions.
 * Dirty flag 1 marks a model change and flag 2 marks the first bind. executeBindings reads and
 * clears both flags under the lock, then applies whatever work they call for.
 */
package app;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import hr.telleza.android.jimba.mUCI.sme.sk.R;

public final class ModalScreenBindingImpl extends ModalScreenBinding implements BindingClickListener.Listener {
    /**
     * Maps ids of views that have no binding expressions to their slots in the bindings array;
     * slots 0 to 2 hold the tagged root, title and icon.
     */
    private static final SparseIntArray VIEWS_WITH_IDS;
    private final FrameLayout rootLayout;
    private final View.OnClickListener clickListener;
    private long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.screenModalBackground, 3);
        sparseIntArray.put(R.id.screenModalContainer, 4);
        sparseIntArray.put(R.id.constraintLayoutContainer, 5);
        sparseIntArray.put(R.id.searchViewContainer, 6);
        sparseIntArray.put(R.id.container, 7);
    }

    public ModalScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are eight slots: root at 0, title at 1, icon at 2, and the five id-mapped views at
        // 3 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, VIEWS_WITH_IDS));
    }

    private ModalScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ContainerLayout) bindings[5], (FrameLayout) bindings[7], (View) bindings[3], (FrameLayout) bindings[4], (FrameLayout) bindings[6], (LabelView) bindings[1], (ImageView) bindings[2]);
        this.rootLayout = (FrameLayout) bindings[0];
        // The tags were only needed to find these views while mapping, so they are cleared
        // afterwards.
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        // Stores this binding on the root view so that it can be retrieved from that view later.
        root.setTag(R.id.dataBinding, this);
        // Source id 1 comes back in onBindingClick, which ignores it because only the icon is
        // clickable.
        this.clickListener = new BindingClickListener(this, 1);
        // Flag 2 marks the click listener as not yet bound
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set flag, including the initial 2 before the first pass, means a rebind is still
            // pending.
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Variable id 24 is the item model
    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (24 != variableId) {
            return false;
        }
        setItemModel((ModalItemModel) value);
        return true;
    }

    @Override
    public final void setItemModel(ModalItemModel itemModel) {
        this.itemModel = itemModel;
        synchronized (this) {
            // OR keeps flag 2 if the first bind has not run yet, so the listener is still
            // attached.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        TextSource title;
        ImageSource icon;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ItemModel model = this.itemModel;
        // Mask 3 refreshes the title and icon on a model change and on the first pass; for
        // example, flags 2 gives modelFlags 2, which is non-zero.
        long modelFlags = flags & 3;
        if (modelFlags != 0) {
            // A null model, data or action leaves the title or icon null, and null is passed on to
            // the adapters.
            ModalData data = model != null ? (ModalData) model.data : null;
            ActionItem action = data != null ? data.action : null;
            title = data != null ? data.title : null;
            icon = action != null ? action.icon : null;
        } else {
            title = null;
            icon = null;
        }
        if (modelFlags != 0) {
            BindingAdapters.bindText(this.titleView, title);
            BindingAdapters.bindImage(this.iconView, icon, null, null, null);
        }
        // The listener is attached only on the first pass, because later model changes set only
        // flag 1.
        long clickFlags = flags & 2;
        if (clickFlags == 0) {
            return;
        }
        this.iconView.setOnClickListener(this.clickListener);
    }

    @Override
    public final void onBindingClick(int sourceId) {
        // The model is read at click time, so a click after setItemModel(null) does nothing.
        ModalItemModel model = this.itemModel;
        if (model != null) {
            ActionItem action = ((ModalData) model.data).action;
            if (action != null) {
                model.actions.events.post(new ActionClickEvent(action));
            }
        }
    }
}
