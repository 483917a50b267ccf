package o;

import android.content.DialogInterface;

public final class getManufacturer implements DialogInterface.OnClickListener {
    private setDevelopmentPlatformVersion target;

    public getManufacturer(setDevelopmentPlatformVersion target) {
        this.target = target;
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
        setDevelopmentPlatformVersion.handleClick(this.target);
    }
}
