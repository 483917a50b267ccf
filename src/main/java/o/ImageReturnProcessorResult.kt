/*
 * A parcelable model whose type name is "AERadioList". It extends VinParserTemplateResult with an
 * optional text, priority, limit, reference and note, plus an enabled flag that defaults to true,
 * a separator that defaults to "#", and a required valuesKey. Optional fields travel behind a
 * marker int. writeToParcel and the parcel constructor must therefore agree field by field on
 * order and markers after the superclass part. validate fails only while valuesKey is unassigned.
 */
package o

import android.os.Build
import android.os.Parcel
import android.os.Parcelable

open class ImageReturnProcessorResult : VinParserTemplateResult {

    // Class name
    private val typeName = "AERadioList"


    // Attributes (limit, enabled and reference of its own, apart from the inherited ones)
    @JvmField
    var extra: String? = null
    @JvmField
    var priority: Int? = null
    @JvmField
    var radioLimit: Int? = null
    @JvmField
    var radioEnabled = true
    @JvmField
    var separator = "#"
    /**
     * Required field. It has no default, so an object from the empty constructor fails validate
     * until this is set.
     */
    lateinit var valuesKey: String
    @JvmField
    var radioReference: BosniaAndHerzegovinaReferenceParserTemplate? = null
    @JvmField
    var note: String? = null

    // Construct new empty object
    constructor() : super()

    // Construct from parcel
    constructor(parcel: Parcel) : super(parcel) {
        // A marker int of 1 means the string follows. A marker of 0 means it was null and nothing
        // follows.
        this.extra = if (parcel.readInt() != 0)
            parcel.readString()
        else null
        // Marker then int value, matching what writeNullableInt emits for priority. radioLimit
        // below uses the same form.
        this.priority = if (parcel.readInt() != 0)
            parcel.readInt()
        else null
        this.radioLimit = if (parcel.readInt() != 0)
            parcel.readInt()
        else null
        // Reads the one value written by either branch of the API-level check.
        this.radioEnabled = ParcelHelper.readBoolean(parcel)
        // A separator always holds a string when written, so the "" fallback only guards a parcel
        // that carries null here.
        this.separator = parcel.readString() ?: ""
        // A null string becomes "", so after parcelling, validate never throws for
        // valuesKey.
        this.valuesKey = parcel.readString() ?: ""
        this.radioReference = if (parcel.readInt() != 0)
            ParcelHelper.readTypedParcelable(parcel) as BosniaAndHerzegovinaReferenceParserTemplate
        else null
        this.note = if (parcel.readInt() != 0)
            parcel.readString()
        else null
    }

    // Type name
    final override fun elementType(): String {
        return typeName
    }

    // Write to parcel
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Write order after super is extra, priority, radioLimit, radioEnabled, separator,
        // valuesKey, radioReference, note. Any new field must be added at the same position in the
        // constructor.
        super.writeToParcel(parcel, flags)
        if (extra != null) {
            parcel.writeInt(1)
            parcel.writeString(extra)
        } else {
            parcel.writeInt(0)
        }

        ParcelHelper.writeNullableInt(parcel, priority)

        ParcelHelper.writeNullableInt(parcel, radioLimit)

        // writeBoolean needs API 29. Earlier versions store the flag as int 1 or 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            parcel.writeBoolean(radioEnabled)
        else
            parcel.writeInt(if (radioEnabled) 1 else 0)
        parcel.writeString(separator)
        // Throws if valuesKey was never assigned, so parcelling needs the same precondition that
        // validate checks.
        parcel.writeString(valuesKey)
        ParcelHelper.writeNullableParcelable(parcel, radioReference as Parcelable?)
        if (note != null) {
            parcel.writeInt(1)
            parcel.writeString(note)
        } else {
            parcel.writeInt(0)
        }
    }

    // Print name
    override fun toString(): String {
        return typeName
    }

    /**
     * Superclass checks run before the valuesKey check.
     */
    final override fun validate() {
        super.validate()
        if (!this::valuesKey.isInitialized) {
            throw RuntimeException("Required response field valuesKey of type AERadioList is missing")
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImageReturnProcessorResult> = object : Parcelable.Creator<ImageReturnProcessorResult> {
            override fun createFromParcel(parcel: Parcel): ImageReturnProcessorResult {
                return ImageReturnProcessorResult(parcel)
            }

            override fun newArray(size: Int): Array<ImageReturnProcessorResult?> {
                return arrayOfNulls(size)
            }
        }
    }

}
