/*
 * Binds a PIN setup screen: the two toggles and the action button forward their events to
 * whichever PinSetupHandler is set. The constructor maps the inflated views into a 9-slot array,
 * builds one callback per control tagged with ids 1 to 3, and marks the listeners as pending. The
 * first executeBindings attaches them. The handler is read only when an event fires, so replacing
 * it needs no new listeners. mDirtyFlags is shared between setters and executeBindings and is only
 * read or changed under the object lock.
 */
package app;

import android.widget.Button;
import android.widget.TextView;

import android.widget.FrameLayout;

import android.widget.EditText;

import androidx.constraintlayout.widget.Barrier;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;

import hr.telleza.android.jimba.mUCI.sme.sk.R;

public final class PinSetupBindingImpl extends PinSetupBinding implements CheckedChangeCallback.Listener, ClickCallback.Listener {
    private static final SparseIntArray sViewIds;
    private final CompoundButton.OnCheckedChangeListener mCheckedListener1;
    private final CompoundButton.OnCheckedChangeListener mCheckedListener2;
    private final View.OnClickListener mClickListener3;
    // 0x1: handler changed, 0x2: listeners still to be attached
    private long mDirtyFlags;

    public PinSetupBindingImpl(DataBindingComponent de, View v) {
        // Slots 0 to 3 come from the layout's binding tags and slots 4 to 8 from the ids in
        // sViewIds.
        this(de, v, mapBindings(de, v, 9, null, PinSetupBindingImpl.sViewIds));
    }
    
    private PinSetupBindingImpl(DataBindingComponent de, View v, Object[] array) {
        super(de, v, (Barrier)array[8], (CompoundButton)array[1], (CompoundButton)array[2], (EditText)array[7], (EditText)array[6], (Button)array[3], (FrameLayout)array[4], (FrameLayout)array[0], (TextView)array[5]);
        this.mDirtyFlags = -1L;
        // Clears the binding tags left on the views so they hold no stale mapping data.
        this.firstSwitch.setTag(null);
        this.secondSwitch.setTag(null);
        this.actionButton.setTag(null);
        this.container.setTag(null);
        v.setTag(R.id.dataBinding, this);
        this.mCheckedListener2 = new CheckedChangeCallback(this, 2);
        this.mClickListener3 = new ClickCallback(this, 3);
        this.mCheckedListener1 = new CheckedChangeCallback(this, 1);
        synchronized (this) {
            // Resets the -1 set above to exactly 0x2, so the first pass only attaches listeners.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true after a setter or construction until executeBindings clears the flags.
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Only variable id 20, the same id announced in setHandler, is accepted; any other id
        // returns false and is left unset.
        if (20 == n) {
            this.setHandler((PinSetupHandler)o);
            return true;
        }
        return false;
    }
    
    @Override
    public final void setHandler(final PinSetupHandler handler) {
        this.handler = handler;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(20);
        super.requestRebind();
    }
    
    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        PinSetupHandler handler;
        synchronized (this) {
            // Takes a snapshot and clears the flags under the lock, so a setHandler arriving
            // during this pass sets fresh bits and schedules another pass instead of being lost.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        handler = this.handler;
        // Only the 0x2 bit triggers work here, so the listeners are attached once; bit 0x1 needs
        // nothing because the callbacks read this.handler themselves.
        if ((mDirtyFlags & 0x2L) != 0x0L) {
            this.firstSwitch.setOnCheckedChangeListener(this.mCheckedListener1);
            this.secondSwitch.setOnCheckedChangeListener(this.mCheckedListener2);
            this.actionButton.setOnClickListener(this.mClickListener3);
        }
    }
    
    @Override
    public final void onCheckedChangeCallback(final int n, final boolean b) {
        // Callback id 1 goes to the first toggle and id 2 to the second, matching the ids given in
        // the constructor; any other id is ignored.
        if (n != 1) {
            if (n == 2) {
                final PinSetupHandler handler = this.handler;
                // Events fired before a handler is set are dropped.
                if (handler != null) {
                    handler.onSecondToggleChanged(b);
                }
            }
        }
        else {
            final PinSetupHandler handler2 = this.handler;
            if (handler2 != null) {
                handler2.onFirstToggleChanged(b);
            }
        }
    }
    
    @Override
    public final void onClickCallback(final int n) {
        // The click id is not checked because only one click callback exists, built with id 3.
        final PinSetupHandler handler = this.handler;
        if (handler != null) {
            handler.onActionClicked();
        }
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observable fields are bound, so field changes never trigger a rebind.
        return false;
    }
    
    static {
        (sViewIds = new SparseIntArray()).put(R.id.rootView, 4);
        PinSetupBindingImpl.sViewIds.put(com.microblink.library.R.id.title, 5);
        PinSetupBindingImpl.sViewIds.put(R.id.inputPin, 6);
        PinSetupBindingImpl.sViewIds.put(R.id.inputConfirmPin, 7);
        PinSetupBindingImpl.sViewIds.put(R.id.barrierFingerprint, 8);
    }
}
