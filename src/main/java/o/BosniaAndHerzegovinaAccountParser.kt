/*
 * Parcelable response group that reports its element type as "AEGroupAbstract" and carries a code,
 * an optional parser result, an optional text, a required element list and two optional ints.
 * After the base fields, the parcel constructor and writeToParcel use the same order: code, parser
 * result, text, element count with elements, then extraA and extraB. validate throws when items
 * was never assigned.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import app.AEElement as ParcelableItem

open class  BosniaAndHerzegovinaAccountParser : AccountParserInteractive {

    /**
     * Assigned from a parcel only when the stored count is non-negative; otherwise it stays
     * uninitialized.
     */
    lateinit var items: List<ParcelableItem>
        internal set
    @JvmField
    var extraA: Int? = null
    @JvmField
    var extraB: Int? = null

    private val groupName : String = "AEGroupAbstract"

    override fun elementType(): String = groupName

    @JvmField
    var code : Int = 0
    @JvmField
    var text : String? = null
    @JvmField
    var parserResult : MontenegroAccountParserResult? = null

    constructor() {
    }

    constructor(parcel: Parcel) : super(parcel) {

        code = parcel.readInt()

        val hasParserResult = parcel.readInt() != 0

        parserResult = (if (hasParserResult) parcel.readNamedParcelable() else null) as MontenegroAccountParserResult?

        val hasText = parcel.readInt() != 0

        // A zero presence int means no string follows.
        text = if (hasText) {
            parcel.readString()
        } else {
            null
        }

        val elementsSize = parcel.readInt()

        // A negative count leaves items unassigned, so validate will throw for this instance.
        if (elementsSize >= 0) {
            val list = mutableListOf<ParcelableItem>()
            repeat(elementsSize) {
                list.add(parcel.readNamedParcelable())
            }
            items = list
        }
        // Each optional int is a presence int followed, when nonzero, by the value.
        extraA = if (parcel.readInt() != 0) parcel.readInt() else null
        extraB = if (parcel.readInt() != 0) parcel.readInt() else null
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)

        parcel.writeInt(code)

        parcel.writeNullableParcelable(parserResult as Parcelable?)

        val hasText: Boolean = text != null

        if (hasText) {
            parcel.writeInt(1)
            parcel.writeString(text)
        } else {
            parcel.writeInt(0)
        }

        // Reading items throws if it was never assigned, so the list must be set before
        // parcelling.
        parcel.writeInt(items.size)

        items.forEach {
            val parcelable = (it as Parcelable)
            // Each element is written as its class name followed by the parcelable itself.
            parcel.writeString(parcelable.javaClass.name)
            parcel.writeParcelable(parcelable, 0)
        }

        parcel.writeNullableInt(extraA)
        parcel.writeNullableInt(extraB)
    }

    override fun toString(): String = "AEGroupAbstract"

    override fun validate() {
        super.validate()
        // Checks the lateinit state directly, because reading the property would throw instead.
        if (!::items.isInitialized) {
            throw RuntimeException("Required response field elements of type AEGroupAbstract is missing")
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BosniaAndHerzegovinaAccountParser> {
            override fun createFromParcel(parcel: Parcel): BosniaAndHerzegovinaAccountParser {
                return BosniaAndHerzegovinaAccountParser(parcel)
            }

            override fun newArray(size: Int): Array<BosniaAndHerzegovinaAccountParser?> {
                return arrayOfNulls(size)
            }
        }
    }
}
