/*
 * Data binding for a prelogin screen that wires three buttons to click callbacks and routes their
 * clicks to the bound DataHolder. The constructor maps the inflated view tree into a 19-slot
 * array, hands the views to the base class, tags the root with itself and schedules a first bind
 * with dirty bit 4. executeBindings consumes the dirty bits and attaches the callbacks only on a
 * pass that sees bit 4, which in this class only the constructor sets. handleClick reads the
 * current holder at click time, so a holder set later through setVariable or setHolder takes
 * effect without reattaching the listeners.
 */
package app;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import hr.telleza.android.jimba.mUCI.sme.sk.R;
import o.SessionInfo;
import o.StyledTextView;

public final class PreloginBindingImpl extends PreloginBinding implements ClickListener.Callback {
    /**
     * Maps layout view ids to their slot in the binding array; slots 4 to 18 are filled from it,
     * while slot 0 is the root and slots 1 to 3 are not listed here.
     */
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener callback1;
    private final View.OnClickListener callback2;
    private final View.OnClickListener callback3;
    /**
     * Pending-change bits guarded by this: 4 means the initial bind is outstanding, 2 means the
     * holder changed, and zero means nothing is pending.
     */
    private long dirtyFlags = -1;
    private final FrameLayout frameLayout;

    static {
        SparseIntArray ids = new SparseIntArray();
        sViewsWithIds = ids;
        ids.put(R.id.bgImage, 4);
        sViewsWithIds.put(R.id.containerPreloginOverlay, 5);
        sViewsWithIds.put(R.id.containerOtherOptions, 6);
        sViewsWithIds.put(R.id.container, 7);
        sViewsWithIds.put(R.id.imgLogoUnicredit, 8);
        sViewsWithIds.put(R.id.languageUnderline, 9);
        sViewsWithIds.put(com.microblink.library.R.id.title, 10);
        sViewsWithIds.put(R.id.subtitle, 11);
        sViewsWithIds.put(R.id.nonActivatedBg, 12);
        sViewsWithIds.put(R.id.nonActivatedBgPadding, 13);
        sViewsWithIds.put(R.id.nonActivatedBgBottom, 14);
        sViewsWithIds.put(R.id.barrier, 15);
        sViewsWithIds.put(R.id.btnBottomStart, 16);
        sViewsWithIds.put(R.id.btnBottomCenter, 17);
        sViewsWithIds.put(R.id.btnBottomEnd, 18);
    }

    public PreloginBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Looks up all 19 views once at construction; index 0 is later cast to the root
        // FrameLayout.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 19, null, sViewsWithIds));
    }

    private PreloginBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The array indices must line up with the base constructor's parameter types; a mismatched
        // index fails with ClassCastException at construction.
        super(bindingComponent, view, (BarrierView) bindings[15], (ImageView) bindings[4], (BottomButton) bindings[17], (BottomButton) bindings[18], (BottomButton) bindings[16], (ContainerLayout) bindings[7], (LinearLayout) bindings[6], (View) bindings[5], (OptionButton) bindings[1], (LogoImageView) bindings[8], (View) bindings[9], (View) bindings[12], (View) bindings[14], (View) bindings[13], (IconButton) bindings[3], (StyledTextView) bindings[2], (StyledTextView) bindings[11], (StyledTextView) bindings[10]);
        updateButton.setTag(null);
        FrameLayout root = (FrameLayout) bindings[0];
        this.frameLayout = root;
        root.setTag(null);
        readyButton.setTag(null);
        resetButton.setTag(null);
        // Stores this binding on the root view under the dataBinding tag so it can be found again
        // from that view.
        view.setTag(R.id.dataBinding, this);
        // Each callback carries the source id that handleClick switches on: 1 for updateButton, 2
        // for resetButton and 3 for readyButton, matching the listeners set in executeBindings.
        this.callback2 = new ClickListener(this, 2);
        this.callback3 = new ClickListener(this, 3);
        this.callback1 = new ClickListener(this, 1);
        // Replaces the initial -1 so that only the initial-bind bit is pending when requestRebind
        // schedules executeBindings.
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for ids 4 and 24 and false for any other id; only 24 reaches setHolder, and
        // a value of the wrong type for either id throws ClassCastException.
        if (4 == variableId) {
            SessionInfo sessionInfo = (SessionInfo) variable;
        } else if (24 != variableId) {
            return false;
        } else {
            setHolder((DataHolder) variable);
        }
        return true;
    }

    @Override
    public final void setHolder(DataHolder dataHolder) {
        // The field is assigned before the dirty bit is set, so the scheduled bind and any later
        // click both see the new holder.
        this.holder = dataHolder;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // Notifies observers of property 24, the same id that setVariable routes here, then
        // schedules a rebind.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // Snapshots and clears the bits under the lock, so changes made while binding runs are
            // kept for the next pass.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DataHolder dataHolder = this.holder;
        // Click listeners are attached only on the initial binding pass.
        if ((dirty & 4) != 0) {
            this.updateButton.setOnClickListener(this.callback1);
            this.readyButton.setOnClickListener(this.callback3);
            this.resetButton.setOnClickListener(this.callback2);
        }
    }

    @Override
    public final void handleClick(int sourceId, View view) {
        // Clicks are routed by callback id; any id other than 1, 2 or 3 is ignored, and so is any
        // click made while no holder is set.
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId == 3) {
                    BaseDataHolder baseHolder = this.holder;
                    if (baseHolder != null) {
                        baseHolder.events.post(ReadyEvent.INSTANCE);
                        return;
                    }
                    return;
                }
                return;
            }
            DataHolder dataHolder = this.holder;
            if (dataHolder != null) {
                // For reset, the handler call runs before the ResetEvent is posted.
                dataHolder.handler.onActivityResult();
                dataHolder.events.post(ResetEvent.INSTANCE);
            }
        } else {
            DataHolder dataHolder = this.holder;
            if (dataHolder != null) {
                // Proceed is sent through update instead of the event channel that the other two
                // buttons use.
                dataHolder.update(PreloginAction.Proceed.INSTANCE);
            }
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never mark this binding dirty.
        return false;
    }
}
