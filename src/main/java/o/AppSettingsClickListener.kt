package o

import android.content.DialogInterface

/** Opens the app's settings page (to grant a refused permission there). */
class AppSettingsClickListener(private val activity: BaseActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        BaseActivity.openAppSettings(activity)
    }
}
