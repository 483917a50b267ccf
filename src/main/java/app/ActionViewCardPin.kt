/*
 * Holds the data for an action that shows a card PIN and moves it across an Android Parcel. An
 * instance is either built empty and filled through its properties, or rebuilt from a parcel by
 * the Parcel constructor, which CREATOR calls. validate throws if any of the five lateinit fields
 * was never assigned. writeToParcel and the Parcel constructor handle the fields in one fixed
 * order after the superclass data, so a field added to one needs the same position in the other.
 */
package app

import o.ParcelHelper
import o.ExtraInfo
import o.ImageInfo
import o.readParcelable
import android.os.Parcel
import android.os.Parcelable

/**
 * Action that shows a card PIN.
 */
open class ActionViewCardPin : ActionAbstract {

    /**
     * Fixed type string for this action that subclasses cannot override; toString returns the same
     * text.
     */
    final override fun actionType(): String = "ActionViewCardPIN"

    /**
     * Public key data.
     */
    lateinit var publicKeyData: String

    /**
     * Encrypted key.
     */
    lateinit var encryptedKey: String

    /**
     * Title for the screen.
     */
    lateinit var screenTitle: String

    var icon: AEElement? = null

    /**
     * Label for the button.
     */
    lateinit var buttonLabel: String

    var extra: ExtraInfo? = null

    /**
     * Description of the card.
     */
    lateinit var cardDescription: AEElement

    var items: List<AEElement>? = null

    var extraItems: List<AEElement>? = null

    var frontImage: ImageInfo? = null

    var backImage: ImageInfo? = null

    constructor() : super()

    override fun toString(): String = "ActionViewCardPIN"

    /**
     * @suppress
     */
    @Suppress("ComplexCondition")
    final override fun validate() {
        super.validate()

        // Only lateinit fields that were never assigned fail here; a field set to an empty string
        // while unparceling passes.
        if (!::publicKeyData.isInitialized) {
            throw RuntimeException("Required response field publicKeyData of type ActionViewCardPIN is missing")
        }

        if (!::encryptedKey.isInitialized) {
            throw RuntimeException("Required response field encryptedKey of type ActionViewCardPIN is missing")
        }

        if (!::screenTitle.isInitialized) {
            throw RuntimeException("Required response field screenTitle of type ActionViewCardPIN is missing")
        }

        if (!::buttonLabel.isInitialized) {
            throw RuntimeException("Required response field buttonLabel of type ActionViewCardPIN is missing")
        }

        if (!::cardDescription.isInitialized) {
            throw RuntimeException("Required response field cardDescription of type ActionViewCardPIN is missing")
        }
    }

    @Suppress("MissingIsInitialized", "LongMethod", "ComplexMethod")
    constructor(parcel: Parcel) : super(parcel) {
        // A null string from the parcel becomes an empty string, so each required string field is
        // initialized after unparceling.
        publicKeyData = parcel.readString() ?: ""
        encryptedKey = parcel.readString() ?: ""
        screenTitle = parcel.readString() ?: ""
        // A nonzero int before an optional object means the object follows; zero means null, and
        // nothing more is read for that field.
        icon = if (parcel.readInt() != 0) parcel.readParcelable() else null
        buttonLabel = parcel.readString() ?: ""
        extra = if (parcel.readInt() != 0) parcel.readParcelable() else null
        // Unlike icon and extra, cardDescription is read with no presence marker, and a null
        // result throws.
        cardDescription = parcel.readParcelable()!!
        // A count of -1 leaves items null, 0 gives an empty list, and 3 reads three elements; any
        // null element throws.
        var count = parcel.readInt()
        if (count >= 0) {
            val tempList = mutableListOf<AEElement>()
            repeat(count) {
                tempList.add(parcel.readParcelable()!!)
            }
            items = tempList
        }
        // The same count rule applies to extraItems, whose block comes right after the items
        // block.
        count = parcel.readInt()
        if (count >= 0) {
            val tempList = mutableListOf<AEElement>()
            repeat(count) {
                tempList.add(parcel.readParcelable()!!)
            }
            extraItems = tempList
        }
        frontImage = if (parcel.readInt() != 0) parcel.readParcelable() else null
        backImage = if (parcel.readInt() != 0) parcel.readParcelable() else null
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(publicKeyData)
        parcel.writeString(encryptedKey)
        parcel.writeString(screenTitle)
        ParcelHelper.writeNullableParcelable(parcel, icon)
        parcel.writeString(buttonLabel)
        ParcelHelper.writeNullableParcelable(parcel, extra)
        // The required element and every list entry are written as their class name followed by
        // the parcelable itself.
        parcel.writeString(cardDescription::class.java.name)
        parcel.writeParcelable(cardDescription, 0)
        if (items != null) {
            parcel.writeInt(items!!.size)
            items!!.forEach { item ->
                parcel.writeString(item::class.java.name)
                parcel.writeParcelable(item, 0)
            }
        } else {
            // -1 marks a null list so that the reader can tell it apart from an empty one, which
            // is written as 0.
            parcel.writeInt(-1)
        }
        if (extraItems != null) {
            parcel.writeInt(extraItems!!.size)
            extraItems!!.forEach { item ->
                parcel.writeString(item::class.java.name)
                parcel.writeParcelable(item, 0)
            }
        } else {
            parcel.writeInt(-1)
        }
        ParcelHelper.writeNullableParcelable(parcel, frontImage)
        ParcelHelper.writeNullableParcelable(parcel, backImage)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActionViewCardPin> = object : Parcelable.Creator<ActionViewCardPin> {
            override fun createFromParcel(parcel: Parcel) = ActionViewCardPin(parcel)

            override fun newArray(size: Int) = arrayOfNulls<ActionViewCardPin?>(size)
        }
    }
}
