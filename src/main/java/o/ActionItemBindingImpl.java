/*
 * Binds an action-item layout to an ActionHandler. The constructor finds the views via
 * mapBindings, tags the root with this binding, creates one click callback and schedules a first
 * bind, after which executeBindings attaches that callback to clickableLayout. Clicks reach
 * onCallbackClick, which reads the handler at click time, so setHandler needs no view update to
 * take effect.
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import hr.telleza.android.jimba.mUCI.sme.sk.R;

public final class ActionItemBindingImpl extends ActionItemBinding implements OnClickCallback.Listener {

    private final View.OnClickListener callback;
    private long mDirtyFlags = -1;

    private static final SparseIntArray viewIdMap = new SparseIntArray();
    
    static
    {
        viewIdMap.put(R.id.container, 2);
        viewIdMap.put(com.microblink.library.R.id.title, 3);
        viewIdMap.put(com.microblink.library.R.id.image, 4);
        viewIdMap.put(com.microblink.library.R.id.info, 5);
    }

    public ActionItemBindingImpl(DataBindingComponent initBinding,
                                         View rootView) {
        // Six slots: viewIdMap fills slots 2 to 5, and the constructor below reads slots 0 to 5.
        this(initBinding, rootView, mapBindings(initBinding, rootView, 6, null, viewIdMap));
    } 

    private ActionItemBindingImpl(DataBindingComponent initBinding,
                                          View rootView,
                                          Object[] bindingMap) {
        // Slots follow the superclass parameter order rather than 0 to 5, so each cast must match
        // its index.
        super(initBinding, rootView,
                (ContentLayout) bindingMap[1],
                (ContainerLayout) bindingMap[2],
                (ImageView) bindingMap[4],
                (LabelView) bindingMap[5],
                (RootLayout) bindingMap[0],
                (LabelView) bindingMap[3]
        );
        this.clickableLayout.setTag(null);
        this.rootLayout.setTag(null);

        rootView.setTag(R.id.dataBinding, this);
        this.callback = new OnClickCallback(this, 1);
        synchronized (this) {
            // Only this line sets bit 0x2, so executeBindings attaches the listener at most once.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
                return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
            // 20 is the handler id; other ids return false so the caller knows nothing was set.
            if (20 == variableId) {
                setHandler((ActionHandler) value);
            }
            else {
                variableSet = false;
            }

        return variableSet;
    }

    @Override
    public void setHandler(ActionHandler treeNodeFormatFactory) {
        this.handler = treeNodeFormatFactory;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under one lock, so bits set during this pass are kept for the
            // next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        final ActionHandler handler = this.handler;

        if ((dirtyFlags & 0x2L) != 0) {
            this.clickableLayout.setOnClickListener(callback);
        }
    }

    @Override
    public void onCallbackClick(int sourceId , View callbackArg_0) {
        // The local copy keeps the null check and the call on the same reference.
        final ActionHandler handler = this.handler;
        if (handler != null) {
            handler.onAction();
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
