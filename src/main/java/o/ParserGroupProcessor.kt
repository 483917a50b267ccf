/*
 * Parcelable screen model that holds two optional panel entries. toString and typeName both return
 * the fixed panel name. The Parcel constructor and writeToParcel must keep the same field order,
 * with the base fields first.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import app.AEElement as PanelEntry
import o.AccountParserScreen as ScreenModel

open class ParserGroupProcessor : ScreenModel {

    private val panelName = "AEScreenPanel"

    @JvmField
    var first: PanelEntry? = null
    @JvmField
    var second: PanelEntry? = null

    constructor()

    override fun toString(): String {
        return panelName
    }

    /**
     * Adds no checks beyond the base validation.
     */
    override fun validate() {
        super.validate()
    }

    constructor(`in`: Parcel) : super(`in`) {
        // Each entry is preceded by an int flag, where 0 means null. first is read before second,
        // matching the order in writeToParcel.
        this.first = if (`in`.readInt() != 0) ParcelHelper.readParcelable(`in`) as PanelEntry else null
        this.second = if (`in`.readInt() != 0) ParcelHelper.readParcelable(`in`) as PanelEntry else null
    }

    override fun typeName(): String {
        return panelName
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        ParcelHelper.writeNullableParcelable(dest, first)
        ParcelHelper.writeNullableParcelable(dest, second)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ParserGroupProcessor> = object : Parcelable.Creator<ParserGroupProcessor> {
            override fun createFromParcel(parcel: Parcel): ParserGroupProcessor {
                return ParserGroupProcessor(parcel)
            }

            override fun newArray(size: Int): Array<ParserGroupProcessor?> {
                return arrayOfNulls(size)
            }
        }
    }
}
