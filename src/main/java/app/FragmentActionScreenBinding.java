// Stand-in for the class the data-binding compiler generates from layout/fragment_action_screen.xml.
package app;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hr.telleza.android.jimba.mUCI.sme.sk.R;

/**
 * The three views are looked up by id in the constructor. The binding declares no variables and
 * observes no fields, so setVariable, hasPendingBindings and onFieldChange answer false and
 * executeBindings does nothing.
 */
public class FragmentActionScreenBinding extends ViewDataBinding {
  public final TextView titleText;
  public final Button primaryButton;
  public final Button secondaryButton;

  public FragmentActionScreenBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    // findViewById returns null when the inflated layout lacks an id, and that would surface only
    // later, in attach, as a NullPointerException.
    titleText = root.findViewById(R.id.titleText);
    primaryButton = root.findViewById(R.id.primaryButton);
    secondaryButton = root.findViewById(R.id.secondaryButton);
  }

  /** Shows the callback's title and enabled state; the two buttons' clicks go to its actions. */
  public void attach(ActionCallback callback) {
    // The title and enabled state are read once; later changes in the callback show only after
    // another attach. Each call replaces the earlier click listeners.
    titleText.setText(callback.title());
    primaryButton.setEnabled(callback.isEnabled());
    primaryButton.setOnClickListener(v -> callback.onPrimaryAction());
    secondaryButton.setOnClickListener(v -> callback.onSecondaryAction());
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
