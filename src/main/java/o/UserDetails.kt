package o

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList
import kotlin.properties.Delegates

/**
 * Fields are written and read in the same order: status, label, summary, items.
 */
open class UserDetails : ParcelEntry {
    public constructor()
    public constructor(`in`: Parcel) {
        this.status = `in`.readInt()
        // A null string comes back as "", so null is not kept after a round trip.
        this.label = `in`.readString() ?: ""
        this.summary = `in`.readString() ?: ""
        val sizeItems = `in`.readInt()
        // A count of -1 means items was null, and items stays null.
        if (sizeItems >= 0) {
            this.items = ArrayList()
            for (i in 0 until sizeItems) {
                val value = TypedParcelables.read(`in`)
                (this.items as MutableList<SieveItem>).add(value as SieveItem)
            }
        }
    }

    var status: Int by Delegates.notNull()
    lateinit var label: String
    lateinit var summary: String
    var items: List<SieveItem>? = null
    private var typeName = "UserDetails"

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.status)
        dest.writeString(this.label)
        dest.writeString(this.summary)
        // Writes -1 for a null list and 0 for an empty one, so the two stay distinct.
        dest.writeInt(this.items?.size ?: -1)
        this.items?.let {
            for (v in it) {
                val pv = v as Parcelable
                dest.writeString(pv.javaClass.name)
                dest.writeParcelable(pv, 0)
            }
        }
    }

    public override fun toString(): String {
        return typeName
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserDetails> = object : Parcelable.Creator<UserDetails> {
            override fun createFromParcel(`in`: Parcel): UserDetails? {
                return UserDetails(`in`)
            }

            override fun newArray(size: Int): Array<UserDetails?> {
                return arrayOfNulls(size)
            }
        }
    }
}
