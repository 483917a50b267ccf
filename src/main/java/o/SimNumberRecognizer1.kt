/*
 * A parcelable radio item that pairs a name with a template. writeToParcel writes the name, then
 * the template's class name and value, and the Parcel constructor reads them back in that order.
 */
package o

import android.os.Parcel
import android.os.Parcelable

open class SimNumberRecognizer1() : ParcelableModel {
    @JvmField
    var typeName = "RadioItem"

    /**
     * Both lateinit fields must be set before writeToParcel, or reading them throws.
     */
    lateinit var name: String

    lateinit var templateA: SloveniaReferenceParserTemplate


    override fun describeContents(): Int {
        return 0
    }


    override fun toString(): String {
        return "RadioItem"
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        val parcelable = templateA as Parcelable
        parcel.writeString(parcelable.javaClass.name)
        parcel.writeParcelable(parcelable, 0)
    }

    constructor(parcel: Parcel) : this() {
        // A null string from the parcel becomes an empty name, so name is always initialized after
        // reading.
        name = parcel.readString() ?: ""
        templateA = parcel.readTypedParcelable() as SloveniaReferenceParserTemplate
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SimNumberRecognizer1> {
            override fun newArray(size: Int): Array<SimNumberRecognizer1?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): SimNumberRecognizer1 {
                return SimNumberRecognizer1(parcel)
            }
        }
    }
}
