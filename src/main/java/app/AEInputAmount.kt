/*
 * Models an amount input element that carries a required currency key, currency list and label,
 * plus optional texts, actions, choices and flags, and moves it across Android Parcels.
 * writeToParcel first lets the parent write its fields, then writes this class's fields in a fixed
 * order. The Parcel constructor reads them back in exactly that order, so the two must change
 * together. Nullable values travel as an int flag followed by the value, and lists as a count (-1
 * for null) followed by their entries. validate checks that the three lateinit fields were set,
 * since reading any of them before then throws.
 */
package app

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable as InputOption
import android.os.Parcelable as InputSettings
import android.os.Parcelable as InputStyle
import app.ActionAbstract as ActionElement
import common.AEInputModel as InputElement
import core.CurrencySpec as CurrencyItem
import core.InputFormat
import o.ParcelHelper

/**
 * Extends InputElement, whose writeToParcel and Parcel constructor handle the parent's part of the
 * Parcel before this class's fields.
 */
open class AEInputAmount : InputElement {


    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<AEInputAmount> = object : Parcelable.Creator<AEInputAmount> {


            /**
             * Create a new instance of the Parcelable class, instantiating it
             * from the given Parcel whose data had previously been written by
             * writeToParcel.
             */
            override fun createFromParcel(`in`: Parcel): AEInputAmount {
                return AEInputAmount(`in`)
            }

            // The array's slots start as null and are filled by the caller.
            override fun newArray(size: Int): Array<AEInputAmount?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returns the fixed name "AEInputAmount", which validate also puts in its error messages.
     */
    final override fun elementType(): String {
        return mValue
    }

    /**
     * Required, as are currencies and currencyLabel: being lateinit, reading it before assignment
     * throws, and validate reports it as missing.
     */
    lateinit var currencyKey: String

    lateinit var currencies: MutableList<CurrencyItem>

    lateinit var currencyLabel: String

    @JvmField
    var title: String? = null

    @JvmField
    var hint: String? = null

    @JvmField
    var placeholder: String? = null

    @JvmField
    var action: ActionElement? = null

    @JvmField
    var settings: InputSettings? = null

    @JvmField
    var options: MutableList<InputOption>? =
        null

    @JvmField
    var selectedOption: InputOption? = null

    @JvmField
    var note: String? = null

    @JvmField
    var editable: Boolean = false

    @JvmField
    var style: InputStyle? = null

    @JvmField
    var format: InputFormat? = null

    /** Code of the currency chosen at first (blank: none chosen; null or unknown: the first one). */
    @JvmField
    var selectedCurrency: String? = null

    /** Actions run when the currency picker opens. */
    @JvmField
    var pickerTemplates: MutableList<ActionElement>? = null

    /** Action run a while after the amount or currency changed. */
    @JvmField
    var delayedTemplate: ActionDelayed? = null

    /** Action run after a currency was picked. */
    @JvmField
    var currencyStep: ActionElement? = null

    @JvmField
    var allowNegative: Boolean = false

    /** When the action button is enabled (none: it follows the element's state). */
    @JvmField
    var enabledCondition: LogicAbstractParcel? = null

    /** Action run on each amount the user types. */
    @JvmField
    var changeTemplate: ActionElement? = null

    @JvmField
    var infoTemplate: ActionElement? = null

    /**
     * Writes after super.writeToParcel and in the same order the Parcel constructor reads. All
     * three lateinit fields are read here, so writing an object whose required fields were never
     * set throws.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(currencyKey)
        dest.writeInt(currencies.size)
        for (e in currencies) {
            // Each entry is written as its class name and then the Parcelable itself, a pair the
            // reader takes back through ParcelHelper.readTypedParcelable.
            dest.writeString(e.javaClass.name)
            dest.writeParcelable(e as Parcelable, 0)
        }
        dest.writeString(currencyLabel)
        // Flag 1 means a string follows and 0 means null; the reader treats any nonzero flag as
        // present.
        if (title != null) {
            dest.writeInt(1)
            dest.writeString(title)
        } else {
            dest.writeInt(0)
        }
        if (hint != null) {
            dest.writeInt(1)
            dest.writeString(hint)
        } else {
            dest.writeInt(0)
        }
        if (placeholder != null) {
            dest.writeInt(1)
            dest.writeString(placeholder)
        } else {
            dest.writeInt(0)
        }
        ParcelHelper.writeNullableParcelable(dest, action as Parcelable?)
        ParcelHelper.writeNullableParcelable(dest, settings as Parcelable?)

        // -1 marks a null list so the reader can tell it apart from an empty one: null gives -1
        // with no entries, while an empty list gives 0.
        dest.writeInt(if (options != null) options!!.size else -1)
        if (options != null) {
            for (e in options!!) {
                dest.writeString(e.javaClass.name)
                dest.writeParcelable(e as Parcelable, 0)
            }
        }
        ParcelHelper.writeNullableParcelable(dest, selectedOption as Parcelable?)
        if (note != null) {
            dest.writeInt(1)
            dest.writeString(note)
        } else {
            dest.writeInt(0)
        }

        // Parcel.writeBoolean stores the value as an int 1 or 0, so both branches leave the same
        // layout, which is read back at the matching step through ParcelHelper.readBoolean.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            dest.writeBoolean(editable)
        } else {
            dest.writeInt(if (editable) 1 else 0)
        }

        ParcelHelper.writeNullableParcelable(dest, style as Parcelable?)
        ParcelHelper.writeNullableParcelable(dest, format as Parcelable?)
        if (selectedCurrency != null) {
            dest.writeInt(1)
            dest.writeString(selectedCurrency)
        } else {
            dest.writeInt(0)
        }
        // Uses the same -1 convention as options; entries are already Parcelable, so no cast is
        // needed.
        dest.writeInt(if (pickerTemplates != null) pickerTemplates!!.size else -1)
        pickerTemplates?.forEach {
            dest.writeString(it.javaClass.name)
            dest.writeParcelable(it, 0)
        }
        ParcelHelper.writeNullableParcelable(dest, delayedTemplate)
        ParcelHelper.writeNullableParcelable(dest, currencyStep)
        // Written as a plain int; the reader maps any nonzero value to true.
        dest.writeInt(if (allowNegative) 1 else 0)
        ParcelHelper.writeNullableParcelable(dest, enabledCondition)
        ParcelHelper.writeNullableParcelable(dest, changeTemplate)
        ParcelHelper.writeNullableParcelable(dest, infoTemplate)
    }

    /**
     * Set all fields to their default values.
     */
    constructor() : super() {
    }

    /**
     * Create a new instance of AEInputAmount
     * based on data coming from a Parcel.
     */
    constructor(`in`: Parcel) : super(`in`) {

        // A null string in the Parcel becomes empty rather than leaving the field unset.
        currencyKey = (`in`.readString() ?: "")
        val currenciesLen = `in`.readInt()
        // currencies is only assigned for a count of zero or more; a negative count leaves it
        // uninitialized, so validate would then throw for currencies.
        if (currenciesLen >= 0) {
            currencies = ArrayList<CurrencyItem>()
            for (i in 0 until currenciesLen) {
                currencies.add(ParcelHelper.readTypedParcelable(`in`) as CurrencyItem)
            }
        }
        currencyLabel = (`in`.readString() ?: "")
        if (`in`.readInt() != 0) {
            title = `in`.readString()
        } else {
            title = null
        }
        if (`in`.readInt() != 0) {
            hint = `in`.readString()
        } else {
            hint = null
        }
        if (`in`.readInt() != 0) {
            placeholder = `in`.readString()
        } else {
            placeholder = null
        }
        // A nonzero flag means a typed value follows; the cast throws ClassCastException if the
        // stored object is not an ActionElement.
        if (`in`.readInt() != 0) {
            action =
                ParcelHelper.readTypedParcelable(`in`) as ActionElement
        } else {
            action = null
        }
        if (`in`.readInt() != 0) {
            settings =
                ParcelHelper.readTypedParcelable(`in`) as InputSettings
        } else {
            settings = null
        }
        val optionsLen =
            `in`.readInt()
        // A -1 count keeps options null, while 0 yields an empty list.
        if (optionsLen >= 0) {
            options =
                ArrayList()
            for (i in 0 until optionsLen) {
                options!!.add(
                    ParcelHelper.readTypedParcelable(`in`) as InputOption
                )
            }
        }
        if (`in`.readInt() != 0) {
            selectedOption =
                ParcelHelper.readTypedParcelable(`in`) as InputOption
        } else {
            selectedOption = null
        }
        if (`in`.readInt() != 0) {
            note = `in`.readString()
        } else {
            note = null
        }

        editable = ParcelHelper.readBoolean(`in`)

        if (`in`.readInt() != 0) {
            style = ParcelHelper.readTypedParcelable(`in`) as InputStyle
        } else {
            style = null
        }
        if (`in`.readInt() != 0) {
            format = ParcelHelper.readTypedParcelable(`in`) as InputFormat
        } else {
            format = null
        }
        selectedCurrency = if (`in`.readInt() != 0) `in`.readString() else null
        val pickerTemplatesLen = `in`.readInt()
        if (pickerTemplatesLen >= 0) {
            pickerTemplates = ArrayList()
            for (i in 0 until pickerTemplatesLen) {
                pickerTemplates!!.add(ParcelHelper.readTypedParcelable(`in`) as ActionElement)
            }
        }
        // delayedTemplate must have been stored as an ActionDelayed, not just any ActionElement,
        // or the cast throws.
        delayedTemplate = if (`in`.readInt() != 0) ParcelHelper.readTypedParcelable(`in`) as ActionDelayed else null
        currencyStep = if (`in`.readInt() != 0) ParcelHelper.readTypedParcelable(`in`) as ActionElement else null
        allowNegative = `in`.readInt() != 0
        enabledCondition = if (`in`.readInt() != 0) ParcelHelper.readTypedParcelable(`in`) as LogicAbstractParcel else null
        changeTemplate = if (`in`.readInt() != 0) ParcelHelper.readTypedParcelable(`in`) as ActionElement else null
        infoTemplate = if (`in`.readInt() != 0) ParcelHelper.readTypedParcelable(`in`) as ActionElement else null
    }

    override fun toString(): String {
        return mValue
    }

    /**
     * Runs the parent's checks first, then throws a RuntimeException naming the first missing
     * required field, for example "Required response field currencyKey of type AEInputAmount is
     * missing".
     */
    final override fun validate() {
        super.validate()
        if (!this::currencyKey.isInitialized) {
            throw RuntimeException("Required response field currencyKey of type " + elementType() + " is missing")
        }
        if (!this::currencies.isInitialized) {
            throw RuntimeException("Required response field currencies of type " + elementType() + " is missing")
        }
        if (!this::currencyLabel.isInitialized) {
            throw RuntimeException("Required response field currencyLabel of type " + elementType() + " is missing")
        }
    }

    /**
     * Shared by elementType and toString.
     */
    private val mValue: String = "AEInputAmount"

}
