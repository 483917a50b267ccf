/*
 * Adds a required badge, a NotificationBadgeElement, to an ImgFilter and carries it through a
 * Parcel after the parent's data. The import aliases hide the real types: AccountParserResult is
 * ImgFilter, StringDataHolder is NotificationBadgeElement and ParcelReader is ParcelHelper.
 * Writing sends the badge's class name and then the badge, and the parcel constructor reads it
 * back after super(parcel).
 */
package o

import android.os.Parcel
import android.os.Parcelable
import app.NotificationBadgeElement as StringDataHolder
import o.ImgFilter as AccountParserResult
import o.ParcelHelper as ParcelReader

open class ImgFilterNotificationBadge : AccountParserResult {

    private val type = "ImgFilterNotificationBadge"
    lateinit var badge: StringDataHolder

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        this.badge = ParcelReader.readParcelable<Parcelable>(parcel) as StringDataHolder
    }

    final override val typename: String
        get() = type

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // The concrete class name precedes the nested parcelable so it can be restored on read
        parcel.writeString(this.badge.javaClass.name)
        parcel.writeParcelable(this.badge, 0)
    }

    override fun toString(): String {
        return "ImgFilterNotificationBadge"
    }

    /**
     * Parent rules are checked before badge; an object built with the no-argument constructor
     * fails here until badge is set.
     */
    final override fun validate() {
        super.validate()

        if (!this::badge.isInitialized) {
            throw RuntimeException("Required response field badge of type ImgFilterNotificationBadge is missing")
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImgFilterNotificationBadge> = object : Parcelable.Creator<ImgFilterNotificationBadge> {
            override fun createFromParcel(parcel: Parcel): ImgFilterNotificationBadge {
                return ImgFilterNotificationBadge(parcel)
            }

            override fun newArray(size: Int): Array<ImgFilterNotificationBadge?> {
                return arrayOfNulls(size)
            }
        }
    }


}
