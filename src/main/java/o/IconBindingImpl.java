/*
 * Binds an ItemScreen.Entry.Icon to a label TextView inside a LinearLayout root. setIcon or
 * setVariable stores the icon, sets a dirty bit and schedules a rebind. executeBindings then
 * copies the icon's label into the TextView.
 */
package o;

import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.LinearLayout;

import hr.telleza.android.jimba.mUCI.sme.sk.R;

public final class IconBindingImpl extends IconBinding {
    private final TextView labelView;
    /**
     * Bit 0 means the icon changed and bit 1 means the initial binding. The value -1 marks
     * everything dirty until the constructor narrows it to 2.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout rootLayout;

    public IconBindingImpl(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 2, null, null));
    }

    private IconBindingImpl(DataBindingComponent component, View view, Object[] objArr) {
        super(component, view);
        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag((Object) null);
        this.labelView = (TextView) objArr[1];
        this.labelView.setTag((Object) null);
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
        // Only variable id 12 maps to the icon. Any other id returns false, so the caller knows it
        // was not handled.
        if (12 != i) {
            return false;
        }
        setIcon((ItemScreen.Entry.Icon) obj);
        return true;
    }

    @Override
    public final void setIcon(ItemScreen.Entry.Icon icon) {
        this.icon = icon;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ItemScreen.Entry.Icon icon = this.icon;
        // Mask 3 covers both bits, so the label is written on the first binding and after each
        // setIcon. A null icon yields null text: for example, flags 2 with no icon set clears the
        // label.
        String str = (3 & j) != 0 ? icon != null ? icon.label : null : null;
        if ((j & 3) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, str);
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
