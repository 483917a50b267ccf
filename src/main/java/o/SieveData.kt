/*
 * Parcelable model holding a confirmation flag, an optional limit and an optional item list. The
 * Parcel constructor must read in the same order writeToParcel writes: the flag, then the nullable
 * limit, then the item count (-1 for a null list), then each item as its class name followed by
 * its parcelable form.
 */
package o

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import kotlin.properties.Delegates

class SieveData() : ParcelableModel {

    var type: String = "VerificationMethodConfirmationResult"

    /**
     * Reading this before it is assigned throws IllegalStateException, so writeToParcel fails on
     * an instance whose flag was never set.
     */
    var confirmationSuccessful by Delegates.notNull<Boolean>()

    var limit: Int? = null
    var items: List<Item>? = null

    constructor(parcel: Parcel) : this() {
        confirmationSuccessful = parcel.readBooleanCompat()
        // This expects a presence int followed by the value when that int is nonzero.
        limit = if (parcel.readInt() != 0) parcel.readInt() else null
        val count = parcel.readInt()
        // A written -1 marks a null list, so a negative count leaves items null, while 0 yields an
        // empty list.
        if (count >= 0) {
            items = mutableListOf<Item>().also {
                for (i in 0 until count)
                    it.add(ParcelHelper.readParcelableWithClassName(parcel))
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            val confirmed = if (confirmationSuccessful) 1 else 0
            // The read side uses readBooleanCompat to match either encoding.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                writeBoolean(confirmed != 0)
            } else {
                writeInt(confirmed)
            }
            writeNullableInt(limit)
            writeInt(items?.size ?: -1)
            items?.forEach {
                // Any item that is not Parcelable throws ClassCastException here.
                it as Parcelable
                // The class name precedes each item so the reader can resolve its concrete type.
                writeString(it::class.java.name)
                writeParcelable(it, 0)
            }
        }
    }

    override fun describeContents() = 0

    override fun toString(): String {
        // Returns the fixed type name, not field contents.
        return "VerificationMethodConfirmationResult"
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SieveData> {
            override fun createFromParcel(parcel: Parcel): SieveData {
                return SieveData(parcel)
            }

            override fun newArray(size: Int): Array<SieveData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
