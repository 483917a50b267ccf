// Stand-in for the class the data-binding compiler generates from layout/frag_verification_input.xml.
package o;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.InputField;
import hr.telleza.android.jimba.mUCI.sme.sk.R;

/**
 * Finds its views by id in the root rather than taking them as arguments, and wires only the
 * submit button; the binding hooks below report nothing to bind.
 */
public class VerificationBinding extends ViewDataBinding {
  public final TextView hintText;
  public final InputField emailInput;
  public final View phoneGroup;
  public final InputField countryCodeInput;
  public final InputField phoneInput;
  public final CheckBox agreementCheckBox;
  public final Button submitButton;
  private AgreementListener listener;

  public VerificationBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    // findViewById returns null for an id missing from the layout, so each field may be null if
    // the root lacks that view.
    hintText = root.findViewById(R.id.hintText);
    emailInput = root.findViewById(R.id.emailInput);
    phoneGroup = root.findViewById(R.id.phoneGroup);
    countryCodeInput = root.findViewById(R.id.countryCodeInput);
    phoneInput = root.findViewById(R.id.phoneInput);
    agreementCheckBox = root.findViewById(R.id.agreementCheckBox);
    submitButton = root.findViewById(R.id.submitButton);
  }

  public AgreementListener getListener() {
    return listener;
  }

  /** The submit button's clicks go to [listener]. */
  public void setListener(AgreementListener listener) {
    this.listener = listener;
    // The lambda captures this call's argument, and each call replaces the button's previous click
    // handler.
    submitButton.setOnClickListener(v -> listener.onSubmit());
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    // Returning false tells callers no variable was accepted, since only setListener sets state
    // here.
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
