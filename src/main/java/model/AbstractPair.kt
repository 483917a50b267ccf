/*
 * Carries a single string key through a Parcel, and validate checks that the key was set.
 */
package model

import android.os.Parcel
import android.os.Parcelable

public open class AbstractPair : Parcelable {
    /**
     * This value is not written to the parcel, so a restored copy always holds the default name.
     */
    public var typeName: String = "AbstractPair"
    public lateinit var key: String

    public constructor() : super()

    public constructor(key: String) : super() {
        this.key = key
    }

    public constructor(parcel: Parcel) : this() {
        // A null string from the parcel becomes empty, so a pair built from a parcel always passes
        // validate.
        key = parcel.readString() ?: ""
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
    }

    override fun toString(): String {
        return "AbstractPair"
    }

    public open fun validate() {
        // Fails only for a pair made with the no-arg constructor whose key was never assigned.
        // writeToParcel would also throw in that state.
        if (!::key.isInitialized) {
            throw RuntimeException("Required response field key of type AbstractPair is missing")
        }
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<AbstractPair> = object : Parcelable.Creator<AbstractPair> {
            override fun createFromParcel(parcel: Parcel): AbstractPair {
                return AbstractPair(parcel)
            }

            override fun newArray(size: Int): Array<AbstractPair?> {
                return arrayOfNulls(size)
            }
        }
    }
}
