/*
 * Carries a required list of results across a Parcel, after the base action's fields.
 * writeToParcel writes the element count and then, for each element, its class name and the
 * object. The Parcel constructor reads the count and rebuilds the list with
 * ParcelHelper.readParcelable, so both sides must keep that layout. data must be assigned before
 * writeToParcel, and validate reports when it is not.
 */
package o

import app.ActionAbstract
import android.os.Parcel
import android.os.Parcelable

/**
 * ActionSetValues
 */
open class SetValuesAction : ActionAbstract {

    companion object {
        /**
         * [Parcelable.Creator] to Re-create [SetValuesAction] instances
         * from [Parcel] instances.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SetValuesAction> =
            object : Parcelable.Creator<SetValuesAction> {
                override fun newArray(size: Int): Array<SetValuesAction?> =
                    arrayOfNulls(size)

                override fun createFromParcel(parcel: Parcel): SetValuesAction =
                    SetValuesAction(parcel)
            }
    }

    // region Constructors

    /**
     * Empty Constructor
     */
    constructor() : super() {
        actionName = "ActionSetValues"
    }

    /**
     * Unmarshall the [SetValuesAction] from the [Parcel]
     */
    constructor(parcel: Parcel) : super(parcel) {
        actionName = "ActionSetValues"

        run {
            val size = parcel.readInt()
            // A negative count leaves data unassigned, so a later validate call throws; a count of
            // 0 gives an empty list.
            if (size >= 0) {
                data = ArrayList<SerbiaAccountParserResult1>().apply {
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
     * Required response field `data`
     */
    lateinit var data: List<SerbiaAccountParserResult1>

    final override fun validate() {
        super.validate()

        if (!::data.isInitialized)
            throw RuntimeException("Required response field data of type ActionSetValues is missing")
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
        // data cannot be null, so the count written here is zero or more and the reader always
        // assigns data.
        parcel.writeInt(data.size)
        data.forEach {
            // Each element is cast to Parcelable, and its class name goes before the object,
            // matching the pairs the constructor reads once per count.
            val parcelable = it as Parcelable
            parcel.writeString(parcelable::class.java.name)
            parcel.writeParcelable(parcelable, 0)
        }
    }

    /**
     * [Object.toString] implementation
     *
     * @return [String] representation of [SetValuesAction]
     */
    override fun toString(): String {
        // Only the type name is returned; the list contents are left out.
        return buildString {
            append("ActionSetValues")
        }
    }
}
