/*
 * Defines a trigger action with one required data object, which is written to and read from an
 * Android Parcel after the superclass's fields. validate fails when data was never set, for
 * example on an instance made with the no-argument constructor and left unfilled.
 */
package o

import app.ActionAbstract
import android.os.Parcel
import android.os.Parcelable

open class HungaryAccountParser1 : ActionAbstract {
    companion object CREATOR : Parcelable.Creator<HungaryAccountParser1> {
        override fun createFromParcel(parcel: Parcel): HungaryAccountParser1 {
            return HungaryAccountParser1(parcel)
        }
        override fun newArray(size: Int): Array<HungaryAccountParser1?> {
            return arrayOfNulls(size)
        }
    }

    private val typeNameValue: String = "ActionTrigger"

    lateinit var data: Item

    final override fun actionType(): String {
        return typeNameValue
    }

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        data = ParcelHelper.readParcelable(parcel)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        val data = data
        // The class name precedes the object so that the constructor's ParcelHelper.readParcelable
        // can read both in this order.
        parcel.writeString(data.javaClass.name)
        parcel.writeParcelable(data, 0)
    }

    override fun toString(): String {
        return typeNameValue
    }

    final override fun validate() {
        super.validate()
        if (!this::data.isInitialized) {
            throw RuntimeException("Required response field data of type ActionTrigger is missing")
        }
    }
}
