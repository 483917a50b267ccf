package model

import android.os.Parcel
import android.os.Parcelable
import app.WalletItem
import o.MacedoniaReferenceParserResult1 as FetchData
import o.ParcelHelper

/**
 * Digital wallet data of a card: its id, type, token reference ids and fetch data.
 */
open class DigitalWalletDataAbstract : WalletItem, Parcelable {

    constructor(source: Parcel) : this() {
        // Null strings come back as empty strings, and the debit default of cardType is always
        // replaced by whatever value was read.
        this.cardId = source.readString() ?: ""
        this.cardType = source.readString() ?: ""

        // A negative count leaves tokenRefIds unassigned, which validate() then reports as missing. A
        // count of zero gives an empty list.
        val tokenRefIds_size = source.readInt()
        if (tokenRefIds_size >= 0) {
            this.tokenRefIds = mutableListOf<String>()
            for (i in 0 until tokenRefIds_size) {
                (this.tokenRefIds as MutableList<String>).add(source.readString() ?: "")
            }
        }
        this.fetchData = ParcelHelper.readParcelable(source) as FetchData
    }

    var elementName: String = "DigitalWalletDataAbstract"

    /** Card type field, debit by default */
    var cardType: String = "cardType/debit"

    /** Required cardId field */
    lateinit var cardId: String

    /** Required tokenRefIds field */
    lateinit var tokenRefIds: List<String>

    /** Required fetchData field */
    lateinit var fetchData: FetchData

    /** Default constructor */
    constructor()

    /**
     * The token count written here is never negative, since tokenRefIds is required and reading an
     * unset lateinit field throws.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.cardId)
        dest.writeString(this.cardType)
        dest.writeInt(this.tokenRefIds.size)
        for (tokenRefIdsElem in this.tokenRefIds) {
            dest.writeString(tokenRefIdsElem)
        }
        val fetchDataParcelable = this.fetchData as Parcelable
        dest.writeString(fetchDataParcelable.javaClass.name)
        dest.writeParcelable(fetchDataParcelable, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "DigitalWalletDataAbstract"
    }

    /**
     * Validates all required fields
     */
    open fun validate() {
        // Throws on the first missing required field, checked in the order cardId, tokenRefIds,
        // fetchData. cardType is not checked because it always holds a value.
        if (!this::cardId.isInitialized) {
            throw RuntimeException(
                "Required response field cardId of type DigitalWalletDataAbstract is missing")
        }
        if (!this::tokenRefIds.isInitialized) {
            throw RuntimeException(
                "Required response field tokenRefIds of type DigitalWalletDataAbstract is missing")
        }
        if (!this::fetchData.isInitialized) {
            throw RuntimeException(
                "Required response field fetchData of type DigitalWalletDataAbstract is missing")
        }
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<DigitalWalletDataAbstract> {
            override fun createFromParcel(source: Parcel): DigitalWalletDataAbstract = DigitalWalletDataAbstract(
                source)

            override fun newArray(size: Int): Array<DigitalWalletDataAbstract?> = arrayOfNulls(size)
        }
    }
}
