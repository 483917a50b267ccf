/*
 * Extends LabelElement with a required BadgeData badge and an optional extra, parcelling them
 * after the superclass fields in badge-then-extra order. The constructor reads them in the same
 * order, with extra prefixed by an int flag where zero means null. validate adds the badge check,
 * because the no-argument constructor leaves badge unset and writeToParcel would throw on it.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import app.LogicAbstractParcel as BadgeExtra

open class TopUpPreset : LabelElement {
    private val typeName: String = "AELabelNotificationBadge"
    lateinit var badge: BadgeData
    var extra: BadgeExtra? = null

    constructor()

    constructor(parcel: Parcel) : super(parcel) {
        badge = ParcelHelper.readParcelable(parcel) as BadgeData
        extra =
                if (parcel.readInt() != 0) ParcelHelper.readParcelable(parcel) as BadgeExtra else null
    }

    final override fun elementType(): String {
        return typeName
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        val badge = badge
        // The class name is written ahead of the badge so the reader can pick its concrete type.
        dest.writeString(badge::class.java.name)
        dest.writeParcelable(badge, 0)
        ParcelHelper.writeNullableParcelable(dest, extra)
    }

    override fun toString(): String {
        return "AELabelNotificationBadge"
    }

    final override fun validate() {
        super.validate()
        if (!::badge.isInitialized) throw RuntimeException("Required response field badge of type AELabelNotificationBadge is missing")
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TopUpPreset> = object : Parcelable.Creator<TopUpPreset> {
            override fun createFromParcel(parcel: Parcel): TopUpPreset {
                return TopUpPreset(parcel)
            }

            override fun newArray(size: Int): Array<TopUpPreset?> {
                return arrayOfNulls(size)
            }
        }
    }
}
