/*
 * A file asset with the same parcel layout and required-field checks as
 * MacedoniaReferenceParserTemplate. assetKind is neither written nor read, so after a round trip
 * it holds its default.
 */
package o

import android.os.Parcel
import android.os.Parcelable

open class MacedoniaReferenceParser1 : MacedoniaReferenceParserTemplate {

    @JvmField
    var assetKind: String = "FileAsset"

    constructor()

    constructor(parcel: Parcel) : super(parcel)

    override fun toString(): String {
        return "FileAsset"
    }

    /**
     * Final, so no subclass can add checks here, and only fileName and mimeType are verified.
     */
    final override fun checkRequiredFields() {
        super.checkRequiredFields()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<MacedoniaReferenceParser1> = object : Parcelable.Creator<MacedoniaReferenceParser1> {

            override fun createFromParcel(parcel: Parcel): MacedoniaReferenceParser1 {
                return MacedoniaReferenceParser1(parcel)
            }

            override fun newArray(size: Int): Array<MacedoniaReferenceParser1?> {
                return arrayOfNulls(size)
            }
        }
    }
}
