/*
 * Carries a required string key and an optional list of results across a Parcel, after whatever
 * the base action writes. writeToParcel writes the key, then a count, then a class name and an
 * object for each element. The Parcel constructor reads the same fields back in that order, so the
 * two methods must change together. validate fails only when key was never assigned.
 */
package o

import app.ActionAbstract
import android.os.Parcel
import android.os.Parcelable

/**
 * ActionReturnData
 */
open class ReturnDataAction : ActionAbstract {

    companion object {
        /**
         * [Parcelable.Creator] to Re-create [ReturnDataAction] instances
         * from [Parcel] instances.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ReturnDataAction> =
            object : Parcelable.Creator<ReturnDataAction> {
                override fun newArray(size: Int): Array<ReturnDataAction?> =
                    arrayOfNulls(size)

                override fun createFromParcel(parcel: Parcel): ReturnDataAction =
                    ReturnDataAction(parcel)
            }
    }

    // region Constructors

    /**
     * Empty Constructor
     */
    constructor() : super() {
        actionName = "ActionReturnData"
    }

    /**
     * Unmarshall the [ReturnDataAction] from the [Parcel]
     */
    constructor(parcel: Parcel) : super(parcel) {
        actionName = "ActionReturnData"

        // A null string from the parcel becomes empty, so key is always assigned once this
        // constructor finishes.
        run {
            key = parcel.readString().orEmpty()
        }
        run {
            val size = parcel.readInt()
            // A negative count marks a null list, because writeToParcel writes -1 when values is
            // null; this branch then leaves values null. A count of 2 reads two entries, each with
            // ParcelHelper.readParcelable.
            if (size >= 0) {
                values = ArrayList<SerbiaAccountParserResult1>().apply {
                    (0 until size).forEach { _ ->
                        ParcelHelper.readParcelable<SerbiaAccountParserResult1>(parcel)
                            .also(this::add)
                    }
                }
            }
        }
    }

    // endregion

    /**
     * Required response field `key`
     */
    lateinit var key: String

    @JvmField
    var values: List<SerbiaAccountParserResult1>? = null

    final override fun validate() {
        super.validate()

        if (!::key.isInitialized)
            throw RuntimeException("Required response field key of type ActionReturnData is missing")
    }

    /**
     * Name of this action type
     */
    private val actionName: String

    final override fun actionType(): String = actionName

    /**
     * [Parcelable] implementation
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Always call the superclass first
        super.writeToParcel(parcel, flags)

        // key must be assigned before this call, since reading an unset lateinit property throws.
        parcel.writeString(key)
        parcel.writeInt(values?.size ?: -1)
        values?.forEach {
            val parcelable = it as Parcelable
            parcel.writeString(parcelable::class.java.name)
            parcel.writeParcelable(parcelable, 0)
        }
    }

    /**
     * [Object.toString] implementation
     *
     * @return [String] representation of [ReturnDataAction]
     */
    override fun toString(): String {
        // Only the type name is returned; the key and values are left out.
        return buildString {
            append("ActionReturnData")
        }
    }
}
