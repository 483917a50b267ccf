// Stand-in for the class the data-binding compiler generates from layout/item_adaptive_input_checkbox.xml.
package databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hr.telleza.android.muci.ui.adaptive.elements.AEInputCheckboxPresenter;

public class ItemAdaptiveInputCheckboxBinding extends ViewDataBinding {
  public final CheckBox checkBox;
  private AEInputCheckboxPresenter presenter;
  private boolean dirty = true;

  public ItemAdaptiveInputCheckboxBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    checkBox = (CheckBox) root;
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
    presenter = (AEInputCheckboxPresenter) value;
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
    final AEInputCheckboxPresenter target = presenter;
    if (target != null) {
      checkBox.setOnCheckedChangeListener((button, checked) -> target.setValue(String.valueOf(checked)));
    }
  }
}
