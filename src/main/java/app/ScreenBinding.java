// Stand-in for the class the data-binding compiler generates from layout/onboarding_pin_security_changed_layout.xml.
package app;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hr.telleza.android.jimba.mUCI.sme.sk.R;

/**
 * Binds the primary button only: no variable is accepted, no binding is ever pending and
 * executeBindings does nothing, so the button reacts to clicks only after attach is called.
 */
public class ScreenBinding extends ViewDataBinding {
  public final Button primaryButton;

  public ScreenBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    // findViewById gives null when the root holds no view with this id, and attach would then
    // throw.
    primaryButton = root.findViewById(R.id.primaryButton);
  }

  /** The button's clicks confirm the screen. */
  public void attach(ScreenDescriptor screen) {
    // Each call replaces the button's listener, so the last screen attached is the one confirmed.
    primaryButton.setOnClickListener(v -> screen.onPrimaryAction());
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
