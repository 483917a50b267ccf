/*
 * Parcels a pull-up screen model as one required group, three optional references and a boolean,
 * after the ScreenTemplate base state. The Parcel constructor reads in exactly the order
 * writeToParcel writes, so adding or moving a field means changing both together. CREATOR builds
 * instances from a Parcel, and validate fails when the required group was never set.
 */
package model

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import app.AEElement as Payer
import model.AEGroup
import o.AccountParserScreen as ScreenTemplate
import o.BosniaAndHerzegovinaReferenceParserTemplate
import o.ParcelHelper.readBooleanCompat
import o.ParcelHelper.readParcelable
import o.ParcelHelper.writeParcelable

open class AEScreenModalPullUp : ScreenTemplate {
    constructor() : super()

    constructor(`in`: Parcel) : super(`in`) {
        accountParser =
            readParcelable(`in`)
        // Each optional field is preceded by an int marker. Zero means null and nothing more is
        // read for that field, so the helper that writes these fields must emit that marker.
        payer = if (`in`.readInt() != 0) readParcelable(`in`) else null
        bosniaRef1 =
            if (`in`.readInt() != 0) readParcelable(`in`) else null
        bosniaRef2 =
            if (`in`.readInt() != 0) readParcelable(`in`) else null
        flag = readBooleanCompat(`in`)
    }

    final override fun typeName(): String = "AEScreenModalPullUp"

    lateinit var accountParser: AEGroup

    var payer: Payer? = null

    var bosniaRef1: BosniaAndHerzegovinaReferenceParserTemplate? = null

    var bosniaRef2: BosniaAndHerzegovinaReferenceParserTemplate? = null

    /**
     * This defaults to false here, unlike the picker's flag, which defaults to true.
     */
    var flag: Boolean = false

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        super.writeToParcel(dest, flags)
        // The required group is written unconditionally with its class name first, so parcelling
        // before accountParser is assigned throws.
        dest.writeString(accountParser.javaClass.name)
        dest.writeParcelable(accountParser, 0)
        writeParcelable(dest, payer)
        writeParcelable(dest, bosniaRef1)
        writeParcelable(dest, bosniaRef2)
        // Parcel.writeBoolean exists only from API 29 on
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            dest.writeBoolean(flag)
        } else {
            dest.writeInt(if (flag) 1 else 0)
        }
    }

    override fun toString(): String = "AEScreenModalPullUp"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AEScreenModalPullUp> =
            object : Parcelable.Creator<AEScreenModalPullUp> {
                override fun createFromParcel(`in`: Parcel): AEScreenModalPullUp = AEScreenModalPullUp(`in`)

                override fun newArray(size: Int): Array<AEScreenModalPullUp?>? = arrayOfNulls(size)
            }
    }

    final override fun validate() {
        super.validate()
        if (!::accountParser.isInitialized) {
            throw RuntimeException("Required response field header of type AEScreenModalPullUp is missing")
        }
    }
}
