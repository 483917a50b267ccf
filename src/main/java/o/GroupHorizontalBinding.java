package o;

import android.view.View;
import android.widget.LinearLayout;

import hr.telleza.android.ae.core.elements.groups.AEGroupHorizontalPresenter;
import hr.telleza.android.jimba.mUCI.sme.sk.R;

public final class GroupHorizontalBinding extends GroupHorizontalBindingBase {
    private long mDirtyFlags = -1;
  
    public GroupHorizontalBinding(getDoubleValue bin, View root) {
        this(bin, root, IJ_(bin, root, 1, null, null));
    }

    private GroupHorizontalBinding(getDoubleValue bin, View root, Object[] bindings) {
        super(bin, root, ((LinearLayout) bindings[0]));
        this.groupLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Starts with bit 0x2 set so the binding reports pending work until
            // RemoteActionCompatParcelizer clears the flags.
            mDirtyFlags = 0x2L;
        }
        MediaBrowserCompatItemReceiver();
    }
    
    @Override
    public final boolean MediaMetadataCompat() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean write(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 20 is accepted. A value of another type throws ClassCastException, and any other
        // id returns false.
        if (20 == variableId) {
            // the presenter is only type-checked, not stored
            AEGroupHorizontalPresenter presenter = (AEGroupHorizontalPresenter) variable;
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void RemoteActionCompatParcelizer() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean IconCompatParcelizer(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
