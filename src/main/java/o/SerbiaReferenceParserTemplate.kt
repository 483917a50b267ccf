/*
 * Parcels a logic value node. After the parent's fields it writes lookupKey, then a flag and the
 * optional detail string, then the enabled flag, and the Parcel constructor reads them in that
 * order. validate() checks only that lookupKey was assigned.
 */
package o

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import app.LogicAbstractParcel

open class SerbiaReferenceParserTemplate : LogicAbstractParcel {

    private val expressionType: String = "LogicValue"

    final override fun typeName(): String = expressionType

    lateinit var lookupKey: String

    @JvmField
    var detail: String? = null

    @JvmField
    var enabled: Boolean = false

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        // A null string becomes empty, so an instance built from a parcel always has lookupKey set
        // and passes the lookupKey check in validate().
        this.lookupKey = parcel.readString() ?: ""
        // Zero means there is no detail; any other value means a string follows.
        detail = when(parcel.readInt()) {
            0 -> {
                null
            }
            else -> {
                parcel.readString()
            }
        }
        this.enabled = parcel.readBooleanCompat()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(lookupKey)
        detail?.let {
            parcel.writeInt(1)
            parcel.writeString(it)
        } ?: run {
            parcel.writeInt(0)
        }
        // writeBoolean needs API level 29, so older platforms get an int 1 or 0 instead; the
        // constructor reads either form with readBooleanCompat().
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            parcel.writeBoolean(enabled)
        } else {
            parcel.writeInt(if (enabled) 1 else 0)
        }
    }

    override fun toString() = expressionType

    final override fun validate() {
        super.validate()
        if (::lookupKey.isInitialized.not()) throw RuntimeException("Required response field lookupKey of type LogicValue is missing")
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SerbiaReferenceParserTemplate> {

            override fun createFromParcel(parcel: Parcel) = SerbiaReferenceParserTemplate(parcel)

            override fun newArray(size: Int): Array<SerbiaReferenceParserTemplate?> = arrayOfNulls(size)

        }
    }
}
