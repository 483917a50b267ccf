// Stand-in for the class the data-binding compiler generates from layout/view_adaptive_group_horizontal.xml.
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewAdaptiveGroupHorizontalBinding extends ViewDataBinding {
  /** The root view, the group's children's parent. */
  public final LinearLayout container;

  public ViewAdaptiveGroupHorizontalBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    this.container = (LinearLayout) root;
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
