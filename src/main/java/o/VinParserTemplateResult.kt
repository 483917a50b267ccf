/*
 * Carries a list response element whose fields are all nullable except limit and enabled, and
 * moves it through an Android Parcel. The constructor reads fields in the same order writeToParcel
 * writes them, each after the superclass part. Nullable values travel behind a flag or a count,
 * and validate adds no checks beyond the superclass.
 */
package o

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import app.ActionAbstract

/**
 * Parcelable response type "AEList".
 */
open class VinParserTemplateResult : AccountParserInteractive {

    @JvmField
    var limit: Int = 10

    @JvmField
    var code1: Int? = null

    @JvmField
    var names: List<String>? = null

    @JvmField
    var account: SerbiaAccountParserTemplateResult? = null

    @JvmField
    var code2: Int? = null

    @JvmField
    var parserResult: MacedoniaReferenceParserResult1? = null

    @JvmField
    var template: ActionAbstract? = null

    @JvmField
    var enabled: Boolean = false

    @JvmField
    var compact: ListComponent? = null

    /**
     * The name of the current type.
     */
    private val typeName = "AEList"

    constructor() : super()

    constructor(source: Parcel) : super(source) {
        // A negative count stands for a missing list
        val count = source.readInt()
        // Example: a null list is written as count -1 and stays null here, while an empty list is
        // written as 0 and comes back empty, so the two stay distinct.
        if (count >= 0) {
            names = ArrayList()
            // A null element read from the parcel becomes an empty string, so nulls inside the
            // list do not survive a round trip.
            for (i in 0 until count) {
                (names as MutableList<String>).add(source.readString() ?: "")
            }
        }
        limit = source.readInt()
        compact = if (source.readInt() != 0) ParcelHelper.readTypedParcelable(source) as ListComponent else null
        parserResult = if (source.readInt() != 0) ParcelHelper.readTypedParcelable(source) as MacedoniaReferenceParserResult1 else null
        account = if (source.readInt() != 0) ParcelHelper.readTypedParcelable(source) as SerbiaAccountParserTemplateResult else null
        // Each code is read as a flag followed by the int, so a stored 0 and a missing value stay
        // distinct.
        code1 = if (source.readInt() != 0) source.readInt() else null
        code2 = if (source.readInt() != 0) source.readInt() else null
        template = if (source.readInt() != 0) ParcelHelper.readTypedParcelable(source) as ActionAbstract else null
        enabled = ParcelHelper.readBooleanCompat(source)
    }

    /**
     * The name of the current type.
     */
    override fun elementType(): String = typeName

    /**
     * @suppress
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeInt(names?.size ?: -1)
        val list = names
        if (list != null) {
            for (name in list) {
                dest.writeString(name)
            }
        }
        dest.writeInt(limit)
        ParcelHelper.writeOptionalParcelable(dest, compact as Parcelable?)
        ParcelHelper.writeOptionalParcelable(dest, parserResult as Parcelable?)
        ParcelHelper.writeOptionalParcelable(dest, account as Parcelable?)
        // writeOptionalInt must emit the flag-then-int layout that the constructor reads for code1
        // and code2.
        ParcelHelper.writeOptionalInt(dest, code1)
        ParcelHelper.writeOptionalInt(dest, code2)
        ParcelHelper.writeOptionalParcelable(dest, template as Parcelable?)
        val value = if (enabled) 1 else 0
        // On Android 10 and later writeBoolean is used, otherwise an int, so readBooleanCompat in
        // the constructor has to accept either form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            dest.writeBoolean(value != 0)
            // Returning here keeps the value from also being written as an int.
            return
        }
        dest.writeInt(value)
    }

    /**
     * @suppress
     */
    override fun toString(): String = "AEList"

    /**
     * @suppress
     */
    override fun validate() {
        // No required fields exist here, so only the superclass checks run.
        super.validate()
    }

    /**
     * @suppress
     */
    companion object {

        /**
         * The creator objects that handle the creation of the corresponding class from a Parcel.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<VinParserTemplateResult> {
            override fun createFromParcel(source: Parcel): VinParserTemplateResult = VinParserTemplateResult(source)

            override fun newArray(size: Int): Array<VinParserTemplateResult?> = arrayOfNulls(size)
        }
    }
}
