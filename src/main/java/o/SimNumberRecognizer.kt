/*
 * Holds a promo message's parcelled data: a result reference, two templates, two items, an
 * optional item list and a text style. writeToParcel and the Parcel constructor are the only
 * serialization paths. Every field except templateB and the list is read back as an int flag
 * followed by the value only when the flag is non-zero. templateB and each list item are written
 * as a class name followed by the parcelable.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import app.ActionAbstract as BosniaAndHerzegovinaReferenceParserTemplate
import o.ImageInfo as MontenegroReferenceParserResult
import common.TextStyle

/**
 * Parcel layout, in order: resultRef, templateA, templateB, itemA, itemB, then the item count and
 * items, then style. The reading constructor must follow the same order. typeName is never parcelled and comes
 * back as its default.
 */
open class SimNumberRecognizer() : ParcelableModel {
    /**
     * typeName() returns this value, while toString keeps the fixed string whatever is assigned
     * here.
     */
    var typeName: String = "PromoMessageData"

    /** The data type this model is read and written as. */
    fun typeName(): String = typeName

    var resultRef: MontenegroReferenceParserResult? = null

    var templateA: SloveniaReferenceParserTemplate? = null

    /**
     * Required field: writeToParcel casts and writes it with no null check, so it must be assigned
     * before parcelling.
     */
    lateinit var templateB: SloveniaReferenceParserTemplate

    var itemA: BosniaAndHerzegovinaReferenceParserTemplate? = null

    var itemB: BosniaAndHerzegovinaReferenceParserTemplate? = null

    var items: List<BosniaAndHerzegovinaReferenceParserTemplate>? = null

    /** The message's text style (the promo presenter hands it to its host); none keeps the host's. */
    var style: TextStyle? = null

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "PromoMessageData"
    }

    override fun writeToParcel(p0: Parcel, p1: Int) {
        p0.writeNullableParcelable(resultRef as Parcelable?)
        p0.writeNullableParcelable(templateA as Parcelable?)
        val parcelable = templateB as Parcelable
        p0.writeString(parcelable.javaClass.name)
        p0.writeParcelable(parcelable, 0)
        p0.writeNullableParcelable(itemA as Parcelable?)
        p0.writeNullableParcelable(itemB as Parcelable?)
        // -1 marks a null list, which keeps it distinct from an empty one written as 0. Example: a
        // two-item list writes 2, then two name-and-value pairs.
        val itemCount = items?.size ?: -1
        p0.writeInt(itemCount)
        items?.forEach {
            // Each item must be Parcelable at runtime, or this cast throws partway through the
            // write.
            val item = it as Parcelable
            p0.writeString(item.javaClass.name)
            p0.writeParcelable(item, 0)
        }
        p0.writeNullableParcelable(style)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SimNumberRecognizer> {
            override fun newArray(p0: Int): Array<SimNumberRecognizer?> {
                return arrayOfNulls(p0)
            }

            override fun createFromParcel(p0: Parcel): SimNumberRecognizer {
                return SimNumberRecognizer(p0)
            }
        }
    }

    constructor(p0: Parcel) : this() {
        // A zero flag skips the value entirely, so the next read starts at the following field.
        resultRef = (if (p0.readInt() != 0) p0.readTypedParcelable() else null) as MontenegroReferenceParserResult?

        templateA = (if (p0.readInt() != 0) p0.readTypedParcelable() else null) as SloveniaReferenceParserTemplate?

        templateB = p0.readTypedParcelable() as SloveniaReferenceParserTemplate

        itemA = (if (p0.readInt() != 0) p0.readTypedParcelable() else null) as BosniaAndHerzegovinaReferenceParserTemplate?

        itemB = (if (p0.readInt() != 0) p0.readTypedParcelable() else null) as BosniaAndHerzegovinaReferenceParserTemplate?

        val listCount = p0.readInt()
        // Any negative count leaves items null, zero gives an empty list, and n reads n typed
        // parcelables.
        if (listCount >= 0) {
            items = ArrayList()
            (0 until listCount).forEach {
                (items!! as MutableList<Any?>).add(p0.readTypedParcelable())
            }
        }
        style = (if (p0.readInt() != 0) p0.readTypedParcelable() else null) as TextStyle?
    }
}
