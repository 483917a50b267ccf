/*
 * Holds one main action plus a list of side actions and moves them through an Android Parcel,
 * writing each nested action as its class name followed by its own data. The parcel constructor
 * and writeToParcel must stay in step: superclass data, main action, count, then each side action.
 * validate checks that both lateinit fields were set.
 */
package o

import app.ActionAbstract
import android.os.Parcel
import android.os.Parcelable

open class HungaryAccountParserResult : ActionAbstract {

    final override fun actionType(): String = "ActionWithSideActions"

    constructor()

    constructor(parcel: Parcel) : super(parcel) {
        mainAction = parcel.readTypedParcelable()
        val count = parcel.readInt()
        // A negative count leaves sideActions unset, so validate would then reject the object;
        // writeToParcel itself writes the real size, for example 2 for two side actions.
        if (count >= 0) {
            sideActions = mutableListOf()
            for (i in 0 until count) {
                (sideActions as MutableList<ActionAbstract>).add(parcel.readTypedParcelable())
            }
        }
    }

    /**
     * Both lateinit fields must be set before this runs, or reading them throws.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // Each value is preceded by its class name so it can be read back as its concrete type
        parcel.writeString(mainAction.javaClass.name)
        parcel.writeParcelable(mainAction, 0)
        parcel.writeInt(sideActions.size)
        for (e in sideActions) {
            parcel.writeString(e.javaClass.name)
            parcel.writeParcelable(e, 0)
        }
    }

    final override fun validate() {
        super.validate()
        if (!::mainAction.isInitialized) {
            throw RuntimeException("Required response field mainAction of type ActionWithSideActions is missing")
        }
        if (!::sideActions.isInitialized) {
            throw RuntimeException("Required response field sideActions of type ActionWithSideActions is missing")
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HungaryAccountParserResult> = object : Parcelable.Creator<HungaryAccountParserResult> {
            override fun createFromParcel(parcel: Parcel) = HungaryAccountParserResult(parcel)
            override fun newArray(size: Int) = arrayOfNulls<HungaryAccountParserResult?>(size)
        }
    }

    lateinit var mainAction: ActionAbstract

    lateinit var sideActions: List<ActionAbstract>

    override fun toString(): String = actionType()
}
