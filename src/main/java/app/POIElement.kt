package app

import android.os.Parcelable

/** A parcelable part of a point of interest's details, named by its type label. */
interface POIElement : Parcelable {
    var type: String
}
