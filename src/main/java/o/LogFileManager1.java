package o;

import android.content.DialogInterface;

/**
 * Dialog click listener that forwards the stored target, value and flag.
 */
public final class LogFileManager1 implements DialogInterface.OnClickListener
{
    private getWorkingFileForSession target;
    private String value;
    private boolean flag;
    
    public LogFileManager1(final getWorkingFileForSession target, final String value, final boolean flag) {
        this.target = target;
        this.value = value;
        this.flag = flag;
    }
    
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        // The dialog and the clicked button index are ignored; every button triggers the same
        // call.
        getWorkingFileForSession.handleClick(this.target, this.value, this.flag);
    }
}
