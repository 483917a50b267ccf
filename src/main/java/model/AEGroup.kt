package model

import android.os.Parcel
import android.os.Parcelable
import app.AEElement
import o.AccountParserInteractive
import o.readTypedParcelable

/**
 * An interactive element that lays out child elements ("items").
 */
abstract class AEGroup : AccountParserInteractive {

    var items: List<AEElement> = emptyList()

    // Layout of the group's view (colour "#rrggbb", sizes in dp) and how many children must be
    // selected (0 = all visible, editable ones).
    var backgroundColor: String? = null
    var trackSetting: String? = null
    var height: Int? = null
    var minHeight: Int? = null
    var requiredCount: Int = 0

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        items = List(parcel.readInt()) { parcel.readTypedParcelable<AEElement>() }
        backgroundColor = parcel.readString()
        trackSetting = parcel.readString()
        height = parcel.readValue(Int::class.java.classLoader) as Int?
        minHeight = parcel.readValue(Int::class.java.classLoader) as Int?
        requiredCount = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeInt(items.size)
        items.forEach {
            parcel.writeString(it.javaClass.name)
            parcel.writeParcelable(it as Parcelable, 0)
        }
        parcel.writeString(backgroundColor)
        parcel.writeString(trackSetting)
        parcel.writeValue(height)
        parcel.writeValue(minHeight)
        parcel.writeInt(requiredCount)
    }
}
