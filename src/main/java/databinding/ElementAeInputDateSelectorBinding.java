// Stand-in for the class the data-binding compiler generates from layout/element_ae_input_date_selector.xml.
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import common.DateInputView;
import common.FormInputLayout;
import hr.telleza.android.muci.ui.R;
import o.InputDateSelector;

/**
 * Binds an InputDateSelector model into the date field's input layout. The model arrives through
 * setModel rather than through setVariable, which only acknowledges the presenter's id and keeps
 * nothing.
 */
public class ElementAeInputDateSelectorBinding extends ViewDataBinding {
  public final FrameLayout container;
  public final LinearLayout contentLayout;
  public final FormInputLayout inputLayout;
  public final DateInputView dateField;
  private InputDateSelector model;
  /**
   * True at start and after each setModel. hasPendingBindings reports it and executeBindings
   * clears it.
   */
  private boolean dirty = true;

  public ElementAeInputDateSelectorBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    container = (FrameLayout) root;
    contentLayout = root.findViewById(R.id.contentLayout);
    inputLayout = root.findViewById(R.id.inputLayout);
    dateField = root.findViewById(R.id.dateField);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /** The element's model: its label is the field's hint, its helper text shows below the field. */
  public void setModel(InputDateSelector model) {
    this.model = model;
    synchronized (this) {
      dirty = true;
    }
    requestRebind();
  }

  /** Variable 20 is the presenter, which this layout binds nothing of. */
  @Override
  public boolean setVariable(int variableId, Object value) {
    // Returns true for id 20 without storing the value, and false for every other id.
    return variableId == 20;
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
    // The field is read once into a local, so both setters below use the same model even if
    // setModel runs in between.
    final InputDateSelector target = model;
    // With no model, the hint and helper text stay as inflated.
    if (target != null) {
      inputLayout.setHint(target.label);
      inputLayout.setHelperText(target.defaultHelperText);
    }
  }
}
