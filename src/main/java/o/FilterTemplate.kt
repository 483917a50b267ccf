package o

import android.os.Parcel
import android.os.Parcelable
import app.ActionAbstract

/**
 * A list filter's template ("FilterTemplate", o.ListComponent): the action the filter performs
 * when picked, with the icon (label) its filter button shows.
 */
open class FilterTemplate : ActionAbstract {

    @JvmField
    var label: ImageInfo? = null

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        label = if (parcel.readInt() != 0) ParcelHelper.readParcelable(parcel) else null
    }

    override fun actionType() = "FilterTemplate"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        ParcelHelper.writeOptionalParcelable(parcel, label)
    }

    companion object CREATOR : Parcelable.Creator<FilterTemplate> {
        override fun createFromParcel(parcel: Parcel) = FilterTemplate(parcel)

        override fun newArray(size: Int) = arrayOfNulls<FilterTemplate>(size)
    }
}
