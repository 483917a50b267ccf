/*
 * Describes a bank card picker entry made of optional image, overlay, view, header and entry
 * elements plus strings, flags and two ints, and lets it pass through an Android Parcel.
 * writeToParcel writes the parent's data and then every field in one fixed sequence. The Parcel
 * constructor reads them back in exactly that sequence, so any field that is added, removed or
 * moved must be changed in both places. Nullable elements and strings carry a leading int presence
 * flag and the entries list carries a leading count. validate adds no checks of its own.
 */
package app

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import app.ReturnCodeWithoutPrefix as ImageElement
import o.ParcelHelper

/**
 * A no-arg instance starts with visible and enabled true, primary and expanded false, sortOrder
 * and weight 0, and every element, list and nullable string null.
 */
open class BankCardPickerItem : BaseItem {
    private val pickerName = "BankCardPickerItem"
    @JvmField
    var front: ImageElement? = null
    @JvmField
    var back: ImageElement? = null
    @JvmField
    var side: ImageElement? = null
    /**
     * The Parcel constructor replaces a null read here with an empty string.
     */
    @JvmField
    var cardOrientation = "cardOrientation/horizontal"
    @JvmField
    var primary = false
    @JvmField
    var overlay: OverlayElement? = null
    @JvmField
    var border: ViewElement? = null
    @JvmField
    var icon: ViewElement? = null
    @JvmField
    var badge: ViewElement? = null
    @JvmField
    var label: ViewElement? = null
    @JvmField
    var hint: ViewElement? = null
    @JvmField
    var footer: ViewElement? = null
    @JvmField
    var header: HeaderElement? = null
    /**
     * Null and empty stay distinct across a parcel round trip: null is sent as count -1, empty as
     * 0.
     */
    @JvmField
    var entries: List<EntryElement>? = null
    @JvmField
    var cover: ImageElement? = null
    @JvmField
    var visible = true
    @JvmField
    var subtitle: String? = null
    @JvmField
    var caption: String? = null
    @JvmField
    var enabled = true
    @JvmField
    var sortOrder = 0
    @JvmField
    var expanded = false
    @JvmField
    var accent: ViewElement? = null
    @JvmField
    var note: String? = null
    @JvmField
    var weight = 0

    /**
     * Returns the same fixed name that toString gives.
     */
    final override fun typeName(): String = pickerName


