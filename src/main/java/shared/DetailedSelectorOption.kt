/*
 * A selector option that also carries two optional icons, an optional label and an optional list
 * of selector items, parcelled after the name its base class writes.
 */
package shared

import android.os.Parcel
import android.os.Parcelable
import o.ImageInfo
import o.LabelText
import o.readParcelable
import o.writeParcelable

/**
 * An option shown with an icon (defaultIcon when it has none) and a label; choosing it sends its
 * items.
 */
open class DetailedSelectorOption : SelectorOption {
    var icon: ImageInfo? = null
    var defaultIcon: ImageInfo? = null
    var label: LabelText? = null
    var items: List<SelectorItem>? = null

    constructor()

    /**
     * super(parcel) reads the name first, then the fields follow in writeToParcel's order; a zero
     * marker before icon, defaultIcon or label leaves that field null.
     */
    constructor(parcel: Parcel) : super(parcel) {
        icon = if (parcel.readInt() != 0) parcel.readParcelable() else null
        defaultIcon = if (parcel.readInt() != 0) parcel.readParcelable() else null
        label = if (parcel.readInt() != 0) parcel.readParcelable() else null
        items = SelectorNode.readList(parcel)
    }

    override fun typeName(): String = "DetailedSelectorOption"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The base writes the name first, matching the constructor's super call; reordering either
        // side shifts every later field.
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(icon)
        parcel.writeParcelable(defaultIcon)
        parcel.writeParcelable(label)
        SelectorNode.writeList(parcel, items)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DetailedSelectorOption> = object : Parcelable.Creator<DetailedSelectorOption> {
            override fun createFromParcel(parcel: Parcel): DetailedSelectorOption = DetailedSelectorOption(parcel)
            override fun newArray(size: Int): Array<DetailedSelectorOption?> = arrayOfNulls(size)
        }
    }
}
