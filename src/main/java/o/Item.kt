package o

import android.os.Parcelable

/**
 * The data an ActionTrigger (HungaryAccountParser1) carries.
 * Concrete kinds are parcelled under their own class name, so this type declares no members.
 */
abstract class Item : Parcelable
