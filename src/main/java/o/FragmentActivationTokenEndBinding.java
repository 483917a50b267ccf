// Stand-in for the class the data-binding compiler generates from layout/fragment_activation_token_end.xml.
package o;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hr.telleza.android.jimba.mUCI.sme.sk.R;

/** The activation end screen: its action button (generate token) calls the listener's onActionClick. */
public class FragmentActivationTokenEndBinding extends ViewDataBinding {
  public final Button actionButton;
  /**
   * Set by addListener and null until then.
   */
  private ActivationListener listener;

  public FragmentActivationTokenEndBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    actionButton = root.findViewById(R.id.actionButton);
    // The handler is attached once, here, and reads listener only when a click happens.
    // addListener can therefore run before or after the view is shown. A click made while listener
    // is still null does nothing.
    actionButton.setOnClickListener(v -> {
      if (listener != null) {
        listener.onActionClick();
      }
    });
  }

  /**
   * A later call replaces the earlier listener, since the field holds only one.
   */
  public void addListener(ActivationListener listener) {
    this.listener = listener;
  }

  /**
   * No variables or observed fields exist, so every data-binding hook answers that nothing changed
   * or is pending.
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
