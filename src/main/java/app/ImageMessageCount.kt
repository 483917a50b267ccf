package app

import android.os.Parcel
import android.os.Parcelable
import o.ImageInfo as MessageElement

open class ImageMessageCount : MessageElement {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ImageMessageCount> = object : Parcelable.Creator<ImageMessageCount> {


            /**
             * Create a new instance of the Parcelable class, instantiating it
             * from the given Parcel whose data had previously been written by
             * writeToParcel.
             */
            override fun createFromParcel(`in`: Parcel): ImageMessageCount {
                return ImageMessageCount(`in`)
            }

            override fun newArray(size: Int): Array<ImageMessageCount?> {
                return arrayOfNulls(size)
            }
        }
    }

    final override val typename: String
        get() = mValue

    /**
     * The default applies only to objects built with the no-argument constructor.
     */
    @JvmField
    var statusBarStyle: String = "statusBarContentStyle/light"

    @JvmField
    var countText: String? = null

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        // statusBarStyle is written without a flag after the superclass data, and countText
        // follows with a 1/0 flag.
        dest.writeString(statusBarStyle)
        if (countText != null) {
            dest.writeInt(1)
            dest.writeString(countText)
        } else {
            dest.writeInt(0)
        }
    }

    /**
     * Set all fields to their default values.
     */
    constructor() : super() {
    }

    /**
     * Create a new instance of ImageMessageCount
     * based on data coming from a Parcel.
     */
    constructor(`in`: Parcel) : super(`in`) {

        // A null read here becomes "" rather than the default style.
        statusBarStyle = (`in`.readString() ?: "")
        if (`in`.readInt() != 0) {
            countText = `in`.readString()
        } else {
            countText = null
        }
    }

    override fun toString(): String {
        return mValue
    }

    /**
     * Adds no checks of its own, since both fields here always have a usable value.
     */
    final override fun validate() {
        super.validate()
    }

    private val mValue: String = "ImageMessageCount"

}
