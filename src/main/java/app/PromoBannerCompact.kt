/*
 * A promo banner variant with one optional image, parceled after the fields of PromoBanner. The
 * Parcel constructor reads the image only when the leading int is nonzero, matching the nullable
 * write in writeToParcel. validateBanner adds no checks of its own.
 */
package app

import android.os.Parcel
import android.os.Parcelable
import o.ImageInfo as ImageElement
import o.readParcelable
import o.writeNullableParcelable

/**
 * Compact promo banner with an optional image.
 */
open class PromoBannerCompact : PromoBanner {

    final override val bannerType: String = "AEPromoBannerCompact"

    var image: ImageElement? = null

    constructor() : super()

    override fun toString(): String = "AEPromoBannerCompact"

    /**
     * @suppress
     */
    final override fun validateBanner() {
        super.validateBanner()
    }

    @Suppress("MissingIsInitialized", "LongMethod", "ComplexMethod")
    constructor(parcel: Parcel) : super(parcel) {
        // This must stay the last read, because writeToParcel writes the image after the
        // superclass data.
        image = if (parcel.readInt() != 0) parcel.readParcelable() else null
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeNullableParcelable(image)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PromoBannerCompact> = object : Parcelable.Creator<PromoBannerCompact> {
            override fun createFromParcel(parcel: Parcel) = PromoBannerCompact(parcel)

            override fun newArray(size: Int) = arrayOfNulls<PromoBannerCompact?>(size)
        }
    }
}
