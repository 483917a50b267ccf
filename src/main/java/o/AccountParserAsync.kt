/*
 * Extends the vertical group with a required fetch result, a required list of trigger keys,
 * optional extra keys, an optional key and two flags, and carries all of them through a Parcel.
 * The Parcel constructor reads the fields in the same order that writeToParcel writes them, after
 * the superclass has handled its own part. A change to one side must be mirrored on the other.
 * validate throws when either required lateinit field was never set.
 */
package o

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import o.MacedoniaReferenceParserResult1 as ReferenceResultDetail

open class AccountParserAsync : AccountParserVertical {
    private val groupType: String = "AEGroupAsync"
    /**
     * Required: validate throws if it was never set, and writeToParcel casts it to Parcelable, so
     * any value stored here must also be Parcelable.
     */
    lateinit var fetchData: ReferenceResultDetail
    lateinit var triggerKeys: MutableList<String>
    var flagged: Boolean = false
    /**
     * Null and empty are kept apart in the parcel: null is written as size -1 and read back as
     * null, while an empty list is written as 0 and read back as an empty list.
     */
    var extraKeys: MutableList<String>? = null
    var optionalKey: String? = null
    var enabled: Boolean = false

    constructor(): super()
    constructor(parcel: Parcel): super(parcel) {
        this.fetchData = ParcelHelper.readParcelable(parcel) as ReferenceResultDetail
        val size = parcel.readInt()
        // A negative size leaves triggerKeys uninitialized, so validate will reject the
        // object.
        if(size >= 0) {
            this.triggerKeys = mutableListOf()
            for(i in 0 until size)
                // A null string in the parcel comes back as "", so null entries do not survive a
                // round trip.
                triggerKeys.add(parcel.readString() ?: "")
        }
        // This read must match the SDK-dependent boolean form that writeToParcel uses for flagged.
        this.flagged = ParcelHelper.readBooleanCompat(parcel)
        val extraRefsSize = parcel.readInt()
        if (extraRefsSize >= 0) {
            this.extraKeys = mutableListOf()
            for (i in 0 until extraRefsSize)
                extraKeys!!.add(parcel.readString() ?: "")
        }
        // A marker int of 0 means there is no key; any other value means a string follows. For
        // example, writing "abc" produces 1 and then "abc".
        this.optionalKey = parcel.readInt().takeIf { it != 0 }?.let { parcel.readString() }
        this.enabled = ParcelHelper.readBooleanCompat(parcel)
    }

    override fun elementType(): String = groupType

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // Throws if fetchData is unset (UninitializedPropertyAccessException) or if it is not
        // Parcelable (ClassCastException).
        val fetchData = this.fetchData as Parcelable
        // The class name and the parcelable are written as a pair, in this order, for the
        // constructor's single ParcelHelper.readParcelable call.
        parcel.writeString(fetchData.javaClass.name)
        parcel.writeParcelable(fetchData, 0)
        parcel.writeInt(this.triggerKeys.size)
        for(v in this.triggerKeys)
            parcel.writeString(v)
        // Parcel.writeBoolean is only available from API 29
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            parcel.writeBoolean(this.flagged)
        } else {
            parcel.writeInt(if (this.flagged) 1 else 0)
        }
        // A size of -1 marks a null list, and in that case no strings follow.
        parcel.writeInt(this.extraKeys?.size ?: -1)
        this.extraKeys?.let {
            for(v in it)
                parcel.writeString(v)
        }
        this.optionalKey?.let {
            parcel.writeInt(1)
            parcel.writeString(it)
        } ?: parcel.writeInt(0)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            parcel.writeBoolean(enabled)
        } else {
            parcel.writeInt(if (enabled) 1 else 0)
        }
    }

    override fun toString(): String {
        return "AEGroupAsync"
    }

    /**
     * The superclass checks run first, then the checks for this class's two required fields.
     */
    override fun validate() {
        super.validate()
        if(!::fetchData.isInitialized)
            throw RuntimeException("Required response field fetchData of type AEGroupAsync is missing")
        if(!::triggerKeys.isInitialized)
            throw RuntimeException("Required response field triggerKeys of type AEGroupAsync is missing")
    }

    companion object CREATOR : Parcelable.Creator<AccountParserAsync> {
        override fun createFromParcel(parcel: Parcel): AccountParserAsync {
            return AccountParserAsync(parcel)
        }

        override fun newArray(size: Int): Array<AccountParserAsync?> {
            return arrayOfNulls(size)
        }
    }
}
