/*
 * Base file description with a required fileName and mimeType, which subclasses extend by writing
 * their own fields after these two. The Parcel constructor and writeToParcel use the same
 * two-string order. checkRequiredFields, which subclasses call through super, throws if either
 * field is unset.
 */
package o

import android.os.Parcel
import android.os.Parcelable

open class MacedoniaReferenceParserTemplate : Parcelable {

    @JvmField
    var kind: String = "FileInfo"

    lateinit var fileName: String

    // MIME type of the file
    lateinit var mimeType: String

    constructor()

    /**
     * Sets both required fields, so an object built this way passes checkRequiredFields.
     */
    constructor(fileName: String, mimeType: String) {
        this.fileName = fileName
        this.mimeType = mimeType
    }

    constructor(parcel: Parcel) : this() {
        // Null strings from the parcel become empty, so both fields are always initialized after
        // reading.
        fileName = parcel.readString() ?: ""
        mimeType = parcel.readString() ?: ""
    }

    override fun toString(): String {
        return "FileInfo"
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fileName)
        parcel.writeString(mimeType)
    }

    // Throws if a required field was never set
    open fun checkRequiredFields() {
        // fileName is checked first, so when both fields are missing the message names fileName.
        if (!this::fileName.isInitialized) {
            throw RuntimeException("Required response field fileName of type FileInfo is missing")
        }
        if (!this::mimeType.isInitialized) {
            throw RuntimeException("Required response field mimeType of type FileInfo is missing")
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<MacedoniaReferenceParserTemplate> = object : Parcelable.Creator<MacedoniaReferenceParserTemplate> {

            override fun createFromParcel(parcel: Parcel): MacedoniaReferenceParserTemplate {
                return MacedoniaReferenceParserTemplate(parcel)
            }

            override fun newArray(size: Int): Array<MacedoniaReferenceParserTemplate?> {
                return arrayOfNulls(size)
            }
        }
    }
}
