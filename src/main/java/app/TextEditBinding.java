// Stand-in for the class the data-binding compiler generates from layout/view_text_edit.xml.
package app;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import hr.telleza.android.jimba.mUCI.sme.sk.R;

/** app.TextEditView's input layout. */
public class TextEditBinding extends ViewDataBinding {
  public final TextInputLayout inputLayout;

  /**
   * Passes zero observed local fields to the base, so onFieldChange is never reached with a field;
   * inputLayout is null if the root holds no view with that id.
   */
  public TextEditBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    inputLayout = root.findViewById(R.id.inputLayout);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Every variable id is refused with false; the layout binds no variables, and executeBindings
   * below has nothing to write.
   */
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
