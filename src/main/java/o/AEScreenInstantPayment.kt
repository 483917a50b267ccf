/*
 * Holds the fields of an instant-payment screen on top of the base screen and moves them through
 * an Android Parcel. The parcel constructor reads the fields in exactly the order writeToParcel
 * writes them, after the base class has handled its own part, so the two must change together.
 * Each nullable string goes as an int flag, 1 for present and 0 for absent, followed by the string
 * only when present. Action fields carry their class name with the parcelable, and validate then
 * checks that the three lateinit fields were set.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import app.ActionAbstract as ScanAction
import app.ActionAbstract as ScreenAction
import o.AccountParserScreen as BaseScreen

open class AEScreenInstantPayment : BaseScreen {
    private val typeName: String = "AEScreenInstantPayment"
    /**
     * Final, so every subclass reports the same fixed name.
     */
    final override fun typeName(): String {
        return typeName
    }
    @JvmField
    var customAction: ScreenAction? = null
    lateinit var accountSelectorAction: ScreenAction
    lateinit var accountKey: String
    @JvmField
    var token: String? = null
    @JvmField
    var contentView: String? = null
    @JvmField
    var multiWindowMode: String? = null
    @JvmField
    var contextKey: String? = null
    lateinit var scanAction: ScanAction
    @JvmField
    var playbackState: String? = null
    @JvmField
    var volumeInfo: String? = null
    @JvmField
    var viewOwners: String? = null
    @JvmField
    var extraAction: ScreenAction? = null

    constructor() : super() {}

    constructor(parcel: Parcel) : super(parcel) {
        val customValue = parcel.readInt()
        // A nonzero flag means an action follows; zero leaves customAction null and reads nothing
        // more for it.
        customAction = if (customValue != 0) ParcelHelper.readNamedParcelable(parcel) as ScreenAction? else null
        // Required action with no flag read, matching the class name and parcelable that
        // writeToParcel always writes.
        accountSelectorAction = ParcelHelper.readNamedParcelable(parcel) as ScreenAction
        // A null string read back becomes the empty string, so accountKey is always initialized
        // after unparceling.
        accountKey = parcel.readString() ?: ""
        // For example, a written 0 skips the string read and keeps token null, while a 1 reads the
        // next string.
        token = if (parcel.readInt() != 0) parcel.readString() else null
        contentView = if (parcel.readInt() != 0) parcel.readString() else null
        multiWindowMode = if (parcel.readInt() != 0) parcel.readString() else null
        contextKey = if (parcel.readInt() != 0) parcel.readString() else null
        scanAction = ParcelHelper.readNamedParcelable(parcel) as ScanAction
        playbackState = if (parcel.readInt() != 0) parcel.readString() else null
        volumeInfo = if (parcel.readInt() != 0) parcel.readString() else null
        viewOwners = if (parcel.readInt() != 0) parcel.readString() else null
        val extraValue = parcel.readInt()
        extraAction = if (extraValue != 0) ParcelHelper.readNamedParcelable(parcel) as ScreenAction? else null
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // Must stay paired with the flag-then-parcelable read for customAction in the parcel
        // constructor.
        ParcelHelper.writeNullableNamedParcelable(parcel, customAction as Parcelable?)
        // The class name goes before the parcelable so the reader can resolve the concrete type;
        // an uninitialized accountSelectorAction throws here.
        parcel.writeString(accountSelectorAction::class.java.name)
        parcel.writeParcelable(accountSelectorAction as Parcelable, 0)
        parcel.writeString(accountKey)
        // Same flag-then-string layout as the other nullable strings below; dropping the flag
        // would shift every later read.
        if (token != null) {
            parcel.writeInt(1)
            parcel.writeString(token)
        } else {
            parcel.writeInt(0)
        }
        if (contentView != null) {
            parcel.writeInt(1)
            parcel.writeString(contentView)
        } else {
            parcel.writeInt(0)
        }
        if (multiWindowMode != null) {
            parcel.writeInt(1)
            parcel.writeString(multiWindowMode)
        } else {
            parcel.writeInt(0)
        }
        if (contextKey != null) {
            parcel.writeInt(1)
            parcel.writeString(contextKey)
        } else {
            parcel.writeInt(0)
        }
        // Written unconditionally like accountSelectorAction, so scanAction must be initialized
        // before parceling.
        parcel.writeString(scanAction::class.java.name)
        parcel.writeParcelable(scanAction as Parcelable, 0)
        if (playbackState != null) {
            parcel.writeInt(1)
            parcel.writeString(playbackState)
        } else {
            parcel.writeInt(0)
        }
        if (volumeInfo != null) {
            parcel.writeInt(1)
            parcel.writeString(volumeInfo)
        } else {
            parcel.writeInt(0)
        }
        if (viewOwners != null) {
            parcel.writeInt(1)
            parcel.writeString(viewOwners)
        } else {
            parcel.writeInt(0)
        }
        // Last value written, matching the final flag and optional read in the parcel constructor.
        ParcelHelper.writeNullableNamedParcelable(parcel, extraAction as Parcelable?)
    }

    override fun toString(): String {
        return "AEScreenInstantPayment"
    }

    /**
     * Runs the base checks first, then throws naming the first missing required field; nullable
     * fields are not checked.
     */
    final override fun validate() {
        super.validate()
        if (!this::accountSelectorAction.isInitialized) throw RuntimeException("Required response field accountSelectorAction of type AEScreenInstantPayment is missing")
        if (!this::accountKey.isInitialized) throw RuntimeException("Required response field accountKey of type AEScreenInstantPayment is missing")
        if (!this::scanAction.isInitialized) throw RuntimeException("Required response field scanAction of type AEScreenInstantPayment is missing")
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AEScreenInstantPayment> {
            override fun createFromParcel(parcel: Parcel): AEScreenInstantPayment {
                return AEScreenInstantPayment(parcel)
            }

            override fun newArray(size: Int): Array<AEScreenInstantPayment?> {
                return arrayOfNulls(size)
            }
        }
    }
}
