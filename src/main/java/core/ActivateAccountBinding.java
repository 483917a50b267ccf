// Stand-in for the class the data-binding compiler generates from layout/fragment_activate_account.xml.
package core;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import hr.telleza.android.jimba.mUCI.sme.sk.R;

/**
 * Binding for the activation form layout. It exposes the code input layout and the activate button
 * that ActivationFormFragment wires up, and it declares no variables, so nothing is bound from
 * data.
 */
public class ActivateAccountBinding extends ViewDataBinding {
  public final TextInputLayout codeInputLayout;
  public final Button activateButton;

  public ActivateAccountBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    // Each view is looked up by id once, here in the constructor. An id absent from the layout
    // leaves its field null.
    codeInputLayout = root.findViewById(R.id.codeInputLayout);
    activateButton = root.findViewById(R.id.activateButton);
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
    // Nothing is ever pending, so executeBindings has no work to do.
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
