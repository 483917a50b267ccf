/*
 * Models an action that holds an ordered list of nested actions and moves it through an Android
 * Parcel. The parcel constructor reads the base fields, then a count, then that many elements.
 * writeToParcel writes in that same order after the base fields, and validate reports a missing
 * list.
 */
package app

import o.ParcelHelper
import android.os.Parcel
import android.os.Parcelable

open class MultiActionsAction : ActionAbstract {

    public final override fun actionType(): String = "ActionMultiActions"
    /**
     * Set from the parcel only when the count read is zero or more; a negative count leaves it
     * unset, and validate then reports it.
     */
    public lateinit var actions: List<ActionAbstract>

    public constructor(): super()
    public constructor(parcel: Parcel): super(parcel) {
        val actionCount: Int = parcel.readInt()
        if (actionCount >= 0) {
            val actionList: MutableList<ActionAbstract> = ArrayList<ActionAbstract>()
            this.actions = actionList
            for (i in 0 until actionCount) {
                actionList.add(ParcelHelper.readParcelable(parcel))
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // Reading size needs actions to be set first, because an unset lateinit throws here, so
        // assign the list before writing.
        parcel.writeInt(this.actions.size)
        for (action in this.actions) {
            // Each element goes out as its class name, then its parcel form; the reader hands each
            // element to ParcelHelper.readParcelable, which has to consume this same pair.
            parcel.writeString(action::class.java.name)
            parcel.writeParcelable(action, 0)
        }
    }

    override fun toString(): String {
        return "ActionMultiActions"
    }

    final override fun validate() {
        super.validate()
        if (!::actions.isInitialized) {
            throw RuntimeException("Required response field actions of type ActionMultiActions is missing")
        }
    }

    companion object {
        @JvmField public final val CREATOR: Parcelable.Creator<MultiActionsAction> = object : Parcelable.Creator<MultiActionsAction> {
            public override fun createFromParcel(parcel: Parcel): MultiActionsAction {
                return MultiActionsAction(parcel)
            }

            public override fun newArray(size: Int): Array<MultiActionsAction?> {
                return arrayOfNulls(size)
            }
        }
    }
}
