/*
 * A parcelable screen model whose type name is "AEScreenReviewID". It extends AccountParserScreen
 * with an optional header, caption, subtitle and body, and two required fields: proceedAction and
 * imageCacheKey. Optional fields use a marker int in the parcel. The required ones are written and
 * read without one, so both must be set before writeToParcel. validate checks proceedAction first
 * and then imageCacheKey.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import app.AEElement as HeaderItem
import o.AccountParserScreen as ScreenModel

open class ImageReturnProcessorTemplateResult : ScreenModel {

    // Class name
    private val typeName = "AEScreenReviewID"

    // Attributes
    @JvmField
    var headerItem: HeaderItem? = null
    @JvmField
    var caption: String? = null
    @JvmField
    var subtitle: String? = null
    @JvmField
    var bodyItem: SloveniaReferenceParserTemplate? = null
    /**
     * Required, with no null marker in the parcel. validate throws while it is unassigned.
     */
    lateinit var proceedAction: BosniaAndHerzegovinaReferenceParserTemplate
    /**
     * Required string. After parcelling it is always assigned, since a null read becomes "".
     */
    lateinit var imageCacheKey: String

    constructor() : super()

    // Construct from parcel
    constructor(parcel: Parcel) : super(parcel) {
        // Nonzero marker means a typed header parcelable follows. Zero leaves it null.
        this.headerItem = if (parcel.readInt() != 0)
            ParcelHelper.readTypedParcelable(parcel) as HeaderItem
        else null
        this.caption = if (parcel.readInt() != 0)
            parcel.readString()
        else null
        this.subtitle = if (parcel.readInt() != 0)
            parcel.readString()
        else null
        this.bodyItem = if (parcel.readInt() != 0)
            ParcelHelper.readTypedParcelable(parcel) as SloveniaReferenceParserTemplate
        else null
        // Read without a marker because writeToParcel always writes the class name and parcelable
        // for this field.
        this.proceedAction = ParcelHelper.readTypedParcelable(parcel) as BosniaAndHerzegovinaReferenceParserTemplate
        this.imageCacheKey = parcel.readString() ?: ""
    }

    // Type name
    final override fun typeName(): String {
        return typeName
    }

    // Write to parcel
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // After super, the order is header, caption, subtitle, body, proceedAction, imageCacheKey.
        // The constructor reads in the same sequence.
        super.writeToParcel(parcel, flags)
        ParcelHelper.writeNullableParcelable(parcel, headerItem as Parcelable?)
        if (caption != null) {
            parcel.writeInt(1)
            parcel.writeString(caption)
        } else {
            parcel.writeInt(0)
        }
        if (subtitle != null) {
            parcel.writeInt(1)
            parcel.writeString(subtitle)
        } else {
            parcel.writeInt(0)
        }
        ParcelHelper.writeNullableParcelable(parcel, bodyItem as Parcelable?)
        // Both required fields throw if unassigned when accessed here, so parcelling needs them
        // set.
        parcel.writeString(proceedAction::class.java.name)
        parcel.writeParcelable(proceedAction as Parcelable, 0)
        parcel.writeString(imageCacheKey)
    }

    // Print name
    override fun toString(): String {
        return typeName
    }

    /**
     * Reports only the first missing field, since proceedAction is checked before imageCacheKey.
     */
    final override fun validate() {
        super.validate()
        if (!this::proceedAction.isInitialized) {
            throw RuntimeException("Required response field proceedAction of type AEScreenReviewID is missing")
        }
        if (!this::imageCacheKey.isInitialized) {
            throw RuntimeException("Required response field imageCacheKey of type AEScreenReviewID is missing")
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImageReturnProcessorTemplateResult> = object : Parcelable.Creator<ImageReturnProcessorTemplateResult> {
            override fun createFromParcel(parcel: Parcel): ImageReturnProcessorTemplateResult {
                return ImageReturnProcessorTemplateResult(parcel)
            }

            override fun newArray(size: Int): Array<ImageReturnProcessorTemplateResult?> {
                return arrayOfNulls(size)
            }
        }
    }

}
