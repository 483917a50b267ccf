/*
 * Parcelable resize filter with three optional Int fields and no required ones. Each field sits
 * after the base ImgFilter fields as a presence flag, followed by a value only when the flag is
 * nonzero. The constructor reads that layout directly, so ParcelUtils.writeNullableInt must
 * produce it.
 */
package app

import android.os.Parcel
import android.os.Parcelable
import o.ImgFilter
import o.ParcelHelper as ParcelUtils

open class ImgFilterResize : ImgFilter {
    private val label = "ImgFilterResize"

    final override val typename: String
        get() {
            return label
        }

    var first: Int? = null

    var second: Int? = null

    var third: Int? = null


    constructor()

    constructor(parcelIn: Parcel) : super(parcelIn) {
        // Example: flag 1 then 640 gives first = 640, while flag 0 gives null and reads no value
        // int, so the next read starts at second's flag.
        this.first = parcelIn.readInt().let { if (it != 0) parcelIn.readInt() else null }
        this.second = parcelIn.readInt().let { if (it != 0) parcelIn.readInt() else null }
        this.third = parcelIn.readInt().let { if (it != 0) parcelIn.readInt() else null }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)

        // The order first, second, third must match the reads in the parcel constructor.
        ParcelUtils.writeNullableInt(dest, this.first)

        ParcelUtils.writeNullableInt(dest, this.second)

        ParcelUtils.writeNullableInt(dest, this.third)
    }


    override fun toString(): String {
        return label
    }

    @Throws(RuntimeException::class)
    final override fun validate() {
        // Nothing beyond the base checks, because all three fields may stay null.
        super.validate()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImgFilterResize> = object :
            Parcelable.Creator<ImgFilterResize> {
            override fun newArray(size: Int): Array<ImgFilterResize?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): ImgFilterResize {
                return ImgFilterResize(parcel)
            }
        }
    }
}
