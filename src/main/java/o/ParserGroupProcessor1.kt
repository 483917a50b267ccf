/*
 * Parcelable screen model for a scan step that holds image size and quality settings, optional
 * texts, a count, a version and templates. The Parcel constructor and writeToParcel walk the
 * fields in one fixed order, base fields first, so they must be changed together. validate rejects
 * instances whose proceedAction or imageCacheKey was never set. typeName and toString return the
 * fixed type label.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import o.AccountParserScreen as ScreenModel
import o.ScanData as ScanInfo

open class ParserGroupProcessor1 : ScreenModel {

    private val typeLabel: String = "AEScreenScanID"

    @JvmField
    var version: Int = 0

    /**
     * Required: validate throws if this is unset, and writeToParcel throws
     * UninitializedPropertyAccessException when it reads it.
     */
    lateinit var proceedAction: BosniaAndHerzegovinaReferenceParserTemplate

    lateinit var imageCacheKey: String

    @JvmField
    var caption: String? = null

    @JvmField
    var hint: String? = null

    @JvmField
    var footer: String? = null

    @JvmField
    var secondaryTemplate: BosniaAndHerzegovinaReferenceParserTemplate? = null

    @JvmField
    var subtitle: String? = null

    @JvmField
    var label: String? = null

    /**
     * Default kept when an instance is built without a Parcel; the Parcel constructor overwrites
     * width, height and quality.
     */
    @JvmField
    var width: Int = 2590

    @JvmField
    var height: Int = 2590

    @JvmField
    var quality: Int = 70

    @JvmField
    var count: Int? = null

    @JvmField
    var sloveniaTemplate: SloveniaReferenceParserTemplate? = null

    @JvmField
    var dateOfIssue: ScanInfo? = null

    constructor()

    override fun toString(): String {
        return typeLabel
    }

    final override fun validate() {
        super.validate()
        // isInitialized is the only way to test a lateinit property without triggering an
        // exception.
        if (!this::proceedAction.isInitialized) {
            throw RuntimeException("Required response field proceedAction of type AEScreenScanID is missing")
        }
        if (!this::imageCacheKey.isInitialized) {
            throw RuntimeException("Required response field imageCacheKey of type AEScreenScanID is missing")
        }
    }

    constructor(`in`: Parcel) : super(`in`) {

        // Read order is dateOfIssue, quality, width, height, label, subtitle, count,
        // sloveniaTemplate, version, proceedAction, imageCacheKey, caption, hint, footer,
        // secondaryTemplate; writeToParcel emits the same sequence.
        this.dateOfIssue = if (`in`.readInt() != 0) ParcelHelper.readParcelable(`in`) as ScanInfo else null

        this.quality = `in`.readInt()
        this.width = `in`.readInt()
        this.height = `in`.readInt()

        // Optional strings use an int presence flag, and the value follows only when the flag is
        // nonzero.
        this.label = if (`in`.readInt() != 0) `in`.readString() else null

        this.subtitle = if (`in`.readInt() != 0) `in`.readString() else null

        this.count = if (`in`.readInt() != 0) `in`.readInt() else null

        this.sloveniaTemplate = if (`in`.readInt() != 0) ParcelHelper.readParcelable(`in`) as SloveniaReferenceParserTemplate else null

        this.version = `in`.readInt()

        // Read with no presence flag, because writeToParcel always writes this slot.
        this.proceedAction = ParcelHelper.readParcelable(`in`) as BosniaAndHerzegovinaReferenceParserTemplate

        // A null string becomes empty, so imageCacheKey is always initialized after reading and
        // validate's check on it passes.
        this.imageCacheKey = `in`.readString() ?: ""

        this.caption = if (`in`.readInt() != 0) `in`.readString() else null

        this.hint = if (`in`.readInt() != 0) `in`.readString() else null

        this.footer = if (`in`.readInt() != 0) `in`.readString() else null

        this.secondaryTemplate = if (`in`.readInt() != 0) ParcelHelper.readParcelable(`in`) as BosniaAndHerzegovinaReferenceParserTemplate else null
    }

    final override fun typeName(): String {
        return typeLabel
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)

        ParcelHelper.writeNullableParcelable(dest, dateOfIssue)

        dest.writeInt(quality)
        dest.writeInt(width)
        dest.writeInt(height)

        // For example, label "A" writes 1 then "A", while a null label writes only 0.
        if (label != null) {
            dest.writeInt(1)
            dest.writeString(label)
        } else {
            dest.writeInt(0)
        }

        if (subtitle != null) {
            dest.writeInt(1)
            dest.writeString(subtitle)
        } else {
            dest.writeInt(0)
        }

        ParcelHelper.writeNullableInt(dest, count)

        ParcelHelper.writeNullableParcelable(dest, sloveniaTemplate)

        dest.writeInt(version)

        // Reading the lateinit property here throws if it was never set, so an incomplete instance
        // cannot be written.
        val proceedAction = proceedAction
        // The runtime class name is written ahead of the object itself.
        dest.writeString(proceedAction.javaClass.name)
        dest.writeParcelable(proceedAction, 0)

        dest.writeString(imageCacheKey)

        if (caption != null) {
            dest.writeInt(1)
            dest.writeString(caption)
        } else {
            dest.writeInt(0)
        }

        if (hint != null) {
            dest.writeInt(1)
            dest.writeString(hint)
        } else {
            dest.writeInt(0)
        }

        if (footer != null) {
            dest.writeInt(1)
            dest.writeString(footer)
        } else {
            dest.writeInt(0)
        }

        ParcelHelper.writeNullableParcelable(dest, secondaryTemplate)

    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ParserGroupProcessor1> = object : Parcelable.Creator<ParserGroupProcessor1> {
            override fun createFromParcel(parcel: Parcel): ParserGroupProcessor1 {
                return ParserGroupProcessor1(parcel)
            }

            override fun newArray(size: Int): Array<ParserGroupProcessor1?> {
                return arrayOfNulls(size)
            }
        }
    }
}
