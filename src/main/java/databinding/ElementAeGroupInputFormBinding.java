// Stand-in for the class the data-binding compiler generates from layout/element_ae_group_input_form.xml.
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes the root view as a LinearLayout; the binding has no variables and binds nothing.
 */
public class ElementAeGroupInputFormBinding extends ViewDataBinding {
  public final LinearLayout layout;

  public ElementAeGroupInputFormBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    // The root must be a LinearLayout, or this cast throws ClassCastException when the binding is
    // built.
    layout = (LinearLayout) root;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    // No pending work is ever reported.
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
