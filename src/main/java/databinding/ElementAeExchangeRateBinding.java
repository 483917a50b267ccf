// Stand-in for the class the data-binding compiler generates from layout/element_ae_exchange_rate.xml.
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hr.telleza.android.muci.ui.R;
import ui.RateDataView;

public class ElementAeExchangeRateBinding extends ViewDataBinding {
  public final LinearLayout layout;
  public final RateDataView firstRate;
  public final LinearLayout ratesContainer;

  public ElementAeExchangeRateBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    layout = (LinearLayout) root;
    firstRate = root.findViewById(R.id.firstRate);
    ratesContainer = root.findViewById(R.id.ratesContainer);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /** Variable 20 is the presenter; the layout binds nothing from it (the presenter fills the rate rows). */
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
