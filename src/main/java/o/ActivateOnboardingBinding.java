// Stand-in for the class the data-binding compiler generates from layout/fragment_activate_onboarding.xml.
package o;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hr.telleza.android.jimba.mUCI.sme.sk.R;

public class ActivateOnboardingBinding extends ViewDataBinding {
  public final CheckBox checkBox;
  public final Button actionButton;
  public final Button secondaryButton;

  public ActivateOnboardingBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    checkBox = root.findViewById(R.id.checkBox);
    actionButton = root.findViewById(R.id.actionButton);
    secondaryButton = root.findViewById(R.id.secondaryButton);
  }

  /**
   * The manual-code box shows only where the handler offers it and reports each tap (with its new state); the two buttons'
   * clicks go to the handler.
   */
  public void setHandler(ActivateOnboardingHandler handler) {
    checkBox.setVisibility(handler.getHasFlag() ? View.VISIBLE : View.GONE);
    checkBox.setOnClickListener(v -> handler.onActivationCodeEntered(checkBox.isChecked()));
    actionButton.setOnClickListener(v -> handler.onPrimaryClick());
    secondaryButton.setOnClickListener(v -> handler.onSecondaryClick());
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
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
