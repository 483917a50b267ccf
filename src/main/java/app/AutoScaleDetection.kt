package app

import android.os.Parcelable

/** The detection settings of an app.CountryData; concrete kinds are parcelled under their own class name, so this type declares no members. */
abstract class AutoScaleDetection : Parcelable
