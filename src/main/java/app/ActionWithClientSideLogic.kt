/*
 * Models a parcelable action that holds a logic mode string and two lists of nested actions. The
 * parcel constructor reads fields in exactly the order writeToParcel writes them, after the
 * superclass part. Each nested action is written as its class name followed by the parcelable, and
 * the constructor reads each one back with ParcelHelper.readTypedParcelable. validate then checks
 * that the required fields were set.
 */
package app

import o.ParcelHelper
import android.os.Parcel
import android.os.Parcelable

open class ActionWithClientSideLogic : ActionAbstract {
    private val typeName = "ActionWithClientSideLogic"
    final override fun actionType(): String = typeName
    override fun toString(): String {
        return typeName
    }

    lateinit var logicMode: String
    @JvmField var actions: List<ActionAbstract>? = null
    lateinit var executeActions: List<ActionAbstract>
    constructor() : super()
    constructor(parcel: Parcel) : super(parcel) {
        // A null string is read as "", so logicMode is always initialized after this constructor
        // runs.
        logicMode = parcel.readString() ?: ""
        // A negative size marks a missing list
        val actionsSize = parcel.readInt()
        if (actionsSize >= 0) {
            this.actions = ArrayList()
            for (i in 0 until actionsSize) {
                (this.actions as MutableList<ActionAbstract>).add(ParcelHelper.readTypedParcelable(parcel))
            }
        }
        // A negative size leaves executeActions uninitialized, so a later validate call throws.
        val executeActionsSize = parcel.readInt()
        if (executeActionsSize >= 0) {
            this.executeActions = ArrayList()
            for (i in 0 until executeActionsSize) {
                (this.executeActions as MutableList<ActionAbstract>).add(ParcelHelper.readTypedParcelable(parcel))
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(logicMode)
        // A null list is written as -1 and an empty list as 0. A null list comes back null, and an
        // empty list comes back as an empty ArrayList.
        parcel.writeInt(actions?.size ?: -1)
        actions?.forEach {
            val parcelable = it as Parcelable
            parcel.writeString(parcelable.javaClass.name)
            parcel.writeParcelable(parcelable, 0)
        }
        parcel.writeInt(executeActions.size)
        executeActions.forEach {
            val parcelable = it as Parcelable
            parcel.writeString(parcelable.javaClass.name)
            parcel.writeParcelable(parcelable, 0)
        }
    }

    final override fun validate() {
        super.validate()
        // Only logicMode and executeActions are required, because actions is nullable and may be
        // absent.
        if (!this::logicMode.isInitialized) throw RuntimeException("Required response field logicMode of type ActionWithClientSideLogic is missing")
        if (!this::executeActions.isInitialized) throw RuntimeException("Required response field executeActions of type ActionWithClientSideLogic is missing")
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<ActionWithClientSideLogic> {
            override fun newArray(size: Int): Array<ActionWithClientSideLogic?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): ActionWithClientSideLogic {
                return ActionWithClientSideLogic(parcel)
            }
        }
    }
}
