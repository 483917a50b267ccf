/*
 * Adds a list selector's action, choice source, accessibility label and required flag on top of
 * what TopUpParserResult already parcels. The Parcel constructor and writeToParcel both handle the
 * superclass part first and then these four fields in the same order, so adding or moving a field
 * means changing both. validate extends the superclass check with selectorAction, the only
 * lateinit field here. The other three may stay null or false.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import app.ActionAbstract
import common.SelectorSource

open class TopUpParserTemplateResult : TopUpParserResult {
    private val typeName: String = "AEInputListSelector"
    lateinit var selectorAction: ActionAbstract
    // What the list selector presenter reads besides: where the choices come from, the text read
    // out for the element, and whether a value is required.
    var source: SelectorSource? = null
    var accessibilityLabel: String? = null
    var required: Boolean = false

    constructor() {
    }

    /**
     * The superclass reads its own fields first, then selectorAction, source, accessibilityLabel
     * and required, matching writeToParcel.
     */
    constructor(parcel: Parcel) : super(parcel) {
        selectorAction =
                ParcelHelper.readParcelable(parcel) as ActionAbstract
        // A zero int means no source was written and leaves source null; any other value means a
        // parcelable follows.
        source = if (parcel.readInt() != 0) ParcelHelper.readParcelable(parcel) else null
        // Parcel strings may be null, so a missing label round-trips as null without a flag.
        accessibilityLabel = parcel.readString()
        required = ParcelHelper.readBooleanCompat(parcel)
    }

    final override fun elementType(): String {
        return typeName
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        val selectorAction = this.selectorAction
        dest.writeString(selectorAction::class.java.name)
        dest.writeParcelable(selectorAction, 0)
        ParcelHelper.writeNullableParcelable(dest, source)
        dest.writeString(accessibilityLabel)
        // Written last, so readBooleanCompat in the constructor must also read it last.
        ParcelHelper.writeBoolean(dest, required)
    }

    override fun toString(): String {
        return "AEInputListSelector"
    }

    final override fun validate() {
        super.validate()
        if (!::selectorAction.isInitialized) throw RuntimeException("Required response field selectorAction of type AEInputListSelector is missing")
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TopUpParserTemplateResult> =
                object : Parcelable.Creator<TopUpParserTemplateResult> {
                    override fun createFromParcel(parcel: Parcel): TopUpParserTemplateResult {
                        return TopUpParserTemplateResult(parcel)
                    }

                    override fun newArray(size: Int): Array<TopUpParserTemplateResult?> {
                        return arrayOfNulls(size)
                    }
                }
    }
}
