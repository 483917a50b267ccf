/*
 * Adds a required action to a decorator. writeToParcel appends the action after every decorator
 * field, and the parcel constructor reads it only after the decorator constructor has consumed
 * those fields. validate adds the action check after the decorator's child check.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import app.ActionAbstract as Action

open class DecoratorAction : Decorator {

  private val tag = "AEDecoratorAction"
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
    // The runtime class name goes before the action object. An unset action throws here because it
    // is lateinit.
    parcel.writeString(action.javaClass.name)
    parcel.writeParcelable(action, 0)
  }

  override fun toString() = "AEDecoratorAction"

  final override fun validate() {
    super.validate()
    if (!::action.isInitialized) {
      throw RuntimeException("Required response field action of type AEDecoratorAction is missing")
    }
  }

  companion object {

    @JvmField
    val CREATOR = object : Parcelable.Creator<DecoratorAction> {

    override fun createFromParcel(parcel: Parcel) = DecoratorAction(parcel)

    override fun newArray(size: Int) = arrayOfNulls<DecoratorAction>(size)

    }

  }

}
