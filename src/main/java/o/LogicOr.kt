/*
 * Parcels a binary OR node whose two operands are LogicAbstractParcel subtrees. writeToParcel
 * writes the superclass state first, then each operand as its class name followed by the
 * parcelable itself. The Parcel constructor reads the superclass state, op1 and op2 in that same
 * order. validate must pass before writing, since both operands are required.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import app.LogicAbstractParcel

/**
 * A binary OR node. Each operand is itself a LogicAbstractParcel, so a tree of expressions is
 * parcelled recursively.
 */
open class LogicOr : LogicAbstractParcel {
    private val opName = "LogicOr"

    lateinit var op1: LogicAbstractParcel

    lateinit var op2: LogicAbstractParcel


    final override fun typeName(): String {
        return opName
    }


    override fun toString(): String {
        return opName
    }


    override fun writeToParcel(p0: Parcel, p1: Int) {
        super.writeToParcel(p0, p1)
        // The Parcelable cast throws if op1 is not parcelable, and reading an unset lateinit
        // throws, so an incomplete node cannot be written.
        val parcelable = op1 as Parcelable
        p0.writeString(parcelable.javaClass.name)
        p0.writeParcelable(parcelable, 0)

        val parcelable1 = op2 as Parcelable
        p0.writeString(parcelable1.javaClass.name)
        p0.writeParcelable(parcelable1, 0)
    }

    /**
     * The superclass checks run first, then op1 and op2 are checked in turn; only the first
     * missing operand is reported.
     */
    final override fun validate() {
        super.validate()
        if (!::op1.isInitialized) {
            throw RuntimeException("Required response field op1 of type LogicOr is missing")
        }
        if (!::op2.isInitialized) {
            throw RuntimeException("Required response field op2 of type LogicOr is missing")
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LogicOr> {
            override fun newArray(p0: Int): Array<LogicOr?> {
                return arrayOfNulls(p0)
            }

            override fun createFromParcel(p0: Parcel): LogicOr {
                return LogicOr(p0)
            }
        }
    }

    constructor() : super()

    /**
     * The reads must mirror writeToParcel exactly: superclass fields, then op1, then op2. Swapping
     * them would assign the operands to the wrong sides.
     */
    constructor(p0: Parcel) : super(p0) {
        op1 = p0.readTypedParcelable() as LogicAbstractParcel

        op2 = p0.readTypedParcelable() as LogicAbstractParcel
    }
}
