/*
 * Binds a status layout to a StatusHandler and sends clicks on two of its buttons to that handler.
 * The constructor maps the layout's views into an array, passes them typed to the base class,
 * creates two click listeners that call back into onClick with ids 1 and 2, and marks flag 2
 * pending. The first executeBindings pass attaches those listeners. setHandler stores the handler
 * and sets flag 1, which does not attach them again. onClick reads the handler at click time, so a
 * handler set after binding is still used, and a null handler makes a click do nothing.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;

import com.microblink.library.R;

public final class StatusBinding extends StatusBindingBase implements OnClickListenerImpl.Listener {
    /**
     * Slots 0 to 2 are not listed here, so mapBindings fills them from tagged views in the layout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback1;
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.image, 4);
        sViewsWithIds.put(hr.telleza.android.jimba.mUCI.sme.sk.R.id.textStatus, 5);
        sViewsWithIds.put(hr.telleza.android.jimba.mUCI.sme.sk.R.id.textStatusInfo, 6);
        sViewsWithIds.put(hr.telleza.android.jimba.mUCI.sme.sk.R.id.textStatusInstructions, 7);
    }

    public StatusBinding(DataBindingComponent value, View view) {
        this(value, view, mapBindings(value, view, 8, null, sViewsWithIds));
    }

    private StatusBinding(DataBindingComponent value, View view, Object[] os) {
        super(value, view
                , (PlainTextView) os[1]
                , (PlainImageView) os[4]
                , (nativeDestruct) os[2]
                , (ScrollContainerView) os[0]
                , (PlainTextView) os[5]
                , (PlainTextView) os[6]
                , (PlainTextView) os[7]
                , (PlainTextView) os[3]
        );
        this.mButton1.setTag(null);
        this.mButton2.setTag(null);
        this.mButton3.setTag(null);
        view.setTag(hr.telleza.android.jimba.mUCI.sme.sk.R.id.dataBinding, this);
        // The number given to each listener is the id onClick checks: 1 leads to onClickOne and 2
        // to onClickTwo.
        this.mCallback2 = new OnClickListenerImpl(this, 2);
        this.mCallback1 = new OnClickListenerImpl(this, 1);
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int i, Object o1) {
        boolean z;
        // 20 is the handler's variable id, the same one setHandler announces; any other id returns
        // false.
        if (20 == i) {
            setHandler((StatusHandler) o1);
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public final boolean onFieldChange(int i, Object o1, int i1) {
        return false;
    }

    @Override
    public final void setHandler(StatusHandler event) {
        mHandler = event;
        synchronized (this) {
            // OR-ing keeps flag 2 if the first pass has not yet run, so the listeners are still
            // attached.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Reading and resetting under one lock means a flag set after this point waits for the
            // next pass instead of being lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        StatusHandler event = mHandler;
        // flag 2 is set once in the constructor: the click listeners are attached on the first pass
        if ((j & 2) != 0) {
            this.mButton1.setOnClickListener(this.mCallback1);
            this.mButton2.setOnClickListener(this.mCallback2);
        }
    }

    @Override
    public final void onClick(int i, View view) {
        // Ids other than 1 and 2 fall through both branches and do nothing.
        if (i != 1) {
            if (i == 2) {
                StatusHandler event = mHandler;
                if (event != null) {
                    event.onClickTwo();
                    return;
                }
            }
        } else {
            StatusHandler event = mHandler;
            if (event != null) {
                event.onClickOne();
            }
        }
    }
}
