/*
 * SplitTransaction holds the settings for a split-transaction element: currency, minimum split
 * amount, display formats, starting splits, selectable categories, split-count bounds and the keys
 * under which results are stored. validate runs after the superclass check and rejects the object
 * when any required field was never assigned. writeToParcel and the Parcel constructor each handle
 * the superclass portion first and then the same fields in the same order, so a change to one must
 * be mirrored in the other. Object-typed fields go out as runtime class name plus parcelable, and
 * each is read back with ParcelHelper.readTyped at the same position.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import app.ActionAbstract
import common.SplitCategory
import common.SplitItem
import hr.fenlevik.mobile.smap.services.muci.ae.library.android.model.AmountFormat
import java.math.BigDecimal
import java.math.BigInteger
import kotlin.properties.Delegates

open class SplitTransaction : InteractiveValue {

    lateinit var currency: String
    lateinit var minSplitAmount: BigDecimal
    var extraNote: String? = null
    lateinit var displayAmountFormat: AmountFormat
    var extraAmountFormat: AmountFormat? = null
    lateinit var initialSplits: List<SplitItem>
    lateinit var newSplitText: String
    lateinit var changeCategoryAction: ActionAbstract
    lateinit var addSplitText: String
    lateinit var resultCategoryIdsKey: String
    lateinit var resultAmountsKey: String
    /**
     * Delegates.notNull throws IllegalStateException when read before assignment; validate relies
     * on this to detect a missing minSplits or maxSplits.
     */
    var minSplits: Int by Delegates.notNull()
    var maxSplits: Int by Delegates.notNull()
    lateinit var categories: List<SplitCategory>

    final override fun elementType(): String = "AESplitTransaction"

    /**
     * Fields are checked in declaration order and the first missing one throws, so only one field
     * is ever reported; extraNote and extraAmountFormat are optional and are not checked.
     */
    final override fun validate() {
        super.validate()
        if (!this::currency.isInitialized) throw RuntimeException("Required response field currency of type AESplitTransaction is missing")
        if (!this::minSplitAmount.isInitialized) throw RuntimeException("Required response field minSplitAmount of type AESplitTransaction is missing")
        if (!this::displayAmountFormat.isInitialized) throw RuntimeException("Required response field displayAmountFormat of type AESplitTransaction is missing")
        if (!this::initialSplits.isInitialized) throw RuntimeException("Required response field initialSplits of type AESplitTransaction is missing")
        if (!this::newSplitText.isInitialized) throw RuntimeException("Required response field newSplitText of type AESplitTransaction is missing")
        if (!this::changeCategoryAction.isInitialized) throw RuntimeException("Required response field changeCategoryAction of type AESplitTransaction is missing")
        if (!this::addSplitText.isInitialized) throw RuntimeException("Required response field addSplitText of type AESplitTransaction is missing")
        if (!this::resultCategoryIdsKey.isInitialized) throw RuntimeException("Required response field resultCategoryIdsKey of type AESplitTransaction is missing")
        if (!this::resultAmountsKey.isInitialized) throw RuntimeException("Required response field resultAmountsKey of type AESplitTransaction is missing")
        // The read is done only for its side effect: an unassigned delegate throws, and that
        // exception is rethrown with the field name.
        try { this.minSplits
        } catch (e: IllegalStateException) { throw RuntimeException("Required response field minSplits of type AESplitTransaction is missing")
        }
        try { this.maxSplits
        } catch (e: IllegalStateException) { throw RuntimeException("Required response field maxSplits of type AESplitTransaction is missing")
        }
        if (!this::categories.isInitialized) throw RuntimeException("Required response field categories of type AESplitTransaction is missing")
    }

    /**
     * Every required field must be set before this runs, as reading an unset lateinit field
     * throws; the constructor below reads the values back in exactly this sequence.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(this.currency)
        // The decimal is stored as unscaled bytes plus scale, e.g. 12.50 becomes unscaled 1250
        // with scale 2, and the constructor rebuilds exactly 12.50 with its scale kept.
        dest.writeByteArray(this.minSplitAmount.unscaledValue().toByteArray())
        dest.writeInt(this.minSplitAmount.scale())
        // Flag 1 or 0 tells the reader whether a string follows, so a null note survives the round
        // trip as null.
        if (this.extraNote != null) {
            dest.writeInt(1)
            dest.writeString(this.extraNote)
        } else
            dest.writeInt(0)
        run {
            val parcelable = this.displayAmountFormat as Parcelable
            val cls = parcelable::class.java
            dest.writeString(cls.name)
            dest.writeParcelable(parcelable, 0)
        }
        // The constructor expects an int flag here, with a nonzero value meaning a typed entry
        // follows.
        ParcelHelper.writeNullableTyped(dest, this.extraAmountFormat as Parcelable?)
        run {
            // The list is written as its size followed by one class-name and parcelable pair per
            // item.
            dest.writeInt(this.initialSplits.size)
            for (item in this.initialSplits) {
                val parcelable = item as Parcelable
                val cls = parcelable::class.java
                dest.writeString(cls.name)
                dest.writeParcelable(parcelable, 0)
            }
        }
        dest.writeString(this.newSplitText)
        run {
            val parcelable = this.changeCategoryAction as Parcelable
            val cls = parcelable::class.java
            dest.writeString(cls.name)
            dest.writeParcelable(parcelable, 0)
        }
        dest.writeString(this.addSplitText)
        dest.writeString(this.resultCategoryIdsKey)
        dest.writeString(this.resultAmountsKey)
        dest.writeInt(this.minSplits)
        dest.writeInt(this.maxSplits)
        run {
            dest.writeInt(this.categories.size)
            for (item in this.categories) {
                val parcelable = item as Parcelable
                val cls = parcelable::class.java
                dest.writeString(cls.name)
                dest.writeParcelable(parcelable, 0)
            }
        }
    }

    override fun toString(): String = "AESplitTransaction"

    constructor()

    /**
     * super(inParcel) consumes the superclass fields first, so the reads below start where the
     * parent's writeToParcel stopped.
     */
    constructor(inParcel: Parcel) : super(inParcel) {
        // A null string becomes empty text, which still counts as initialized for validate.
        this.currency = inParcel.readString() ?: ""
        // Bytes are read before scale, mirroring the write order; swapping them would misread
        // every later field.
        this.minSplitAmount = BigDecimal(BigInteger(inParcel.createByteArray()), inParcel.readInt())
        val hasExtraNote = inParcel.readInt()
        this.extraNote = if (hasExtraNote != 0) inParcel.readString() else null
        this.displayAmountFormat = ParcelHelper.readTyped(inParcel)
        val hasExtraAmountFormat = inParcel.readInt()
        this.extraAmountFormat = if (hasExtraAmountFormat != 0)
            ParcelHelper.readTyped(inParcel)
        else null
        run {
            var n = inParcel.readInt()
            // A negative count leaves the list unassigned, so a later access throws; the writer
            // always writes a list size, which is never negative.
            if (n >= 0) {
                this.initialSplits = ArrayList<SplitItem>()
                while (n-- != 0) {
                    (this.initialSplits as MutableList<SplitItem>).add(ParcelHelper.readTyped(inParcel))
                }
            }
        }
        this.newSplitText = inParcel.readString() ?: ""
        this.changeCategoryAction = ParcelHelper.readTyped(inParcel)
        this.addSplitText = inParcel.readString() ?: ""
        this.resultCategoryIdsKey = inParcel.readString() ?: ""
        this.resultAmountsKey = inParcel.readString() ?: ""
        this.minSplits = inParcel.readInt()
        this.maxSplits = inParcel.readInt()
        run {
            var n = inParcel.readInt()
            if (n >= 0) {
                this.categories = ArrayList<SplitCategory>()
                while (n-- != 0) {
                    (this.categories as MutableList<SplitCategory>).add(ParcelHelper.readTyped(inParcel))
                }
            }
        }
    }

    /**
     * Android's Parcelable contract finds this field by name; createFromParcel delegates to the
     * Parcel constructor.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SplitTransaction> = object : Parcelable.Creator<SplitTransaction> {
            override fun newArray(size: Int): Array<SplitTransaction?> = arrayOfNulls(size)
            override fun createFromParcel(inParcel: Parcel): SplitTransaction = SplitTransaction(inParcel)
        }
    }
}
