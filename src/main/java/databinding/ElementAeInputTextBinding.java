// Stand-in for the class the data-binding compiler generates from layout/element_ae_input_text.xml.
package databinding;

import android.text.InputType;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import core.AEInputText;
import hr.telleza.android.muci.ui.R;
import hr.telleza.android.muci.ui.adaptive.elements.input.AEInputTextPresenter;

public class ElementAeInputTextBinding extends ViewDataBinding {
  public final TextInputLayout inputLayout;
  public final EditText valueField;
  private AEInputTextPresenter presenter;
  private boolean dirty = true;

  public ElementAeInputTextBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    inputLayout = (TextInputLayout) root;
    valueField = root.findViewById(R.id.valueField);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /** Variable 20 is the presenter; its model gives the hint, helper text, counter and lines. */
  @Override
  public boolean setVariable(int variableId, Object value) {
    if (variableId != 20) {
      return false;
    }
    presenter = (AEInputTextPresenter) value;
    synchronized (this) {
      dirty = true;
    }
    requestRebind();
    return true;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirty;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      dirty = false;
    }
    AEInputText model = presenter == null ? null : presenter.getModel();
    if (model == null) {
      return;
    }
    // More than one line turns the field into a multi-line input without an IME action.
    if (model.multiline) {
      valueField.setInputType(valueField.getInputType() | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
      valueField.setImeOptions(EditorInfo.IME_ACTION_NONE);
    }
    inputLayout.setHint(model.label != null ? model.label : model.hint);
    if (model.maxLength != null) {
      inputLayout.setCounterMaxLength(model.maxLength);
    }
    inputLayout.setHelperText(model.helperText);
  }
}
