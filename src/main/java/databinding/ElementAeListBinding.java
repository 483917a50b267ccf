// Stand-in for the class the data-binding compiler generates from layout/element_ae_list.xml.
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ElementAeListBinding extends ViewDataBinding {
  public final RecyclerView recycler;

  public ElementAeListBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    recycler = (RecyclerView) root;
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
