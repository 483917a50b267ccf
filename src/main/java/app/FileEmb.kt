/*
 * Models a parcelable response object that adds one required string, data, to its superclass
 * state. writeToParcel writes the superclass part before data, and the Parcel constructor reads
 * them in that same order, so the two must stay matched.
 */
package app

import android.os.Parcel
import android.os.Parcelable
import o.MacedoniaReferenceParserTemplate as ValidatedResponseObject

open class FileEmb : ValidatedResponseObject {

    constructor() {}

    constructor(parcel: Parcel) : super(parcel) {
        // A null string becomes empty, so unparceled instances always pass the data check.
        data = parcel.readString() ?: ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(data)
    }

    override fun toString(): String {
        return "FileEmb"
    }

    @JvmField
    var typeName: String = "FileEmb"

    lateinit var data: String


    final override fun checkRequiredFields() {
        super.checkRequiredFields()
        // Instances built with the no-argument constructor fail here until data is set.
        if (!this::data.isInitialized) {
            throw RuntimeException("Required response field data of type FileEmb is missing")
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<FileEmb> = object : Parcelable.Creator<FileEmb> {

            override fun createFromParcel(parcel: Parcel): FileEmb {
                return FileEmb(parcel)
            }

            override fun newArray(size: Int): Array<FileEmb?> {
                return arrayOfNulls(size)
            }
        }
    }
}
