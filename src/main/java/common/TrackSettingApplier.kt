package common

import android.view.View

object TrackSettingApplier {

    /**
     * Keeps a group's tracking setting on its view (as the view's tag) for the screen's
     * analytics to read; no setting leaves the view as it is.
     */
    @JvmStatic
    fun applyTo(setting: String?, view: View) {
        setting?.let { view.tag = it }
    }
}
