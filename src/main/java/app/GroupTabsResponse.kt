/*
 * Carries a required list of group tabs plus an optional note, a version and a flag, and moves
 * them through a Parcel. writeToParcel and the Parcel constructor must keep the same order:
 * superclass data, the tab count and tabs, the note presence marker and note, the version, then
 * the flag.
 */
package app

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import model.AEGroup as ParcelableResponse
import o.TabData as GroupTab
import o.readBooleanCompat
import o.readTypedParcelable

open class GroupTabsResponse : ParcelableResponse {
    lateinit var tabs: List<GroupTab>

    var note: String? = null
    var version: Int = 0
    var enabled: Boolean = false

    final override fun elementType(): String = "AEGroupTabs"

    override fun toString(): String = "AEGroupTabs"

    final override fun validate() {
        super.validate()
        // A Parcel with a negative tab count leaves tabs unset, and this check reports that.
        if (!this::tabs.isInitialized) {
            throw RuntimeException("Required response field tabs of type AEGroupTabs is missing")
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        tabs.let { entry ->
            dest.writeInt(entry.size)
            for (item in entry) {
                item as Parcelable
                // Each entry carries its class name ahead of its data
                dest.writeString(item.javaClass.name)
                dest.writeParcelable(item, 0)
            }
        }
        // A leading 1 or 0 marks whether a note string follows, which lets the reader restore
        // null.
        note?.let {
            dest.writeInt(1)
            dest.writeString(it)
        } ?: run {
            dest.writeInt(0)
        }
        dest.writeInt(version)

        // Parcel.writeBoolean also stores the flag as an int of 1 or 0, so both branches produce
        // the same data.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            dest.writeBoolean(enabled)
        } else {
            dest.writeInt(if (enabled) 1 else 0)
        }

    }

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        // Reading mirrors writeToParcel field by field, so any change there must be matched here.
        var size = parcel.readInt()
        if (size >= 0) {
            tabs = ArrayList<GroupTab>()
            for (i in 0 until size) {
                (tabs as MutableList<GroupTab>).add(parcel.readTypedParcelable())
            }
        }
        note = if (parcel.readInt() != 0) {
            parcel.readString()
        } else {
            null
        }
        version = parcel.readInt()
        enabled = parcel.readBooleanCompat()

    }

    companion object CREATOR : Parcelable.Creator<GroupTabsResponse> {
        override fun createFromParcel(parcel: Parcel): GroupTabsResponse {
            return GroupTabsResponse(parcel)
        }

        override fun newArray(size: Int): Array<GroupTabsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
