/*
 * Extends ChartData with a required double value and start color, plus optional extra text and two
 * optional LabelText references. These fields are parcelled after the superclass's fields, and the
 * Parcel constructor reads them in the same order that writeToParcel writes them. validate runs
 * the superclass check first. It then throws a RuntimeException if value or startColor was never
 * assigned.
 */
package app

import android.os.Parcel
import android.os.Parcelable

import kotlin.properties.Delegates
import app.ChartData
import o.LabelText
import o.ParcelHelper as ParcelUtils

open class ChartPipeData : ChartData {

    var typeName: String = "ChartPipeData"
    /**
     * A notNull delegate throws on read until it is assigned, and validate relies on this.
     */
    var value: Double by Delegates.notNull()
    lateinit var startColor: String
    var extra: String? = null
    var leftRef: LabelText? = null
    var rightRef: LabelText? = null

    constructor() : super()

    /**
     * super(parcel) reads ChartData's fields first, which matches the super.writeToParcel call
     * made before this class's fields are written.
     */
    constructor(parcel: Parcel) : super(parcel) {
        value = parcel.readDouble()
        startColor = parcel.readString() ?: ""
        extra = if (parcel.readInt() != 0) parcel.readString() else null
        // Each label is read only when its preceding int flag is nonzero, so the writer must emit
        // the same flag-then-value layout.
        leftRef =
            if (parcel.readInt() != 0) ParcelUtils.readParcelableWithClassName(parcel) as LabelText
        else null
        rightRef =
            if (parcel.readInt() != 0) ParcelUtils.readParcelableWithClassName(parcel) as LabelText
        else null
    }

    override fun toString(): String = "ChartPipeData"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeDouble(value)
        dest.writeString(startColor)
        if (extra != null) {
            dest.writeInt(1)
            dest.writeString(extra)
        } else {
            dest.writeInt(0)
        }
        // leftRef is written before rightRef, which is the same order the Parcel constructor reads
        // them.
        ParcelUtils.writeNullableParcelable(dest, leftRef)
        ParcelUtils.writeNullableParcelable(dest, rightRef)
    }

    /**
     * Because this is final, subclasses cannot override or skip these required-field checks.
     */
    final override fun validate() {
        super.validate()
        // Reading an unset notNull delegate throws IllegalStateException
        try {
            // This read exists only to trigger the delegate's unset check.
            value
        } catch (e: IllegalStateException) {
            throw RuntimeException("Required response field value of type ChartPipeData is missing")
        }
        // isInitialized checks the lateinit field without throwing.
        if (!this::startColor.isInitialized) {
            throw RuntimeException("Required response field startColor of type ChartPipeData is missing")
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChartPipeData> = object : Parcelable.Creator<ChartPipeData> {
            override fun newArray(size: Int): Array<ChartPipeData?> = arrayOfNulls(size)

            override fun createFromParcel(parcel: Parcel): ChartPipeData = ChartPipeData(parcel)
        }
    }
}
