// Stand-in for the class the data-binding compiler generates from layout/fragment_user_blocked_info.xml.
package o;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hr.telleza.android.jimba.mUCI.sme.sk.R;

public class FragmentUserBlockedInfoBinding extends ViewDataBinding {
  public final Button unblockButton;
  public final Button continueButton;

  public FragmentUserBlockedInfoBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    unblockButton = root.findViewById(R.id.unblockButton);
    continueButton = root.findViewById(R.id.continueButton);
  }

  /** The unblock button shows only when the step offers it; the buttons' clicks go to the callbacks. */
  public void setCallbacks(ReportingListener callbacks) {
    unblockButton.setVisibility(callbacks.hasCta() ? View.VISIBLE : View.GONE);
    unblockButton.setOnClickListener(v -> callbacks.onUnblockClicked());
    continueButton.setOnClickListener(v -> callbacks.onContinueClicked());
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
