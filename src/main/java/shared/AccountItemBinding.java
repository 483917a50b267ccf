// Stand-in for the class the data-binding compiler generates from layout/ae_picker_account_item.xml.
package shared;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.AccountPickerItem;
import hr.telleza.android.muci.R;

public class AccountItemBinding extends ViewDataBinding {
  /**
   * The root view itself, cast, so the layout's root must be a LinearLayout or the constructor
   * throws ClassCastException.
   */
  public final LinearLayout itemContainer;
  public final TextView accountLabel;
  private AccountPickerItem mAccount;
  private boolean mActive;
  /**
   * Set by either setter and cleared by executeBindings; hasPendingBindings reports it, so a
   * change waits until the binding runs its pending bindings.
   */
  private boolean mDirty;

  public AccountItemBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    itemContainer = (LinearLayout) root;
    accountLabel = root.findViewById(R.id.accountLabel);
  }

  public void setAccount(AccountPickerItem account) {
    mAccount = account;
    mDirty = true;
    // Schedules executeBindings instead of touching the views now, so setting the account and the
    // active state one after the other is applied in one pass.
    requestRebind();
  }

  public void setActive(boolean active) {
    mActive = active;
    mDirty = true;
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    // Every variable id is refused, so the account and the active state reach the views only
    // through the two setters.
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    return mDirty;
  }

  /** The card shows the account's label; an active account is drawn activated. */
  @Override
  protected void executeBindings() {
    mDirty = false;
    accountLabel.setText(mAccount != null ? mAccount.label : null);
    itemContainer.setActivated(mActive);
  }
}
