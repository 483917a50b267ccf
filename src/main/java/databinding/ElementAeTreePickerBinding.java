// Stand-in for the class the data-binding compiler generates from layout/element_ae_tree_picker.xml.
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hr.telleza.android.muci.ui.R;

public class ElementAeTreePickerBinding extends ViewDataBinding {
  public final LinearLayout rootView;
  public final SearchView searchView;
  public final LinearLayout nodesContainer;

  public ElementAeTreePickerBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    rootView = (LinearLayout) root;
    searchView = root.findViewById(R.id.searchView);
    nodesContainer = root.findViewById(R.id.nodesContainer);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /** Variable 20 is the presenter; the layout binds nothing from it (the presenter adds the nodes). */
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
