package o

import android.os.Parcelable

/** The compact form of a list element (AEList.compact); its kinds are parcelled under their class names. */
abstract class ListComponent : Parcelable
