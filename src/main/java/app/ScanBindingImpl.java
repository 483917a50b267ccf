/*
 * Data binding for a scanning screen: it stores a scan session and an error string set through
 * setVariable, and on the first bind pass wires an image view and a toolbar to two ClickHandler
 * callbacks. Clicks return through onClick with the handler's source id: id 1 tells the session
 * the image was clicked, id 2 pauses recognition and reports the session result and current error
 * to the segmented scan listener. Session and error are read at click time, so setting them only
 * marks dirty bits and requests a rebind.
 */
package app;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.microblink.view.recognition.RecognizerRunnerView;

import hr.telleza.android.jimba.mUCI.sme.sk.R;

public final class ScanBindingImpl extends ScanBinding implements ClickHandler.Listener {

    private static final SparseIntArray sViewsWithIds;

    /**
     * Title and image views are not passed to the base constructor, so they are held here; both
     * come from layout tags.
     */
    private final LabelView mTitleView;
    private final ImageView mImageView;
    /**
     * Both callbacks use this binding as listener and differ only by source id, 1 and 2, which
     * onClick switches on.
     */
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    /**
     * Bits: 0x1 session changed, 0x2 error changed, 0x4 initial pass set by the constructor.
     */
    private long mDirtyFlags = -1;

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recognizerView, 3);
        sViewsWithIds.put(R.id.scanArea, 4);
        sViewsWithIds.put(R.id.topContainer, 5);
        sViewsWithIds.put(com.microblink.library.R.id.title, 6);
    }

    public ScanBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(
                bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ScanBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Slots 0 to 2 have no id entry and are filled from layout tags; slots 3 to 6 follow
        // sViewsWithIds.
        super(bindingComponent, root,
                (CameraToolbar) bindings[2],
                (RecognizerRunnerView) bindings[3],
                (View) bindings[4],
                (TabContainer) bindings[6],
                (RelativeLayout) bindings[5]);
        this.mTitleView = (LabelView) bindings[0];
        this.mTitleView.setTag(null);
        this.mImageView = (ImageView) bindings[1];
        this.mImageView.setTag(null);
        this.toolbar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The callbacks exist before the rebind request, so the first executeBindings can attach
        // them.
        this.mCallback1 = new ClickHandler(this, 1);
        this.mCallback2 = new ClickHandler(this, 2);
        synchronized (this) {
            this.mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Variable ids: 20 is the scan session, 18 the error text.
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (20 == variableId) {
            // Routed through the setters so the dirty bit, change notification and rebind happen
            // the same way as a direct call.
            setScanSession((ScanSession) variable);
        }
        else if (18 == variableId) {
            setError((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setScanSession(ScanSession scanSession) {
        this.mScanSession = scanSession;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public final void setError(String error) {
        this.mError = error;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ScanSession scanSession = this.mScanSession;
        String error = this.mError;
        // Click listeners are attached only on the initial binding pass.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mImageView.setOnClickListener(this.mCallback1);
            this.toolbar.setOnClickListener(this.mCallback2);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Source ids other than 1 and 2 do nothing.
        switch (sourceId) {
            case 1: {
                ScanSession scanSession = this.mScanSession;
                // Clicks that arrive before a session is set are ignored.
                if (scanSession != null) {
                    scanSession.onImageClicked();
                }
                break;
            }
            case 2: {
                ScanSession scanSession = this.mScanSession;
                // Reads the error as of the click, so the latest setError value is reported even
                // before a rebind has run.
                String error = this.mError;
                if (scanSession != null) {
                    RecognizerRunnerView recognizerRunnerView = scanSession.recognizerView;
                    if (recognizerRunnerView != null) {
                        // Scanning is paused before the listener is told, and each step is skipped
                        // when its object is null, so a missing recognizer view still lets the
                        // listener fire.
                        recognizerRunnerView.pauseScanning();
                    }
                    ScanSession.ScanListener scanListener = scanSession.segmentedScanListener;
                    if (scanListener != null) {
                        scanListener.onScanPaused(scanSession.result, error);
                    }
                }
                break;
            }
        }
    }
}
