package app

import android.os.Parcelable

/** One template of an app.CountryData; concrete kinds are parcelled under their own class name, so this type declares no members. */
abstract class CountryTemplate : Parcelable
