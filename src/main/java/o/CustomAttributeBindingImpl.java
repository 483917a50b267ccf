/*
 * Binds the exchange-rate element layout. mapBindings finds four views: the root at slot 0 and
 * three views by id in slots 1 to 3. The private constructor hands them to the base class. Setting
 * variable 20 only stores the presenter. No binding expression runs, so hasPendingBindings always
 * answers false and executeBindings does nothing.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import hr.telleza.android.jimba.mUCI.sme.sk.R;
import hr.telleza.android.muci.ui.adaptive.elements.AEExchangeRatePresenter;

/**
 * Binding of layout/element_ae_exchange_rate. The layout binds nothing from the presenter: the
 * presenter fills the first rate row (scannerView) and appends the others to the rates layout.
 */
public class CustomAttributeBindingImpl extends CustomAttributeBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, which needs no id
     * entry.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.scannerView, 1);
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.layout, 3);
    }

    public CustomAttributeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 4 must cover slots 0 to 3, or the id mapped to slot 3 would fall outside the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private CustomAttributeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (View) bindings[1], (ImageView) bindings[2], (LinearLayout) bindings[3],
                (FrameLayout) bindings[0]);
        propertyView.setTag(null);
        // Tagging the root with this binding lets data binding find the binding again from the
        // view.
        root.setTag(R.id.dataBinding, this);
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    /** Variable 20 is the presenter. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != 20) {
            return false;
        }
        // No rebind is requested, since no binding expression reads the presenter.
        exchangeRatePresenter = (AEExchangeRatePresenter) variable;
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
