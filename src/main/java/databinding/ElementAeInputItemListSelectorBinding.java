// Stand-in for the class the data-binding compiler generates from layout/element_ae_input_item_list_selector.xml.
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hr.telleza.android.muci.ui.R;

public class ElementAeInputItemListSelectorBinding extends ViewDataBinding {
  public final ImageView image;
  public final TextView label;

  public ElementAeInputItemListSelectorBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    image = root.findViewById(R.id.image);
    label = root.findViewById(R.id.label);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /** Variable 20 is the presenter; the layout binds nothing from it (the presenter shows the chosen option). */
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
