/*
 * Data binding for a list selector input row: it keeps a presenter set through setVariable and, on
 * a bind pass, copies the hint of the presenter's list selector element onto the selector text
 * view. Views in slots 2 to 4 are found by id, while the root layout and selector text come from
 * layout tags. A dirty-flag word records what changed; setVariable sets a bit and requests a
 * rebind, and executeBindings consumes the word.
 */
package app;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import hr.telleza.android.ae.core.elements.AEAbstractPresenter;
import hr.telleza.android.jimba.mUCI.sme.sk.R;
import hr.telleza.android.muci.ui.adaptive.elements.input.AEInputListSelectorPresenter;
import o.ActionView;

public final class InputListSelectorBindingImpl extends InputListSelectorBinding {

    /**
     * Maps view ids to their slot in the bindings array handed to the private constructor.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * Bit 0x1 means the presenter changed and bit 0x2 marks the initial pass set by the
     * constructor; zero means nothing is pending.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.input, 2);
        sViewsWithIds.put(R.id.action, 3);
        sViewsWithIds.put(R.id.clickArea, 4);
    }

    public InputListSelectorBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(
                bindingComponent, root, 5, null, sViewsWithIds));
    }

    private InputListSelectorBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root,
                (ActionView) bindings[3],
                (View) bindings[4],
                (RelativeLayout) bindings[0],
                (InputView) bindings[2],
                (SelectorTextView) bindings[1]);
        this.rootLayout.setTag(null);
        this.selectorText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The flag word is written under the instance lock so a concurrent setVariable cannot lose
        // its bit.
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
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

    // Variable id 20 is the presenter.
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (20 == variableId) {
            mPresenter = (ListSelectorInputPresenter) variable;
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(20);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing happen under one lock, so a bit set after this point triggers
            // another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ListSelectorInputPresenter presenter = this.mPresenter;
        String hint = null;
        // Mask 0x3 covers both bits, so the hint is applied on the first pass and after every
        // presenter change; e.g. flags 0x2 then 0x1 give 0x3 and one setHint call.
        if ((dirtyFlags & 0x3L) != 0) {
            InputElement inputElement = null;
            if (presenter != null) {
                inputElement = (ListSelectorElement) presenter.element;
            }
            // A null presenter or element leaves hint null, and setHint(null) then clears any
            // earlier hint.
            if (inputElement != null) {
                hint = inputElement.hint;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.selectorText.setHint(hint);
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
