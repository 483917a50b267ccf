/*
 * Wraps a required AEElement with an optional note and moves both through a Parcel after the data
 * of SerbiaAccountParserTemplate. validate rejects an object whose element was never set.
 */
package model

import android.os.Parcel
import android.os.Parcelable
import app.AEElement
import o.ParcelHelper
import o.SerbiaAccountParserTemplate

open class LeAdaptiveElement : SerbiaAccountParserTemplate {
    private val typeLabel = "LEAdaptiveElement"

    public final override fun typeName() = typeLabel

    lateinit var element: AEElement
    var note: String? = null

    constructor()

    public constructor(from: Parcel) : super(from) {
        // The element is read with no flag, then the note behind a flag int. For a null note the
        // writer puts 0 and nothing else; for any other note it puts 1 and then the string.
        element = ParcelHelper.readParcelable(from) as AEElement
        note = if (from.readInt() != 0) from.readString() else null
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        // required value: its class name, then the value itself
        dest.writeString(this.element.javaClass.name)
        dest.writeParcelable(this.element, 0)
        // presence flag, then the string when present
        val note = this.note
        if (note != null) {
            dest.writeInt(1)
            dest.writeString(note)
        } else {
            dest.writeInt(0)
        }
    }

    public override fun toString(): String {
        return "LEAdaptiveElement"
    }

    public final override fun validate() {
        super.validate()

        if (!::element.isInitialized) {
            throw RuntimeException("Required response field element of type LEAdaptiveElement is missing")
        }

    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<LeAdaptiveElement> = object : Parcelable.Creator<LeAdaptiveElement> {
            override fun createFromParcel(parcel: Parcel): LeAdaptiveElement = LeAdaptiveElement(parcel)

            override fun newArray(size: Int): Array<LeAdaptiveElement?> = arrayOfNulls(size)
        }
    }
}
