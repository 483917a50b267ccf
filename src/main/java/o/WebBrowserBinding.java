/*
 * Data binding for a web browser screen. It keeps the progress bar in step with the view model's
 * progress LiveData and turns back, forward and close clicks into events posted to the view model.
 * In mDirtyFlags, bit 1 means the observed progress changed, bit 2 means a new view model was set,
 * and bit 4 is the one-time listener wiring from the constructor. executeBindings takes and clears
 * the bits under the lock, then refreshes the observer and the progress bar when any bit is set.
 * It attaches the click listeners only when bit 4 is set.
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.lifecycle.LiveData;

import hr.telleza.android.jimba.mUCI.sme.sk.R;

public final class WebBrowserBinding extends SettingsSessionData implements ClickCallback.Listener {
    /**
     * Maps view ids that have no binding expressions to array slots; slots 0 to 4 hold the root,
     * the close button, the progress bar, and the back and forward buttons.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The ids 1, 2 and 3 given to these callbacks select close, back and forward in
     * onCallbackClick.
     */
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.webToobar, 5);
        sViewsWithIds.put(R.id.loadingView, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.webView, 8);
        sViewsWithIds.put(R.id.footer, 9);
        sViewsWithIds.put(R.id.actionButton, 10);
        sViewsWithIds.put(R.id.divider2, 11);
        sViewsWithIds.put(R.id.navigationView, 12);
    }

    public WebBrowserBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 13, null, sViewsWithIds));
    }

    private WebBrowserBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, (AppButton) objArr[10], (ImageView) objArr[3], (ImageView) objArr[4], (ImageView) objArr[1], (View) objArr[7], (View) objArr[11], (LinearLayout) objArr[9], (LabelView) objArr[6], (LinearLayout) objArr[12], (ProgressBar) objArr[2], (RootConstraintLayout) objArr[0], (FrameLayout) objArr[5], (WebView) objArr[8]);
        this.mDirtyFlags = -1;
        this.backButton.setTag(null);
        this.forwardButton.setTag(null);
        this.closeButton.setTag(null);
        this.progressBar.setTag(null);
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.mCallback3 = new ClickCallback(this, 3);
        this.mCallback1 = new ClickCallback(this, 1);
        this.mCallback2 = new ClickCallback(this, 2);
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Only local field 0, the progress LiveData registered in executeBindings, is observed;
        // any other id returns false.
        if (localFieldId != 0) {
            return false;
        }
        LiveData liveData = (LiveData) obj;
        return onChangeObservedValue(fieldId);
    }

    private boolean onChangeObservedValue(int fieldId) {
        // Only field id 0 counts as a change, and it sets bit 1 so the next executeBindings reads
        // the new value.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object obj) {
        // Only variable id 24 is accepted; any other id returns false.
        if (24 != variableId) {
            return false;
        }
        setViewModel((WebBrowserViewModel) obj);
        return true;
    }

    @Override // o.SettingsSessionData
    public final void setViewModel(WebBrowserViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        int progress;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LiveData<Integer> liveData = null;
        WebBrowserViewModel viewModel = this.mViewModel;
        // For example, dirty bits of 2 after a new view model give a nonzero 7 & 2, so the new
        // model's LiveData is registered and read. A missing model or value gives a progress of 0.
        if ((7 & dirtyFlags) != 0) {
            if (viewModel != null) {
                liveData = viewModel.progress;
            }
            // Registering under id 0 routes later value changes to onFieldChange with that id;
            // passing null drops the previous observer.
            updateLiveDataRegistration(0, liveData);
            Integer num = liveData != null ? liveData.getValue() : null;
            progress = num != null ? num.intValue() : 0;
        } else {
            progress = 0;
        }
        // Bit 4 comes only from the constructor, so the listeners are attached on the first
        // rebind.
        if ((dirtyFlags & 4) != 0) {
            this.backButton.setOnClickListener(this.mCallback2);
            this.forwardButton.setOnClickListener(this.mCallback3);
            this.closeButton.setOnClickListener(this.mCallback1);
        }
        if ((dirtyFlags & 7) != 0) {
            this.progressBar.setProgress(progress);
        }
    }

    @Override // o.ClickCallback.Listener
    public final void onCallbackClick(int sourceId) {
        if (sourceId == 1) {
            WebBrowserViewModel viewModel = this.mViewModel;
            if (viewModel != null) {
                viewModel.events.post(new CrashlyticsReportBuilder.Close(null, false, 3, null));
            }
        } else if (sourceId == 2) {
            WebBrowserViewModel viewModel = this.mViewModel;
            if (viewModel != null) {
                viewModel.events.post(WebBrowserViewModel.Action.Back.INSTANCE);
            }
        } else if (sourceId == 3) {
            WebBrowserViewModel viewModel = this.mViewModel;
            if (viewModel != null) {
                viewModel.events.post(WebBrowserViewModel.Action.Forward.INSTANCE);
            }
        }
    }
}
