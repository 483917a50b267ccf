/*
 * Carries a ReadingFormat payload on top of the fields that the ResponseObject base reads and
 * writes through a Parcel. The parcel constructor reads the base fields first and then the
 * payload, and writeToParcel writes the base fields first and then the payload, so the two orders
 * must stay matched. checkRequiredFields throws when payload was never assigned, which is the
 * state an instance has after the no-argument constructor.
 */
package app

import android.os.Parcel
import android.os.Parcelable
import common.BaseDecoration as ResponseObject
import o.ParcelHelper as TypedParcels
import o.ReadingFormat

open class AccessibilityDecorationReadingFormat : ResponseObject {

    lateinit var payload: ReadingFormat
    @JvmField var formatName = "AccessibilityDecorationReadingFormat"

    constructor(parcel: Parcel) : super(parcel) {
        payload = TypedParcels.readTypedParcelable(parcel) as ReadingFormat
    }
    constructor()

    override fun toString(): String = "AccessibilityDecorationReadingFormat"
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // Reading payload before it is assigned throws UninitializedPropertyAccessException, so an
        // instance made with the empty constructor must get a payload before it is parceled.
        payload.let {
            val parcelable = it as Parcelable
            // The payload's runtime class name is written ahead of the parcelable itself, and a
            // payload that is not a Parcelable fails the cast on the line above.
            parcel.writeString(parcelable.javaClass.name)
            parcel.writeParcelable(parcelable, 0)
        }
    }
    final override fun checkRequiredFields() {
        super.checkRequiredFields()
        if (!this::payload.isInitialized) {
            throw RuntimeException("Required response field format of type AccessibilityDecorationReadingFormat is missing")
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<AccessibilityDecorationReadingFormat> =
            object : Parcelable.Creator<AccessibilityDecorationReadingFormat> {
                override fun createFromParcel(parcel: Parcel) =
                    AccessibilityDecorationReadingFormat(parcel)
                override fun newArray(size: Int) = arrayOfNulls<AccessibilityDecorationReadingFormat>(size)
            }
    }
}
