/*
 * Carries a quit result as a parcelable action: an optional list of ResultEntry items plus a
 * required result code. The parcel constructor and writeToParcel must stay in step, both handling
 * the base fields first, then the item count, the items, and the result code last. CREATOR routes
 * unparceling to that constructor. validate adds a check that the result code was ever assigned.
 */
package common

import o.ParcelHelper
import app.ActionAbstract
import android.os.Parcel
import android.os.Parcelable
import kotlin.properties.Delegates

public open class ActionQuitResult : ActionAbstract {
    private val actionName: String = "ActionQuitResult"

    public open var items: List<ResultEntry>? = null

    /**
     * Delegates.notNull throws IllegalStateException if this is read before being assigned, which
     * validate turns into a missing-field error.
     */
    public var resultCode: Int by Delegates.notNull()

    public constructor() : super()

    public constructor(parcel: Parcel) : super(parcel) {
        // A negative count marks a missing list.
        val itemSize: Int = parcel.readInt()
        // A count of 0 still builds an empty list, so an empty list and a null list come back
        // apart.
        if (itemSize >= 0) {
            items = ArrayList()
            for (i in 0.until(itemSize)) {
                (items as MutableList<ResultEntry>).add(ParcelHelper.readParcelable(parcel))
            }
        }
        // Read last because writeToParcel writes it after the items; reordering either side would
        // misread every later field.
        resultCode = parcel.readInt()
    }

    public final override fun actionType(): String {
        return actionName
    }

    public override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // Writes -1 for a null list, matching the constructor's non-negative check; an empty list
        // writes 0 and no items.
        parcel.writeInt(items?.size ?: -1)
        items?.let {
            for (item in it) {
                // Each item is preceded by its class name so it can be read back by type.
                parcel.writeString((item as Parcelable).javaClass.name)
                parcel.writeParcelable(item, 0)
            }
        }
        parcel.writeInt(resultCode)
    }

    public override fun toString(): String {
        return "ActionQuitResult"
    }

    public final override fun validate() {
        super.validate()
        try {
            // The bare read exists only to trigger the notNull delegate's check.
            resultCode
        } catch (e: IllegalStateException) {
            throw RuntimeException("Required response field resultCode of type ActionQuitResult is missing")
        }
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<ActionQuitResult> = object : Parcelable.Creator<ActionQuitResult> {
            public override fun createFromParcel(parcel: Parcel): ActionQuitResult {
                return ActionQuitResult(parcel)
            }

            public override fun newArray(size: Int): Array<ActionQuitResult?> {
                return arrayOfNulls(size)
            }
        }
    }
}
