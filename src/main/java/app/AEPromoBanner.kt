/*
 * Carries a promo banner element across a Parcel. writeToParcel appends its fields after the base
 * element's data, and the Parcel constructor, reached through CREATOR, reads them back in the same
 * order. Only title is required: validate rejects an instance whose title was never set, while
 * highlighted defaults to true.
 */
package app

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import app.AEElement as BaseResponse
import app.ActionAbstract as ActionContent
import o.ImageInfo as ImageContent
import o.LabelText as TextContent
import o.ParcelHelper as ParcelUtils

open class AEPromoBanner : BaseResponse {

    private val typeName: String = "AEPromoBanner"

    override fun elementType(): String = typeName

    constructor() : super()

    /**
     * Field order here (action, title, subtitle, image, secondaryAction, highlighted) must match
     * the Parcel constructor exactly, or every later read shifts.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        ParcelUtils.writeNullableParcelable(parcel, action as Parcelable?)
        // The required title is written without a presence flag: class name, then the parcelable.
        val titleValue = title as Parcelable
        parcel.writeString(titleValue.javaClass.name)
        parcel.writeParcelable(titleValue, 0)
        ParcelUtils.writeNullableParcelable(parcel, subtitle as Parcelable?)
        ParcelUtils.writeNullableParcelable(parcel, image as Parcelable?)
        ParcelUtils.writeNullableParcelable(parcel, secondaryAction as Parcelable?)
        // Parcel.writeBoolean stores an int 1 or 0, so both branches put the same bytes in the
        // parcel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            parcel.writeBoolean(highlighted)
            return
        }
        parcel.writeInt(if (highlighted) 1 else 0)
    }

    constructor(parcel: Parcel) : super(parcel) {
        action = if (parcel.readInt() != 0) ParcelUtils.readParcelable<ActionContent>(parcel) else null
        // Title has no presence flag, and the !! throws if the helper returns null.
        title = ParcelUtils.readParcelable<TextContent>(parcel)!!
        subtitle = if (parcel.readInt() != 0) ParcelUtils.readParcelable<TextContent>(parcel) else null
        image = if (parcel.readInt() != 0) ParcelUtils.readParcelable<ImageContent>(parcel) else null
        secondaryAction = if (parcel.readInt() != 0) ParcelUtils.readParcelable<ActionContent>(parcel) else null
        highlighted = ParcelUtils.readBoolean(parcel)
    }

    override fun toString(): String = "AEPromoBanner"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AEPromoBanner> = object : Parcelable.Creator<AEPromoBanner> {
            override fun createFromParcel(source: Parcel): AEPromoBanner = AEPromoBanner(source)
            override fun newArray(size: Int): Array<AEPromoBanner?> = arrayOfNulls(size)
        }
    }

    /**
     * Reading this before it is assigned throws, which is the case validate checks for.
     */
    lateinit var title: TextContent

    var image: ImageContent? = null

    override fun validate() {
        super.validate()
        if (!::title.isInitialized) {
            throw RuntimeException("Required response field title of type AEPromoBanner is missing")
        }
    }

    var action: ActionContent? = null

    var subtitle: TextContent? = null

    /**
     * Defaults to true, so a banner built with the no-argument constructor stays highlighted until
     * it is set otherwise.
     */
    var highlighted: Boolean = true

    var secondaryAction: ActionContent? = null
}
