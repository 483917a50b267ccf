/*
 * Carries a request action through Android parcels: a tag, optional lists of response items and
 * string values, optional request data, optional key-value parameters and an enabled flag, written
 * after the fields ActionAbstract writes. writeToParcel and the Parcel constructor mirror each
 * other field by field, and CREATOR rebuilds instances through that constructor. An object built
 * with the no-argument constructor has no tag until one is assigned, and validate reports that
 * case.
 */
package app

import o.ParcelHelper
import android.os.Build
import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelable model written as base fields, tag, items, values, data, parameters and enabled. The parcel
 * constructor must read them in that same order.
 */
open class ActionRequest : ActionAbstract, common.ParameterizedAction {
    /**
     * Fixed name returned by actionType; both constructors set it to the same text.
     */
    private val type: String
    lateinit var tag: String
    var items: List<ResponseItem>? = null
    var values: List<String>? = null
    var data: RequestData? = null
    var enabled = true

    /** The values the request sends: those of its screen's inputs (a form's typed values). */
    override var parameters: List<KeyValuePair>? = null

    constructor() {
        type = "ActionRequest"
    }

    /**
     * Reads the fields in the order writeToParcel writes them, after the base class has read its
     * part. A missing tag string becomes an empty string, so an instance read from a parcel always
     * passes the tag check in validate.
     */
    constructor(parcel: Parcel) : super(parcel) {
        type = "ActionRequest"
        this.enabled = true
        this.tag = parcel.readString() ?: ""
        // a negative count stands for a missing list
        var j = parcel.readInt()
        if (j >= 0) {
            val list = ArrayList<ResponseItem>()
            items = list
            for (i in 0 until j) {
                list.add(ParcelHelper.readTyped(parcel))
            }
        }
        j = parcel.readInt()
        if (j >= 0) {
            val list = ArrayList<String>()
            values = list
            for (i in 0 until j) {
                list.add(parcel.readString() ?: "")
            }
        }
        this.data = if (parcel.readInt() != 0) ParcelHelper.readTyped(parcel) else null
        // A nonzero flag comes before the list; a zero flag leaves parameters null rather than
        // empty.
        parameters = if (parcel.readInt() != 0) {
            ArrayList<KeyValuePair>().also { parcel.readList(it, KeyValuePair::class.java.classLoader) }
        } else {
            null
        }
        // enabled is read last, to match the last value written, so a new field has to go before
        // it on both the write side and the read side.
        this.enabled = ParcelHelper.readBoolean(parcel)
    }

    override fun actionType(): String {
        return type
    }

    override fun validate() {
        super.validate()
        if (!this::tag.isInitialized) {
            throw RuntimeException("Required response field tag of type ActionRequest is missing")
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // tag must be assigned before writing, because reading an uninitialized lateinit property
        // throws.
        parcel.writeString(tag)
        // A null list writes -1 and an empty list writes 0, so after a round trip a null list
        // stays null and an empty list comes back empty.
        parcel.writeInt(items?.size ?: -1)
        val itemList = items
        if (itemList != null) {
            for (result in itemList) {
                // the class name goes first so that the reader can pick the right type
                val parcelable = result as Parcelable
                parcel.writeString(parcelable.javaClass.name)
                parcel.writeParcelable(parcelable, 0)
            }
        }
        parcel.writeInt(values?.size ?: -1)
        val valueList = values
        if (valueList != null) {
            for (value in valueList) {
                parcel.writeString(value)
            }
        }
        ParcelHelper.writeNullable(parcel, data as Parcelable?)
        parcel.writeInt(if (parameters != null) 1 else 0)
        parameters?.let { parcel.writeList(it) }
        // Parcel.writeBoolean is only available from API 29 on
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            parcel.writeBoolean(this.enabled)
            return
        }
        parcel.writeInt(if (this.enabled) 1 else 0)
    }

    override fun toString(): String {
        return "ActionRequest"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActionRequest> = object : Parcelable.Creator<ActionRequest> {
            override fun newArray(i: Int): Array<ActionRequest?> {
                return arrayOfNulls(i)
            }

            override fun createFromParcel(parcel: Parcel): ActionRequest {
                return ActionRequest(parcel)
            }
        }
    }
}
