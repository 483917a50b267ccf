/*
 * Holds a picker item's data (one Montenegro parser result, four Slovenia parser templates and a
 * mask key) and carries it across an Android Parcel. The Parcel constructor reads the fields back
 * in exactly the order writeToParcel writes them, after the superclass's own fields, so the two
 * must change together. On the read side each of the five parcelables is preceded by an int
 * presence flag, and a nonzero flag means a value follows. So whatever
 * ParcelHelper.writeParcelable emits must match that layout.
 */
package app

import android.os.Parcel
import android.os.Parcelable
import o.AbstractPickerItem
import o.MontenegroReferenceParserResult
import o.ParcelHelper
import o.SloveniaReferenceParserTemplate

open class AccountPickerItem : AbstractPickerItem {
    final override fun getTypeName(): String = "AccountPickerItem"

    @JvmField
    var montenegroResult: MontenegroReferenceParserResult? = null

    @JvmField
    var sloveniaToken: SloveniaReferenceParserTemplate? = null

    @JvmField
    var sloveniaWrapper: SloveniaReferenceParserTemplate? = null

    @JvmField
    var sloveniaItem: SloveniaReferenceParserTemplate? = null

    @JvmField
    var sloveniaSearch: SloveniaReferenceParserTemplate? = null

    /**
     * Only a freshly constructed item gets this default. One rebuilt from a Parcel takes the
     * parceled string instead, and a null there becomes an empty string, not this default.
     */
    @JvmField
    var maskKey: String = "key/maskBalance"

    constructor() : super()

    /**
     * The superclass constructor consumes its fields first, so these reads start where
     * super.writeToParcel stopped. Reordering any line here or in writeToParcel shifts every later
     * read.
     */
    constructor(parcel: Parcel) : super(parcel) {
        montenegroResult = if (parcel.readInt() != 0) ParcelHelper.readParcelable(parcel) else null
        sloveniaToken = if (parcel.readInt() != 0) ParcelHelper.readParcelable(parcel) else null
        sloveniaWrapper = if (parcel.readInt() != 0) ParcelHelper.readParcelable(parcel) else null
        sloveniaItem = if (parcel.readInt() != 0) ParcelHelper.readParcelable(parcel) else null
        sloveniaSearch = if (parcel.readInt() != 0) ParcelHelper.readParcelable(parcel) else null
        // A null string read from the parcel is stored as an empty string, so maskKey is never
        // null after unparceling.
        maskKey = parcel.readString() ?: ""
    }

    override fun toString(): String = "AccountPickerItem"

    /**
     * The companion is named CREATOR so that the class exposes the static CREATOR field that
     * Android's Parcelable machinery looks up.
     */
    companion object CREATOR : Parcelable.Creator<AccountPickerItem> {
        override fun createFromParcel(source: Parcel): AccountPickerItem = AccountPickerItem(source)
        override fun newArray(size: Int): Array<AccountPickerItem?> = arrayOfNulls(size)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        ParcelHelper.writeParcelable(dest, montenegroResult)
        ParcelHelper.writeParcelable(dest, sloveniaToken)
        ParcelHelper.writeParcelable(dest, sloveniaWrapper)
        ParcelHelper.writeParcelable(dest, sloveniaItem)
        ParcelHelper.writeParcelable(dest, sloveniaSearch)
        dest.writeString(maskKey)
    }

    /**
     * Adds no checks of its own, so every field here may be null or default and still pass.
     */
    final override fun validate() {
        super.validate()
    }
}
