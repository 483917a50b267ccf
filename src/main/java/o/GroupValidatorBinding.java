package o;

import android.view.View;
import android.widget.LinearLayout;

import hr.telleza.android.ae.core.elements.groups.AEGroupValidatorPresenter;
import hr.telleza.android.jimba.mUCI.sme.sk.R;

public final class GroupValidatorBinding extends GroupValidatorBindingBase {
    private long mDirtyFlags = -1;
  
    private final LinearLayout rootLayout;

    public GroupValidatorBinding(getDoubleValue bin, View root) {
        this(bin, root, IJ_(bin, root, 1, null, null));
    }

    private GroupValidatorBinding(getDoubleValue bin, View root, Object[] bindings) {
        super(bin, root);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);
        // Bit 0x2 is set here, so MediaMetadataCompat returns true until
        // RemoteActionCompatParcelizer resets the flags to zero.
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        MediaBrowserCompatItemReceiver();
    }
    
    @Override
    public final boolean MediaMetadataCompat() {
        // The check happens under the lock used by the constructor and the reset, so it never sees
        // a torn update.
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
        // Id 20 is the only accepted variable. A wrongly typed value throws ClassCastException,
        // and other ids report false.
        if (20 == variableId) {
            // the presenter is only type-checked, not stored
            AEGroupValidatorPresenter presenter = (AEGroupValidatorPresenter) variable;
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
