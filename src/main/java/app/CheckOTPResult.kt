package app

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import kotlin.properties.Delegates

open class CheckOTPResult() : ParcelableResult {
    var message: String? = null
    var statusCode: Int? = null
    var detail: String? = null
    var items: List<ResultItem>? = null
    var resultType: String = "CheckOTPResult"
    /**
     * Has no default, so reading it before assignment throws, including in writeToParcel.
     */
    var checkSuccessful: Boolean by Delegates.notNull<Boolean>()

    /**
     * Fields must be read in exactly the order writeToParcel writes them: success flag, message,
     * status code, detail, item count, then items.
     */
    constructor(parcel: Parcel) : this() {
        this.let { data ->
            data.checkSuccessful = ParcelHelper.readBooleanCompat(parcel)
            data.message =
                if (parcel.readInt() != 0) parcel.readString() else null
            data.statusCode =
                if (parcel.readInt() != 0) parcel.readInt() else null
            data.detail =
                if (parcel.readInt() != 0) parcel.readString() else null
            // A negative count marks a null list.
            val readInt = parcel.readInt()
            if (readInt >= 0) {
                data.items = ArrayList()
                var index = 0
                while (index < readInt) {
                    (data.items!! as MutableList<ResultItem>).add(
                        ParcelHelper.readParcelable(parcel),
                    )
                    index++
                }
            }
        }
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        this.let { data ->
            val successful = data.checkSuccessful
            // writeBoolean exists only from API 29. Older versions write 1 or 0 as an int, which
            // the constructor reads with readBooleanCompat.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                parcel.writeBoolean(successful)
            } else {
                parcel.writeInt(if (successful) 1 else 0)
            }
            val message = data.message
            if (message != null) {
                parcel.writeInt(1)
                parcel.writeString(message)
            } else {
                parcel.writeInt(0)
            }
            // Must keep the presence-flag-then-value layout that the constructor reads.
            ParcelHelper.writeNullableInt(parcel, data.statusCode)
            val detail = data.detail
            if (detail != null) {
                parcel.writeInt(1)
                parcel.writeString(detail)
            } else {
                parcel.writeInt(0)
            }
            // -1 encodes a null list. An empty list writes 0 and comes back as an empty list, not
            // null.
            parcel.writeInt(data.items?.size ?: -1)
            val items = data.items
            if (items != null) {
                for (result in items) {
                    // Each item is preceded by its class name.
                    parcel.writeString(result.javaClass.name)
                    parcel.writeParcelable(result as Parcelable, 0)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "CheckOTPResult"
    }

    companion object {
        @JvmField
        val CREATOR =
            object : Parcelable.Creator<CheckOTPResult> {
                override fun createFromParcel(parcel: Parcel): CheckOTPResult {
                    return CheckOTPResult(parcel)
                }

                override fun newArray(size: Int): Array<CheckOTPResult?> {
                    return arrayOfNulls(
                        size,
                    )
                }
            }
    }
}
