/*
 * Holds the data of a PIN entry dialog and moves it across an Android Parcel. writeToParcel writes
 * the fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads them
 * back in that same order, so any field added, removed or moved must change both together.
 * Optional strings carry a 1 or 0 presence int, the two element lists carry their size or -1 for
 * null, and version closes the record. The four lateinit strings must be set before writing.
 */
package model

import android.os.Parcel
import android.os.Parcelable
import app.ActionAbstract as DialogTemplate
import model.DialogItem as DialogElement
import model.DialogSection as SecondaryElement
import o.ParcelHelper
import o.ParcelableModel as ParcelableElement

/**
 * Dialog data for a PIN entry.
 */
class DialogDataPIN : ParcelableElement, Parcelable {

    /**
     * Each read mirrors a write in writeToParcel; a presence int of 0 leaves the optional field at
     * null.
     */
    constructor(source: Parcel) : this() {
        if (source.readInt() != 0) {
            this.title = source.readString()
        }
        if (source.readInt() != 0) {
            this.subtitle = source.readString()
        }
        // A null read for a required string becomes an empty string, so code, label, type and name
        // are always initialized once this constructor returns.
        this.code = source.readString() ?: ""
        this.label = source.readString() ?: ""
        this.type = source.readString() ?: ""
        this.name = source.readString() ?: ""
        if (source.readInt() != 0) {
            this.extra = source.readString()
        }

        // A negative size marks a missing list
        val itemCount = source.readInt()
        // Only a negative count leaves items null; a count of 0 gives an empty mutable list, so
        // null and empty stay distinct across the round trip.
        if (itemCount >= 0) {
            this.items = mutableListOf<DialogElement>()
            // Each read element is cast to DialogElement, and a value of another type throws
            // ClassCastException.
            for (i in 0 until itemCount) {
                (this.items as MutableList<DialogElement>).add(
                    ParcelHelper.readParcelable(source) as DialogElement)
            }
        }

        // Same size scheme as items: -1 keeps others null.
        val otherCount = source.readInt()
        if (otherCount >= 0) {
            this.others = mutableListOf<DialogElement>()
            for (i in 0 until otherCount) {
                (this.others as MutableList<DialogElement>).add(
                    ParcelHelper.readParcelable(source) as DialogElement)
            }
        }
        // These three reads must match what ParcelHelper.writeNullableParcelable writes for
        // primary, secondary and template, in that order.
        if (source.readInt() != 0) {
            this.primary = ParcelHelper.readParcelable(source) as DialogElement
        }
        if (source.readInt() != 0) {
            this.secondary = ParcelHelper.readParcelable(source) as SecondaryElement
        }
        if (source.readInt() != 0) {
            this.template = ParcelHelper.readParcelable(source) as DialogTemplate
        }
        // Read last because writeToParcel writes version last.
        this.version = source.readInt()
    }

    var elementName: String = "DialogDataPIN"

    /** Optional title field */
    var title: String? = null

    /** Optional subtitle field */
    var subtitle: String? = null

    /** Required code field */
    lateinit var code: String

    /** Required label field */
    lateinit var label: String

    /** Required type field */
    lateinit var type: String

    /** Required name field */
    lateinit var name: String

    /** Optional extra field */
    var extra: String? = null

    /** Optional items field */
    var items: List<DialogElement>? = null

    /** Optional others field */
    var others: List<DialogElement>? = null

    /** Optional primary field */
    var primary: DialogElement? = null

    /** Optional secondary field */
    var secondary: SecondaryElement? = null

    /** Optional template field */
    var template: DialogTemplate? = null

    /**
     * No constructor except the Parcel one assigns this, so it stays 0 unless set directly.
     */
    var version: Int = 0

    /** Default constructor */
    constructor()

    /** Complex constructor for single-step instantiation */
    constructor(title: String?, code: String, label: String, type: String, name: String,
        extra: String?, items: List<DialogElement>?, others: List<DialogElement>?,
        primary: DialogElement?) {
        // Leaves subtitle, secondary, template and version at their defaults.
        this.title = title
        this.code = code
        this.label = label
        this.type = type
        this.name = name
        this.extra = extra
        this.items = items
        this.others = others
        this.primary = primary
    }

    /**
     * Throws UninitializedPropertyAccessException if code, label, type or name was never assigned,
     * as after the default constructor.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        title?.let {
            dest.writeInt(1)
            dest.writeString(it)
        } ?: run {
            dest.writeInt(0)
        }
        subtitle?.let {
            dest.writeInt(1)
            dest.writeString(it)
        } ?: run {
            dest.writeInt(0)
        }
        // Required strings go out without a presence int, matching the direct reads in the Parcel
        // constructor.
        dest.writeString(this.code)
        dest.writeString(this.label)
        dest.writeString(this.type)
        dest.writeString(this.name)
        extra?.let {
            dest.writeInt(1)
            dest.writeString(it)
        } ?: run {
            dest.writeInt(0)
        }
        // For example, a two-element list writes 2, then for each element its class name followed
        // by the parcelable; a null list writes only -1.
        items?.let { items ->
            dest.writeInt(items.size)
            for (itemsElem in items) {
                // Each element must also implement Parcelable, or this cast throws
                // ClassCastException.
                val itemsElemParcelable = itemsElem as Parcelable
                dest.writeString(itemsElemParcelable.javaClass.name)
                dest.writeParcelable(itemsElemParcelable, 0)
            }
        } ?: run {
            dest.writeInt(-1)
        }
        others?.let { others ->
            dest.writeInt(others.size)
            for (othersElem in others) {
                val othersElemParcelable = othersElem as Parcelable
                dest.writeString(othersElemParcelable.javaClass.name)
                dest.writeParcelable(othersElemParcelable, 0)
            }
        } ?: run {
            dest.writeInt(-1)
        }
        ParcelHelper.writeNullableParcelable(dest, primary as Parcelable?)
        ParcelHelper.writeNullableParcelable(dest, secondary as Parcelable?)
        ParcelHelper.writeNullableParcelable(dest, template as Parcelable?)
        dest.writeInt(this.version)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Returns a fixed name and none of the field values.
     */
    override fun toString(): String {
        return "DialogDataPIN"
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<DialogDataPIN> {
            // Delegates to the Parcel constructor, which expects exactly the layout writeToParcel
            // produces.
            override fun createFromParcel(source: Parcel): DialogDataPIN = DialogDataPIN(source)

            override fun newArray(size: Int): Array<DialogDataPIN?> = arrayOfNulls(size)
        }
    }
}
