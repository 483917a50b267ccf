/*
 * Binds an ItemScreen.Entry.Detail view model to a title TextView and a subtitle TextView inside a
 * LinearLayout root. setViewModel or setVariable stores the model, sets a dirty bit and requests a
 * rebind. executeBindings then copies the model's title and subtitle into the two views.
 */
package o;

import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.LinearLayout;

import hr.telleza.android.jimba.mUCI.sme.sk.R;

public final class ItemDetailBindingImpl extends ItemDetailEntryBinding {
    /**
     * Bit 0 means the view model changed and bit 1 means the initial binding.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout rootLayout;
    private final TextView subtitleView;

    public ItemDetailBindingImpl(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 3, null, null));
    }

    private ItemDetailBindingImpl(DataBindingComponent component, View view, Object[] objArr) {
        // Slot 1 is passed up as titleView, slot 0 is the root and slot 2 is the subtitle.
        super(component, view, (TextView) objArr[1]);
        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag((Object) null);
        this.subtitleView = (TextView) objArr[2];
        this.subtitleView.setTag((Object) null);
        this.titleView.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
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
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 12 sets the view model. Any other id returns false.
        if (12 != i) {
            return false;
        }
        setViewModel((ItemScreen.Entry.Detail) obj);
        return true;
    }

    @Override
    public final void setViewModel(ItemScreen.Entry.Detail viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        String str;
        String str2;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ItemScreen.Entry.Detail detail = this.viewModel;
        // With a null model both strings stay null, so the views are cleared rather than left with
        // old text. For example, flags 1 after setViewModel(null) empties both views.
        if ((3 & j) == 0 || detail == null) {
            str = null;
            str2 = null;
        } else {
            str = detail.title;
            str2 = detail.subtitle;
        }
        if ((j & 3) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, str2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, str);
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
