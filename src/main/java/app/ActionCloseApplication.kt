/*
 * Action with no fields of its own. It parcels exactly like ActionAbstract and overrides only the
 * type name, and actionType and validate are final.
 */
package app

import android.os.Parcel
import android.os.Parcelable

open class ActionCloseApplication : ActionAbstract {

  constructor() : super()

  constructor(parcel: Parcel) : super(parcel) {
  }

  final override fun actionType() = "ActionCloseApplication"

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    super.writeToParcel(parcel, flags)
  }

  override fun toString() = "ActionCloseApplication"

  final override fun validate() {
    super.validate()
  }

  companion object CREATOR : Parcelable.Creator<ActionCloseApplication> {
    override fun createFromParcel(parcel: Parcel) = ActionCloseApplication(parcel)


    override fun newArray(size: Int) = arrayOfNulls<ActionCloseApplication?>(
      size
    )
  }
}
