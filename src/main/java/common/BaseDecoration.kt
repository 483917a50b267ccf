/*
 * Base parcelable decoration that carries only a type name. It writes nothing to a parcel, and its
 * parcel constructor reads nothing, so subclasses append their own fields after
 * super.writeToParcel and read them back in the same order.
 */
package common

import android.os.Parcel
import android.os.Parcelable
import o.ParcelableModel

public open class BaseDecoration() : ParcelableModel {

    @JvmField
    public var typeName: kotlin.String? = "AccessibilityDecoration"

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    public override fun describeContents(): kotlin.Int {
        return 0
    }

    public override fun writeToParcel(dest: Parcel, flags: kotlin.Int) {
    }

    public override fun toString(): String {
        return "AccessibilityDecoration"
    }

    @kotlin.Suppress("DuplicatedCode")
    public open fun checkRequiredFields() {
    }

    public constructor(`in`: Parcel) : this() {
    }

    public companion object CREATOR : Parcelable.Creator<BaseDecoration> {
        public override fun createFromParcel(parcel: Parcel): BaseDecoration = BaseDecoration(parcel)

        public override fun newArray(size: kotlin.Int): Array<BaseDecoration?> = arrayOfNulls(size)
    }
}
