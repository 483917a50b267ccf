/*
 * Models a segmented scan group holding two optional ScanSegment values and an optional
 * ActionAbstract template, and writes them to a Parcel after the superclass data. Each field is
 * written with writeNullableParcelable and read back in the same order behind an int presence
 * flag, so adding a field means changing both sides together.
 */
package app

import android.os.Parcel
import android.os.Parcelable
import model.AEGroup as SegmentedGroupModel
import o.readTypedParcelable
import o.writeNullableParcelable

open class AEGroupSegmentedScan : SegmentedGroupModel {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AEGroupSegmentedScan> = object :
            Parcelable.Creator<AEGroupSegmentedScan> {
            override fun createFromParcel(parcel: Parcel): AEGroupSegmentedScan {
                return AEGroupSegmentedScan(parcel)
            }

            override fun newArray(size: Int): Array<AEGroupSegmentedScan?> {
                return arrayOfNulls(size)
            }
        }
    }

    private val modelName = "AEGroupSegmentedScan"
    var primarySegment: ScanSegment? = null
    var secondarySegment: ScanSegment? = null

    /** The template shown when every group of the scan is collapsed. */
    var template: ActionAbstract? = null

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        // A nonzero flag means a typed parcelable follows; the result is cast, so a different
        // stored type fails with ClassCastException.
        this.primarySegment = if (parcel.readInt() != 0) parcel.readTypedParcelable() as ScanSegment
            else null
        this.secondarySegment = if (parcel.readInt() != 0) parcel.readTypedParcelable() as ScanSegment 
        else null
        this.template = if (parcel.readInt() != 0) parcel.readTypedParcelable() as ActionAbstract else null
    }

    final override fun elementType() = modelName

    override fun toString() = "AEGroupSegmentedScan"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeNullableParcelable(primarySegment)
        dest.writeNullableParcelable(secondarySegment)
        dest.writeNullableParcelable(template)
    }

    /**
     * There are no required fields here, so validation is only the superclass's.
     */
    final override fun validate() {
        super.validate()
    }
}
