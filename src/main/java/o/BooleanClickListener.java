/*
 * Dialog button listener that passes its stored flag and host to DialogHost.handleDialogClick,
 * whichever button was pressed.
 */
package o;

import android.content.DialogInterface;

public final class BooleanClickListener implements DialogInterface.OnClickListener {

  private boolean flag;
  private DialogHost target;

  public BooleanClickListener(boolean flag, DialogHost target) {
    this.flag = flag;
    this.target = target;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    DialogHost.handleDialogClick(flag, target);
  }
}
