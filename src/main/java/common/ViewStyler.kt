package common

import android.view.View

/** Applies a view-model group's style (its tracking setting) to its view, as TrackSettingApplier does for the presenters. */
object ViewStyler {
    @JvmStatic
    fun applyStyle(style: String?, view: View) = TrackSettingApplier.applyTo(style, view)
}
