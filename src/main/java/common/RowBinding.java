/*
 * Binds a row layout whose click area forwards clicks to a RowClickHandler. The constructor maps
 * the inflated views into five slots and builds one click listener. The first executeBindings pass
 * attaches that listener. Setting a handler later only marks the binding dirty, because a click
 * reads clickHandler when it fires.
 */
package common;

import android.widget.TextView;

import android.widget.FrameLayout;

import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import com.microblink.library.R;

public final class RowBinding extends RowBindingBase implements app.ClickCallback.Listener {
    /**
     * Id entries fill slot indices 2 to 4; slots 0 and 1 come from mapBindings without an id
     * entry.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final View.OnClickListener mCallback;
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.info, 4);
    }

    public RowBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 5, null, sViewsWithIds));
    }

    private RowBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, (ImageView) views[3], (TextView) views[4], (FrameLayout) views[1], (FrameLayout) views[0], (TextView) views[2]);
        this.mDirtyFlags = -1;
        this.clickArea.setTag(null);
        this.contentArea.setTag(null);
        view.setTag(hr.telleza.android.jimba.mUCI.sme.sk.R.id.dataBinding, this);
        this.mCallback = new app.ClickCallback(this, 1);
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 20, the click handler, is accepted; any other id is reported back as
        // unhandled by returning false.
        if (20 != i) {
            return false;
        }
        setClickHandler((RowClickHandler) obj);
        return true;
    }

    @Override // common.RowBindingBase
    public final void setClickHandler(RowClickHandler handler) {
        this.clickHandler = handler;
        synchronized (this) {
            // Bit 1 marks the handler as changed; no work in executeBindings depends on it.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means a handler set during binding
            // still requests a later pass.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        RowClickHandler handler = this.clickHandler;
        // The listener is attached only when bit 2 is pending, which happens once after
        // construction: a j of 1 from setClickHandler gives 1 & 2 = 0 and skips this.
        if ((j & 2) != 0) {
            this.clickArea.setOnClickListener(this.mCallback);
        }
    }

    @Override
    public final void onClickCallback(int i) {
        RowClickHandler handler = this.clickHandler;
        // Clicks made before any handler is set do nothing.
        if (handler != null) {
            handler.onRowClicked();
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i1) {
        // There are no observable fields, so this always reports that nothing changed.
        return false;
    }
}
