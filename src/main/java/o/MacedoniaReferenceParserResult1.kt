/*
 * Describes a data fetch by a required name and an optional list of SerbiaAccountParserResult1
 * entries, and round-trips it through a Parcel. writeToParcel puts the name first, then the list
 * size or -1 for null, then each entry as its class name followed by its value. The Parcel
 * constructor consumes exactly that sequence.
 */
package o

import android.os.Parcel
import android.os.Parcelable

open class MacedoniaReferenceParserResult1 : Parcelable {

    @JvmField
    var kind: String = "FetchData"

    /**
     * Must be set before writeToParcel, which reads it and throws if it is still uninitialized.
     */
    lateinit var name: String

    @JvmField
    var items: List<SerbiaAccountParserResult1>? = null

    constructor()

    constructor(parcel: Parcel) : this() {
        // A null string is stored as empty, so name is always initialized after reading.
        name = parcel.readString() ?: ""
        // A negative size marks a null list
        val size = parcel.readInt()
        if (size >= 0) {
            val values = ArrayList<SerbiaAccountParserResult1>()
            items = values
            for (i in 0 until size)
                values.add(parcel.readTypedParcelable() as SerbiaAccountParserResult1)
        }
    }

    override fun toString(): String {
        return "FetchData"
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        // An empty list writes 0 and is read back as an empty list, not as null.
        parcel.writeInt(items?.size ?: -1)
        items?.forEach { item ->
            (item as Parcelable).let {
                parcel.writeString(it.javaClass.name)
                parcel.writeParcelable(it, 0)
            }
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<MacedoniaReferenceParserResult1> = object : Parcelable.Creator<MacedoniaReferenceParserResult1> {

            override fun createFromParcel(parcel: Parcel): MacedoniaReferenceParserResult1 {
                return MacedoniaReferenceParserResult1(parcel)
            }

            override fun newArray(size: Int): Array<MacedoniaReferenceParserResult1?> {
                return arrayOfNulls(size)
            }
        }
    }
}
