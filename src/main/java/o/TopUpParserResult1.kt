/*
 * Carries a list of SimNumberRecognizer1 items for the element type reported as "AEInputRadios"
 * and moves it through an Android Parcel. writeToParcel lets the superclass write first, then
 * writes a count followed by each item's class name and contents. The Parcel constructor reads
 * these back in the same order after super(parcel). validate is meant to run after construction,
 * to reject an instance whose items were never set.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import o.InteractiveValue as ParcelableResponse

open class TopUpParserResult1 : ParcelableResponse {
    private val typeName: String = "AEInputRadios"
    lateinit var items: List<SimNumberRecognizer1>

    constructor() {
    }

    constructor(parcel: Parcel) : super(parcel) {
        val itemCount: Int = parcel.readInt()
        // A negative count leaves items unset, so validate later throws. A count of 0 gives an
        // empty list, and a count of 3 runs the loop for i = 1, 2 and 3.
        if (itemCount >= 0) {
            val itemList: MutableList<SimNumberRecognizer1> = mutableListOf<SimNumberRecognizer1>()
            this.items = itemList
            for (i in IntRange(1, itemCount)) {
                (this.items as MutableList<SimNumberRecognizer1>).add(ParcelHelper.readParcelable(parcel) as SimNumberRecognizer1)
            }
        }
    }

    final override fun elementType(): String {
        return typeName
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeInt(items.size)
        for (value: SimNumberRecognizer1 in items) {
            // The class name lets the reader pick the concrete type.
            dest.writeString(value::class.java.name)
            dest.writeParcelable(value, 0)
        }
    }

    override fun toString(): String {
        return "AEInputRadios"
    }

    final override fun validate() {
        super.validate()
        if (!::items.isInitialized) throw RuntimeException("Required response field items of type AEInputRadios is missing")
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TopUpParserResult1> = object : Parcelable.Creator<TopUpParserResult1> {
            override fun createFromParcel(parcel: Parcel): TopUpParserResult1 {
                return TopUpParserResult1(parcel)
            }

            override fun newArray(size: Int): Array<TopUpParserResult1?> {
                return arrayOfNulls(size)
            }
        }
    }
}
