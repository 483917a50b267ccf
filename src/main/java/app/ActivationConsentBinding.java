// Stand-in for the class the data-binding compiler generates from layout/fragment_activation_consent.xml.
package app;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hr.telleza.android.jimba.mUCI.sme.sk.R;

/**
 * Finds the consent check box, the input and the next button by id, and forwards their events to
 * one listener. It binds no variables and tracks no observable fields.
 */
public class ActivationConsentBinding extends ViewDataBinding {
  public final CheckBox consentCheckBox;
  public final EditText ctaInput;
  public final Button nextButton;
  private ActivationConsentListener listener;

  public ActivationConsentBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    consentCheckBox = root.findViewById(R.id.consentCheckBox);
    ctaInput = root.findViewById(R.id.ctaInput);
    nextButton = root.findViewById(R.id.nextButton);
  }

  public ActivationConsentListener getListener() {
    return listener;
  }

  /** The box's changes and the button's clicks go to [listener]. */
  public void setListener(ActivationConsentListener listener) {
    this.listener = listener;
    // Each call registers both handlers again with the given listener, so the latest listener
    // receives every later change and click. The handlers ignore the box's checked state and the
    // clicked view.
    consentCheckBox.setOnCheckedChangeListener((box, checked) -> listener.onConsentChanged());
    nextButton.setOnClickListener(v -> listener.onNextClicked());
  }

  /**
   * These overrides report no field changes, variables or pending bindings. The views are wired
   * directly in setListener rather than through binding expressions.
   */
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
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
