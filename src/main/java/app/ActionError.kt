/*
 * Wraps required error information of type MacedoniaAccountParserTemplateResult in an action that
 * can cross a Parcel. It is written after the base fields and read back at the same place, and
 * validate rejects an instance whose errorInfo was never set.
 */
package app

import o.MacedoniaAccountParserTemplateResult
import o.ParcelHelper
import android.os.Parcel
import android.os.Parcelable

open class ActionError : ActionAbstract {
    private val typeName = "ActionError"
    lateinit var errorInfo: MacedoniaAccountParserTemplateResult

    constructor()

    constructor(parcel: Parcel) : super(parcel) {
        // This non-null cast throws if the Parcel yields null or another type at this position.
        errorInfo = ParcelHelper.readTypedParcelable(parcel) as MacedoniaAccountParserTemplateResult
    }

    final override fun actionType(): String {
        return typeName
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        val parcelable = errorInfo as Parcelable
        parcel.writeString(parcelable.javaClass.name)
        parcel.writeParcelable(parcelable, 0)
    }

    override fun toString(): String {
        return typeName
    }

    @Throws(RuntimeException::class)
    final override fun validate() {
        super.validate()
        // Reached only when the instance came from the no-arg constructor and errorInfo was never
        // assigned. Unparceled instances either have it set or fail earlier at the cast.
        if (!::errorInfo.isInitialized) {
            throw RuntimeException("Required response field errorInfo of type $typeName is missing")
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActionError> = object : Parcelable.Creator<ActionError> {
            override fun newArray(size: Int): Array<ActionError?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): ActionError {
                return ActionError(parcel)
            }
        }
    }
}
