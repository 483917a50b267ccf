/*
 * Dialog button handler that runs an optional callback and then dismisses the dialog, whichever
 * button was pressed.
 */
package o;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class DismissListener implements DialogInterface.OnClickListener {

  private Function0 callback;

  public DismissListener(Function0 function0) {
    this.callback = function0;
  }

  @Override public final void onClick(DialogInterface dialogInterface, int n) {
    Function0 callback = this.callback;
    // A null callback is skipped, but the dismiss still happens.
    if (callback != null) callback.invoke();
    dialogInterface.dismiss();
  }
}
