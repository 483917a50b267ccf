/*
 * Binds an ItemScreen.Entry.Action to an action row and forwards clicks on the row's FrameLayout
 * to an ActionHandler. The setters store the item or handler, set a dirty bit and request a
 * rebind. executeBindings copies the item's title, description and checkable state into the views,
 * and onClickCallback reads both fields at click time.
 */
package o;

import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import android.view.View;

import hr.telleza.android.jimba.mUCI.sme.sk.R;

public final class ItemActionsBindingImpl extends ItemActionsBinding implements app.ClickCallback.Listener {
    private long mDirtyFlags = -1;
    private final View.OnClickListener mCallback;

    public ItemActionsBindingImpl(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 4, null, null));
    }

    private ItemActionsBindingImpl(DataBindingComponent component, View view, Object[] objArr) {
        // As laid out by mapBindings, slot 0 is the FrameLayout, slots 2 and 1 are the first and
        // second TextViews, and slot 3 is the checkbox.
        super(component, view, (CheckBox) objArr[3], (FrameLayout) objArr[0], (TextView) objArr[2], (TextView) objArr[1]);
        this.shortcutView.setTag((Object) null);
        this.propertyView.setTag((Object) null);
        this.firstView.setTag((Object) null);
        this.secondView.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        // The callback gets this binding as its listener and id 1. It is attached to the row only
        // on the initial binding.
        this.mCallback = new app.ClickCallback(this, 1);
        synchronized (this) {
            // Bit 2 (value 4) marks the initial binding, which both attaches the click listener
            // and fills the views.
            this.mDirtyFlags = 4;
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
        // Id 12 sets the item and id 20 sets the handler. Any other id returns false.
        if (12 == i) {
            setItem((ItemScreen.Entry.Action) obj);
            return true;
        } else if (20 != i) {
            return false;
        } else {
            setPreferences((ActionHandler) obj);
            return true;
        }
    }

    @Override
    public final void setItem(ItemScreen.Entry.Action action) {
        this.item = action;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public final void setPreferences(ActionHandler handler) {
        this.preferences = handler;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        boolean z;
        boolean z2;
        String str;
        String str2;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ItemScreen.Entry.Action action = this.item;
        ActionHandler handler = this.preferences;
        // Bit 0: item changed, bit 1: handler changed, bit 2: initial binding
        if ((j & 5) != 0) {
            if (action != null) {
                String str3 = action.title;
                str2 = action.description;
                str = str3;
                z = action.checkable;
            } else {
                str2 = null;
                str = null;
                z = false;
            }
            // Description visibility follows whether the description is non-null. For example, an
            // action with a title and a null description shows the title in secondView while
            // firstView is hidden.
            z2 = str2 != null;
        } else {
            z2 = false;
            str = null;
            str2 = null;
            z = false;
        }
        // A change to the handler alone (flags 2) skips this block, because the handler is read at
        // click time rather than shown.
        if ((j & 5) != 0) {
            app.ElementBindingAdapters.setVisible(this.shortcutView, z);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstView, str2);
            app.ElementBindingAdapters.setVisible(this.firstView, z2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondView, str);
        }
        if ((4 & j) != 0) {
            this.propertyView.setOnClickListener(this.mCallback);
        }
    }

    @Override
    public final void onClickCallback(int i) {
        ActionHandler handler = this.preferences;
        ItemScreen.Entry.Action action = this.item;
        // With no handler the click is dropped. The item may still be null when it is passed to
        // onAction.
        if (handler != null) {
            handler.onAction(action);
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
