/*
 * Holds parser settings (payer, token, scan codes and template) on top of ParserGroupProcessor and
 * moves them through a Parcel. The Parcel constructor reads the superclass part first, then each
 * field in the same order writeToParcel writes it. An int before the token and the list marks
 * absence. The payer and template go through ParcelHelper.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import app.AEElement as PayerInfo
import o.ParcelHelper as ParcelableHelper

open class ParserSettings : ParserGroupProcessor {

    var payer: PayerInfo? = null

    var token: String? = null

    var codes: List<ScanCode>? = null

    var template: BosniaAndHerzegovinaReferenceParserTemplate? = null

    override fun toString() = "AEScreenParallax"

    constructor() : super()

    constructor(`in`: Parcel) : super(`in`) {

        // A non-zero flag means a payer follows, otherwise payer stays null.
        if (`in`.readInt() != 0) {
            payer = ParcelableHelper.readParcelable(`in`) as PayerInfo?
        }

        if (`in`.readInt() != 0) {
            token = `in`.readString()
        }

        val size = `in`.readInt()
        // A negative count means the list was null and codes stays null. A count of zero gives an
        // empty list.
        if (size >= 0) {
            codes = mutableListOf()

            for (i in 0 until size) {
                (codes as MutableList<ScanCode>).add(ParcelableHelper.readParcelable(`in`) as ScanCode)
            }
        }

        if (`in`.readInt() != 0) {
            template = ParcelableHelper.readParcelable(`in`) as BosniaAndHerzegovinaReferenceParserTemplate?
        }
    }

    /**
     * Returns the same constant that toString returns, and subclasses cannot change it.
     */
    final override fun typeName(): String = name

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)

        ParcelableHelper.writeParcelable(dest, payer as Parcelable?)

        // 1 or 0 here is the presence flag that the Parcel constructor checks before reading the
        // token.
        if (token != null) {
            dest.writeInt(1)
            dest.writeString(token)
        } else {
            dest.writeInt(0)
        }

        // each code is written with its class name in front
        dest.writeInt(if (codes == null) -1 else codes!!.size)
        // The count written just above is -1 for a null list, which the reader turns back into
        // null. After it come exactly that many codes.
        codes?.forEach {
            val parcelable = it as Parcelable
            dest.writeString(parcelable.javaClass.name)
            dest.writeParcelable(parcelable, 0)
        }

        ParcelableHelper.writeParcelable(dest, template as Parcelable?)
    }

    final override fun validate() {
        super.validate()
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<ParserSettings> {

            override fun newArray(size: Int): Array<ParserSettings?> = arrayOfNulls(size)

            override fun createFromParcel(source: Parcel): ParserSettings = ParserSettings(source)
        }

        private val name = "AEScreenParallax"
    }
}
