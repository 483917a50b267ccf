/*
 * A file reference that extends MacedoniaReferenceParserTemplate with a required url and an
 * optional list of SerbiaAccountParserResult1 entries. Its parcel holds the parent's fileName and
 * mimeType first, then url, then the list size and each entry as a class name plus value. The
 * Parcel constructor reads them back in that order after super has read its part.
 */
package o

import android.os.Parcel
import android.os.Parcelable

open class MacedoniaReferenceParserResult : MacedoniaReferenceParserTemplate {

    @JvmField
    var urlKind: String = "FileURL"

    lateinit var url: String

    @JvmField
    var items: List<SerbiaAccountParserResult1>? = null

    constructor()

    constructor(parcel: Parcel) : super(parcel) {
        // A null string becomes empty, so url is always initialized after reading from a parcel.
        url = parcel.readString() ?: ""
        // A negative size marks a null list
        val size = parcel.readInt()
        if (size >= 0) {
            val values = ArrayList<SerbiaAccountParserResult1>()
            items = values
            for (i in 0 until size)
                values.add(parcel.readTypedParcelable() as SerbiaAccountParserResult1)
        }
    }

    constructor(fileName: String, mimeType: String, url: String) : super(fileName, mimeType) {
        this.url = url
        items = null
    }

    override fun toString(): String {
        return "FileURL"
    }

    final override fun checkRequiredFields() {
        super.checkRequiredFields()
        // This runs only after the parent's fileName and mimeType checks have passed.
        if (!this::url.isInitialized) {
            throw RuntimeException("Required response field url of type FileURL is missing")
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(url)
        // For example, two items write 2 followed by two name-and-value pairs, while null writes
        // -1 and is read back as null.
        parcel.writeInt(items?.size ?: -1)
        items?.forEach { obj ->
            (obj as Parcelable).let {
                parcel.writeString(it.javaClass.name)
                parcel.writeParcelable(it, 0)
            }
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<MacedoniaReferenceParserResult> = object : Parcelable.Creator<MacedoniaReferenceParserResult> {

            override fun createFromParcel(parcel: Parcel): MacedoniaReferenceParserResult {
                return MacedoniaReferenceParserResult(parcel)
            }

            override fun newArray(size: Int): Array<MacedoniaReferenceParserResult?> {
                return arrayOfNulls(size)
            }
        }
    }
}
