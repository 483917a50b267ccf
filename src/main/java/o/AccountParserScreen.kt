/*
 * Describes a navigation target screen with a required tag, an optional element, an optional note
 * and an optional image reference. Its NavigationTarget and AEScreenBase members are derived from
 * these fields. Unlike the groups, the Parcel constructor chains to the no-arg constructor and
 * reads every field itself. This matches writeToParcel, which writes no superclass data. The order
 * is tag, payerInfo, note, then resultRef.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import app.AEElement
import app.ActionAbstract
import app.NavigationTarget
import core.AEScreenBase

/** The screen a navigation leads to (app.ActionNavigate.target), known by its tag. */
open class AccountParserScreen : NavigationTarget, AEScreenBase {
    /**
     * Returned by typeName and mirrored in toString.
     */
    private val groupType: String = "AEScreenAbstract"
    lateinit var tag: String
    var payerInfo: AEElement? = null
    var note: String? = null
    var resultRef: ImageInfo? = null

    // The screen answer has no fields for these: they keep their defaults and are not parcelled.
    override val inputMode: Int? get() = null
    override val isReady: Boolean get() = false
    override val initialAction: ActionAbstract? get() = null
    override val initialOperations: List<Parcelable>? get() = null

    /** The screen is known by its tag. */
    override val screenId: String? get() = if (::tag.isInitialized) tag else null

    /** The screen's element (payerInfo) is what a screen fragment shows. */
    override fun screenElements(): List<AEElement> = listOfNotNull(payerInfo)

    /**
     * 0 signals that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }


    constructor() : super()
    open fun typeName(): String = groupType
    /**
     * A null tag in the parcel becomes "", so a parcelled screen always has a tag and a non-null
     * screenId.
     */
    constructor(parcel: Parcel) : this() {
        this.tag = parcel.readString() ?: ""
        this.payerInfo = parcel.readInt().takeIf { it != 0 }?.let { ParcelHelper.readParcelable(parcel) as AEElement }
        // The note uses an int marker: 0 means null, and any other value means a string follows.
        this.note = parcel.readInt().takeIf { it != 0 }?.let { parcel.readString() }
        this.resultRef = parcel.readInt().takeIf { it != 0 }?.let { ParcelHelper.readParcelable(parcel) as ImageInfo }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Throws UninitializedPropertyAccessException if tag was never set, so a screen built with
        // the no-arg constructor needs a tag before it is parcelled.
        parcel.writeString(this.tag)
        ParcelHelper.writeParcelable(parcel, this.payerInfo as Parcelable?)
        this.note?.let {
            parcel.writeInt(1)
            parcel.writeString(it)
        } ?: parcel.writeInt(0)
        ParcelHelper.writeParcelable(parcel, this.resultRef as Parcelable?)
    }

    override fun toString(): String {
        return "AEScreenAbstract"
    }

    /**
     * Only tag is checked; payerInfo, note and resultRef may all be null.
     */
    open fun validate() {
        if(!::tag.isInitialized)
            throw RuntimeException("Required response field tag of type AEScreenAbstract is missing")
    }

    companion object CREATOR : Parcelable.Creator<AccountParserScreen> {
        override fun createFromParcel(parcel: Parcel): AccountParserScreen {
            return AccountParserScreen(parcel)
        }

        override fun newArray(size: Int): Array<AccountParserScreen?> {
            return arrayOfNulls(size)
        }
    }

}