    companion object {
        @kotlin.jvm.JvmField
        val CREATOR: Parcelable.Creator<BankCardPickerItem> = object : Parcelable.Creator<BankCardPickerItem> {
            override fun newArray(size: Int): Array<BankCardPickerItem?> = arrayOfNulls(size)
            override fun createFromParcel(parcel: Parcel): BankCardPickerItem? = BankCardPickerItem(parcel)
        }
    }

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        // Each optional element is preceded by an int flag: nonzero means a typed parcelable
        // follows, and zero leaves the field null. The Boolean wrapping yields just readInt() !=
        // 0.
        if (java.lang.Boolean(parcel.readInt() != 0) as Boolean) {
            front = ParcelHelper.readTypedParcelable(parcel) as ImageElement
        } else {
            front = null
        }
        if (java.lang.Boolean(parcel.readInt() != 0) as Boolean) {
            back = ParcelHelper.readTypedParcelable(parcel) as ImageElement
        } else {
            back = null
        }
        if (java.lang.Boolean(parcel.readInt() != 0) as Boolean) {
            side = ParcelHelper.readTypedParcelable(parcel) as ImageElement
        } else {
            side = null
        }
        // primary sits between side and overlay on both sides; reading it anywhere else would
        // shift every later field.
        primary = ParcelHelper.readBoolean(parcel)
        if (java.lang.Boolean(parcel.readInt() != 0) as Boolean) {
            overlay = ParcelHelper.readTypedParcelable(parcel) as OverlayElement
        } else {
            overlay = null
        }
        if (java.lang.Boolean(parcel.readInt() != 0) as Boolean) {
            border = ParcelHelper.readTypedParcelable(parcel) as ViewElement
        } else {
            border = null
        }
        if (java.lang.Boolean(parcel.readInt() != 0) as Boolean) {
            icon = ParcelHelper.readTypedParcelable(parcel) as ViewElement
        } else {
            icon = null
        }
        if (java.lang.Boolean(parcel.readInt() != 0) as Boolean) {
            badge = ParcelHelper.readTypedParcelable(parcel) as ViewElement
        } else {
            badge = null
        }
        if (java.lang.Boolean(parcel.readInt() != 0) as Boolean) {
            label = ParcelHelper.readTypedParcelable(parcel) as ViewElement
        } else {
            label = null
        }
        if (java.lang.Boolean(parcel.readInt() != 0) as Boolean) {
            hint = ParcelHelper.readTypedParcelable(parcel) as ViewElement
        } else {
            hint = null
        }
        if (java.lang.Boolean(parcel.readInt() != 0) as Boolean) {
            footer = ParcelHelper.readTypedParcelable(parcel) as ViewElement
        } else {
            footer = null
        }
        if (java.lang.Boolean(parcel.readInt() != 0) as Boolean) {
            header = ParcelHelper.readTypedParcelable(parcel) as HeaderElement
        } else {
            header = null
        }
        cardOrientation = parcel.readString().orEmpty()
        // A negative count marks a missing list
        val count = parcel.readInt()
        // A count of 0 gives an empty list and -1 leaves entries null, e.g. 3 reads three
        // EntryElement values in order.
        if (count >= 0) {
            entries = mutableListOf()
            repeat(count) {
                (entries as MutableList<EntryElement>).add(ParcelHelper.readTypedParcelable(parcel) as EntryElement)
            }
        }
        if (java.lang.Boolean(parcel.readInt() != 0) as Boolean) {
            cover = ParcelHelper.readTypedParcelable(parcel) as ImageElement
        } else {
            cover = null
        }
        visible = ParcelHelper.readBoolean(parcel)
        // Nullable strings use a 1 or 0 flag, followed by the string only when the flag is 1.
        subtitle = if (parcel.readInt() != 0) parcel.readString() else null
        caption = if (parcel.readInt() != 0) parcel.readString() else null
        enabled = ParcelHelper.readBoolean(parcel)
        // sortOrder and weight are plain ints with no flag, so a value of 0 is sent and read like
        // any other.
        sortOrder = parcel.readInt()
        expanded = ParcelHelper.readBoolean(parcel)
        if (java.lang.Boolean(parcel.readInt() != 0) as Boolean) {
            accent = ParcelHelper.readTypedParcelable(parcel) as ViewElement
        } else {
            accent = null
        }
        note = if (parcel.readInt() != 0) parcel.readString() else null
        weight = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        ParcelHelper.writeNullableParcelable(parcel, front as Parcelable?)
        ParcelHelper.writeNullableParcelable(parcel, back as Parcelable?)
        ParcelHelper.writeNullableParcelable(parcel, side as Parcelable?)
        // Both branches put a single 1 or 0 int, as Parcel.writeBoolean does on API 29 and later,
        // so the layout is the same on every API level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            parcel.writeBoolean(primary)
        } else {
            parcel.writeInt(if (primary) 1 else 0)
        }
        ParcelHelper.writeNullableParcelable(parcel, overlay as Parcelable?)
        ParcelHelper.writeNullableParcelable(parcel, border as Parcelable?)
        ParcelHelper.writeNullableParcelable(parcel, icon as Parcelable?)
        ParcelHelper.writeNullableParcelable(parcel, badge as Parcelable?)
        ParcelHelper.writeNullableParcelable(parcel, label as Parcelable?)
        ParcelHelper.writeNullableParcelable(parcel, hint as Parcelable?)
        ParcelHelper.writeNullableParcelable(parcel, footer as Parcelable?)
        ParcelHelper.writeNullableParcelable(parcel, header as Parcelable?)
        parcel.writeString(cardOrientation)
        // Writes -1 for a null list, else the size, e.g. two entries give 2 followed by two
        // name-and-parcelable pairs.
        parcel.writeInt(entries?.size ?: -1)
        entries?.forEach {
            val parcelable = it as Parcelable
            // Each entry is written as its runtime class name followed by the parcelable itself.
            parcel.writeString(it::class.java.name)
            parcel.writeParcelable(parcelable, 0)
        }
        ParcelHelper.writeNullableParcelable(parcel, cover as Parcelable?)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            parcel.writeBoolean(visible)
        } else {
            parcel.writeInt(if (visible) 1 else 0)
        }
        if (subtitle != null) {
            parcel.writeInt(1)
            parcel.writeString(subtitle)
        } else {
            parcel.writeInt(0)
        }
        if (caption != null) {
            parcel.writeInt(1)
            parcel.writeString(caption)
        } else {
            parcel.writeInt(0)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            parcel.writeBoolean(enabled)
        } else {
            parcel.writeInt(if (enabled) 1 else 0)
        }
        parcel.writeInt(sortOrder)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            parcel.writeBoolean(expanded)
        } else {
            parcel.writeInt(if (expanded) 1 else 0)
        }
        ParcelHelper.writeNullableParcelable(parcel, accent as Parcelable?)
        if (note != null) {
            parcel.writeInt(1)
            parcel.writeString(note)
        } else {
            parcel.writeInt(0)
        }
        // weight is last on both sides; a field appended here must also be read after weight in
        // the constructor.
        parcel.writeInt(weight)
    }

    override fun toString(): String = pickerName
    /**
     * Only the parent's checks run; no field of this item is required.
     */
    final override fun validate() {
        super.validate()
    }
}
