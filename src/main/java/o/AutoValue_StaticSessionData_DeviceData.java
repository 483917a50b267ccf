package o;

import android.content.DialogInterface;

public final class AutoValue_StaticSessionData_DeviceData implements DialogInterface.OnClickListener {
    private DiskSpace space;

    public AutoValue_StaticSessionData_DeviceData(DiskSpace space) {
        this.space = space;
    }

    /**
     * Every button releases the disk space, because the button index is ignored.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        DiskSpace.release(this.space);
    }
}
