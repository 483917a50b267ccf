package o

import android.os.Parcelable

/**
 * One header of an AEScreenSwipeableHeaders screen (its items).
 * Concrete kinds are parcelled under their own class name, so this type declares no members.
 */
abstract class SwipeableHeaderItem : Parcelable
