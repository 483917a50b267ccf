/*
 * Carries a broadcast type string through a Parcel after the base action fields, and validate
 * requires that the type was set.
 */
package app

import android.os.Parcel
import android.os.Parcelable

open class ActionBroadcast : ActionAbstract {
    private val typeName = "ActionBroadcast"
    lateinit var broadcastType: String

    constructor()

    constructor(parcel: Parcel) : super(parcel) {
        // A null string from the Parcel becomes empty, so broadcastType is always initialized
        // after unparceling and validate passes.
        broadcastType = parcel.readString() ?: ""
    }

    final override fun actionType(): String {
        return typeName
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(broadcastType)
    }

    override fun toString(): String {
        return typeName
    }

    @Throws(RuntimeException::class)
    final override fun validate() {
        super.validate()
        // Only an instance built with the no-arg constructor, and never given a type, reaches this
        // throw.
        if (!::broadcastType.isInitialized) {
            throw RuntimeException("Required response field broadcastType of type ${typeName} is missing")
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActionBroadcast> = object : Parcelable.Creator<ActionBroadcast> {
            override fun newArray(size: Int): Array<ActionBroadcast?> = arrayOfNulls(size)
            override fun createFromParcel(parcel: Parcel) = ActionBroadcast(parcel)
        }
    }
}
