/*
 * Progress bar element that adds a numeric value, a style name and foreground and background
 * colours to what AEElement parcels and validates. The parcel constructor reads these four fields
 * right after the superclass data, in the order writeToParcel writes them, so the two must change
 * together. validate reports only the first missing field, as a RuntimeException.
 */
package app

import android.os.Parcel
import android.os.Parcelable
import kotlin.properties.Delegates
import app.AEElement as AEComponent

open class AEProgressBar : AEComponent {

    private val type: String = "AEProgressBar"

    /**
     * Delegates.notNull throws IllegalStateException if this is read before being assigned, and
     * validate relies on that.
     */
    var value: Double by Delegates.notNull()
    lateinit var progressBarStyle: String
    lateinit var fgColor: String
    lateinit var bgColor: String

    constructor() : super()

    constructor (parcel: Parcel)  : super(parcel) {
        value = parcel.readDouble()
        // A null entry in the parcel becomes an empty string, so each string field is initialized
        // after this constructor.
        progressBarStyle = parcel.readString() ?: ""
        fgColor = parcel.readString() ?: ""
        bgColor = parcel.readString() ?: ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel,flags)
        parcel.writeDouble(value)
        parcel.writeString(progressBarStyle)
        parcel.writeString(fgColor)
        parcel.writeString(bgColor)
    }

    final override fun validate() {
        super.validate()
        // Reads value only to trigger the delegate's check; the exception is rewrapped so every
        // missing field fails with a RuntimeException.
        try { value }
        catch (e: IllegalStateException) { throw RuntimeException("Required response field value of type AEProgressBar is missing") }
        if (!this::progressBarStyle.isInitialized) {
            throw RuntimeException("Required response field progressBarStyle of type AEProgressBar is missing")
        }
        if (!this::fgColor.isInitialized) {
            throw RuntimeException("Required response field fgColor of type AEProgressBar is missing")
        }
        if (!this::bgColor.isInitialized) {
            throw RuntimeException("Required response field bgColor of type AEProgressBar is missing")
        }
    }

    final override fun elementType(): String {
        return type
    }

    override fun toString(): String {
        return type
    }

    companion object CREATOR : Parcelable.Creator<AEProgressBar> {
        override fun createFromParcel(parcel: Parcel): AEProgressBar {
            return AEProgressBar(
                parcel
            )
        }

        override fun newArray(size: Int): Array<AEProgressBar?> {
            return arrayOfNulls(size)
        }
    }

}
