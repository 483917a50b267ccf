/*
 * A parcelable element whose elementType and toString both return one fixed label; it adds no
 * fields, so writing and reading a parcel are left wholly to the base class's own pair.
 */
package model

import android.os.Parcel
import android.os.Parcelable
import o.AccountParserAsync as AEGroupAsync

open class AEGroupAsyncPublic : AEGroupAsync {
    private val groupName: String = "AEGroupAsyncPublic"

    final override fun validate() {
        super.validate()
    }

    final override fun elementType(): String {
        return groupName
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
    }

    constructor() : super()

    constructor(source: Parcel) : super(source)

    override fun toString(): String {
        return groupName
    }

    companion object {
        /**
         * JvmField makes CREATOR a plain static field, the form Android looks up to rebuild
         * instances from a parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AEGroupAsyncPublic> = object : Parcelable.Creator<AEGroupAsyncPublic> {
            override fun createFromParcel(source: Parcel): AEGroupAsyncPublic {
                return AEGroupAsyncPublic(source)
            }

            override fun newArray(size: Int): Array<AEGroupAsyncPublic?> {
                return arrayOfNulls(size)
            }
        }
    }
}
