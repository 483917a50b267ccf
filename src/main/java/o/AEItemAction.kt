/*
 * Models a response element with an optional icon, a required title and a required click action,
 * and carries it through an Android Parcel. The parcel constructor reads the inherited fields
 * first, then the icon behind a presence flag, then the title and the click action. This matches
 * the order in which writeToParcel writes them. validate reports either required field that was
 * never set.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import app.AEElement as ResponseModel
import app.ActionAbstract as ClickAction
import o.ImageInfo as ImageModel
import o.LabelText as TextModel

open class AEItemAction : ResponseModel {
    private val responseType = "AEItemAction"
    var icon: ImageModel? = null
        lateinit var title: TextModel
        lateinit var clickAction: ClickAction

        constructor() : super()

        /**
         * Reading must follow writeToParcel field for field: a zero flag leaves icon null, and any
         * other value reads the icon as a typed parcelable.
         */
        constructor(parcel: Parcel) : super(parcel) {
            icon = (if (parcel.readInt() != 0) ParcelHelper.readTypedParcelable(parcel) else null) as ImageModel?
            title = ParcelHelper.readTypedParcelable(parcel) as TextModel
            clickAction = ParcelHelper.readTypedParcelable(parcel) as ClickAction
        }

        final override fun elementType(): String {
            return responseType
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            super.writeToParcel(parcel, flags)
            ParcelHelper.writeNullableParcelable(parcel, icon)
            // Required fields are written as their class name followed by the parcelable itself
            parcel.writeString(title.javaClass.name)
            parcel.writeParcelable(title, 0)
            parcel.writeString(clickAction.javaClass.name)
            parcel.writeParcelable(clickAction, 0)
        }

        override fun toString(): String {
            return responseType
        }

        /**
         * Late-initialised fields stay unset after the no-argument constructor, so this check
         * throws a RuntimeException naming the first missing field, checking title before
         * clickAction.
         */
        final override fun validate() {
            super.validate()
            if (!::title.isInitialized) {
                throw RuntimeException("Required response field title of type $responseType is missing")
            }
            if (!::clickAction.isInitialized) {
                throw RuntimeException("Required response field clickAction of type $responseType is missing")
            }
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<AEItemAction> = object : Parcelable.Creator<AEItemAction> {
                override fun createFromParcel(parcel: Parcel): AEItemAction {
                    return AEItemAction(parcel)
                }

                override fun newArray(size: Int): Array<AEItemAction?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
