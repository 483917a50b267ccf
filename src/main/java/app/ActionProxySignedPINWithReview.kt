/*
 * Parcels the review variant of the signed PIN action and reports its own action type. Both
 * reading and writing delegate to ActionProxySignedPIN first, so the base layout must not change
 * if these trailing fields are to line up.
 */
package app

import o.ParcelHelper
import android.os.Parcel
import android.os.Parcelable

/**
 * Adds review items, an operation and a result after all ActionProxySignedPIN fields. The parcel
 * constructor must read them in the same order they are written here. The result is the base's
 * ActionAbstract.result, here a ReviewResult.
 */
public open class ActionProxySignedPINWithReview : ActionProxySignedPIN {
    final override fun actionType(): String = "ActionProxySignedPINWithReview"

    @JvmField
    public var reviewItems: List<ReviewItem>? = null

    @JvmField
    public var operation: Operation? = null

    public constructor() : super()

    public override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        val currentItems = this.reviewItems
        // This uses the same list convention as the base class: -1 for null, otherwise the count
        // followed by each element as class name and parcelable.
        parcel.writeInt(currentItems?.size ?: -1)
        if (currentItems != null) {
            for (value in currentItems) {
                val parcelable = value as Parcelable
                parcel.writeString(parcelable.javaClass.name)
                parcel.writeParcelable(parcelable, 0)
            }
        }
        ParcelHelper.writeNullableTypedParcelable(parcel, this.operation as Parcelable?)
        // The constructor reads result back and casts it to ReviewResult, so a result of any other
        // Parcelable type fails with ClassCastException on reading.
        ParcelHelper.writeNullableTypedParcelable(parcel, this.result as Parcelable?)
    }

    public override fun toString(): String = "ActionProxySignedPINWithReview"

    public constructor(parcel: Parcel) : super(parcel) {
        var listSize = parcel.readInt()
        if (listSize >= 0) {
            this.reviewItems = ArrayList<ReviewItem>().also { list ->
                for (index in 0 until listSize) {
                    list.add(ParcelHelper.readTypedParcelable(parcel) as ReviewItem)
                }
            }
        }
        // Each nullable value is preceded by an int flag, and a zero flag yields null without
        // reading anything further.
        this.operation = if (parcel.readInt() != 0) ParcelHelper.readTypedParcelable(parcel) as Operation else null
        this.result = if (parcel.readInt() != 0) ParcelHelper.readTypedParcelable(parcel) as ReviewResult else null
    }

    /**
     * Adds no checks of its own, so reviewItems, operation and result may all be null and still
     * pass.
     */
    public final override fun validate() {
        super.validate()
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<ActionProxySignedPINWithReview> = object : Parcelable.Creator<ActionProxySignedPINWithReview> {
            public override fun createFromParcel(parcel: Parcel): ActionProxySignedPINWithReview = ActionProxySignedPINWithReview(parcel)

            public override fun newArray(size: Int): Array<ActionProxySignedPINWithReview?> = arrayOfNulls(size)
        }
    }
}
