// Stand-in for the class the data-binding compiler generates from layout/element_ae_grid_list.xml.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Wraps a layout whose root is itself the RecyclerView; the binding carries no variables and binds
 * no data.
 */
public class ElementAeGridListBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public ElementAeGridListBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    // The cast throws ClassCastException if the root is not a RecyclerView.
    recyclerView = (RecyclerView) root;
  }

  /** Inflated for the parent, not attached to it. */
  public static ElementAeGridListBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // With attachToParent false, parent only supplies layout params; the caller must add the
    // binding's root to a view group to show it.
    return DataBindingUtil.inflate(inflater, hr.telleza.android.ae.core.R.layout.element_ae_grid_list, parent, false);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    // Every variable id is refused, so setting one reports false to the caller.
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
