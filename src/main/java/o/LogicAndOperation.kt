/*
 * Serialises a logical AND of two LogicAbstractParcel operands. For op1 and then op2,
 * writeToParcel writes the class name followed by the parcelable. The Parcel constructor reads
 * each one back in the same order through ParcelUtils.readParcelable and casts it to
 * LogicAbstractParcel. validate checks that both operands were assigned.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import app.LogicAbstractParcel
import o.ParcelHelper as ParcelUtils

open class LogicAndOperation : LogicAbstractParcel {

    private val typeLabel = "LogicAnd"

    lateinit var op1: LogicAbstractParcel
    lateinit var op2: LogicAbstractParcel

    constructor()

    constructor(parcel: Parcel) : super(parcel) {
        // The cast throws if the read object is null or is not a LogicAbstractParcel.
        op1 = ParcelUtils.readParcelable(parcel) as LogicAbstractParcel
        op2 = ParcelUtils.readParcelable(parcel) as LogicAbstractParcel
    }

    final override fun typeName() = typeLabel

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // Each operand's class name comes before it, and op1 before op2; the reading order depends
        // on this layout.
        parcel.writeString(op1.javaClass.name)
        parcel.writeParcelable(op1, 0)
        parcel.writeString(op2.javaClass.name)
        parcel.writeParcelable(op2, 0)
    }


    override fun toString(): String = "LogicAnd"

    @Throws(RuntimeException::class)
    final override fun validate() {
        super.validate()
        // Each operand is checked on its own, so the message names the one that is missing; the
        // operands' own validate is not called.
        if (!::op1.isInitialized) throw RuntimeException("Required response field op1 of type LogicAnd is missing")
        if (!::op2.isInitialized) throw RuntimeException("Required response field op2 of type LogicAnd is missing")
    }


    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LogicAndOperation> {
            override fun createFromParcel(parcel: Parcel): LogicAndOperation {
                return LogicAndOperation(parcel)
            }

            override fun newArray(size: Int): Array<out LogicAndOperation?> = arrayOfNulls(size)
        }
    }
}
