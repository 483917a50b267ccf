/*
 * A Parcelable action response for a PIN prompt, with four required strings, two optional strings,
 * two nullable element lists and two nullable elements. The parcel constructor mirrors
 * writeToParcel's field order, which differs from declaration order. Optional strings carry a 1/0
 * presence int. Lists carry a count, where -1 means null, followed by each element's class name
 * and data. validate() only checks the four lateinit strings.
 */
package o

import app.AEElement
import app.ActionAbstract
import android.os.Parcel
import android.os.Parcelable

/**
 * Response object that asks the client to show the signing PIN prompt.
 */
public open class RecognizerTemplate : ActionAbstract {
    private val actionTypeName: String = "ActionNavigateSignedPIN"
    public final override fun actionType(): String = this.actionTypeName
    /**
     * After unparcelling, each lateinit string is always initialized, because null reads become
     * "".
     */
    public lateinit var dialogTitle: String

    /**
     * A null list and an empty list stay distinct across parcelling: null is written as count -1,
     * and empty as count 0.
     */
    public var extraItems: List<AEElement>? = null

    public var detail: AEElement? = null

    /**
     * Label for the dialog button.
     */
    public lateinit var dialogButton: String

    public var optionalText: String? = null

    public var optionalNote: String? = null

    public lateinit var signingMethodKey: String

    /**
     * Label for the PIN input.
     */
    public lateinit var pinInputLabel: String

    public var footer: AEElement? = null

    public var items: List<AEElement>? = null

    public constructor() : super()

    public constructor(parcel: Parcel) : super(parcel) {
        // The read order must match writeToParcel exactly: optionalText, signingMethodKey,
        // dialogTitle, dialogButton, pinInputLabel, optionalNote, items, extraItems, detail,
        // footer. Reordering either side shifts every later field.
        val textMarker = parcel.readInt()
        var text: String? = null
        if (textMarker != 0) {
            text = parcel.readString()
        }
        this.optionalText = text
        this.signingMethodKey = parcel.readString() ?: ""
        this.dialogTitle = parcel.readString() ?: ""
        this.dialogButton = parcel.readString() ?: ""
        this.pinInputLabel = parcel.readString() ?: ""
        val noteMarker = parcel.readInt()
        var note: String? = null
        if (noteMarker != 0) {
            note = parcel.readString()
        }
        this.optionalNote = note
        val itemCount = parcel.readInt()
        // A count of -1 leaves items null, and 0 gives an empty list. For example, a written count
        // of 2 reads two class-name/element pairs into a new list.
        if (itemCount >= 0) {
            val itemList = ArrayList<AEElement>()
            this.items = itemList
            var i = 0
            while (i < itemCount) {
                itemList.add(ParcelHelper.readParcelable(parcel) as AEElement)
                i++
            }
        }
        val extraItemCount = parcel.readInt()
        if (extraItemCount >= 0) {
            val extraItemList = ArrayList<AEElement>()
            this.extraItems = extraItemList
            var i = 0
            while (i < extraItemCount) {
                extraItemList.add(ParcelHelper.readParcelable(parcel) as AEElement)
                i++
            }
        }
        // detail and footer are read as a presence int followed by an element. This layout must
        // stay paired with the ParcelHelper.writeParcelable calls at the end of writeToParcel.
        this.detail = if (parcel.readInt() != 0) ParcelHelper.readParcelable(parcel) as AEElement else null
        this.footer = if (parcel.readInt() != 0) ParcelHelper.readParcelable(parcel) as AEElement else null
    }

    public override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        val optionalText = this.optionalText
        if (optionalText != null) {
            dest.writeInt(1)
            dest.writeString(optionalText)
        } else {
            dest.writeInt(0)
        }
        // Accessing any of the four lateinit strings before it is set throws
        // UninitializedPropertyAccessException during writing.
        dest.writeString(this.signingMethodKey)
        dest.writeString(this.dialogTitle)
        dest.writeString(this.dialogButton)
        dest.writeString(this.pinInputLabel)
        val optionalNote = this.optionalNote
        if (optionalNote != null) {
            dest.writeInt(1)
            dest.writeString(optionalNote)
        } else {
            dest.writeInt(0)
        }
        val items = this.items
        // For example, a three-element list writes 3 and then three class-name/element pairs,
        // while a null list writes only -1.
        dest.writeInt(items?.size ?: -1)
        items?.forEach { item ->
            val parcelable = item as Parcelable
            dest.writeString(parcelable.javaClass.name)
            dest.writeParcelable(parcelable, 0)
        }
        val extraItems = this.extraItems
        dest.writeInt(extraItems?.size ?: -1)
        extraItems?.forEach { item ->
            val parcelable = item as Parcelable
            dest.writeString(parcelable.javaClass.name)
            dest.writeParcelable(parcelable, 0)
        }
        // The nullable cast lets a null detail or footer pass through to
        // ParcelHelper.writeParcelable.
        ParcelHelper.writeParcelable(dest, this.detail as Parcelable?)
        ParcelHelper.writeParcelable(dest, this.footer as Parcelable?)
    }

    public override fun toString(): String = "ActionNavigateSignedPIN"

    /**
     * The optional strings, lists, detail and footer may be absent, so only the four lateinit
     * strings are checked.
     */
    public final override fun validate() {
        super.validate()
        if (!this::signingMethodKey.isInitialized) {
            throw RuntimeException("Required response field signingMethodKey of type ActionNavigateSignedPIN is missing")
        }
        if (!this::dialogTitle.isInitialized) {
            throw RuntimeException("Required response field dialogTitle of type ActionNavigateSignedPIN is missing")
        }
        if (!this::dialogButton.isInitialized) {
            throw RuntimeException("Required response field dialogButton of type ActionNavigateSignedPIN is missing")
        }
        if (!this::pinInputLabel.isInitialized) {
            throw RuntimeException("Required response field pinInputLabel of type ActionNavigateSignedPIN is missing")
        }
    }

    public companion object {

        /**
         * Android uses this static CREATOR to rebuild instances through the parcel constructor.
         */
        @JvmField
        public val CREATOR: Parcelable.Creator<RecognizerTemplate> =
            object : Parcelable.Creator<RecognizerTemplate> {
                public override fun newArray(size: Int): Array<RecognizerTemplate?> =
                    arrayOfNulls(size)

                public override fun createFromParcel(parcel: Parcel): RecognizerTemplate =
                    RecognizerTemplate(parcel)
            }
    }
}
