/*
 * Extends ImageInfo with a required identifier string and a nested placeholder ImageInfo, and
 * parcels both after the superclass data. Writing calls super.writeToParcel first and the parcel
 * constructor calls super(parcel) first, so both sides stay aligned: parent fields, identifier,
 * placeholder class name, placeholder. validate runs the parent check before its own.
 */
package o

import android.os.Parcel
import android.os.Parcelable

open class ImageUserContact : ImageInfo {

    private val type = "ImageUserContact"
    lateinit var identifier: String
    lateinit var placeholder: ImageInfo

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        // A null identifier in the parcel becomes an empty string, which later passes validate.
        this.identifier = parcel.readString() ?: ""
        this.placeholder = ParcelHelper.readParcelable<Parcelable>(parcel) as ImageInfo
    }

    final override val typename: String
        get() {
            return type
        }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(identifier)
        // The concrete class name precedes the nested parcelable so it can be restored on read
        parcel.writeString(this.placeholder.javaClass.name)
        parcel.writeParcelable(this.placeholder, 0)
    }

    override fun toString(): String {
        return "ImageUserContact"
    }

    /**
     * Parent rules are checked first, so a missing parent field is reported before identifier or
     * placeholder.
     */
    final override fun validate() {
        super.validate()

        if (!this::identifier.isInitialized) {
            throw RuntimeException("Required response field identifier of type ImageUserContact is missing")
        }
        if (!this::placeholder.isInitialized) {
            throw RuntimeException("Required response field placeholder of type ImageUserContact is missing")
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImageUserContact> = object : Parcelable.Creator<ImageUserContact> {
            override fun createFromParcel(parcel: Parcel): ImageUserContact {
                return ImageUserContact(parcel)
            }

            override fun newArray(size: Int): Array<ImageUserContact?> {
                return arrayOfNulls(size)
            }
        }
    }


}
