// Stand-in for the class the data-binding compiler generates from layout/item_exchange_rate.xml.
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hr.telleza.android.muci.ui.R;

/**
 * Holds the three text views of an exchange-rate row, each found by id. It binds no data, so
 * nothing is ever pending and executeBindings writes nothing.
 */
public class ItemExchangeRateBinding extends ViewDataBinding {
  public final TextView titleView;
  public final TextView subtitleView;
  public final TextView amount;

  public ItemExchangeRateBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    titleView = root.findViewById(R.id.titleView);
    subtitleView = root.findViewById(R.id.subtitleView);
    amount = root.findViewById(R.id.amount);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /** The row has no variables: its view (ui.RateDataView) sets the texts. */
  @Override
  public boolean setVariable(int variableId, Object value) {
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    // No variable is stored, so this is always false.
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
