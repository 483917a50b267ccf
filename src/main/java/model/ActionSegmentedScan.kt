/*
 * Carries a group key and a scan payload as an action that can travel through an Android Parcel
 * and be checked for required fields. writeToParcel writes the base fields first, then the key,
 * then the payload's class name followed by the payload. The Parcel constructor reads these back
 * in the same order, so the writer and the reader must change together. validate throws for
 * whichever required field was never assigned.
 */
package model

import o.ScanData
import o.ParcelHelper
import app.ActionAbstract
import android.os.Parcel
import android.os.Parcelable

open class ActionSegmentedScan : ActionAbstract {
    private val typeName = "ActionSegmentedScan"
    lateinit var groupKey: String
    lateinit var scanData: ScanData

    public final override fun actionType(): String {
        return typeName
    }

    override fun toString(): String {
        return "ActionSegmentedScan"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(groupKey)
        // The cast throws ClassCastException if the ScanData instance does not implement
        // Parcelable.
        val parcelable = scanData as Parcelable
        parcel.writeString((parcelable).javaClass.name)
        parcel.writeParcelable(parcelable, 0)
    }

    constructor(parcel: Parcel) : super(parcel) {
        // A null string read back becomes an empty key, so groupKey is always initialized after
        // unparceling.
        groupKey = parcel.readString() ?: ""
        scanData = ParcelHelper.readParcelable(parcel)
    }

    final override fun validate() {
        super.validate()
        if (!::groupKey.isInitialized) {
            throw RuntimeException("Required response field groupKey of type ActionSegmentedScan is missing")
        }
        if (!::scanData.isInitialized) {
            throw RuntimeException("Required response field scanData of type ActionSegmentedScan is missing")
        }
    }

    constructor() : super()

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ActionSegmentedScan> {
            override fun newArray(size: Int): Array<ActionSegmentedScan?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): ActionSegmentedScan {
                return ActionSegmentedScan(parcel)
            }
        }
    }
}
