/*
 * Dialog button listener that runs its stored Function0 through CallbackRunner.run on each click,
 * whichever button was pressed.
 */
package o;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class FunctionClickListener implements DialogInterface.OnClickListener {
  private Function0 callback;

  public FunctionClickListener(Function0 func) {
    callback = func;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int which) {
    CallbackRunner.run(callback);
  }
}
