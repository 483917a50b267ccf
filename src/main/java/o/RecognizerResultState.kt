/*
 * A Parcelable action response carrying a required key, an optional extra string, an identifier
 * type and a nested required action. The parcel constructor reads fields in exactly the order
 * writeToParcel writes them: base-class data, identifierKey, a presence flag with extraData,
 * identifierType, then the nested action. validate() checks only the two lateinit fields, so it
 * catches responses built without them.
 */
package o

import app.ActionAbstract
import android.os.Parcel
import android.os.Parcelable

/**
 * Response object for selecting a contact from the contacts list.
 */
open class RecognizerResultState : ActionAbstract {
    private val actionTypeName: String = "ActionContactsSelector"
    public final override fun actionType(): String = this.actionTypeName
    /**
     * After unparcelling this is always initialized, because a null read becomes "".
     */
    public lateinit var identifierKey: String

    public var extraData: String? = null

    /**
     * Identifier type to request from the contact.
     */
    public var identifierType: String = "contactIdentifierType/phoneNumber"

    public lateinit var selectAction: ActionAbstract

    public constructor() : super()

    public constructor(parcel: Parcel) : super(parcel) {
        this.identifierKey = parcel.readString() ?: ""
        // A 1/0 presence int separates a null extraData from a string and must match the marker
        // written in writeToParcel.
        val dataMarker = parcel.readInt()
        var data: String? = null
        if (dataMarker != 0) {
            data = parcel.readString()
        }
        this.extraData = data
        this.identifierType = parcel.readString() ?: ""
        // This position holds the class name and object that writeToParcel writes for
        // selectAction.
        this.selectAction = ParcelHelper.readParcelable(parcel) as ActionAbstract
    }

    public override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        // Reading an uninitialized lateinit throws UninitializedPropertyAccessException, so
        // identifierKey and selectAction must be set before writing.
        dest.writeString(this.identifierKey)
        val extraData = this.extraData
        if (extraData != null) {
            dest.writeInt(1)
            dest.writeString(extraData)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(this.identifierType)
        val parcelable = this.selectAction as Parcelable
        // The class name is written ahead of the object's own parcel data, and this pair is what
        // the constructor's ParcelHelper.readParcelable call consumes.
        dest.writeString(parcelable.javaClass.name)
        dest.writeParcelable(parcelable, 0)
    }

    public override fun toString(): String = "ActionContactsSelector"

    /**
     * identifierType has a default and extraData may be null, so neither is checked here.
     */
    public final override fun validate() {
        super.validate()
        if (!this::identifierKey.isInitialized) {
            throw RuntimeException("Required response field identifierKey of type ActionContactsSelector is missing")
        }
        if (!this::selectAction.isInitialized) {
            throw RuntimeException("Required response field selectAction of type ActionContactsSelector is missing")
        }
    }

    public companion object {

        /**
         * Android looks up this static CREATOR field to rebuild instances through the parcel
         * constructor.
         */
        @JvmField
        public val CREATOR: Parcelable.Creator<RecognizerResultState> =
            object : Parcelable.Creator<RecognizerResultState> {

                public override fun newArray(size: Int): Array<RecognizerResultState?> =
                    arrayOfNulls(size)

                public override fun createFromParcel(parcel: Parcel): RecognizerResultState =
                    RecognizerResultState(parcel)
            }
    }
}
