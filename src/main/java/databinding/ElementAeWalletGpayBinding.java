// Stand-in for the class the data-binding compiler generates from layout/element_ae_wallet_gpay.xml.
package databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hr.telleza.android.jimba.mUCI.sme.sk.R;

public class ElementAeWalletGpayBinding extends ViewDataBinding {
  public final ConstraintLayout container;
  public final View btnAddToGpay;

  public ElementAeWalletGpayBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    container = (ConstraintLayout) root;
    btnAddToGpay = root.findViewById(R.id.btnAddToGpay);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /** Variable 20 is the presenter; the presenter shows or hides the button itself. */
  @Override
  public boolean setVariable(int variableId, Object value) {
    return variableId == 20;
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
