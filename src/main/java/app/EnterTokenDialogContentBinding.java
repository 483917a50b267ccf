// Stand-in for the class the data-binding compiler generates from layout/enter_token_dialog_content.xml.
package app;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hr.telleza.android.jimba.mUCI.sme.sk.R;

public class EnterTokenDialogContentBinding extends ViewDataBinding {
  public final TextView titleView;
  public final InputField tokenInput;
  public final Button submitButton;

  /**
   * Each view is looked up by id in root, and a missing id leaves that field null.
   */
  public EnterTokenDialogContentBinding(DataBindingComponent component, View root) {
    // The 0 means no observable fields, which matches onFieldChange always returning false.
    super(component, root, 0);
    titleView = root.findViewById(R.id.titleView);
    tokenInput = root.findViewById(R.id.tokenInput);
    submitButton = root.findViewById(R.id.submitButton);
  }

  /** The submit button's clicks go to the handler's onSubmitClick. */
  public void attach(InputDialogHandler handler) {
    // Calling attach again replaces the earlier handler's listener.
    submitButton.setOnClickListener(v -> handler.onSubmitClick());
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    // No variable is bound, so every id is refused.
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  /**
   * Nothing is bound, so the views change only through the public fields.
   */
  @Override
  protected void executeBindings() {
  }
}
