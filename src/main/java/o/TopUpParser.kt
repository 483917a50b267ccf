/*
 * Describes a collapsible payment group element that adds no state to its parent group, so
 * parceling and validation pass straight through while its type string identifies it.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import app.CollapsibleGroup as BaseGroupComponent

open class TopUpParser : BaseGroupComponent {

    private val type: String = "AEGroupCollapsiblePayment"

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel)

    final override fun validate() {
        super.validate()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TopUpParser> = object : Parcelable.Creator<TopUpParser> {
            override fun createFromParcel(parcel: Parcel): TopUpParser {
                return TopUpParser(parcel)
            }

            override fun newArray(i: Int): Array<TopUpParser?> {
                return arrayOfNulls(i)
            }
        }
    }

    final override fun elementType(): String {
        return type
    }

    override fun toString(): String {
        return "AEGroupCollapsiblePayment"
    }
}
