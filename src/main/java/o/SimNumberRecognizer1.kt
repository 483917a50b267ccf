package o

import android.os.Parcel
import android.os.Parcelable

/**
 * Layout is name, then templateA's class name and value. typeName is not parcelled.
 */
open class SimNumberRecognizer1() : ParcelableModel {
    @JvmField
    var typeName = "RadioItem"

    lateinit var name: String

    lateinit var templateA: SloveniaReferenceParserTemplate


    override fun describeContents(): Int {
        return 0
    }


    override fun toString(): String {
        return "RadioItem"
    }


    override fun writeToParcel(p0: Parcel, p1: Int) {
        p0.writeString(name)
        // Throws if templateA was never assigned.
        val parcelable = templateA as Parcelable
        p0.writeString(parcelable.javaClass.name)
        p0.writeParcelable(parcelable, 0)
    }

    constructor(p0: Parcel) : this() {
        // A null string from the parcel becomes "", because name is non-null.
        name = p0.readString() ?: ""
        templateA = p0.readTypedParcelable() as SloveniaReferenceParserTemplate
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SimNumberRecognizer1> {
            override fun newArray(p0: Int): Array<SimNumberRecognizer1?> {
                return arrayOfNulls(p0)
            }

            override fun createFromParcel(p0: Parcel): SimNumberRecognizer1 {
                return SimNumberRecognizer1(p0)
            }
        }
    }
}
