// Stand-in for the class the data-binding compiler generates from layout/element_le_unknown.xml.
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Has no view fields and no variables. setVariable refuses every id and nothing is ever pending,
 * so the root stays as inflated.
 */
public class ElementLeUnknownBinding extends ViewDataBinding {
  public ElementLeUnknownBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    // Returns false for every id, 20 included.
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
