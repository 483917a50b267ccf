/*
 * Binds the text input layout to the AEInputText of the presenter set as variable 20. setVariable
 * stores the presenter and sets dirty bit 0x1. The constructor sets bit 0x2, so a first pass runs
 * even before a presenter exists. executeBindings takes and clears the flags under the lock, then
 * applies the multi-line flag, hint, counter maximum and helper text.
 */
package o;

import android.text.InputType;
import android.util.SparseIntArray;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Space;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputLayout;

import core.AEInputText;
import hr.telleza.android.jimba.mUCI.sme.sk.R;
import hr.telleza.android.muci.ui.adaptive.elements.input.AEInputTextPresenter;

/**
 * Binding of layout/element_ae_input_text: the root input layout takes the model's hint, helper
 * text and counter; a multi-line model turns the field into a multi-line input.
 */
public class AEInputTextBindingImpl extends AEInputTextBinding {

    /**
     * Maps each view id to its slot in the array mapBindings returns; slot 0 is the root input
     * layout, as the constructor reads it.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.inclusion, 2);
        sViewsWithIds.put(R.id.model, 3);
        sViewsWithIds.put(R.id.space, 4);
        sViewsWithIds.put(R.id.detector, 5);
    }

    private final TextInputLayout inputLayout;
    private long mDirtyFlags = -1;

    public AEInputTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 is the slot count: the root plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private AEInputTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (View) bindings[1], (View) bindings[2], (EditText) bindings[3],
                (Space) bindings[4], (View) bindings[5]);
        inputLayout = (TextInputLayout) bindings[0];
        inputLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Replaces the initial -1 with the single "initial bind" bit.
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

    /** Variable 20 is the presenter. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id is refused with false and leaves the dirty flags unchanged.
        if (variableId != 20) {
            return false;
        }
        title = (AEInputTextPresenter) variable;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AEInputText element = title == null ? null : title.getModel();
        // Mask 0x3 covers both bits. When neither bit is set, or there is no model yet, nothing is
        // applied, and the flags are already cleared.
        if ((dirtyFlags & 0x3L) == 0 || element == null) {
            return;
        }
        // More than one line turns the field into a multi-line input without an IME action.
        if (element.multiline) {
            // OR keeps the type the presenter set on the field and only adds the multi-line flag;
            // a repeated bind adds nothing more.
            model.setInputType(model.getInputType() | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
            model.setImeOptions(EditorInfo.IME_ACTION_NONE);
        }
        // The label is used when present; a null label falls back to the hint, which may itself be
        // null.
        inputLayout.setHint(element.label != null ? element.label : element.hint);
        // Without maxLength, the layout keeps the counter maximum it already had.
        if (element.maxLength != null) {
            inputLayout.setCounterMaxLength(element.maxLength);
        }
        inputLayout.setHelperText(element.helperText);
    }
}
