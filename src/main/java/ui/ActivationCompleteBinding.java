// Stand-in for the class the data-binding compiler generates from layout/fragment_activation_complete.xml.
package ui;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hr.telleza.android.jimba.mUCI.sme.sk.R;

public class ActivationCompleteBinding extends ViewDataBinding {
  public final Button primaryButton;
  private AnalyticsScreen screen;

  public ActivationCompleteBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    // Looked up by id in the inflated layout; findViewById gives null when the id is missing, and
    // setScreen would then throw.
    primaryButton = root.findViewById(R.id.primaryButton);
  }

  /** The button's clicks go to the screen's primary action. */
  public void setScreen(AnalyticsScreen screen) {
    this.screen = screen;
    // The lambda uses the screen passed in, and a view keeps one click listener, so each call
    // replaces the last target; a null screen throws only when the button is clicked.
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
