/*
 * An ImgFilter subtype with no fields of its own. writeToParcel, the Parcel constructor and
 * validate only delegate to ImgFilter, so it parcels to no data at all. typename and toString give
 * the subtype name, and CREATOR rebuilds instances as ImgFilterGrayscale.
 */
package o

import android.os.Parcel
import android.os.Parcelable

open class ImgFilterGrayscale : ImgFilter {
    final override val typename: String = "ImgFilterGrayscale"

    override fun toString(): String = "ImgFilterGrayscale"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
    }

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel)

    final override fun validate() {
        super.validate()
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImgFilterGrayscale> = object :
                Parcelable.Creator<ImgFilterGrayscale> {
            override fun createFromParcel(parcel: Parcel): ImgFilterGrayscale = ImgFilterGrayscale(parcel)

            override fun newArray(size: Int): Array<ImgFilterGrayscale?> = arrayOfNulls(size)
        }
    }
}
