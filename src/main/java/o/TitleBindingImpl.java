/*
 * Data binding for a title layout that attaches a click callback on the first binding pass and, on
 * click, calls invalidateAll on the current FilePayload. A long of dirty bits is guarded by the
 * object's lock: the constructor and setPayload set bits and request a rebind, and executeBindings
 * reads and clears them together before acting.
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.microblink.library.R;

public final class TitleBindingImpl extends ViewBindingBase implements BindingListener.Callback {
    /**
     * Maps view ids to slots in the bindings array: title goes to slot 2 and inputUserID to slot
     * 3.
     */
    private static final SparseIntArray subtitleView = new SparseIntArray();

    static {
        subtitleView.put(R.id.title, 2);
        subtitleView.put(hr.telleza.android.jimba.mUCI.sme.sk.R.id.inputUserID, 3);
    }

    private final View.OnClickListener clickCallback;
    // Dirty flags: bit 0 marks a new payload, bit 1 the initial binding.
    private long actionView;

    public TitleBindingImpl(DataBindingComponent value, View view) {
        // Four binding slots are filled from the view tree using the id map above.
        this(value, view, mapBindings(value, view, 4, null, subtitleView));
    }

    private TitleBindingImpl(DataBindingComponent value, View view, Object[] bindings) {
        // Slot 3 is the button, 1 the image, 0 the root layout and 2 the text view.
        super(value, view, (Button) bindings[3], (ImageView) bindings[1], (LinearLayout) bindings[0], (TextView) bindings[2]);
        // Starts with every bit set, then under the lock is narrowed to the initial-binding bit 2
        // before the first rebind is requested.
        this.actionView = -1;
        this.textView.setTag(null);
        this.text.setTag(null);
        view.setTag(hr.telleza.android.jimba.mUCI.sme.sk.R.id.dataBinding, this);
        // This object is passed as the click callback with id 1.
        this.clickCallback = new BindingListener(this, 1);
        synchronized (this) {
            this.actionView = 2;
        }
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.actionView == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 20 is accepted; any other id returns false without changes.
        if (20 != i) {
            return false;
        }
        setPayload((FilePayload) obj);
        return true;
    }

    @Override
    public final void setPayload(FilePayload bytes) {
        this.payloadHolder = bytes;
        synchronized (this) {
            // OR keeps any pending initial-binding bit, so a payload set before the first pass
            // still gets the listener attached.
            this.actionView |= 1;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Reading and clearing under the lock means changes made during this pass set fresh
            // bits for the next one.
            j = this.actionView;
            this.actionView = 0;
        }
        FilePayload bytes = this.payloadHolder;
        // The listener is attached only on the initial pass; a payload-only change (bits = 1) does
        // nothing here.
        if ((j & 2) != 0) {
            this.textView.setOnClickListener(this.clickCallback);
        }
    }

    @Override
    public final void onClick(int i, View view) {
        FilePayload bytes = this.payloadHolder;
        // Clicks before any payload is set are ignored.
        if (bytes != null) {
            bytes.invalidateAll();
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observed fields exist, so changes never trigger a rebind.
        return false;
    }
}
