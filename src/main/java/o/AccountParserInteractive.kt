/*
 * Adds an optional parcelable reference and a required string key to an AEElement and parcels them
 * after the superclass fields. The constructor and writeToParcel must keep the same order:
 * reference first, then key.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import app.AEElement
import app.LogicAbstractParcel

open class AccountParserInteractive : AEElement {
    private val groupType: String = "AEInteractive"
    var reference: LogicAbstractParcel? = null
    lateinit var key: String

    constructor(): super()
    constructor(parcel: Parcel): super(parcel) {
        // The int read first is the presence marker that must come from
        // ParcelHelper.writeParcelable in writeToParcel: 0 gives null, and any other value means
        // the object follows.
        this.reference = parcel.readInt().takeIf { it != 0 }?.let { ParcelHelper.readParcelable(parcel) as LogicAbstractParcel }
        // A null string becomes "", so a parcelled instance always has key initialized and passes
        // validate.
        this.key = parcel.readString() ?: ""
    }

    override fun elementType(): String = groupType

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        ParcelHelper.writeParcelable(parcel, this.reference as Parcelable?)
        parcel.writeString(this.key)
    }

    override fun toString(): String {
        return "AEInteractive"
    }

    /**
     * Only key is required; reference may stay null.
     */
    override fun validate() {
        super.validate()
        if(!::key.isInitialized)
            throw RuntimeException("Required response field key of type AEInteractive is missing")
    }

    companion object CREATOR : Parcelable.Creator<AccountParserInteractive> {
        override fun createFromParcel(parcel: Parcel): AccountParserInteractive {
            return AccountParserInteractive(parcel)
        }

        override fun newArray(size: Int): Array<AccountParserInteractive?> {
            return arrayOfNulls(size)
        }
    }
}
