/*
 * Describes a web-view element with required content, an optional action, an enabled flag, two
 * optional lists and an optional three-state flag, and carries it through an Android Parcel.
 * writeToParcel emits these fields after the superclass's in one fixed order, and the Parcel
 * constructor reads them back in the same order. Any field that is added or moved must therefore
 * change in both places together. validate rejects an instance whose data was never set.
 */
package o

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import app.AEElement as ElementBase
import app.ActionAbstract as ActionBase
import app.KeyValuePair as Entry
import common.UrlRule as Item
import common.WebContent as DataSource

open class HighResImagesBundle1 : ElementBase {
    companion object CREATOR : Parcelable.Creator<HighResImagesBundle1> {
        override fun createFromParcel(parcel: Parcel): HighResImagesBundle1 {
            return HighResImagesBundle1(parcel)
        }
        override fun newArray(size: Int): Array<HighResImagesBundle1?> {
            return arrayOfNulls(size)
        }
    }

    private val typeNameValue: String = "AEWebView"

    lateinit var data: DataSource
    var action: ActionBase? = null
    var enabled: Boolean = false
    var entries: List<Entry>? = null
    var items: List<Item>? = null
    var optionalFlag: Boolean? = null

    final override fun elementType(): String {
        return typeNameValue
    }

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        data = ParcelHelper.readParcelable(parcel)
        // A nonzero presence int means an action follows; ParcelHelper.writeParcelable on the
        // write side must produce that int before the value.
        action = if (parcel.readInt() != 0) {
            ParcelHelper.readParcelable(parcel)
        } else {
            null
        }
        enabled = ParcelHelper.readBooleanCompat(parcel)
        // A negative count stands for a null list and 0 for an empty one; for example, a count of
        // 2 is followed by two class-name-and-object pairs, giving a two-element list.
        val entryCount = parcel.readInt()
        if (entryCount >= 0) {
            entries = mutableListOf<Entry>()
            for (i in 0 until entryCount) {
                (entries as MutableList<Entry>).add(ParcelHelper.readParcelable(parcel))
            }
        }
        val itemCount = parcel.readInt()
        if (itemCount >= 0) {
            items = mutableListOf<Item>()
            for (i in 0 until itemCount) {
                (items as MutableList<Item>).add(ParcelHelper.readParcelable(parcel))
            }
        }
        optionalFlag = if (parcel.readInt() != 0) {
            ParcelHelper.readBooleanCompat(parcel)
        } else {
            null
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        val data = data
        parcel.writeString(data.javaClass.name)
        parcel.writeParcelable(data, 0)
        ParcelHelper.writeParcelable(parcel, action)
        val enabled = enabled
        // Parcel.writeBoolean stores the value as an int 1 or 0, so both branches put the same
        // data in the parcel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            parcel.writeBoolean(enabled)
        } else {
            parcel.writeInt(if (enabled) 1 else 0)
        }
        val entries = entries
        // -1 marks a null list, which the constructor turns back into null rather than an empty
        // list.
        parcel.writeInt(if (entries != null) entries.size else -1)
        if (entries != null) {
            for (entriesItem in entries) {
                parcel.writeString(entriesItem.javaClass.name)
                parcel.writeParcelable(entriesItem, 0)
            }
        }
        val items = items
        parcel.writeInt(if (items != null) items.size else -1)
        if (items != null) {
            for (itemsItem in items) {
                parcel.writeString(itemsItem.javaClass.name)
                parcel.writeParcelable(itemsItem, 0)
            }
        }
        // Must write the same presence int followed by the value that the constructor reads back
        // for optionalFlag.
        ParcelHelper.writeNullableBoolean(parcel, optionalFlag)
    }

    override fun toString(): String {
        return typeNameValue
    }

    final override fun validate() {
        super.validate()
        if (!this::data.isInitialized) {
            throw RuntimeException("Required response field data of type AEWebView is missing")
        }
    }
}
