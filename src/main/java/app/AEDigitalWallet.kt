/*
 * Holds a digital wallet element with two optional templates, required wallet data, an optional
 * item list and an optional result, and moves them through an Android Parcel. The parcel
 * constructor reads the fields in exactly the order writeToParcel writes them, each after the
 * superclass fields, so the two must change together. validate adds a check that the required
 * wallet data was set.
 */
package app

import android.os.Parcel
import android.os.Parcelable
import app.AEElement as ComponentModel
import app.ActionAbstract as WalletEntry
import o.ParcelHelper

open class AEDigitalWallet : ComponentModel {

    private val typeName = "AEDigitalWallet"

    @JvmField
    var firstTemplate: WalletEntry? = null

    @JvmField
    var secondTemplate: WalletEntry? = null

    lateinit var digitalWalletData: DigitalWalletData

    @JvmField
    var items: List<WalletItem>? = null

    @JvmField
    var result: WalletResult? = null

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AEDigitalWallet> = object : Parcelable.Creator<AEDigitalWallet> {
            override fun createFromParcel(parcel: Parcel): AEDigitalWallet {
                return AEDigitalWallet(parcel)
            }

            override fun newArray(size: Int): Array<AEDigitalWallet?> {
                return arrayOfNulls(size)
            }

        }
    }

    constructor() : super()

    /**
     * Reads back what writeToParcel wrote, in the same order. A wrong order here would misalign
     * every later field.
     */
    constructor(parcel: Parcel) : super(parcel) {
        firstTemplate = if (parcel.readInt() != 0)
            ParcelHelper.readTyped(parcel)
        else null

        secondTemplate = if (parcel.readInt() != 0)
            ParcelHelper.readTyped(parcel)
        else null

        digitalWalletData = ParcelHelper.readTyped(parcel)

        // A size of -1 marks a null list and leaves items null. A size of 0 gives an empty list,
        // so null and empty come back from the parcel as different values.
        val size = parcel.readInt()
        if (size >= 0) {
            items = mutableListOf()
            for (i in 0 until size)
                (items as MutableList<WalletItem>).add(ParcelHelper.readTyped(parcel))
        }

        result = if (parcel.readInt() != 0)
            ParcelHelper.readTyped(parcel)
        else null
    }

    final override fun validate() {
        super.validate()

        // Only the no-argument constructor can leave this unset, because the parcel constructor
        // always assigns it.
        if (!this::digitalWalletData.isInitialized)
            throw RuntimeException("Required response field digitalWalletData of type AEDigitalWallet is missing")
    }

    final override fun elementType(): String {
        return typeName
    }

    override fun toString(): String {
        return "AEDigitalWallet"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        ParcelHelper.writeOptional(dest, firstTemplate as Parcelable?)
        ParcelHelper.writeOptional(dest, secondTemplate as Parcelable?)
        // Required parcelables are preceded by their class name
        val walletData = digitalWalletData as Parcelable
        dest.writeString(walletData.javaClass.name)
        dest.writeParcelable(walletData, 0)
        // Writes -1 for a null list, which matches the size check in the parcel constructor. Each
        // item then follows with its class name.
        dest.writeInt(items?.size ?: -1)
        items?.forEach {
            val item = it as Parcelable
            dest.writeString(item.javaClass.name)
            dest.writeParcelable(item, 0)
        }
        ParcelHelper.writeOptional(dest, result as Parcelable?)
    }
}
