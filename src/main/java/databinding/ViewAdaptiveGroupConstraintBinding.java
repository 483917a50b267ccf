// Stand-in for the class the data-binding compiler generates from layout/view_adaptive_group_constraint.xml.
package databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewAdaptiveGroupConstraintBinding extends ViewDataBinding {
  public final ConstraintLayout container;

  public ViewAdaptiveGroupConstraintBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    container = (ConstraintLayout) root;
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
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
