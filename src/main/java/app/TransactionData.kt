/*
 * Parcelable model whose Parcel constructor and writeToParcel must handle the same fields in the
 * same order: the superclass's data, then scanItem, token, enabled, volumeInfo, itemReceiver,
 * resultReceiver, rating, montenegroResult, text and writeTemplate. Each nullable field is read as
 * a presence int, followed by the value only when that int is nonzero. The platform rebuilds
 * instances through CREATOR. volumeInfo, itemReceiver and resultReceiver are also exposed through
 * the TransactionEntry getters.
 */
package app

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable as ChipItem
import o.MontenegroReferenceParserResult as ResultItem
import o.ParcelHelper
import o.SerbiaAccountParserTemplate as BaseModel
import o.SloveniaReferenceParserTemplate as InfoItem
import o.TransactionEntry
import o.ScanData as ScanItem

/**
 * Parcelable model of the type LETransaction
 */
open class TransactionData : BaseModel, TransactionEntry {

    /**
     * Returned by both typeName and toString.
     */
    private val tag: String = "LETransaction"

    override fun typeName(): String = tag

    constructor() : super()


    /**
     * Restores an instance from a parcel, used by the CREATOR
     */
    constructor(parcel: Parcel) : super(parcel) {
        // Each nullable field is preceded by an int, and 0 means null with nothing more read for
        // it. This order has to stay in step with writeToParcel, or every later field shifts.
        val scanItemFlag = parcel.readInt()
        this.scanItem = if (scanItemFlag != 0) ParcelHelper.readParcelable(parcel) as ScanItem? else null

        this.token = if (parcel.readInt() != 0)
            ParcelHelper.readParcelable(parcel) as ChipItem?
        else
            null
        // enabled has no presence int; it is read straight after token, matching the bare boolean
        // that writeToParcel writes.
        this.enabled = ParcelHelper.readBoolean(parcel)

        this.volumeInfo = if (parcel.readInt() != 0)
            ParcelHelper.readParcelable(parcel) as InfoItem?
        else
            null

        this.itemReceiver = if (parcel.readInt() != 0)
            ParcelHelper.readParcelable(parcel) as InfoItem?
        else
            null

        this.resultReceiver = if (parcel.readInt() != 0)
            ParcelHelper.readParcelable(parcel) as InfoItem?
        else
            null

        this.rating = if (parcel.readInt() != 0)
            ParcelHelper.readParcelable(parcel) as InfoItem?
        else
            null

        this.montenegroResult = if (parcel.readInt() != 0)
            ParcelHelper.readParcelable(parcel) as ResultItem?
        else
            null

        // text is read with Parcel.readString after its own presence int, mirroring the explicit
        // 1/0 write.
        this.text = if (parcel.readInt() != 0)
            parcel.readString()
        else
            null

        this.writeTemplate = if (parcel.readInt() != 0)
            ParcelHelper.readParcelable(parcel) as ChipItem?
        else
            null
    }

    // ================ Member Variables ================
    @JvmField
    var scanItem: ScanItem? = null

    @JvmField
    var token: ChipItem? = null

    @JvmField
    var enabled: Boolean = false

    @JvmField
    var volumeInfo: InfoItem? = null

    @JvmField
    var itemReceiver: InfoItem? = null

    @JvmField
    var resultReceiver: InfoItem? = null

    @JvmField
    var rating: InfoItem? = null

    @JvmField
    var montenegroResult: ResultItem? = null

    override var text: String? = null

    // The row's text elements as the list reads them (o.TransactionEntry), in declaration order.
    override val first: InfoItem? get() = volumeInfo
    override val second: InfoItem? get() = itemReceiver
    override val third: InfoItem? get() = resultReceiver

    @JvmField
    var writeTemplate: ChipItem? = null

    override fun validate() {
        super.validate()
    }

    // ================ Android Parcelable Interface ================
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The superclass writes first because the Parcel constructor calls super(parcel) before
        // reading anything here.
        super.writeToParcel(parcel, flags)
        ParcelHelper.writeParcelable(parcel, this.scanItem)
        ParcelHelper.writeParcelable(parcel, this.token)
        val flag = this.enabled
        // Both branches write the same layout, since Parcel.writeBoolean stores the value as an
        // int, so true becomes 1 either way.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            parcel.writeBoolean(flag)
        } else {
            parcel.writeInt(if (flag) 1 else 0)
        }

        ParcelHelper.writeParcelable(parcel, this.volumeInfo)
        ParcelHelper.writeParcelable(parcel, this.itemReceiver)
        ParcelHelper.writeParcelable(parcel, this.resultReceiver)
        // rating is parcelled even though none of the TransactionEntry getters returns it.
        ParcelHelper.writeParcelable(parcel, this.rating)
        ParcelHelper.writeParcelable(parcel, this.montenegroResult)

        val localText = this.text
        // Written by hand as 1 plus the string, or 0 alone, because text is a String rather than a
        // Parcelable.
        if (localText != null) {
            parcel.writeInt(1)
            parcel.writeString(localText)
        } else {
            parcel.writeInt(0)
        }

        ParcelHelper.writeParcelable(parcel, this.writeTemplate)
    }

    /**
     * String representation of an LETransaction instance
     */
    override fun toString() = tag

    // ================ Android Parcelable CREATOR ================
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransactionData> = object : Parcelable.Creator<TransactionData> {
            override fun newArray(size: Int): Array<TransactionData?> {
                return kotlin.arrayOfNulls(size)
            }

            // Delegates to the Parcel constructor, so the reading order lives in one place.
            override fun createFromParcel(parcel: Parcel): TransactionData = TransactionData(parcel)
        }
    }

}
