// Stand-in for the class the data-binding compiler generates from layout/fragment_contact_data.xml.
package app;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hr.telleza.android.jimba.mUCI.sme.sk.R;

public class ContactDataBinding extends ViewDataBinding {
  public final TextView titleText;
  public final TextView subtitleText;
  public final TextView counterText;
  public final CodeInputView codeInput;
  public final View hintView;
  public final TextView hintText;
  public final Button confirmButton;
  public final Button changeContactButton;

  /**
   * Looks each view up by id under root, so a view missing from the inflated layout leaves its
   * field null. The 0 means no observable fields are tracked.
   */
  public ContactDataBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    titleText = root.findViewById(R.id.titleText);
    subtitleText = root.findViewById(R.id.subtitleText);
    counterText = root.findViewById(R.id.counterText);
    codeInput = root.findViewById(R.id.codeInput);
    hintView = root.findViewById(R.id.hintView);
    hintText = root.findViewById(R.id.hintText);
    confirmButton = root.findViewById(R.id.confirmButton);
    changeContactButton = root.findViewById(R.id.changeContactButton);
  }

  /** Confirm's clicks go to the listener's onSubmit, the other button's to its onContinue. */
  public void setListener(ContactDataListener listener) {
    // Each call replaces both click listeners. The lambdas call listener without a null check, so
    // it must be non-null when a button is clicked.
    confirmButton.setOnClickListener(v -> listener.onSubmit());
    changeContactButton.setOnClickListener(v -> listener.onContinue());
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * No variables are bound, so every id is refused with false. Clicks reach the listener only
   * through setListener.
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
