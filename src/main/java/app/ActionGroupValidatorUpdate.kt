/*
 * Carries a group key and its list of validation data as a parcelable action. Both fields are
 * lateinit. The parcel constructor fills them in the order writeToParcel writes them, and validate
 * throws if either was never set.
 */
package app

import o.readTypedParcelable
import android.os.Parcel
import android.os.Parcelable

open class ActionGroupValidatorUpdate : ActionAbstract {
    final override fun actionType(): String = "ActionGroupValidatorUpdate"

    lateinit var groupKey: String
    lateinit var validationData: List<GroupValidationData>

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        run {
            // A null string read from the parcel becomes an empty key, so groupKey is always
            // initialized after parcel construction.
            groupKey = parcel.readString() ?: ""
        }
        run {
            val count = parcel.readInt()
            // A negative count leaves validationData uninitialized, which validate later reports
            // as missing, and zero gives an empty list. For example, a count of 2 reads two typed
            // parcelables in order.
            if (count >= 0) {
                validationData = mutableListOf()
                for (i in 0 until count) {
                    @Suppress("UNCHECKED_CAST")
                    (validationData as MutableList<GroupValidationData>).add(parcel.readTypedParcelable())
                }
            }
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(groupKey)
        // The size goes first so the reader knows how many class-name and parcelable pairs follow.
        dest.writeInt(validationData.size)
        for (it in validationData) {
            val parcelable = it as Parcelable
            dest.writeString(parcelable.javaClass.getName())
            dest.writeParcelable(parcelable, 0)
        }
    }

    override fun toString(): String = actionType()

    final override fun validate() {
        super.validate()
        if (!this::groupKey.isInitialized) {
            throw RuntimeException("Required response field groupKey of type ${actionType()} is missing")
        }
        if (!this::validationData.isInitialized) {
            throw RuntimeException("Required response field validationData of type ${actionType()} is missing")
        }
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<ActionGroupValidatorUpdate> {
            override fun createFromParcel(parcel: Parcel) = ActionGroupValidatorUpdate(parcel)
            override fun newArray(size: Int) = arrayOfNulls<ActionGroupValidatorUpdate>(size)
        }
    }
}
