// Stand-in for the class the data-binding compiler generates from layout/element_ae_input_list_selector.xml.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import hr.telleza.android.muci.ui.R;

/**
 * Holds the list-selector element's views as public fields. It stores no variable, so nothing is
 * ever pending and executeBindings writes no view; whoever holds the binding fills the label and
 * the input through these fields.
 */
public class ElementAeInputListSelectorBinding extends ViewDataBinding {
  public final LinearLayout container;
  public final TextView label;
  public final TextInputLayout inputLayout;
  public final EditText input;
  public final View selectButton;

  public ElementAeInputListSelectorBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    // The layout's top element must be a LinearLayout, or this cast throws ClassCastException.
    container = (LinearLayout) root;
    label = root.findViewById(R.id.label);
    inputLayout = root.findViewById(R.id.inputLayout);
    input = root.findViewById(R.id.input);
    selectButton = root.findViewById(R.id.selectButton);
  }

  /**
   * attachToParent is false, so the returned root is not yet a child of root; the caller must add
   * it. root only supplies the layout params.
   */
  public static ElementAeInputListSelectorBinding inflate(LayoutInflater inflater, ViewGroup root) {
    return DataBindingUtil.inflate(inflater, R.layout.element_ae_input_list_selector, root, false);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /** Variable 20 is the presenter; the layout binds nothing from it (the presenter shows the choice). */
  @Override
  public boolean setVariable(int variableId, Object value) {
    return variableId == 20;
  }

  @Override
  public boolean hasPendingBindings() {
    // No variable is stored, so there is never anything to bind.
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
