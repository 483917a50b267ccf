/*
 * Models an action holding an optional list of PersistItem entries and moves it through a Parcel
 * after the base fields. A null list is written as count -1 and read back as null, while an empty
 * list comes back as an empty list. Each entry is written as its class name, then its parcel form,
 * for ParcelHelper.readParcelable to consume.
 */
package app

import o.ParcelHelper
import android.os.Parcel
import android.os.Parcelable

open class PersistAction : ActionAbstract {

    public override fun actionType(): String = "ActionPersist"
    public var actions: List<PersistItem>? = null

    public constructor(): super()
    public constructor(parcel: Parcel): super(parcel) {
        val actionCount: Int = parcel.readInt()
        // A negative count, which is what a null list writes, skips creating the list, so actions
        // stays null.
        if (actionCount >= 0) {
            val actionList: MutableList<PersistItem> = ArrayList<PersistItem>()
            this.actions = actionList
            for (i in 0 until actionCount) {
                actionList.add(ParcelHelper.readParcelable(parcel))
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        val actions = this.actions
        // Example: a null list writes -1 and no entries, while a list of two writes 2 followed by
        // two name-and-parcel pairs.
        val actionCount: Int = actions?.size ?: -1
        parcel.writeInt(actionCount)
        if (actions != null) {
            for (action in actions) {
                parcel.writeString(action::class.java.name)
                parcel.writeParcelable(action, 0)
            }
        }
    }

    override fun toString(): String {
        return "ActionPersist"
    }

    override fun validate() {
        super.validate()
    }

    companion object {
        @JvmField public final val CREATOR: Parcelable.Creator<PersistAction> = object : Parcelable.Creator<PersistAction> {
            public override fun createFromParcel(parcel: Parcel): PersistAction {
                return PersistAction(parcel)
            }

            public override fun newArray(size: Int): Array<PersistAction?> {
                return arrayOfNulls(size)
            }
        }
    }
}
