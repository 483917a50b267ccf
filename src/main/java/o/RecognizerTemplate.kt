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
    public lateinit var dialogTitle: String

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

    /**
     * Reads fields in exactly the order writeToParcel writes them: optionalText, signingMethodKey,
     * dialogTitle, dialogButton, pinInputLabel, optionalNote, items, extraItems, detail, footer.
     * Reordering either side corrupts every later field.
     */
    public constructor(parcel: Parcel) : super(parcel) {
        // Zero means no string follows and optionalText stays null.
        val readInt = parcel.readInt()
        var str = null as String?
        if (readInt != 0) {
            str = parcel.readString()
        }
        this.optionalText = str
        val str2 = parcel.readString()
        // Null required strings become "", so validate passes on an unparcelled object.
        this.signingMethodKey = str2 ?: ""
        val str3 = parcel.readString()
        this.dialogTitle = str3 ?: ""
        val str4 = parcel.readString()
        this.dialogButton = str4 ?: ""
        val str5 = parcel.readString()
        this.pinInputLabel = str5 ?: ""
        val readInt2 = parcel.readInt()
        var str6 = null as String?
        if (readInt2 != 0) {
            str6 = parcel.readString()
        }
        this.optionalNote = str6
        val readInt3 = parcel.readInt()
        // A negative count leaves items null. Zero gives an empty list, so null and empty stay
        // distinct across a round trip.
        if (readInt3 >= 0) {
            var arrayList = ArrayList<AEElement>()
            this.items = arrayList
            var i = 0
            while (i < readInt3) {
                // Each element is the class-name-plus-parcelable pair written by writeToParcel.
                arrayList.add(ParcelHelper.readParcelable(parcel) as AEElement)
                i++
            }
        }
        val readInt4 = parcel.readInt()
        if (readInt4 >= 0) {
            var arrayList2 = ArrayList<AEElement>()
            this.extraItems = arrayList2
            var i = 0
            while (i < readInt4) {
                arrayList2.add(ParcelHelper.readParcelable(parcel) as AEElement)
                i++
            }
        }
        // A nonzero int flag precedes the element, and zero leaves it null. This must match what
        // ParcelHelper.writeParcelable writes.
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
        // Throws UninitializedPropertyAccessException if any of these four lateinit strings is
        // unset.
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
        // -1 marks a null list, for example null becomes -1 and an empty list becomes 0.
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
        ParcelHelper.writeParcelable(dest, this.detail as Parcelable?)
        ParcelHelper.writeParcelable(dest, this.footer as Parcelable?)
    }

    public override fun toString(): String = "ActionNavigateSignedPIN"

    /**
     * Only the four lateinit strings are required. The lists, detail, footer and optional texts
     * may be null.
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
