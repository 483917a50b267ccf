/*
 * Moves a user's status, phone number, email address and optional list of request parameters
 * through a Parcel. The list is sent as a count, followed by a class name and a parcelable for
 * each entry, and the count also records whether the list was null.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import app.RequestParam
import java.util.ArrayList
import kotlin.properties.Delegates

/**
 * Fields are written and read in the same order: status, mobilePhoneNumber, emailAddress, additionalData.
 */
open class UserDetails : Parcelable {
    public constructor()
    public constructor(`in`: Parcel) {
        this.status = `in`.readInt()
        // A null string in the parcel is stored as empty, so both lateinit strings are set once
        // this constructor returns.
        this.mobilePhoneNumber = `in`.readString() ?: ""
        this.emailAddress = `in`.readString() ?: ""
        val sizeData = `in`.readInt()
        // A count of -1 means additionalData was null, and additionalData stays null.
        if (sizeData >= 0) {
            this.additionalData = ArrayList()
            for (i in 0 until sizeData) {
                val value = ParcelHelper.read(`in`)
                (this.additionalData as MutableList<RequestParam>).add(value as RequestParam)
            }
        }
    }

    /**
     * Reading status before it has been assigned throws, because the notNull delegate holds no
     * default value.
     */
    var status: Int by Delegates.notNull()
    lateinit var mobilePhoneNumber: String
    lateinit var emailAddress: String
    var additionalData: List<RequestParam>? = null
    private var typeName = "UserDetails"

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.status)
        dest.writeString(this.mobilePhoneNumber)
        dest.writeString(this.emailAddress)
        // An empty list writes 0 and reads back as an empty list rather than as null.
        dest.writeInt(this.additionalData?.size ?: -1)
        this.additionalData?.let {
            for (v in it) {
                // Each element must be Parcelable, or this cast fails partway through writing,
                // after the count has already gone out.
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
