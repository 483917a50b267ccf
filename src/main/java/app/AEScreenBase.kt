/*
 * A parcelable screen element that holds navigation state: an optional next action, a hasNext
 * flag, an optional previous index, an optional list of screen actions and a cursor. writeToParcel
 * appends these after the AEElement fields, and the Parcel constructor reads them in that same
 * order. Any new field must therefore go at the same position in both.
 */
package app

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import app.ActionAbstract as Action
import o.readBooleanCompat
import o.readTypedParcelable
import o.writeNullableInt
import o.writeNullableParcelable

open class AEScreenBase : AEElement {
    override fun elementType(): String = "AEScreenBase"

    var hasNext = false
    var actions: List<AEScreenAction>? = null
    var cursor: Int = 0
    var next: Action? = null
    var previous: Int? = null

    override fun validate() {
        super.validate()
    }

    constructor()

    constructor(parcel: Parcel) : super(parcel) {
        if (parcel.readInt() != 0) {
            next = parcel.readTypedParcelable() as Action
        }
        hasNext = parcel.readBooleanCompat()
        // previous is stored behind a presence flag: a zero flag yields null, and otherwise the
        // following int is the value.
        previous = if (parcel.readInt() == 0) null else parcel.readInt()
        val actionsLen = parcel.readInt()

        // A negative length restores null, which keeps null and empty distinct: null writes -1 and
        // reads back as null, while an empty list writes 0 and reads back as an empty list.
        actions = if (actionsLen < 0) null else {
            val tempList = mutableListOf<AEScreenAction>()
            for (i in 0 until actionsLen) {
                tempList += parcel.readTypedParcelable() as AEScreenAction
            }
            tempList
        }

        cursor = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)

        parcel.writeNullableParcelable(next as Parcelable?)
        val hasNextValue = if (hasNext) 1 else 0
        // Parcel.writeBoolean is only available from API 29
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            parcel.writeBoolean(hasNextValue != 0)
        } else {
            parcel.writeInt(hasNextValue)
        }
        parcel.writeNullableInt(previous)
        parcel.writeInt(if (actions == null) -1 else actions!!.size)
        actions?.forEach { item ->
            parcel.writeString(item::class.java.name)
            parcel.writeParcelable(item as Parcelable, 0)
        }
        parcel.writeInt(cursor)

    }

    override fun toString(): String {
        return "AEScreenBase"
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AEScreenBase> {
            override fun createFromParcel(parcel: Parcel): AEScreenBase {
                return AEScreenBase(parcel)
            }

            override fun newArray(size: Int): Array<AEScreenBase?> {
                return arrayOfNulls(size)
            }
        }
    }
}
