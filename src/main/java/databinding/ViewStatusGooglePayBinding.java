// Stand-in for the class the data-binding compiler generates from layout/view_status_google_pay.xml.
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hr.telleza.android.jimba.mUCI.sme.sk.R;

public class ViewStatusGooglePayBinding extends ViewDataBinding {
  public final View getGoogleStatePay;

  public ViewStatusGooglePayBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    getGoogleStatePay = root.findViewById(R.id.getGoogleStatePay);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /** Variable 20 is the presenter; the presenter shows or hides the status view itself. */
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
