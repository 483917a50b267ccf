/*
 * Parcelable address model made of seven optional strings. For each field, writeToParcel writes an
 * int flag (0 for null, 1 otherwise) and writes the string only when it is present. The Parcel
 * constructor reads the fields back in the same fixed order, so reordering or adding a field means
 * changing both sides together. label is not part of the parcel.
 */
package o

open class Address : o.ParcelableModel {
    /**
     * Not written to the parcel, so an unparceled instance always has the default value here.
     */
    var label:String = "Address"

    constructor() : super()
    /**
     * Each field reads its flag first. For example, street null and apartment "5" are written as
     * 0, 1, "5": the reader takes 0 and leaves street null, then takes 1 and reads "5" into
     * apartment.
     */
    constructor(parcel: android.os.Parcel) : this() {
        street = if (parcel.readInt() != 0) parcel.readString() else null
        apartment = if (parcel.readInt() != 0) parcel.readString() else null
        city = if (parcel.readInt() != 0) parcel.readString() else null
        region = if (parcel.readInt() != 0) parcel.readString() else null
        postalCode = if (parcel.readInt() != 0) parcel.readString() else null
        country = if (parcel.readInt() != 0) parcel.readString() else null
        note = if (parcel.readInt() != 0) parcel.readString() else null
    }

    var street: String? = null

    var apartment: String? = null

    var city: String? = null

    var region: String? = null

    var postalCode: String? = null

    var country: String? = null

    var note: String? = null

    override fun toString(): String = "Address"

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: android.os.Parcel, flag: Int) {
        when (street) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeString(street)
            }
        }
        when (apartment) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeString(apartment)
            }
        }
        when (city) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeString(city)
            }
        }
        when (region) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeString(region)
            }
        }
        when (postalCode) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeString(postalCode)
            }
        }
        when (country) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeString(country)
            }
        }
        when (note) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeString(note)
            }
        }
    }

    /**
     * Named CREATOR as Parcelable requires; newArray returns an array of nulls for the framework
     * to fill.
     */
    companion object CREATOR : android.os.Parcelable.Creator<Address> {
        override fun createFromParcel(parcel: android.os.Parcel): Address = Address(parcel)

        override fun newArray(size: Int): Array<Address?> = arrayOfNulls(size)
    }
}
