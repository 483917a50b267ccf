/*
 * Holds a name, a description, a flag and several nullable Parcelable values, and moves them
 * through a Parcel. writeToParcel and the Parcel constructor must keep the same field order: name,
 * icon, secondaryIcon, first, description, thirdIcon, flag, fourthIcon, fifthIcon, template.
 * Before each nullable value the constructor reads an int, where non-zero means present, so the
 * writer must emit matching markers in the same places. CREATOR rebuilds instances through that
 * constructor.
 */
package o

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable as DataParcelable
import android.os.Parcelable as ParserTemplate
import android.os.Parcelable as Reference
import android.os.Parcelable as SloveniaTemplate

/**
 * Each alias is android.os.Parcelable, so every Reference, ParserTemplate and SloveniaTemplate
 * field is simply a Parcelable.
 */
open class SearchData() : DataParcelable {
    @JvmField
    var label: String = "SearchData"
    @JvmField
    var name: String? = null
    @JvmField
    var icon: Reference? = null
    @JvmField
    var secondaryIcon: Reference? = null
    @JvmField
    var first: ParserTemplate? = null
    @JvmField
    var description: String? = null
    @JvmField
    var thirdIcon: ParserTemplate? = null
    @JvmField
    var flag: Boolean = false
    @JvmField
    var fourthIcon: ParserTemplate? = null
    @JvmField
    var fifthIcon: ParserTemplate? = null
    @JvmField
    var template: SloveniaTemplate? = null

    /**
     * Reads must follow writeToParcel's order exactly; a skipped or reordered read shifts every
     * later field.
     */
    constructor(parcel: Parcel) : this() {
        name = if (parcel.readInt() != 0) parcel.readString() else null
        icon = (if (parcel.readInt() != 0) ParcelHelper.readParcelable(parcel) else null) as Reference?
        secondaryIcon = (if (parcel.readInt() != 0) ParcelHelper.readParcelable(parcel) else null) as Reference?
        first = (if (parcel.readInt() != 0) ParcelHelper.readParcelable(parcel) else null) as ParserTemplate?
        description = if (parcel.readInt() != 0) parcel.readString() else null
        thirdIcon = (if (parcel.readInt() != 0) ParcelHelper.readParcelable(parcel) else null) as ParserTemplate?
        flag = ParcelHelper.readBoolean(parcel)
        fourthIcon = (if (parcel.readInt() != 0) ParcelHelper.readParcelable(parcel) else null) as ParserTemplate?
        fifthIcon = (if (parcel.readInt() != 0) ParcelHelper.readParcelable(parcel) else null) as ParserTemplate?
        template = (if (parcel.readInt() != 0) ParcelHelper.readParcelable(parcel) else null) as SloveniaTemplate?
    }

    /**
     * Returns fixed text whatever the fields hold.
     */
    override fun toString() = "SearchData"

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes a 0/1 marker, then the string only when it is non-null, which matches the
        // constructor's marker check.
        parcel.writeInt(if (name == null) 0 else 1)
        name?.let { parcel.writeString(it) }
        ParcelHelper.writeNullableParcelable(parcel, icon)
        ParcelHelper.writeNullableParcelable(parcel, secondaryIcon)
        ParcelHelper.writeNullableParcelable(parcel, first)
        parcel.writeInt(if (description == null) 0 else 1)
        description?.let { parcel.writeString(it) }
        ParcelHelper.writeNullableParcelable(parcel, thirdIcon)
        // Parcel.writeBoolean is available from API 29 (Q); older versions write the flag as an
        // int, 1 for true and 0 for false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) parcel.writeBoolean(flag) else parcel.writeInt(if (flag) 1 else 0)
        ParcelHelper.writeNullableParcelable(parcel, fourthIcon)
        ParcelHelper.writeNullableParcelable(parcel, fifthIcon)
        ParcelHelper.writeNullableParcelable(parcel, template)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SearchData> {
            override fun createFromParcel(parcel: Parcel) = SearchData(parcel)
            // Returns an array of nulls for the framework to fill.
            override fun newArray(size: Int) = arrayOfNulls<SearchData>(size)
        }
    }
}
