/*
 * Parcels an action bar element as base fields, then left buttons, then right buttons. Each list
 * is written as a count followed by its items and is read back in the same order.
 */
package common

import android.os.Parcel
import android.os.Parcelable
import app.AEElement
import model.ButtonModel as AEActionBarButton

/**
 * An action bar element: buttons along its left edge and along its right edge (a null list gives
 * that side no buttons).
 */
open class AEActionBar : AEElement {

    /**
     * Returned by both elementType and toString.
     */
    private val typeName = "AEActionBar"

    var left: List<AEActionBarButton>? = null

    var right: List<AEActionBarButton>? = null

    constructor() : super()

    /**
     * The read order must match writeToParcel: left before right.
     */
    constructor(parcel: Parcel) : super(parcel) {
        left = readButtons(parcel)
        right = readButtons(parcel)
    }

    override fun elementType(): String = typeName

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        writeButtons(dest, left)
        writeButtons(dest, right)
    }

    override fun toString(): String = typeName

    companion object {
        // -1 marks a missing list, as the other models' lists do
        private fun writeButtons(dest: Parcel, buttons: List<AEActionBarButton>?) {
            // Example: two left buttons write 2 and then both buttons; a null right list writes
            // only -1.
            dest.writeInt(buttons?.size ?: -1)
            buttons?.forEach { dest.writeParcelable(it, 0) }
        }

        private fun readButtons(parcel: Parcel): List<AEActionBarButton>? {
            val count = parcel.readInt()
            if (count < 0) return null
            // Each item read must be non-null, or the !! throws; the button class's loader
            // resolves the class name that writeParcelable stored.
            return (0 until count).map { parcel.readParcelable<AEActionBarButton>(AEActionBarButton::class.java.classLoader)!! }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<AEActionBar> = object : Parcelable.Creator<AEActionBar> {
            override fun createFromParcel(parcel: Parcel): AEActionBar = AEActionBar(parcel)

            override fun newArray(size: Int): Array<AEActionBar?> = arrayOfNulls(size)
        }
    }
}
