/*
 * Dialog click listener that releases the stored disk space whichever button was pressed.
 */
package o;

import android.content.DialogInterface;

public final class DiskSpaceReleaseClickListener implements DialogInterface.OnClickListener {
    private DiskSpace space;

    public DiskSpaceReleaseClickListener(DiskSpace space) {
        this.space = space;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        DiskSpace.release(this.space);
    }
}
