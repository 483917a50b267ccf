/*
 * Describes an action that opens a web view for a URL, with an optional image, an enabled flag, an
 * optional parameter list and an optional extra flag. writeToParcel and the Parcel constructor
 * must keep the same field order: url, image, enabled, codes, optionalFlag. Nullable fields get a
 * marker so null and empty survive the round trip. validate requires only url.
 */
package o

import app.ActionAbstract
import android.os.Build
import android.os.Parcel
import android.os.Parcelable

public open class ActionShowWebviewScreen : ActionAbstract {
    private val typeName: String = "ActionShowWebviewScreen"

    lateinit var url: String
    var image: ActionAbstract? = null
    var enabled: Boolean = false
    var codes: List<WebviewParameter>? = null
    var optionalFlag: Boolean? = null


    public final override fun actionType(): String {
        return this.typeName
    }

    constructor(): super()

    public override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(url)
        ParcelHelper.writeNullableParcelable(parcel, image)
        // Parcel.writeBoolean stores the flag as an int of 1 or 0, so both branches put the same
        // bytes in the parcel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            parcel.writeBoolean(enabled)
        } else {
            parcel.writeInt(if (enabled) 1 else 0)
        }
        val codes = codes
        if (codes == null) {
            // -1 marks a null list, distinct from 0 for an empty one; the reader restores null for
            // any negative count.
            parcel.writeInt(-1)
        } else {
            parcel.writeInt(codes.size)
            codes.forEach {
                @Suppress("NAME_SHADOWING") val it = it as Parcelable
                parcel.writeString(it.javaClass.name)
                parcel.writeParcelable(it, 0)
            }
        }
        ParcelHelper.writeNullableBoolean(parcel, optionalFlag)
    }

    constructor(parcel: Parcel): super(parcel) {
        // A missing string reads back as "", so url is always assigned after reading and validate
        // passes.
        this.url = parcel.readString().orEmpty()
        // A zero int here is read as no image; any other value means the image follows.
        this.image = if (parcel.readInt() != 0) ParcelHelper.readParcelable(parcel) else null
        this.enabled = ParcelHelper.readBoolean(parcel)
        val codeCount = parcel.readInt()
        if (codeCount >= 0) {
            this.codes = ArrayList<WebviewParameter>()
            for (i in 0 until codeCount) {
                @Suppress("UNCHECKED_CAST")
                (this.codes as MutableList<WebviewParameter>).add(ParcelHelper.readParcelable(parcel))
            }
        }
        // This keeps three states: a zero marker gives null, otherwise true or false follows.
        this.optionalFlag = if (parcel.readInt() != 0) ParcelHelper.readBoolean(parcel) else null
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<ActionShowWebviewScreen> = object : Parcelable.Creator<ActionShowWebviewScreen> {
            public override fun createFromParcel(parcel: Parcel): ActionShowWebviewScreen {
                return ActionShowWebviewScreen(parcel)
            }

            public override fun newArray(size: Int): Array<ActionShowWebviewScreen?> {
                return arrayOfNulls(size)
            }
        }
    }

    public final override fun validate() {
        super.validate()

        if (!this::url.isInitialized) throw RuntimeException("Required response field url of type ActionShowWebviewScreen is missing")
    }

    public override fun toString(): String {
        return "ActionShowWebviewScreen"
    }

}
