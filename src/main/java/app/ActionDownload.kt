/*
 * Wraps a required DownloadableFile in an action that can cross a Parcel. The file is written
 * after the base fields and read back at the same position by the Parcel constructor. validate
 * rejects an instance whose file was never set.
 */
package app

import o.ParcelHelper
import android.os.Parcel
import android.os.Parcelable

open class ActionDownload : ActionAbstract {
    private val typeName = "ActionDownload"
    lateinit var file: DownloadableFile

    constructor()

    constructor(parcel: Parcel) : super(parcel) {
        file = ParcelHelper.readTypedParcelable(parcel) as DownloadableFile
    }

    final override fun actionType(): String {
        return typeName
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // The runtime class name is written before the file's own data, so the concrete type
        // travels with it. This order must stay in step with the typed read in the constructor.
        val parcelable = file as Parcelable
        parcel.writeString(parcelable.javaClass.name)
        parcel.writeParcelable(parcelable, 0)
    }

    override fun toString(): String {
        return typeName
    }

    @Throws(RuntimeException::class)
    final override fun validate() {
        super.validate()
        if (!::file.isInitialized) {
            throw RuntimeException("Required response field file of type $typeName is missing")
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActionDownload> = object : Parcelable.Creator<ActionDownload> {
            override fun newArray(size: Int): Array<ActionDownload?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): ActionDownload {
                return ActionDownload(parcel)
            }
        }
    }
}
