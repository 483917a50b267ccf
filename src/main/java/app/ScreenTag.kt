package app

import android.os.Parcelable

/** A tag of a screen manager answer (app.AEScreenManager.tags); no caller uses a member. */
abstract class ScreenTag : Parcelable
