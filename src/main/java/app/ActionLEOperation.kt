/*
 * An action that carries a key and a list of list operations, both required. validate throws if
 * either was never assigned. The Parcel constructor reads key and then the operation list, in the
 * order writeToParcel writes them after the ActionAbstract fields.
 */
package app

import o.readTypedParcelable
import o.ListOperation as LEOperation
import android.os.Parcel
import android.os.Parcelable

open class ActionLEOperation : ActionAbstract {
    final override fun actionType(): String = "ActionLEOperation"

    lateinit var key: String
    lateinit var operations: List<LEOperation>

    final override fun validate() {
        super.validate()

        if (!::key.isInitialized) {
            throw RuntimeException("Required response field key of type ActionLEOperation is missing")
        }
        if (!::operations.isInitialized) {
            throw RuntimeException("Required response field operations of type ActionLEOperation is missing")
        }
    }

    constructor()

    constructor(parcel: Parcel) : super(parcel) {
        // A null key string becomes empty, so key is always initialized after unparceling.
        key = parcel.readString() ?: ""

        // A negative length leaves operations uninitialized
        val operationsLen = parcel.readInt()
        if (operationsLen >= 0) {
            val tempList = mutableListOf<LEOperation>()
            for (i in 0 until operationsLen) {
                tempList += parcel.readTypedParcelable() as LEOperation
            }
            operations = tempList
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)

        parcel.writeString(key)

        // operations must be set before writing, because reading an uninitialized lateinit
        // property throws. The length written is never negative, so a round trip always
        // initializes operations; for example, an empty list writes 0 and reads back as an empty
        // list.
        parcel.writeInt(operations.size)
        operations.forEach { item ->
            parcel.writeString(item::class.java.name)
            parcel.writeParcelable(item as Parcelable, 0)
        }
    }

    override fun toString(): String {
        return "ActionLEOperation"
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ActionLEOperation> {
            override fun createFromParcel(parcel: Parcel): ActionLEOperation {
                return ActionLEOperation(parcel)
            }

            override fun newArray(size: Int): Array<ActionLEOperation?> {
                return arrayOfNulls(size)
            }
        }
    }
}
