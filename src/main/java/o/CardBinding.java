/*
 * Binds a card layout to a CardViewModel. The constructor maps the layout's views into an array,
 * passes the typed views to the base class and schedules a first rebind. A long of dirty flags,
 * guarded by synchronizing on this, records pending work: value 2 marks the initial pass and value
 * 1 a new view model. executeBindings takes and clears the flags, and clicks on the clickable area
 * go through a ClickCallback to onClickCallback, which forwards them to the view model.
 */
package o;

import android.widget.FrameLayout;
import android.widget.TextView;

import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import com.microblink.library.R;

public final class CardBinding extends CardBindingBase implements app.ClickCallback.Listener {

    /**
     * Maps view ids to indexes in the array that mapBindings fills; the private constructor casts
     * each index to its view type.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.title, 2);
        VIEWS_WITH_IDS.put(R.id.image, 3);
        VIEWS_WITH_IDS.put(hr.telleza.android.jimba.mUCI.sme.sk.R.id.textSubtitle, 4);
        VIEWS_WITH_IDS.put(R.id.info, 5);
    }

    /**
     * Starts with every bit set, and the constructor narrows it to 2, so hasPendingBindings
     * reports work from the start.
     */
    private long mDirtyFlags = -1L;
    private final View.OnClickListener mCallback;

    public CardBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the highest mapped index is 5, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEWS_WITH_IDS));
    }

    private CardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[3], (TextView) bindings[5], (FrameLayout) bindings[1],
                (FrameLayout) bindings[0], (TextView) bindings[4], (TextView) bindings[2]);
        this.clickableArea.setTag(null);
        this.innerView.setTag(null);
        root.setTag(hr.telleza.android.jimba.mUCI.sme.sk.R.id.dataBinding, this);
        this.mCallback = new app.ClickCallback(this, 1);
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 20 is accepted; any other id returns false so the caller knows it was
        // ignored.
        if (20 == variableId) {
            setViewModel((CardViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(CardViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Setting value 1 before the rebind lets executeBindings see that the view model
            // changed.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final CardViewModel mViewModel = this.viewModel;
        // The click listener is attached only on the initial binding pass
        if ((dirtyFlags & 2) != 0) {
            this.clickableArea.setOnClickListener(this.mCallback);
        }
    }

    @Override
    public final void onClickCallback(int sourceId) {
        final CardViewModel mViewModel = this.viewModel;
        if (mViewModel != null) {
            mViewModel.onCardClick();
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

}
