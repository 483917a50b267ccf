/*
 * Defines an action type that carries no fields of its own: its parcel holds only the superclass's
 * fields, and validate adds no checks beyond the superclass's.
 */
package o

import app.ActionAbstract
import android.os.Parcel
import android.os.Parcelable

open class HungaryAccountParser : ActionAbstract {
    companion object CREATOR : Parcelable.Creator<HungaryAccountParser> {
        override fun createFromParcel(parcel: Parcel): HungaryAccountParser {
            return HungaryAccountParser(parcel)
        }
        override fun newArray(size: Int): Array<HungaryAccountParser?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reported by both actionType and toString.
     */
    private val typeNameValue: String = "ActionSilentPublic"

    final override fun actionType(): String {
        return typeNameValue
    }

    constructor() : super()

    /**
     * Nothing beyond the superclass is read, so writeToParcel likewise writes nothing extra.
     */
    constructor(parcel: Parcel) : super(parcel) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
    }

    override fun toString(): String {
        return typeNameValue
    }

    final override fun validate() {
        super.validate()
    }
}
