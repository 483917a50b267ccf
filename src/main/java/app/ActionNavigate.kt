/*
 * Parcelable navigation action carrying an optional target and an optional list of key/value
 * parameters. Subclasses reuse its parcel layout: base fields, then target, then parameters.
 */
package app

import o.ParcelHelper
import o.readTypedParcelable
import android.os.Parcel
import android.os.Parcelable

open class ActionNavigate : ActionAbstract, common.ParameterizedAction {

    /** The key/value parameters the navigation request sends with its endpoint. */
    override var parameters: List<KeyValuePair>? = null
    override fun actionType(): String = "ActionNavigate"

    /**
     * Navigation target.
     */
    var target: NavigationTarget? = null

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        run {
            // A nonzero int means a target follows, and zero means null.
            target = if (parcel.readInt() != 0) {
                parcel.readTypedParcelable()
            } else {
                null
            }
            parameters = if (parcel.readInt() != 0) {
                // The list is filled in place using the KeyValuePair class loader so its elements
                // can be recreated.
                ArrayList<KeyValuePair>().also { parcel.readList(it, KeyValuePair::class.java.classLoader) }
            } else {
                null
            }
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        ParcelHelper.writeNullableTypedParcelable(dest, target as Parcelable?)
        // The flag is written even when parameters is null, which matches the read that always
        // consumes it.
        dest.writeInt(if (parameters != null) 1 else 0)
        parameters?.let { dest.writeList(it) }
    }

    override fun toString(): String = actionType()

    /**
     * Adds no checks of its own and stays open so subclasses can extend it.
     */
    override fun validate() {
        super.validate()
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<ActionNavigate> {
            override fun createFromParcel(parcel: Parcel) = ActionNavigate(parcel)
            override fun newArray(size: Int) = arrayOfNulls<ActionNavigate>(size)
        }
    }
}
