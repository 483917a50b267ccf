/*
 * Holds a card activation response and moves it through an Android Parcel. It carries key strings,
 * a card number, screen texts, PIN input hints and error texts, a required success action and
 * optional element lists. The Parcel constructor reads fields in exactly the order writeToParcel
 * writes them, both after the superclass state, so the two must always change together. Optional
 * strings carry a 1/0 presence int, lists carry their size or -1 for null, and required references
 * are written as class name then parcelable. validate reports the first unset required field, and
 * CREATOR rebuilds instances through the Parcel constructor.
 */
package response

import app.AEElement
import o.ExtraInfo
import o.ParcelHelper
import app.ActionAbstract
import android.os.Parcel
import android.os.Parcelable

open class ActionActivateCard : ActionAbstract {

    /**
     * Used as the action type, as the whole toString result and inside every validate error
     * message.
     */
    private val typeName = "ActionActivateCard"

    /**
     * Required fields use lateinit, so reading one before it is set throws; validate checks them
     * with isInitialized instead.
     */
    lateinit var publicKeyData: String

    lateinit var encryptedKey: String

    lateinit var encryptedDataKey: String

    lateinit var cardPAN: String

    lateinit var screenTitle: String

    /**
     * Optional reference: null is carried through the parcel, unlike cardDescription, which the
     * constructor demands with !!.
     */
    var cardIcon: AEElement? = null

    var cardBackground: ActionAbstract? = null

    lateinit var cardDescription: AEElement

    var subtitle: String? = null

    var footer: String? = null

    var caption: String? = null

    lateinit var hintInputPIN: String

    lateinit var errorInputPINMandatory: String

    lateinit var errorInputPINInvalid: String

    lateinit var hintInputConfirmPIN: String

    lateinit var errorInputConfirmPINMandatory: String

    lateinit var errorInputConfirmPINInvalid: String

    lateinit var errorPINNotSame: String

    lateinit var successAction: ActionAbstract

    /**
     * Null and empty are kept apart in the parcel: null writes size -1, an empty list writes 0.
     */
    var primaryItems: List<AEElement>? = null

    var secondaryItems: List<AEElement>? = null

    var optionalExtra: ExtraInfo? = null

    /**
     * Final, so subclasses cannot report a different type name.
     */
    final override fun actionType(): String = typeName

    /**
     * Leaves every lateinit field unset; a caller must assign them before validate or
     * writeToParcel, or those calls throw.
     */
    constructor() {
    }

