/*
 * A group element holding one integer count after the base group's fields. The count is parceled
 * as a single int right after the base data, and it is read back from the same position.
 */
package model

import android.os.Parcel
import android.os.Parcelable

open class AEGroupHorizontal : AEGroup {
    private val label: String = "AEGroupHorizontal"

    /**
     * Starts at 2 on a new instance; an instance built from a parcel takes whatever value was
     * written.
     */
    var count: Int = 2

    final override fun validate() {
        super.validate()
    }

    final override fun elementType(): String {
        return label
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeInt(count)
    }

    constructor() : super()

    constructor(source: Parcel) : super(source) {
        this.count = source.readInt()
    }

    override fun toString(): String {
        return label
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AEGroupHorizontal> =
            object : Parcelable.Creator<AEGroupHorizontal> {
                override fun createFromParcel(source: Parcel): AEGroupHorizontal {
                    return AEGroupHorizontal(source)
                }

                override fun newArray(size: Int): Array<AEGroupHorizontal?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
