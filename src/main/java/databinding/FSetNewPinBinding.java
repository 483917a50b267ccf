// Stand-in for the class the data-binding compiler generates from layout/f_set_new_pin.xml.
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.InputField;
import app.SummaryFragment;
import hr.telleza.android.jimba.mUCI.sme.sk.R;

/**
 * Holds the PIN-setting screen's views. Instead of binding variables, it is wired once through
 * setupWith, which takes the fragment directly. The two InputField fields are not touched here and
 * are left to the code that holds the binding.
 */
public class FSetNewPinBinding extends ViewDataBinding {
  public final TextView description;
  public final InputField newPinInput;
  public final InputField confirmPinInput;
  public final Button submitButton;

  public FSetNewPinBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    description = root.findViewById(R.id.description);
    newPinInput = root.findViewById(R.id.newPinInput);
    confirmPinInput = root.findViewById(R.id.confirmPinInput);
    submitButton = root.findViewById(R.id.submitButton);
  }

  /** Binds the screen: its description text, and the submit button to its primary action. */
  public void setupWith(SummaryFragment<?> fragment) {
    // The text is copied once, at call time. Later changes on the fragment show only if setupWith
    // is called again.
    description.setText(fragment.getShowDescriptionLabel());
    // The listener captures this fragment, so a later setupWith call replaces it with the new
    // fragment.
    submitButton.setOnClickListener(v -> fragment.onPrimaryClicked());
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    // Every id is refused; all wiring goes through setupWith.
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
