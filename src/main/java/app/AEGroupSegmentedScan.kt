package app

import android.os.Parcel
import android.os.Parcelable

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

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        // Both segments are optional, each preceded by a presence flag, and the primary segment is
        // read before the secondary to mirror writeToParcel.
        this.primarySegment = if (parcel.readInt() != 0) parcel.readTypedParcelable() as ScanSegment
            else null
        this.secondarySegment = if (parcel.readInt() != 0) parcel.readTypedParcelable() as ScanSegment 
        else null
    }

    final override fun elementType() = modelName

    override fun toString() = "AEGroupSegmentedScan"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        // The write order here must stay in step with the read order in the parcel constructor.
        dest.writeTypedParcelableOrNull(primarySegment)
        dest.writeTypedParcelableOrNull(secondarySegment)
    }

    /**
     * This model adds no required fields of its own, so only the parent checks apply.
     */
    final override fun checkRequiredFields() {
        super.checkRequiredFields()
    }
}
