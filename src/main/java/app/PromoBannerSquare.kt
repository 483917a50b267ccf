/*
 * A square promo banner variant holding five optional images, which follow the PromoBanner fields
 * in the parcel. UiElement and UiElementDetails are both aliases of ImageInfo, so all five slots
 * share one type. Each image is written as a nullable parcelable and read back behind an int
 * marker, in order from one to five.
 */
package app

import android.os.Parcel
import android.os.Parcelable
import o.ImageInfo as UiElement
import o.ImageInfo as UiElementDetails
import o.readParcelable
import o.writeNullableParcelable

/**
 * Square promo banner with optional images.
 */
open class PromoBannerSquare : PromoBanner {

    final override val bannerType: String = "AEPromoBannerSquare"

    var image1: UiElement? = null

    var image2: UiElementDetails? = null

    var image3: UiElement? = null

    var image4: UiElementDetails? = null

    var image5: UiElement? = null

    constructor() : super()

    override fun toString(): String = "AEPromoBannerSquare"

    /**
     * @suppress
     */
    final override fun validateBanner() {
        // There are no checks beyond those of PromoBanner, so any or all of the images may be
        // null.
        super.validateBanner()
    }

    @Suppress("MissingIsInitialized", "LongMethod", "ComplexMethod")
    constructor(parcel: Parcel) : super(parcel) {
        // Reads must run from image1 to image5 in the order writeToParcel writes them; swapping
        // two lines would put images in the wrong slots or misread the stream.
        image1 = if (parcel.readInt() != 0) parcel.readParcelable() else null
        image2 = if (parcel.readInt() != 0) parcel.readParcelable() else null
        image3 = if (parcel.readInt() != 0) parcel.readParcelable() else null
        image4 = if (parcel.readInt() != 0) parcel.readParcelable() else null
        image5 = if (parcel.readInt() != 0) parcel.readParcelable() else null
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeNullableParcelable(image1)
        parcel.writeNullableParcelable(image2)
        parcel.writeNullableParcelable(image3)
        parcel.writeNullableParcelable(image4)
        parcel.writeNullableParcelable(image5)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PromoBannerSquare> = object : Parcelable.Creator<PromoBannerSquare> {
            override fun createFromParcel(parcel: Parcel) = PromoBannerSquare(parcel)

            override fun newArray(size: Int) = arrayOfNulls<PromoBannerSquare?>(size)
        }
    }
}
