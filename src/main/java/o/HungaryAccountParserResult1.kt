/*
 * Carries a logic lookup and two actions, positive and negative, and serialises them through a
 * Parcel as superclass data followed by three class-name-and-value pairs. The parcel constructor
 * reads lookup, positiveAction and negativeAction in exactly the order writeToParcel writes them,
 * so reordering either side shifts every later read. validate reports the first of the three
 * fields still unset.
 */
package o

import app.LogicAbstractParcel
import app.ActionAbstract
import android.os.Parcel
import android.os.Parcelable

open class HungaryAccountParserResult1 : ActionAbstract {

    final override fun actionType(): String = "ActionWithLogic"

    constructor()

    constructor(parcel: Parcel) : super(parcel) {
        lookup = parcel.readTypedParcelable()
        positiveAction = parcel.readTypedParcelable()
        negativeAction = parcel.readTypedParcelable()
    }

    /**
     * Each field is written as its runtime class name followed by the value, so a subclass
     * instance comes back as that subclass; all three fields must be initialised first or access
     * throws.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(lookup.javaClass.name)
        parcel.writeParcelable(lookup, 0)
        parcel.writeString(positiveAction.javaClass.name)
        parcel.writeParcelable(positiveAction, 0)
        parcel.writeString(negativeAction.javaClass.name)
        parcel.writeParcelable(negativeAction, 0)
    }

    final override fun validate() {
        super.validate()
        // Checks run lookup first, so when several fields are missing only lookup's message is
        // thrown.
        if (!::lookup.isInitialized) {
            throw RuntimeException("Required response field lookup of type ActionWithLogic is missing")
        }
        if (!::positiveAction.isInitialized) {
            throw RuntimeException("Required response field positiveAction of type ActionWithLogic is missing")
        }
        if (!::negativeAction.isInitialized) {
            throw RuntimeException("Required response field negativeAction of type ActionWithLogic is missing")
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HungaryAccountParserResult1> = object : Parcelable.Creator<HungaryAccountParserResult1> {
            override fun createFromParcel(parcel: Parcel) = HungaryAccountParserResult1(parcel)
            override fun newArray(size: Int) = arrayOfNulls<HungaryAccountParserResult1?>(size)
        }
    }

    /**
     * lookup is a logic expression (LogicAbstract), unlike the two action fields.
     */
    lateinit var lookup: LogicAbstractParcel

    lateinit var positiveAction: ActionAbstract

    lateinit var negativeAction: ActionAbstract

    override fun toString(): String = actionType()
}
