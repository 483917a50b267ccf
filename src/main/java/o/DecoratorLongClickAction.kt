/*
 * Adds a required long-click action to a decorator. writeToParcel appends it after all decorator
 * fields and the parcel constructor reads it after them, so both must keep the same order.
 * validate checks the action after the decorator's child check.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import app.ActionAbstract as Action

open class DecoratorLongClickAction : Decorator {

  private val tag = "AEDecoratorLongClickAction"
  lateinit var action: Action

  constructor() {
  }

  constructor(parcel: Parcel) : super(parcel) {
    action = ParcelHelper.readParcelable(parcel)
  }

  final override fun elementType(): String = tag

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    super.writeToParcel(parcel, flags)
    val action = this.action
    action as android.os.Parcelable
    // The action's runtime class name goes before the object. An unset action throws here since it
    // is lateinit.
    parcel.writeString(action.javaClass.name)
    parcel.writeParcelable(action, 0)
  }

  override fun toString() = "AEDecoratorLongClickAction"

  final override fun validate() {
    super.validate()
    if (!::action.isInitialized) {
      throw RuntimeException("Required response field action of type AEDecoratorLongClickAction is missing")
    }
  }

  companion object {

    @JvmField
    val CREATOR = object : Parcelable.Creator<DecoratorLongClickAction> {

    override fun createFromParcel(parcel: Parcel) = DecoratorLongClickAction(parcel)

    override fun newArray(size: Int) = arrayOfNulls<DecoratorLongClickAction>(size)

    }

  }

}
