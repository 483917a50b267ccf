/*
 * Holds a permission action with a required nested ActionAbstract (allowAction), an optional
 * second one (extra) and a permission type string, and carries it across an Android Parcel. After
 * the ActionAbstract part, fields go in the order allowAction, extra, permissionType on both write
 * and read, and only extra has an int presence flag. validate checks the two lateinit fields.
 */
package model

import o.ParcelHelper as TypedParcelHelper
import o.ParcelHelper
import app.ActionAbstract
import android.os.Parcel
import android.os.Parcelable

open class ActionPermission : ActionAbstract {

    lateinit var allowAction: ActionAbstract
    @JvmField
    var extra: ActionAbstract? = null
    lateinit var permissionType: String

    final override fun actionType(): String = "ActionPermission"

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        // Read with no presence flag, since writeToParcel always writes allowAction.
        this.allowAction = TypedParcelHelper.readTypedParcelable(parcel) as ActionAbstract
        this.extra = if (parcel.readInt() != 0)
        TypedParcelHelper.readTypedParcelable(parcel) as ActionAbstract? else null
        // A null string from the parcel becomes "", so permissionType is always set here.
        permissionType = parcel.readString() ?: ""
    }

    /**
     * Builds the action with no extra. Its ActionAbstract part gets three nulls.
     */
    constructor(allowAction: ActionAbstract, permissionType: String) : super(null, null, null) {
        this.allowAction = allowAction
        this.extra = null
        this.permissionType = permissionType
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)

        // The class name goes first so the reader can restore the concrete type
        val allowActionParcelable = this.allowAction as Parcelable
        // allowAction is lateinit, so parceling before it is set throws
        // UninitializedPropertyAccessException.
        dest.writeString(allowActionParcelable.javaClass.name)
        dest.writeParcelable(allowActionParcelable, 0)
        TypedParcelHelper.writeNullableTypedParcelable(dest, this.extra as Parcelable?)
        dest.writeString(permissionType)
    }

    override fun toString() = "ActionPermission"

    final override fun validate() {
        super.validate()

        // After the base checks, each unset required field throws a RuntimeException that names
        // it.
        if (!::allowAction.isInitialized) throw RuntimeException("Required response field allowAction of type ActionPermission is missing")
        if (!::permissionType.isInitialized) throw RuntimeException("Required response field permissionType of type ActionPermission is missing")
    }

    companion object {
        @Suppress("unused", "UNCHECKED_CAST")
        @kotlin.jvm.JvmField
        val CREATOR = object : Parcelable.Creator<ActionPermission> {
            override fun createFromParcel(parcel: Parcel): ActionPermission {
                return ActionPermission(parcel)
            }

            override fun newArray(size: Int): Array<ActionPermission?> {
                return arrayOfNulls(size)
            }
        }
    }
}
