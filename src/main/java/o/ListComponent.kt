package o

import android.os.Parcel
import android.os.Parcelable
import app.LogicAbstractParcel

/**
 * The compact form of a list element (AEList.compact): the list's search filter - the search
 * field's hint, the clear button's text, the filter button's template (and those applied when the
 * field gains/loses focus or is cleared), the logic that shows the filter button/the whole filter,
 * and whether a submitted query stays as a filter.
 */
open class ListComponent() : Parcelable {

    @JvmField
    var hint: String? = null

    @JvmField
    var text: String? = null

    @JvmField
    var template: FilterTemplate? = null

    @JvmField
    var source: LogicAbstractParcel? = null

    @JvmField
    var secondarySource: LogicAbstractParcel? = null

    @JvmField
    var enabled: Boolean = false

    @JvmField
    var onTemplate: FilterTemplate? = null

    @JvmField
    var offTemplate: FilterTemplate? = null

    @JvmField
    var selectedTemplate: FilterTemplate? = null

    constructor(parcel: Parcel) : this() {
        hint = parcel.readString()
        text = parcel.readString()
        template = if (parcel.readInt() != 0) ParcelHelper.readParcelable(parcel) else null
        source = if (parcel.readInt() != 0) ParcelHelper.readParcelable(parcel) else null
        secondarySource = if (parcel.readInt() != 0) ParcelHelper.readParcelable(parcel) else null
        enabled = ParcelHelper.readBoolean(parcel)
        onTemplate = if (parcel.readInt() != 0) ParcelHelper.readParcelable(parcel) else null
        offTemplate = if (parcel.readInt() != 0) ParcelHelper.readParcelable(parcel) else null
        selectedTemplate = if (parcel.readInt() != 0) ParcelHelper.readParcelable(parcel) else null
    }

    open fun typeName(): String = "ListComponent"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(hint)
        parcel.writeString(text)
        ParcelHelper.writeOptionalParcelable(parcel, template)
        ParcelHelper.writeOptionalParcelable(parcel, source)
        ParcelHelper.writeOptionalParcelable(parcel, secondarySource)
        ParcelHelper.writeBoolean(parcel, enabled)
        ParcelHelper.writeOptionalParcelable(parcel, onTemplate)
        ParcelHelper.writeOptionalParcelable(parcel, offTemplate)
        ParcelHelper.writeOptionalParcelable(parcel, selectedTemplate)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ListComponent> {
        override fun createFromParcel(parcel: Parcel) = ListComponent(parcel)

        override fun newArray(size: Int) = arrayOfNulls<ListComponent>(size)
    }
}
