package app

import android.os.Parcel
import o.ParcelHelper
import o.writeNullableParcelable

/**
 * Base of the promo banner kinds (square, compact): their texts, the action a tap runs and
 * whether the banner is highlighted; each kind names its type in bannerType.
 */
abstract class PromoBanner : AEElement {

    abstract val bannerType: String

    var title: String? = null

    var subtitle: String? = null

    var description: String? = null

    var label: String? = null

    var action: ActionAbstract? = null

    var highlighted: Boolean = false

    constructor() : super()

    /** Reads the base fields in the order writeToParcel writes them; subclasses read theirs after. */
    constructor(parcel: Parcel) : super(parcel) {
        title = parcel.readString()
        subtitle = parcel.readString()
        description = parcel.readString()
        label = parcel.readString()
        action = if (parcel.readInt() != 0) ParcelHelper.readParcelable(parcel) else null
        highlighted = ParcelHelper.readBoolean(parcel)
    }

    final override fun elementType(): String = bannerType

    final override fun validate() {
        super.validate()
        validateBanner()
    }

    /** The kind's own checks; the base has none. */
    open fun validateBanner() {}

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(description)
        parcel.writeString(label)
        parcel.writeNullableParcelable(action)
        parcel.writeInt(if (highlighted) 1 else 0)
    }
}
