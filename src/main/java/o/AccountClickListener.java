/*
 * Turns a view click into an account-click call, carrying the show-account action and account item
 * captured at construction.
 */
package o;

import android.view.View;

import hr.telleza.android.muci.ui.adaptive.elements.AEAccountPickerPresenter;

public final class AccountClickListener
  implements View.OnClickListener
{
  private ShowAccountAction action;
  private AEAccountPickerPresenter.AccountItem presenter;
  
  /**
   * Both values are stored as given and passed unchanged on every click.
   */
  public AccountClickListener(ShowAccountAction paramShowAccountAction, AEAccountPickerPresenter.AccountItem paramPresenter)
  {
    action = paramShowAccountAction;
    presenter = paramPresenter;
  }
  
  @Override
  public void onClick(View paramView)
  {
    ((AEAccountPickerPresenter.AccountItem) null).onAccountClick(this.action, this.presenter);
  }
}
