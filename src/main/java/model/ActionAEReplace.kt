/*
 * An action that carries a required string key and an optional list of elements. validate throws
 * when key was never assigned; writeToParcel writes the key, then a count and each element with
 * its class name, and the parcel constructor reads them back in that order.
 */
package model

import app.AEElement
import o.readTypedParcelable
import app.ActionAbstract
import android.os.Parcel
import android.os.Parcelable

open class ActionAEReplace : ActionAbstract {
    private val label: String = "ActionAEReplace"

    lateinit var key: String
    var values: List<AEElement>? = null

    final override fun validate() {
        super.validate()
        if (!::key.isInitialized) {
            throw RuntimeException("Required response field key of type $label is missing")
        }
    }

    final override fun actionType(): String {
        return label
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(key)
        // -1 marks a missing list
        dest.writeInt(values?.size ?: -1)
        // Each element is preceded by its class name; every element must be Parcelable, or the
        // cast throws.
        values?.forEach {
            val parcelable = it as Parcelable
            dest.writeString(parcelable.javaClass.name)
            dest.writeParcelable(parcelable, 0)
        }
    }

    constructor() : super()

    constructor(source: Parcel) : super(source) {
        key = source.readString() ?: ""
        val valuesSize = source.readInt()
        // A negative count leaves values null, so a missing list survives the round trip: null
        // writes -1 and comes back null, while an empty list writes 0 and comes back empty.
        if (valuesSize >= 0) {
            val values = ArrayList<AEElement>()
            this.values = values
            for (i in 0 until valuesSize) {
                values.add(source.readTypedParcelable())
            }
        }
    }

    override fun toString(): String {
        return label
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActionAEReplace> =
            object : Parcelable.Creator<ActionAEReplace> {
                override fun createFromParcel(source: Parcel): ActionAEReplace {
                    return ActionAEReplace(source)
                }

                override fun newArray(size: Int): Array<ActionAEReplace?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
