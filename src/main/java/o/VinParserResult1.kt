/*
 * Carries a response element with two required values and several optional ones, and moves it
 * through an Android Parcel. The Parcel constructor reads fields in exactly the order
 * writeToParcel writes them, after the superclass has handled its own part. Any added or reordered
 * field must therefore change both methods together. Optional values sit behind an int presence
 * flag and required ones do not, while validate reports a required value that was never set.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import app.AEElement as ProductStateBase

/**
 * Parcelable response type "AEProductState".
 */
open class VinParserResult1 : ProductStateBase {

    /**
     * This default survives only the no-argument constructor; a parcel holding a null string
     * yields an empty string instead.
     */
    @JvmField
    var balanceKey: String = "key/maskBalance"

    @JvmField
    var extraA: SloveniaReferenceParserTemplate? = null

    @JvmField
    var extraB: SloveniaReferenceParserTemplate? = null

    @JvmField
    var extraC: SloveniaReferenceParserTemplate? = null

    /**
     * The value 96 applies only to objects built without a parcel, since the parcel constructor
     * always overwrites it with the last int it reads.
     */
    @JvmField
    var index: Int = 96

    @JvmField
    var optionalResult: MontenegroReferenceParserResult? = null

    @JvmField
    var detail: SloveniaReferenceParserTemplate? = null

    @JvmField
    var middle: SloveniaReferenceParserTemplate? = null

    /**
     * Required response field "clickAction".
     */
    lateinit var clickAction: BosniaAndHerzegovinaReferenceParserTemplate

    @JvmField
    var last: SloveniaReferenceParserTemplate? = null

    /**
     * Required response field "startLine1".
     */
    lateinit var startLine: SloveniaReferenceParserTemplate

    /**
     * The name of the current type.
     */
    private val typeName = "AEProductState"

    /**
     * Leaves startLine and clickAction unset, so both must be assigned before validate or
     * writeToParcel runs; reading an unset lateinit property throws.
     */
    constructor() : super()

    constructor(source: Parcel) : super(source) {
        // Optional values are preceded by a presence flag, required ones are not
        optionalResult = if (source.readInt() != 0) ParcelHelper.readTypedParcelable(source) as MontenegroReferenceParserResult else null
        // A required value has no flag in front of it, matching the class name plus parcelable
        // that writeToParcel emits for it.
        startLine = ParcelHelper.readTypedParcelable(source) as SloveniaReferenceParserTemplate
        extraA = if (source.readInt() != 0) ParcelHelper.readTypedParcelable(source) as SloveniaReferenceParserTemplate else null
        extraB = if (source.readInt() != 0) ParcelHelper.readTypedParcelable(source) as SloveniaReferenceParserTemplate else null
        middle = if (source.readInt() != 0) ParcelHelper.readTypedParcelable(source) as SloveniaReferenceParserTemplate else null
        detail = if (source.readInt() != 0) ParcelHelper.readTypedParcelable(source) as SloveniaReferenceParserTemplate else null
        balanceKey = source.readString() ?: ""
        clickAction = ParcelHelper.readTypedParcelable(source) as BosniaAndHerzegovinaReferenceParserTemplate
        extraC = if (source.readInt() != 0) ParcelHelper.readTypedParcelable(source) as SloveniaReferenceParserTemplate else null
        last = if (source.readInt() != 0) ParcelHelper.readTypedParcelable(source) as SloveniaReferenceParserTemplate else null
        // index comes last on both sides, so reading stops exactly where writing stopped.
        index = source.readInt()
    }

    /**
     * The name of the current type.
     */
    final override fun elementType(): String = typeName

    /**
     * @suppress
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The superclass part goes first because the Parcel constructor lets super read before any
        // field declared here.
        super.writeToParcel(dest, flags)
        // Each optional value must produce the int flag that the constructor tests with readInt
        // before it reads the value.
        ParcelHelper.writeOptionalParcelable(dest, optionalResult as Parcelable?)
        // Required values are written as their class name followed by the parcelable
        val required = startLine as Parcelable
        // Writing the class name ahead of the value is the layout that the constructor's
        // readTypedParcelable call consumes for startLine.
        dest.writeString(required.javaClass.name)
        dest.writeParcelable(required, 0)
        ParcelHelper.writeOptionalParcelable(dest, extraA as Parcelable?)
        ParcelHelper.writeOptionalParcelable(dest, extraB as Parcelable?)
        ParcelHelper.writeOptionalParcelable(dest, middle as Parcelable?)
        ParcelHelper.writeOptionalParcelable(dest, detail as Parcelable?)
        dest.writeString(balanceKey)
        val requiredAction = clickAction as Parcelable
        dest.writeString(requiredAction.javaClass.name)
        dest.writeParcelable(requiredAction, 0)
        ParcelHelper.writeOptionalParcelable(dest, extraC as Parcelable?)
        ParcelHelper.writeOptionalParcelable(dest, last as Parcelable?)
        dest.writeInt(index)
    }

    /**
     * @suppress
     */
    override fun toString(): String = "AEProductState"

    /**
     * @suppress
     */
    final override fun validate() {
        super.validate()
        // isInitialized tests a lateinit property without throwing; the message uses the response
        // name startLine1 rather than the property name.
        if (!this::startLine.isInitialized) {
            throw RuntimeException("Required response field startLine1 of type AEProductState is missing")
        }
        if (!this::clickAction.isInitialized) {
            throw RuntimeException("Required response field clickAction of type AEProductState is missing")
        }
    }

    /**
     * @suppress
     */
    companion object {

        /**
         * The creator objects that handle the creation of the corresponding class from a Parcel.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<VinParserResult1> {
            override fun createFromParcel(source: Parcel): VinParserResult1 = VinParserResult1(source)

            // Returns a typed array whose slots are all null, for the platform to fill.
            override fun newArray(size: Int): Array<VinParserResult1?> = arrayOfNulls(size)
        }
    }
}
