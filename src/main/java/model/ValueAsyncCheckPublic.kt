/*
 * Holds a tag, an optional integer and a boolean flag as a parcelable constraint. writeToParcel
 * writes the base fields, then the tag, then the nullable int through ParcelHelper, and finally
 * the flag. The Parcel constructor reads them back in that same order. validate requires only the
 * tag, because value may be null and flag defaults to false.
 */
package model

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import app.ParcelableConstraint
import o.ParcelHelper

open class ValueAsyncCheckPublic : ParcelableConstraint {
    private val typeName = "ValueAsyncCheckPublic"
    lateinit var tag: String
    var value: Int? = null
    var flag: Boolean = false

    public final override fun typeName(): String {
        return typeName
    }

    override fun toString(): String {
        return "ValueAsyncCheckPublic"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(tag)
        ParcelHelper.writeNullableInt(parcel, value)
        // Parcel.writeBoolean is only available from API 29 on
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            parcel.writeBoolean(flag)
        } else {
            // Both branches store the flag as a single int, 1 for true and 0 for false, so the
            // reader sees the same layout on any API level.
            parcel.writeInt(if (flag) 1 else 0)
        }
    }

    constructor(parcel: Parcel) : super(parcel) {
        tag = parcel.readString() ?: ""
        // A presence int of zero means the value is null and no further int follows.
        value = if (parcel.readInt() != 0) {
            parcel.readInt()
        } else {
            null
        }
        flag = ParcelHelper.readBooleanCompat(parcel)
    }

    final override fun validate() {
        super.validate()
        if (!::tag.isInitialized) {
            throw RuntimeException("Required response field tag of type ValueAsyncCheckPublic is missing")
        }
    }

    constructor() : super()

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ValueAsyncCheckPublic> {
            override fun newArray(size: Int): Array<ValueAsyncCheckPublic?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): ValueAsyncCheckPublic {
                return ValueAsyncCheckPublic(parcel)
            }
        }
    }
}
