// Stand-in for the class the data-binding compiler generates from layout/element_ae_reorderable_list.xml.
package o;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ReorderableListBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public ReorderableListBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    recyclerView = (RecyclerView) root;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /** Variable 20 is the presenter; the layout binds nothing from it (the presenter fills the list). */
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
