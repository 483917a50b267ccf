/*
 * Parcels a logic node with one operand: the parent's fields come first, then the operand's class
 * name and the operand, and the Parcel constructor reads them back in that order.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import app.LogicAbstractParcel

/**
 * Logical \"Not\" of the input element.
 */
open class SerbiaReferenceParserResult1 : LogicAbstractParcel {

    private val expressionType: String = "LogicNot"

    final override fun typeName(): String = expressionType

    lateinit var op: LogicAbstractParcel

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        val opClass: LogicAbstractParcel? = parcel.readParcelable()
        // A null operand read from the parcel throws NullPointerException here, so every parcel
        // must hold one.
        op = opClass!!
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // op must be assigned before writing, or accessing it throws
        // UninitializedPropertyAccessException.
        parcel.writeString(op::class.java.name)
        parcel.writeParcelable(op, 0)
    }

    override fun toString() = expressionType

    final override fun validate() {
        super.validate()
        if (::op.isInitialized.not()) throw RuntimeException("Required response field op of type LogicNot is missing")
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SerbiaReferenceParserResult1> {

            override fun createFromParcel(parcel: Parcel) = SerbiaReferenceParserResult1(parcel)

            override fun newArray(size: Int): Array<SerbiaReferenceParserResult1?> = arrayOfNulls(size)

        }
    }
}
