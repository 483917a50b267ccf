/*
 * A comparison rule made of a key, a value, a boolean flag, an integer operator and a data-type
 * object is carried through an Android Parcel and checked for completeness. The Parcel constructor
 * reads the fields in the same order writeToParcel writes them, after the superclass part, and
 * CREATOR hands parcels to that constructor. validate reports the first required field still
 * unset.
 */
package response

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import app.CompareDataType
import app.LogicAbstractParcel
import o.ParcelHelper as ParcelUtils
import kotlin.properties.Delegates

open class LogicCompare : LogicAbstractParcel {

    private val name: String = "LogicCompare"

    /**
     * A notNull delegate throws IllegalStateException when read before it is assigned, and
     * validate relies on that.
     */
    var comparisonOperator: Int by Delegates.notNull()
    lateinit var lookupKey: String
    lateinit var lookupValue: String
    @JvmField
    var flag: Boolean = false
    lateinit var dataType: CompareDataType

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        // A null string becomes empty, so after reading from a parcel both strings are
        // initialized.
        lookupKey = parcel.readString() ?: ""
        lookupValue = parcel.readString() ?: ""
        flag = ParcelUtils.readBoolean(parcel)
        comparisonOperator = parcel.readInt()
        // This read pairs with the class-name-then-parcelable write at the end of writeToParcel,
        // and the cast fails if the object is not a CompareDataType.
        dataType = ParcelUtils.readTypedParcelable(parcel) as CompareDataType
    }

    final override fun typeName(): String = name

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(lookupKey)
        parcel.writeString(lookupValue)
        // Parcel.writeBoolean exists from API 29 on; older versions store the flag as an int
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) parcel.writeBoolean(flag)
        else parcel.writeInt(if (flag) 1 else 0)
        parcel.writeInt(comparisonOperator)
        val parcelable = dataType as Parcelable
        // The class name goes first so the reader can pick the right class loader
        parcel.writeString(parcelable.javaClass.name)
        parcel.writeParcelable(parcelable, 0)
    }

    override fun toString(): String = "LogicCompare"

    final override fun validate() {
        super.validate()
        if (!this::lookupKey.isInitialized) throw RuntimeException("Required response field lookupKey of type LogicCompare is missing")
        if (!this::lookupValue.isInitialized) throw RuntimeException("Required response field lookupValue of type LogicCompare is missing")
        // Reading the property is the only way to test the delegate.
        try {
            comparisonOperator
        } catch (e: IllegalStateException) {
            throw RuntimeException("Required response field comparisonOperator of type LogicCompare is missing")
        }
        if (!this::dataType.isInitialized) throw RuntimeException("Required response field dataType of type LogicCompare is missing")
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LogicCompare> = object : Parcelable.Creator<LogicCompare> {
            override fun newArray(size: Int): Array<LogicCompare?> = arrayOfNulls(size)
            override fun createFromParcel(parcel: Parcel): LogicCompare = LogicCompare(parcel)
        }
    }
}
