/*
 * A parcelable screen model whose type name is "AEScreenGenerateCode". It extends
 * AccountParserScreen with six optional parts, five of them parcelables and one a caption, plus a
 * required postExpiredAction. Each optional part is written behind a marker int and read back as
 * null when the marker is zero. postExpiredAction is written and read with no marker, so it must
 * be set before writeToParcel. validate also checks it, after the superclass checks.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import app.AEElement as HeaderItem
import o.AccountParserScreen as ScreenModel
import o.ScanData as ScanItem

open class ImageReturnProcessorResult1 : ScreenModel {

    // Class name
    private val typeName = "AEScreenGenerateCode"

    // Attributes
    @JvmField
    var headerItem: HeaderItem? = null
    @JvmField
    var caption: String? = null
    @JvmField
    var bodyItem: SloveniaReferenceParserTemplate? = null
    @JvmField
    var scanItem: ScanItem? = null
    @JvmField
    var detailItem: MacedoniaReferenceParserResult1? = null
    @JvmField
    var stateItem: MontenegroReferenceParserResult? = null
    /**
     * Required field. It has no null marker in the parcel, and validate fails while it is
     * unassigned.
     */
    lateinit var postExpiredAction: CzechiaVariabilniSymbolParserTemplateResult

    constructor() : super()

    // Construct from parcel
    constructor(parcel: Parcel) : super(parcel) {
        // Nonzero marker means a typed parcelable follows and is cast to the field type. Zero
        // leaves the field null.
        this.headerItem = if (parcel.readInt() != 0)
            ParcelHelper.readTypedParcelable(parcel) as HeaderItem
        else null
        this.caption = if (parcel.readInt() != 0)
            parcel.readString()
        else null
        this.bodyItem = if (parcel.readInt() != 0)
            ParcelHelper.readTypedParcelable(parcel) as SloveniaReferenceParserTemplate
        else null
        this.scanItem = if (parcel.readInt() != 0)
            ParcelHelper.readTypedParcelable(parcel) as ScanItem
        else null
        this.detailItem = if (parcel.readInt() != 0)
            ParcelHelper.readTypedParcelable(parcel) as MacedoniaReferenceParserResult1
        else null
        this.stateItem = if (parcel.readInt() != 0)
            ParcelHelper.readTypedParcelable(parcel) as MontenegroReferenceParserResult
        else null
        // Read unconditionally because the writer always emits it. A parcel from another layout
        // would fail here with a cast or read error.
        this.postExpiredAction = ParcelHelper.readTypedParcelable(parcel) as CzechiaVariabilniSymbolParserTemplateResult
    }

    // Type name
    final override fun typeName(): String {
        return typeName
    }

    // Write to parcel
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // After super, the order is header, caption, body, scan, detail, state, then
        // postExpiredAction last, mirroring the constructor.
        super.writeToParcel(parcel, flags)
        ParcelHelper.writeNullableParcelable(parcel, headerItem as Parcelable?)
        if (caption != null) {
            parcel.writeInt(1)
            parcel.writeString(caption)
        } else {
            parcel.writeInt(0)
        }
        ParcelHelper.writeNullableParcelable(parcel, bodyItem as Parcelable?)
        ParcelHelper.writeNullableParcelable(parcel, scanItem as Parcelable?)
        ParcelHelper.writeNullableParcelable(parcel, detailItem as Parcelable?)
        ParcelHelper.writeNullableParcelable(parcel, stateItem as Parcelable?)
        // Class name first, then the parcelable with flags 0. Accessing postExpiredAction here
        // throws if it was never assigned.
        parcel.writeString(postExpiredAction::class.java.name)
        parcel.writeParcelable(postExpiredAction as Parcelable, 0)
    }

    // Print name
    override fun toString(): String {
        return typeName
    }

    /**
     * Checks only postExpiredAction beyond what the superclass validates.
     */
    final override fun validate() {
        super.validate()
        if (!this::postExpiredAction.isInitialized) {
            throw RuntimeException("Required response field postExpiredAction of type AEScreenGenerateCode is missing")
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImageReturnProcessorResult1> = object : Parcelable.Creator<ImageReturnProcessorResult1> {
            override fun createFromParcel(parcel: Parcel): ImageReturnProcessorResult1 {
                return ImageReturnProcessorResult1(parcel)
            }

            override fun newArray(size: Int): Array<ImageReturnProcessorResult1?> {
                return arrayOfNulls(size)
            }
        }
    }

}
