package o

import app.ActionAbstract

/**
 * The action that shows an account; a click on an account picker item runs it
 * (AEAccountPickerPresenter.AccountItem.onAccountClick).
 */
open class ShowAccountAction : ActionAbstract()
