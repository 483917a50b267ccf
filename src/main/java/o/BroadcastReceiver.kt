/*
 * Parcels an element that pairs a broadcast type string with the action it triggers. writeToParcel
 * appends both after the base element's fields, in the same order the parcel constructor reads
 * them. CREATOR rebuilds instances through that constructor. validate runs the base checks first,
 * then requires both lateinit fields.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import app.AEElement
import app.ActionAbstract

open class BroadcastReceiver : AEElement {

  private val tag = "AEBroadcastReceiver"
  lateinit var broadcastType: String
  lateinit var triggerAction: ActionAbstract

  constructor() {
  }

  constructor(parcel: Parcel) : super(parcel) {
    // A null string from the parcel becomes empty, so broadcastType is set after this constructor
    // even when the writer had none.
    broadcastType = parcel.readString().orEmpty()
    triggerAction = ParcelHelper.readParcelable(parcel)
  }

  final override fun elementType(): String = tag

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    super.writeToParcel(parcel, flags)
    val broadcastType = this.broadcastType
    parcel.writeString(broadcastType)
    val triggerAction = this.triggerAction
    triggerAction as android.os.Parcelable
    // The action's runtime class name goes before the object itself. Writing while triggerAction
    // is unset throws, since it is lateinit.
    parcel.writeString(triggerAction.javaClass.name)
    parcel.writeParcelable(triggerAction, 0)
  }

  override fun toString() = "AEBroadcastReceiver"

  final override fun validate() {
    super.validate()
    if (!::broadcastType.isInitialized) {
      throw RuntimeException("Required response field broadcastType of type AEBroadcastReceiver is missing")
    }
    else if (!::triggerAction.isInitialized) {
      throw RuntimeException("Required response field triggerAction of type AEBroadcastReceiver is missing")
    }
  }

  companion object {

    @JvmField
    val CREATOR = object : Parcelable.Creator<BroadcastReceiver> {

    override fun createFromParcel(parcel: Parcel) = BroadcastReceiver(parcel)

    override fun newArray(size: Int) = arrayOfNulls<BroadcastReceiver>(size)

    }

  }

}
