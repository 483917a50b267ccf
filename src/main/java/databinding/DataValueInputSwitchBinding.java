// Stand-in for the class the data-binding compiler generates from layout/data_value_input_switch.xml.
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hr.telleza.android.muci.ui.R;
import hr.telleza.android.muci.ui.adaptive.elements.AEInputSwitchPresenter;

public class DataValueInputSwitchBinding extends ViewDataBinding {
  public final LinearLayout switchContainer;
  public final SwitchCompat switchControl;
  public final TextView labelText;
  public final TextView descriptionText;
  public final TextView errorText;
  private AEInputSwitchPresenter presenter;
  private boolean dirty = true;

  public DataValueInputSwitchBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    switchContainer = (LinearLayout) root;
    switchControl = root.findViewById(R.id.switchControl);
    labelText = root.findViewById(R.id.labelText);
    descriptionText = root.findViewById(R.id.descriptionText);
    errorText = root.findViewById(R.id.errorText);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /** Variable 20 is the presenter; a checked change becomes its value ("true"/"false"). */
  @Override
  public boolean setVariable(int variableId, Object value) {
    if (variableId != 20) {
      return false;
    }
    presenter = (AEInputSwitchPresenter) value;
    synchronized (this) {
      dirty = true;
    }
    requestRebind();
    return true;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirty;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      dirty = false;
    }
    final AEInputSwitchPresenter target = presenter;
    if (target != null) {
      switchControl.setOnCheckedChangeListener((button, checked) -> target.setValue(String.valueOf(checked)));
    }
  }
}
