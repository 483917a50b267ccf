/*
 * Carries the response for the ActionTokenFunctionMAC action: three required strings and an
 * optional ResultItem list, written to and read from an Android Parcel. writeToParcel writes the
 * parent's data first and then these fields in a fixed order. The Parcel constructor reads them
 * back in that same order, so the two must change together. validate adds presence checks on the
 * three lateinit strings after the parent's checks.
 */
package app

import o.ParcelHelper
import android.os.Parcel
import android.os.Parcelable

open class ActionTokenResponse : ActionAbstract {
    private val functionName = "ActionTokenFunctionMAC"
    lateinit var tag: String
    lateinit var macInput: String
    lateinit var resultKey: String
    @JvmField
    var items: List<ResultItem>? = null

    final override fun actionType(): String = functionName

    companion object {
        @kotlin.jvm.JvmField
        val CREATOR: Parcelable.Creator<ActionTokenResponse> = object : Parcelable.Creator<ActionTokenResponse> {
            override fun newArray(size: Int): Array<ActionTokenResponse?> = arrayOfNulls(size)
            override fun createFromParcel(parcel: Parcel): ActionTokenResponse? = ActionTokenResponse(parcel)
        }
    }

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        // orEmpty turns a null read into an empty string, so a parceled instance always has all
        // three lateinit fields set and passes validate.
        tag = parcel.readString().orEmpty()
        macInput = parcel.readString().orEmpty()
        resultKey = parcel.readString().orEmpty()
        // A negative count marks a missing list
        val count = parcel.readInt()
        if (count >= 0) {
            items = mutableListOf()
            repeat(count) {
                (items as MutableList<ResultItem>).add(ParcelHelper.readTypedParcelable(parcel) as ResultItem)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(tag)
        parcel.writeString(macInput)
        parcel.writeString(resultKey)
        // A null list is written as -1 and an empty one as 0; each element then takes its class
        // name string followed by the parcelable, e.g. two items give 2, name, item, name, item.
        parcel.writeInt(items?.size ?: -1)
        items?.forEach {
            val parcelable = it as Parcelable
            parcel.writeString(it::class.java.name)
            parcel.writeParcelable(parcelable, 0)
        }
    }

    override fun toString(): String = functionName
    final override fun validate() {
        super.validate()
        // An instance made with the no-arg constructor fails here until all three strings are
        // assigned.
        if (!::tag.isInitialized) { throw RuntimeException("Required response field tag of type ActionTokenFunctionMAC is missing") }
        if (!::macInput.isInitialized) { throw RuntimeException("Required response field macInput of type ActionTokenFunctionMAC is missing") }
        if (!::resultKey.isInitialized) { throw RuntimeException("Required response field resultKey of type ActionTokenFunctionMAC is missing") }
    }
}
