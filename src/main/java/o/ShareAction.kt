/*
 * Carries an optional title and an optional attachment across a Parcel, after the base action's
 * fields. The constructor reads an int flag before each value and reads the value only when that
 * flag is non-zero. Here the title's flag is written as 1 or 0, while the attachment's layout is
 * left to ParcelHelper.writeParcelable, which must match. validate adds no checks of its own, so
 * either field may stay null.
 */
package o

import app.ActionAbstract
import android.os.Parcel
import android.os.Parcelable

/**
 * ActionShare
 */
open class ShareAction : ActionAbstract {

    companion object {
        /**
         * [Parcelable.Creator] to Re-create [ShareAction] instances
         * from [Parcel] instances.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ShareAction> =
            object : Parcelable.Creator<ShareAction> {
                override fun newArray(size: Int): Array<ShareAction?> =
                    arrayOfNulls(size)

                override fun createFromParcel(parcel: Parcel): ShareAction =
                    ShareAction(parcel)
            }
    }

    // region Constructors

    /**
     * Empty Constructor
     */
    constructor() : super() {
        actionName = "ActionShare"
    }

    /**
     * Unmarshall the [ShareAction] from the [Parcel]
     */
    constructor(parcel: Parcel) : super(parcel) {
        actionName = "ActionShare"
        run {
            if (parcel.readInt() != 0)
                title = parcel.readString()
        }
        run {
            if (parcel.readInt() != 0)
                attachment =
                    ParcelHelper.readParcelable<MacedoniaReferenceParserTemplateResult>(parcel)
        }
    }

    // endregion

    @JvmField
    var title: String? = null

    @JvmField
    var attachment: MacedoniaReferenceParserTemplateResult? = null

    final override fun validate() {
        super.validate()
    }

    /**
     * Name of this action type
     */
    private val actionName: String

    final override fun actionType(): String = actionName

    /**
     * [Parcelable] implementation
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Always call the superclass first
        super.writeToParcel(parcel, flags)
        run {
            // A null title writes only 0, so the reader skips the string; a title of "Hi" writes 1
            // and then "Hi".
            title?.apply {
                parcel.writeInt(1)
                parcel.writeString(this)
            } ?: parcel.writeInt(0)
        }
        run {
            // The constructor expects an int flag ahead of the attachment, so this call must write
            // that flag as well as the object.
            ParcelHelper.writeParcelable(
                parcel,
                attachment as Parcelable?
            )
        }
    }

    /**
     * [Object.toString] implementation
     *
     * @return [String] representation of [ShareAction]
     */
    override fun toString(): String {
        // Only the type name is returned; the title and attachment are left out.
        return buildString {
            append("ActionShare")
        }
    }
}
