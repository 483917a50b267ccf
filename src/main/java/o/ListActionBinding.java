/*
 * Binds a list row with one action text view. setModel stores the model and marks bit 1; the
 * constructor marks bit 4 for the first pass. executeBindings reads the model's label through its
 * delegated property and sets the text and its visibility. On the first pass it also attaches a
 * click callback (id 1), which routes clicks to onClick and from there to the model's onAction.
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import hr.telleza.android.jimba.mUCI.sme.sk.R;

public final class ListActionBinding extends BaseListBinding implements IdClickCallback.Listener {
    private static final SparseIntArray VIEWS_WITH_IDS;
    private final View.OnClickListener mCallback;
    private long mDirtyFlags;
    private final LinearLayout rootLayout;
    private final AppTextView actionView;

    public ListActionBinding(DataBindingComponent bindingComponent, View view) {
        // Three slots: the root at 0, the action view at 1 and the list at 2. Only the list has an
        // entry in VIEWS_WITH_IDS.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, VIEWS_WITH_IDS));
    }

    private ListActionBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (LinearLayout) bindings[2]);
        mDirtyFlags = -1L;
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        actionView = (AppTextView) bindings[1];
        actionView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        mCallback = new IdClickCallback(this, 1);
        synchronized (this) {
            // Bit 4 marks the first pass, the only one that attaches the click listener.
            mDirtyFlags = 4L;
        }
        requestRebind();
        return;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object value) {
        // Variable id 20 sets the model; id 5 is accepted as a String.
        if (20 == i) {
            setModel((ActionListModel) value);
        } else if (5 == i) {
            String s = (String) value;
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void setModel(ActionListModel listModel) {
        model = listModel;
        synchronized (this) {
            // OR keeps bit 4 pending if the first pass has not run yet.
            mDirtyFlags = 1L | mDirtyFlags;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
        return;
    }

    @Override
    public final void onClick(int i) {
        // The callback id i is ignored; with no model a click does nothing.
        ActionModel actionModel = model;
        if (actionModel != null) {
            actionModel.onAction();
            return;
        }
        return;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        String text = null;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ActionListModel listModel = model;
        boolean visible = false;
        // Mask 5 is bits 1 and 4, e.g. a first pass with flags 4 gives 4 & 5 = 4, so the text is
        // bound even with no model and the view starts hidden.
        long modelChanged = 5L & dirtyFlags;
        if (modelChanged != 0L) {
            Label label;
            if (listModel != null) {
                // A null model or null label leaves text null and visible false.
                label = (Label) listModel.labelDelegate.getValue((BaseModel) listModel, ActionListModel.delegatedProperties[0]);
            } else {
                label = null;
            }
            if (label != null) {
                text = label.text;
            }
            if (text != null) {
                visible = true;
            }
        }
        if ((dirtyFlags & 4L) != 0L) {
            actionView.setOnClickListener(mCallback);
        }
        if (modelChanged != 0L) {
            TextViewHelper.setTextIfChanged(actionView, text);
            // The action view is only shown when there is a label text
            BindingAdaptersKt.setVisible(actionView, visible);
        }
    }

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.list, 2);
    }
}
