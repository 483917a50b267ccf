// Stand-in for the class the data-binding compiler generates from layout/element_ae_simple_list_selector.xml.
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import common.SimpleListSelectorViewModel;
import hr.telleza.android.muci.ui.R;

/**
 * Holds a single value row. Its only binding is a click handler set when the view model arrives;
 * no view values are written at bind time.
 */
public class ElementAeSimpleListSelectorBinding extends ViewDataBinding {
  public final TextView valueText;
  /**
   * Kept so the click handler calls the view model that was set most recently.
   */
  private SimpleListSelectorViewModel viewModel;

  public ElementAeSimpleListSelectorBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    valueText = root.findViewById(R.id.valueText);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /** Variable 24 is the view model; a click on the row opens its selector. */
  @Override
  public boolean setVariable(int variableId, Object value) {
    if (variableId != 24) {
      return false;
    }
    viewModel = (SimpleListSelectorViewModel) value;
    // Each call replaces the root's click listener. The lambda reads the field when clicked, so it
    // reaches the current view model.
    getRoot().setOnClickListener(v -> viewModel.openSelector());
    return true;
  }

  @Override
  public boolean hasPendingBindings() {
    // Nothing is written at bind time, so there is never a pending binding.
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
