/*
 * Describes a menu action that holds an ordered list of child actions and an optional label, and
 * moves it through an Android Parcel. The parcel constructor reads fields in this order: the
 * parent's fields, a count, that many typed entries, then a presence flag and the label.
 * writeToParcel writes the same fields in the same order, so the two must change together.
 * validate rejects an instance whose actions list was never assigned.
 */
package app

import o.ParcelHelper
import android.os.Parcel
import android.os.Parcelable

open class ActionMenu : ActionAbstract {
  final override fun actionType(): String = "ActionMenu"

  lateinit var actions: List<ActionAbstract>

  var label: String? = null

  constructor()

  constructor(parcel: Parcel) : super(parcel) {
    var actionsLength = parcel.readInt()
    // With a negative count nothing is assigned, so actions stays uninitialized and validate
    // throws later.
    if (actionsLength >= 0) {
      actions = mutableListOf<ActionAbstract>().apply {
        for (i in 0 until actionsLength) {
          add(ParcelHelper.readTypedParcelable(parcel) as ActionAbstract)
        }
      }
    }

    // read optional [label] field from parcel
    if (parcel.readInt() != 0) {
      label = parcel.readString()
    } else {
      label = null
    }
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    super.writeToParcel(
      dest,
      flags
    )

    val actionList = actions

    // write mandatory [actions] field to parcel
    dest.writeInt(actionList.size)
    for (action: ActionAbstract in actionList) {
      action.let {
        // Each entry is written as its class name and then the parcelable, the same layout the
        // constructor reads back with readTypedParcelable.
        dest.writeString(it.javaClass.name)
        dest.writeParcelable(it, 0)
      }
    }

    // write optional [label] field to parcel
    if (label != null) {
      // A flag of 1 tells the constructor that a string follows, and 0 means the label is null.
      dest.writeInt(1)
      dest.writeString(label)
    } else {
      dest.writeInt(0)
    }
  }

  override fun toString(): String {
    return "ActionMenu"
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ActionMenu> =
      object : Parcelable.Creator<ActionMenu> {
        override fun createFromParcel(parcel: Parcel): ActionMenu = ActionMenu(parcel)

        override fun newArray(size: Int): Array<ActionMenu?> = arrayOfNulls(size)
      }
  }

  final override fun validate() {
    super.validate()

    if (!::actions.isInitialized) {
      throw RuntimeException("Required response field actions of type ActionMenu is missing")
    }
  }
}
