package o

import android.content.DialogInterface

/** Opens the system location settings (to switch location on). */
class LocationSettingsClickListener(private val activity: BaseActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        BaseActivity.openLocationSettings(activity)
    }
}
