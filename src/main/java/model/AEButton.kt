/*
 * Wraps one nested button model as a parcelable element: the parcel constructor reads the base
 * fields and then the button in the order writeToParcel writes them, and validate rejects an
 * instance whose button was never set.
 */
package model

import android.os.Parcel
import android.os.Parcelable
import o.AccountParserInteractive as BaseElement
import o.ParcelHelper

open class AEButton : BaseElement {
    private val typeName: String = "AEButton"
    lateinit var button: ButtonModel

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        button = ParcelHelper.readTypedParcelable(parcel)
    }

    final override fun elementType(): String = typeName

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // The concrete class name goes first so the reader can restore the subtype
        parcel.writeString(button.javaClass.name)
        parcel.writeParcelable(button, 0)
    }

    override fun toString(): String = typeName

    final override fun validate() {
        super.validate()
        // A default-constructed instance fails here until button is assigned; writeToParcel would
        // also throw on the unset property.
        if (!this::button.isInitialized) throw RuntimeException("Required response field button of type $typeName is missing")
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AEButton> {
            override fun newArray(size: Int): Array<AEButton?> {
                return arrayOfNulls(size)
            }
            override fun createFromParcel(parcel: Parcel): AEButton {
                return AEButton(parcel) }
        }
    }
}
