/*
 * Extends ActionProxy with the data for a signed PIN step: a signing method key, dialog and input
 * label texts, two optional strings, two optional PinElement lists, an optional PinElement and an
 * optional PinInfo. writeToParcel appends these after the base fields, and the parcel constructor
 * must consume them in exactly the same order. A Parcel carries no field names, so one misplaced
 * read shifts every later value. validate only insists on the four lateinit strings.
 */
package app

import o.ParcelHelper
import android.os.Parcel
import android.os.Parcelable

public open class ActionProxySignedPIN : ActionProxy {
    override fun actionType(): String = "ActionProxySignedPIN"

    @JvmField
    public var optionalFirst: String? = null

    public lateinit var signingMethodKey: String

    public lateinit var dialogTitle: String

    public lateinit var dialogButton: String

    public lateinit var pinInputLabel: String

    @JvmField
    public var optionalSecond: String? = null

    @JvmField
    public var firstList: List<PinElement>? = null

    @JvmField
    public var secondList: List<PinElement>? = null

    @JvmField
    public var accessItem: PinElement? = null

    @JvmField
    public var volumeInfo: PinInfo? = null

    public constructor() : super()

    /**
     * The layout after the base fields is optionalFirst, the four required strings,
     * optionalSecond, firstList, secondList, accessItem, volumeInfo. The four lateinit strings
     * must be assigned before this is called, because reading an unassigned one throws.
     */
    public override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        val optionalFirstValue = this.optionalFirst
        // Optional strings get a presence flag: either 1 followed by the string, or 0 with nothing
        // after it. The constructor checks this flag before it reads.
        if (optionalFirstValue != null) {
            parcel.writeInt(1)
            parcel.writeString(this.optionalFirst)
        }
        else {
            parcel.writeInt(0)
        }
        parcel.writeString(this.signingMethodKey)
        parcel.writeString(this.dialogTitle)
        parcel.writeString(this.dialogButton)
        parcel.writeString(this.pinInputLabel)
        val optionalSecondValue = this.optionalSecond
        if (optionalSecondValue != null) {
            parcel.writeInt(1)
            parcel.writeString(this.optionalSecond)
        }
        else {
            parcel.writeInt(0)
        }
        val firstListValue = this.firstList
        // A size of -1 marks a null list so the reader can tell null from empty. A null list
        // writes -1 and comes back null, while an empty list writes 0 and comes back as an empty
        // ArrayList.
        parcel.writeInt(firstListValue?.size ?: -1)
        if (firstListValue != null) {
            for (value in firstListValue) {
                val parcelable = value as Parcelable
                parcel.writeString(parcelable.javaClass.name)
                parcel.writeParcelable(parcelable, 0)
            }
        }
        val secondListValue = this.secondList
        parcel.writeInt(secondListValue?.size ?: -1)
        if (secondListValue != null) {
            for (value in secondListValue) {
                val parcelable = value as Parcelable
                parcel.writeString(parcelable.javaClass.name)
                parcel.writeParcelable(parcelable, 0)
            }
        }
        // The constructor reads an int flag before each of these two values and reads the value
        // only when that flag is nonzero.
        ParcelHelper.writeNullableTypedParcelable(parcel, this.accessItem as Parcelable?)
        ParcelHelper.writeNullableTypedParcelable(parcel, this.volumeInfo as Parcelable?)
    }

    public override fun toString(): String = "ActionProxySignedPIN"

    public constructor(parcel: Parcel) : super(parcel) {
        val optionalFirstFlag = parcel.readInt()
        if (optionalFirstFlag != 0) {
            this.optionalFirst = parcel.readString()
        }
        val signingMethodKeyValue = parcel.readString()
        // A null string is replaced with an empty one, so these four fields are always assigned
        // after unparcelling and validate does not fail on them.
        this.signingMethodKey = signingMethodKeyValue ?: ""
        val dialogTitleValue = parcel.readString()
        this.dialogTitle = dialogTitleValue ?: ""
        val dialogButtonValue = parcel.readString()
        this.dialogButton = dialogButtonValue ?: ""
        val pinInputLabelValue = parcel.readString()
        this.pinInputLabel = pinInputLabelValue ?: ""
        val optionalSecondFlag = parcel.readInt()
        if (optionalSecondFlag != 0) {
            this.optionalSecond = parcel.readString()
        }
        // Each element was written as class name plus parcelable. It is read back with
        // ParcelHelper.readTypedParcelable and then cast, so an element of another type throws
        // ClassCastException.
        var firstListSize = parcel.readInt()
        if (firstListSize >= 0) {
            this.firstList = ArrayList<PinElement>().also { list ->
                for (index in 0 until firstListSize) {
                    list.add(ParcelHelper.readTypedParcelable(parcel) as PinElement)
                }
            }
        }
        var secondListSize = parcel.readInt()
        if (secondListSize >= 0) {
            this.secondList = ArrayList<PinElement>().also { list ->
                for (index in 0 until secondListSize) {
                    list.add(ParcelHelper.readTypedParcelable(parcel) as PinElement)
                }
            }
        }
        if (parcel.readInt() != 0) {
            this.accessItem = ParcelHelper.readTypedParcelable(parcel) as PinElement
        }
        if (parcel.readInt() != 0) {
            this.volumeInfo = ParcelHelper.readTypedParcelable(parcel) as PinInfo
        }
    }

    /**
     * Only the four lateinit strings are checked; the optional strings, lists and single items may
     * all be null.
     */
    public override fun validate() {
        super.validate()
        if (!this::signingMethodKey.isInitialized) {
            throw RuntimeException("Required response field signingMethodKey of type ActionProxySignedPIN is missing")
        }
        if (!this::dialogTitle.isInitialized) {
            throw RuntimeException("Required response field dialogTitle of type ActionProxySignedPIN is missing")
        }
        if (!this::dialogButton.isInitialized) {
            throw RuntimeException("Required response field dialogButton of type ActionProxySignedPIN is missing")
        }
        if (!this::pinInputLabel.isInitialized) {
            throw RuntimeException("Required response field pinInputLabel of type ActionProxySignedPIN is missing")
        }
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<ActionProxySignedPIN> = object : Parcelable.Creator<ActionProxySignedPIN> {
            public override fun createFromParcel(parcel: Parcel): ActionProxySignedPIN = ActionProxySignedPIN(parcel)

            public override fun newArray(size: Int): Array<ActionProxySignedPIN?> = arrayOfNulls(size)
        }
    }
}
