/*
 * Extends LogicAbstractParcel with one required value that may be any Parcelable, because
 * ReferenceParserTemplate is only an alias of android.os.Parcelable. The value is parceled after
 * the parent's data as its class name and then its contents, and the parcel constructor reads it
 * back after super(parcel); the type field is not parceled.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable as ReferenceParserTemplate
import app.LogicAbstractParcel
import o.ParcelHelper as ParcelReader

open class KeyStyledStringPair : LogicAbstractParcel {

    @JvmField
    var type: String = "KeyStyledStringPair"
    lateinit var value: ReferenceParserTemplate


    /**
     * value must be assigned before this runs, since its class name is read first.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // The concrete class name precedes the nested parcelable so it can be restored on read
        parcel.writeString(this.value.javaClass.name)
        parcel.writeParcelable(this.value, 0)
    }

    override fun toString(): String {
        return "KeyStyledStringPair"
    }

    final override fun validate() {
        super.validate()

        if (!this::value.isInitialized) {
            throw RuntimeException("Required response field value of type KeyStyledStringPair is missing")
        }
    }

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        // The cast is to Parcelable, so it accepts whatever Parcelable is read back.
        this.value = ParcelReader.readParcelable<Parcelable>(parcel) as ReferenceParserTemplate
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<KeyStyledStringPair> = object : Parcelable.Creator<KeyStyledStringPair> {
            override fun createFromParcel(parcel: Parcel): KeyStyledStringPair {
                return KeyStyledStringPair(parcel)
            }

            override fun newArray(size: Int): Array<KeyStyledStringPair?> {
                return arrayOfNulls(size)
            }
        }
    }


}
