/*
 * Holds a helper page's title, two required content blocks, an optional icon and two optional
 * actions, and writes them to and reads them from an Android Parcel. writeToParcel and the Parcel
 * constructor walk the fields in the same order: title, content, secondaryContent, primaryAction,
 * icon, secondaryAction. The two content fields are lateinit and written unconditionally, so
 * writeToParcel throws if either was never assigned.
 */
package app

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable as ResponseModel
import model.BaseAction as ActionElement
import o.LabelText as ContentElement
import o.LabelText as MessageElement
import o.ParcelHelper

open class HelperPage : ResponseModel {

    companion object {
        /**
         * Android rebuilds instances through the static CREATOR field, which delegates to the
         * Parcel constructor.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<HelperPage> =
            object : Parcelable.Creator<HelperPage> {
                override fun newArray(size: Int): Array<HelperPage?> {
                    return arrayOfNulls(size)
                }

                override fun createFromParcel(`in`: Parcel): HelperPage {
                    return HelperPage(`in`)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {

        ParcelHelper.writeNullableParcelable(dest, title as Parcelable?)
        // Content blocks have no presence flag: each is its class name then its value, read back
        // through ParcelHelper.readTypedParcelable without a flag check.
        dest.writeString(content.javaClass.name)
        dest.writeParcelable(content as Parcelable, 0)
        dest.writeString(secondaryContent.javaClass.name)
        dest.writeParcelable(secondaryContent as Parcelable, 0)
        ParcelHelper.writeNullableParcelable(dest, primaryAction as Parcelable?)
        // Flag 1 precedes the icon string and 0 stands for null; the reader accepts any nonzero
        // flag.
        if (icon != null) {
            dest.writeInt(1)
            dest.writeString(icon)
        } else {
            dest.writeInt(0)
        }
        ParcelHelper.writeNullableParcelable(dest, secondaryAction as Parcelable?)
    }

    /**
     * Set all fields to their default values.
     */
    constructor() {
    }

    /**
     * Create a new instance of HelperPage
     * based on data coming from a Parcel.
     */
    constructor(`in`: Parcel) : this() {

        // Reads must follow writeToParcel's order exactly, or every later field is read from the
        // wrong position.
        if (`in`.readInt() != 0) {
            title = ParcelHelper.readTypedParcelable(`in`) as MessageElement
        } else {
            title = null
        }
        content = ParcelHelper.readTypedParcelable(`in`) as ContentElement
        secondaryContent = ParcelHelper.readTypedParcelable(`in`) as ContentElement
        if (`in`.readInt() != 0) {
            primaryAction = ParcelHelper.readTypedParcelable(`in`) as ActionElement
        } else {
            primaryAction = null
        }
        if (`in`.readInt() != 0) {
            icon = `in`.readString()
        } else {
            icon = null
        }
        if (`in`.readInt() != 0) {
            secondaryAction = ParcelHelper.readTypedParcelable(`in`) as ActionElement
        } else {
            secondaryAction = null
        }
    }

    override fun toString(): String {
        return "HelperPage"
    }

    /**
     * Not written to the Parcel, so a freshly rebuilt instance holds the default "HelperPage".
     */
    @JvmField
    var mNameEn: String = "HelperPage"

    lateinit var content: ContentElement

    lateinit var secondaryContent: ContentElement

    @JvmField
    var icon: String? = null

    @JvmField
    var title: MessageElement? = null

    @JvmField
    var primaryAction: ActionElement? = null

    @JvmField
    var secondaryAction: ActionElement? = null

}
