/*
 * Parcels a button element as two required references, with no base-class state and no presence
 * markers.
 */
package model

import android.os.Parcel
import android.os.Parcelable
import app.ActionAbstract as ButtonAction
import o.BosniaAndHerzegovinaReferenceParserTemplate
import o.ParcelHelper.readParcelable

open class Button : UiElement {
    constructor()

    /**
     * firstRef is read before secondRef, the order writeToParcel writes them, and each is written
     * as its class name followed by the parcelable.
     */
    constructor(parcel: Parcel) : this() {
        firstRef = readParcelable(parcel)
        secondRef = readParcelable(parcel)
    }

    /**
     * type is not parcelled, so a recreated Button always carries this default value.
     */
    var type: String = "Button"

    lateinit var firstRef: BosniaAndHerzegovinaReferenceParserTemplate

    lateinit var secondRef: ButtonAction

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        // This throws if either reference was never assigned.
        dest.writeString(firstRef.javaClass.name)
        dest.writeParcelable(firstRef, 0)
        dest.writeString(secondRef.javaClass.name)
        dest.writeParcelable(secondRef, 0)
    }

    override fun toString(): String = "Button"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Button> =
            object : Parcelable.Creator<Button> {
                override fun createFromParcel(parcel: Parcel): Button = Button(parcel)

                override fun newArray(size: Int): Array<Button?>? = arrayOfNulls(size)
            }
    }
}
