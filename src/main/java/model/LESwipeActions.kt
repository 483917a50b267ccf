/*
 * Parcels a swipe-actions row after the SerbiaAccountParserTemplate base state: a scan value, a
 * parser result, five optional Slovenia references, four optional strings, one optional Bosnia
 * reference and an optional list of them. It implements SwipeActionsEntry by forwarding the text
 * and the first four references. writeToParcel and the Parcel constructor must agree field by
 * field, because every value is read by position. validate adds no checks of its own, so every
 * field here may be null.
 */
package model

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList
import o.BosniaAndHerzegovinaReferenceParserTemplate
import o.MontenegroReferenceParserResult
import o.ParcelHelper.readParcelable
import o.ParcelHelper.writeParcelable
import o.SerbiaAccountParserTemplate
import o.SloveniaReferenceParserTemplate
import o.SwipeActionsEntry
import o.ScanData as ScanInterface

open class LESwipeActions : SerbiaAccountParserTemplate, SwipeActionsEntry {
    constructor() : super()

    constructor(`in`: Parcel) : super(`in`) {
        // Each nullable value is preceded by an int marker. A zero marker means null, and no
        // further data belongs to that field.
        scanItf = if (`in`.readInt() != 0) readParcelable(`in`) else null
        montenegroResult =
            if (`in`.readInt() != 0) readParcelable(`in`) else null
        sloveniaRef1 =
            if (`in`.readInt() != 0) readParcelable(`in`) else null
        sloveniaRef2 =
            if (`in`.readInt() != 0) readParcelable(`in`) else null
        sloveniaRef3 =
            if (`in`.readInt() != 0) readParcelable(`in`) else null
        sloveniaRef4 =
            if (`in`.readInt() != 0) readParcelable(`in`) else null
        sloveniaRef5 =
            if (`in`.readInt() != 0) readParcelable(`in`) else null
        // Strings use the same marker scheme, but writeToParcel writes the 1 or 0 inline instead
        // of going through the helper.
        text1 = if (`in`.readInt() != 0) `in`.readString() else null
        text2 = if (`in`.readInt() != 0) `in`.readString() else null
        text3 = if (`in`.readInt() != 0) `in`.readString() else null
        text4 = if (`in`.readInt() != 0) `in`.readString() else null
        bosniaRef =
            if (`in`.readInt() != 0) readParcelable(`in`) else null
        // writeToParcel writes -1 for a null list, so a negative count keeps bosniaRefs null while
        // 0 gives an empty list. For example, a list of two items gives count 2 and then two
        // reads.
        val refCount = `in`.readInt()
        if (refCount >= 0) {
            bosniaRefs =
                ArrayList()
            var i: Int = 0
            while (i < refCount) {
                (bosniaRefs as MutableList<BosniaAndHerzegovinaReferenceParserTemplate>).add(readParcelable(`in`))
                ++i
            }
        }
    }

    final override fun typeName(): String = "LESwipeActions"

    var scanItf: ScanInterface? = null

    var montenegroResult: MontenegroReferenceParserResult? = null

    var sloveniaRef1: SloveniaReferenceParserTemplate? = null

    var sloveniaRef2: SloveniaReferenceParserTemplate? = null

    var sloveniaRef3: SloveniaReferenceParserTemplate? = null

    var sloveniaRef4: SloveniaReferenceParserTemplate? = null

    var sloveniaRef5: SloveniaReferenceParserTemplate? = null

    var text1: String? = null

    var text2: String? = null

    var text3: String? = null

    var text4: String? = null

    var bosniaRef: BosniaAndHerzegovinaReferenceParserTemplate? = null

    var bosniaRefs: List<BosniaAndHerzegovinaReferenceParserTemplate>? = null

    // The row's text and text elements as the list reads them (o.SwipeActionsEntry), in declaration order.
    override val text: String? get() = text1
    override val first: SloveniaReferenceParserTemplate? get() = sloveniaRef1
    override val second: SloveniaReferenceParserTemplate? get() = sloveniaRef2
    override val third: SloveniaReferenceParserTemplate? get() = sloveniaRef3
    /**
     * No accessor here forwards sloveniaRef5, text2 to text4, scanItf, montenegroResult or the
     * Bosnia fields.
     */
    override val fourth: SloveniaReferenceParserTemplate? get() = sloveniaRef4

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        super.writeToParcel(dest, flags)
        writeParcelable(dest, scanItf)
        writeParcelable(dest, montenegroResult)
        writeParcelable(dest, sloveniaRef1)
        writeParcelable(dest, sloveniaRef2)
        writeParcelable(dest, sloveniaRef3)
        writeParcelable(dest, sloveniaRef4)
        writeParcelable(dest, sloveniaRef5)
        // This writes marker 1 and then the string, or only marker 0, which matches the
        // constructor's reads of text1 to text4.
        if (text1 != null) {
            dest.writeInt(1)
            dest.writeString(text1)
        } else dest.writeInt(0)
        if (text2 != null) {
            dest.writeInt(1)
            dest.writeString(text2)
        } else dest.writeInt(0)
        if (text3 != null) {
            dest.writeInt(1)
            dest.writeString(text3)
        } else dest.writeInt(0)
        if (text4 != null) {
            dest.writeInt(1)
            dest.writeString(text4)
        } else dest.writeInt(0)
        writeParcelable(dest, bosniaRef)
        // The -1 sentinel tells the reading side a null list apart from an empty one.
        dest.writeInt(bosniaRefs?.size ?: -1)
        if (bosniaRefs != null) {
            // Each element is written as its class name followed by the parcelable, in list order.
            for (item in bosniaRefs!!) {
                dest.writeString(item.javaClass.name)
                dest.writeParcelable(item, 0)
            }
        }
    }

    override fun toString(): String = "LESwipeActions"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LESwipeActions> =
            object : Parcelable.Creator<LESwipeActions> {
                override fun createFromParcel(`in`: Parcel): LESwipeActions = LESwipeActions(`in`)

                override fun newArray(size: Int): Array<LESwipeActions?>? = arrayOfNulls(size)
            }
    }

    /**
     * Only the base checks run, because no field of this class is required.
     */
    final override fun validate() {
        super.validate()
    }
}
