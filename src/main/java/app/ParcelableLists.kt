package app

import android.os.Parcelable

/** The list as the ArrayList a Bundle's putParcelableArrayList takes. */
fun <T : Parcelable> List<T>.toParcelableArray(): ArrayList<T> = ArrayList(this)