    /**
     * super(parcel) runs first and consumes the superclass state, matching super.writeToParcel at
     * the start of writeToParcel.
     */
    constructor(parcel: Parcel) : super(parcel) {
        // readString gives null where a null was written; the elvis turns it into "", so after a
        // round trip validate sees the field as set even if it is empty.
        publicKeyData = parcel.readString() ?: ""
        encryptedKey = parcel.readString() ?: ""
        encryptedDataKey = parcel.readString() ?: ""
        cardPAN = parcel.readString() ?: ""
        screenTitle = parcel.readString() ?: ""
        // read optional reference field
        cardIcon = if (parcel.readInt() != 0) {
            // A nonzero int means a value follows; the cast to a nullable type lets a null result
            // through, while a wrong type throws ClassCastException.
            ParcelHelper.readParcelable(parcel) as AEElement?
        } else {
            null
        }
        // read optional reference field
        cardBackground = if (parcel.readInt() != 0) {
            ParcelHelper.readParcelable(parcel) as ActionAbstract?
        } else {
            null
        }
        // Required reference with no presence int; if the helper yields null, !! throws
        // NullPointerException and the object is not built.
        cardDescription = ParcelHelper.readParcelable<AEElement>(parcel)!! as AEElement
        // read optional primitive field
        subtitle = if (parcel.readInt() != 0) {
            // Read only after the writer's 1 marker; a 0 marker means no string was written at
            // all.
            parcel.readString()
        } else {
            null
        }
        // read optional primitive field
        footer = if (parcel.readInt() != 0) {
            parcel.readString()
        } else {
            null
        }
        // read optional primitive field
        caption = if (parcel.readInt() != 0) {
            parcel.readString()
        } else {
            null
        }
        hintInputPIN = parcel.readString() ?: ""
        errorInputPINMandatory = parcel.readString() ?: ""
        errorInputPINInvalid = parcel.readString() ?: ""
        hintInputConfirmPIN = parcel.readString() ?: ""
        errorInputConfirmPINMandatory = parcel.readString() ?: ""
        errorInputConfirmPINInvalid = parcel.readString() ?: ""
        errorPINNotSame = parcel.readString() ?: ""
        successAction = ParcelHelper.readParcelable<ActionAbstract>(parcel)!! as ActionAbstract
        // read optional collection of reference fields
        val primaryItemsSize = parcel.readInt()
        // A negative size, written as -1 for a null list, leaves primaryItems null; 0 gives an
        // empty list. For example size 2 reads two elements in order.
        if (primaryItemsSize >= 0) {
            val additionalInputs = ArrayList<Any?>()
            for (i in 0 until primaryItemsSize) {
                additionalInputs.add(ParcelHelper.readParcelable(parcel))
            }
            // The elements are not checked against AEElement here, so a wrong element type only
            // fails when it is used as one.
            @Suppress("UNCHECKED_CAST")
            primaryItems = additionalInputs as List<AEElement>
        }
        // Same size scheme as primaryItems; a size of -1 leaves secondaryItems null.
        val secondaryItemsSize = parcel.readInt()
        if (secondaryItemsSize >= 0) {
            val additionalInputs = ArrayList<Any?>()
            for (i in 0 until secondaryItemsSize) {
                additionalInputs.add(ParcelHelper.readParcelable(parcel))
            }
            @Suppress("UNCHECKED_CAST")
            secondaryItems = additionalInputs as List<AEElement>
        }
        // read optional reference field
        optionalExtra = if (parcel.readInt() != 0) {
            ParcelHelper.readParcelable(parcel) as ExtraInfo?
        } else {
            null
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Superclass state goes first; every later write must keep the constructor's read order,
        // or all following fields are read misaligned.
        super.writeToParcel(parcel, flags)
        parcel.writeString(publicKeyData)
        parcel.writeString(encryptedKey)
        parcel.writeString(encryptedDataKey)
        parcel.writeString(cardPAN)
        parcel.writeString(screenTitle)
        // write optional reference field
        ParcelHelper.writeParcelable(parcel, cardIcon as Parcelable?)
        // write optional reference field
        ParcelHelper.writeParcelable(parcel, cardBackground as Parcelable?)
        // write required reference field
        (cardDescription as Parcelable).let {
            // The class name is written before the object itself, with flags 0.
            parcel.writeString(it::class.java.name)
            parcel.writeParcelable(it, 0)
        }
        // write optional primitive field
        if (subtitle != null) {
            parcel.writeInt(1)
            parcel.writeString(subtitle)
        } else {
            parcel.writeInt(0)
        }
        // write optional primitive field
        if (footer != null) {
            parcel.writeInt(1)
            parcel.writeString(footer)
        } else {
            parcel.writeInt(0)
        }
        // write optional primitive field
        if (caption != null) {
            parcel.writeInt(1)
            parcel.writeString(caption)
        } else {
            parcel.writeInt(0)
        }
        // Required strings are written without a marker, so an unset lateinit here throws instead
        // of writing null.
        parcel.writeString(hintInputPIN)
        parcel.writeString(errorInputPINMandatory)
        parcel.writeString(errorInputPINInvalid)
        parcel.writeString(hintInputConfirmPIN)
        parcel.writeString(errorInputConfirmPINMandatory)
        parcel.writeString(errorInputConfirmPINInvalid)
        parcel.writeString(errorPINNotSame)
        // write required reference field
        (successAction as Parcelable).let {
            parcel.writeString(it::class.java.name)
            parcel.writeParcelable(it, 0)
        }
        // write optional collection of reference fields
        if (primaryItems != null) {
            // !! is used because a mutable property is not smart cast after the null check.
            parcel.writeInt(primaryItems!!.size)
            for (el in primaryItems!!) {
                (el as Parcelable).let {
                    // Each element is written as class name then parcelable, in list order; an
                    // element that is not Parcelable fails the cast.
                    parcel.writeString(it::class.java.name)
                    parcel.writeParcelable(it, 0)
                }
            }
        } else {
            // -1 marks a null list so the reader can tell it from an empty one.
            parcel.writeInt(-1)
        }
        // write optional collection of reference fields
        if (secondaryItems != null) {
            parcel.writeInt(secondaryItems!!.size)
            for (el in secondaryItems!!) {
                (el as Parcelable).let {
                    parcel.writeString(it::class.java.name)
                    parcel.writeParcelable(it, 0)
                }
            }
        } else {
            // Same -1 marker for a null secondaryItems.
            parcel.writeInt(-1)
        }
        // write optional reference field
        ParcelHelper.writeParcelable(parcel, optionalExtra as Parcelable?)
    }

    /**
     * Returns only the type name, without any field values.
     */
    override fun toString(): String {
        return typeName
    }

    /**
     * Checks superclass rules first, then throws a RuntimeException naming the first unset
     * lateinit field in declaration order; nullable fields are never checked.
     */
    final override fun validate() {
        super.validate()
        if (!this::publicKeyData.isInitialized) throw RuntimeException("Required response field publicKeyData of type ${typeName} is missing")
        if (!this::encryptedKey.isInitialized) throw RuntimeException("Required response field encryptedKey of type ${typeName} is missing")
        if (!this::encryptedDataKey.isInitialized) throw RuntimeException("Required response field encryptedDataKey of type ${typeName} is missing")
        if (!this::cardPAN.isInitialized) throw RuntimeException("Required response field cardPAN of type ${typeName} is missing")
        if (!this::screenTitle.isInitialized) throw RuntimeException("Required response field screenTitle of type ${typeName} is missing")
        if (!this::cardDescription.isInitialized) throw RuntimeException("Required response field cardDescription of type ${typeName} is missing")
        if (!this::hintInputPIN.isInitialized) throw RuntimeException("Required response field hintInputPIN of type ${typeName} is missing")
        if (!this::errorInputPINMandatory.isInitialized) throw RuntimeException("Required response field errorInputPINMandatory of type ${typeName} is missing")
        if (!this::errorInputPINInvalid.isInitialized) throw RuntimeException("Required response field errorInputPINInvalid of type ${typeName} is missing")
        if (!this::hintInputConfirmPIN.isInitialized) throw RuntimeException("Required response field hintInputConfirmPIN of type ${typeName} is missing")
        if (!this::errorInputConfirmPINMandatory.isInitialized) throw RuntimeException("Required response field errorInputConfirmPINMandatory of type ${typeName} is missing")
        if (!this::errorInputConfirmPINInvalid.isInitialized) throw RuntimeException("Required response field errorInputConfirmPINInvalid of type ${typeName} is missing")
        if (!this::errorPINNotSame.isInitialized) throw RuntimeException("Required response field errorPINNotSame of type ${typeName} is missing")
        if (!this::successAction.isInitialized) throw RuntimeException("Required response field successAction of type ${typeName} is missing")
    }

    companion object {
        /**
         * Exposes CREATOR as a static Java field, where the Parcelable framework looks for it.
         */
        @JvmField
        val CREATOR : Parcelable.Creator<ActionActivateCard> = object : Parcelable.Creator<ActionActivateCard> {
            // Returns an array filled with nulls of the requested size.
            override fun newArray(size: Int): Array<ActionActivateCard?> {
                return arrayOfNulls(size)
            }

            // Delegates to the Parcel constructor, so all read order rules apply here.
            override fun createFromParcel(parcel: Parcel):
                        ActionActivateCard = ActionActivateCard(parcel)
        }
    }
}
