/*
 * Defines a back-navigation action that carries an optional BackTarget and an optional follow-up
 * action through a Parcel, after the base ActionAbstract fields. The Parcel constructor and
 * writeToParcel handle these two nullable fields in the same order, target then nextAction, and
 * CREATOR rebuilds instances through that constructor.
 */
package app

import o.ParcelHelper
import android.os.Parcel
import android.os.Parcelable

open class ActionBack : ActionAbstract {
    private val typeName = "ActionBack"
    var target: BackTarget? = null
    var nextAction: ActionAbstract? = null

    constructor()

    constructor(parcel: Parcel) : super(parcel) {
        // Each nullable field is preceded by an int flag: zero means null, and nothing more is
        // read for that field.
        target = if (parcel.readInt() != 0) {
            ParcelHelper.readTypedParcelable(parcel) as BackTarget?
        } else {
            null
        }
        nextAction = if (parcel.readInt() != 0) {
            ParcelHelper.readTypedParcelable(parcel) as ActionAbstract?
        } else {
            null
        }
    }

    final override fun actionType(): String {
        return typeName
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        ParcelHelper.writeNullableParcelable(parcel, target as Parcelable?)
        ParcelHelper.writeNullableParcelable(parcel, nextAction as Parcelable?)
    }

    override fun toString(): String {
        return typeName
    }

    final override fun validate() {
        super.validate()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActionBack> = object : Parcelable.Creator<ActionBack> {

            override fun newArray(size: Int): Array<ActionBack?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(source: Parcel): ActionBack {
                return ActionBack(source)
            }

        }
    }
}
