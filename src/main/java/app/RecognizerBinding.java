/*
 * Generated view binding for a layout with a recognizer view, two buttons and a text label. A
 * bitmask of pending changes decides which view updates executeBindings performs. Bit 2 is set
 * only in the constructor and wires the button click listeners once. Bit 1 is set whenever the
 * model changes and refreshes the label. Button clicks come back through onClick with an id of 1
 * or 2 and are routed to the current model; nothing happens while the model is null.
 */
package app;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.microblink.view.recognition.RecognizerRunnerView;

import hr.telleza.android.jimba.mUCI.sme.sk.R;

public final class RecognizerBinding extends DataBindingBase implements OnClickListenerImpl.Callback {
    /**
     * Maps layout ids to slots in the bound-view array; views without a binding expression get
     * fixed slots 4 to 6.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback1;
    private final ContainerView mContainer;
    /**
     * Bit 1 marks a changed model and bit 2 the initial listener setup; it starts at -1 and the
     * constructor narrows it to 2.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.recognizerCardView, 5);
        sViewsWithIds.put(R.id.recognizerView, 6);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    public RecognizerBinding(DataBindingComponent component, View view) {
        // Resolves the 7 bound views (slots 0 to 6) from the view tree before the private
        // constructor runs.
        this(component, view, mapBindings(component, view, 7, null, sViewsWithIds));
    }

    private RecognizerBinding(DataBindingComponent component, View view, Object[] objArr) {
        super(component, view, (Button) objArr[2], (Button) objArr[3], (CardView) objArr[5], (RecognizerRunnerView) objArr[6], (TabContainer) objArr[1], (Toolbar) objArr[4]);

        buttonLeft.setTag(null);
        buttonRight.setTag(null);

        mContainer = (ContainerView) objArr[0];
        mContainer.setTag(null);
        textLabel.setTag(null);
        // Stores this binding on the root view under the data-binding tag.
        view.setTag(R.id.dataBinding, this);
        mCallback2 = new OnClickListenerImpl(this, 2);
        mCallback1 = new OnClickListenerImpl(this, 1);
        synchronized (this) {
            // Only bit 2 is pending, so the first executeBindings attaches the click listeners,
            // and it also refreshes the label because mask 3 covers bit 2.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // 20 is the variable id for the model; any other id is rejected with false.
        if (20 == i) {
            setModel((RecognizerModel) obj);
            return true;
        }
        return false;
    }

    @Override
    public final void setModel(RecognizerModel recognizerModel) {
        mModel = recognizerModel;
        synchronized (this) {
            // Setting the model marks bit 1, so the next executeBindings refreshes the label but
            // does not attach the listeners again.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // The mask is read and cleared under the lock, so a change made during binding lands
            // in a fresh mask and triggers another pass.
            j = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        RecognizerState recognizerState = mModel;
        String str = null;
        // Mask 3 matches either bit; for example flags 1 after a model change give j2 1, so only
        // the label is updated.
        long j2 = j & 3;
        if ((j2 != 0) && (recognizerState != null)) {
            // A null model leaves str null, and that null is passed on to the label.
            str = recognizerState.label;
        }
        if ((j & 2) != 0) {
            buttonLeft.setOnClickListener(mCallback1);
            buttonRight.setOnClickListener(mCallback2);
        }
        if (j2 != 0) {
            TextBindingAdapter.setTextIfChanged(textLabel, str);
        }
    }

    @Override
    public final void onClick(int i, View view) {
        if (i == 1) {
            RecognizerState recognizerState = mModel;
            if (recognizerState != null) {
                recognizerState.runner.onButtonClick();
            }
        } else if (i == 2) {
            RecognizerState recognizerState = mModel;
            if (recognizerState != null) {
                recognizerState.bindView(view);
            }
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

}
