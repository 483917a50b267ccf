/*
 * A parcelable model whose type name is "AEReorderableList". It extends ValueModel, imported here
 * as ComponentModel, with an optional list of names, an optional parser result, an optional list
 * of items, a flag and a required valueDelimiter. CREATOR rebuilds an instance through the parcel
 * constructor, which reads back what writeToParcel appends after the superclass fields. validate
 * rejects an object whose valueDelimiter was never assigned, which is the case after the empty
 * constructor.
 */
package o

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import o.ValueModel as ComponentModel

/**
 * Parcel layout after the superclass fields: names, parserResult, items, flag, valueDelimiter. The
 * constructor must read them in the same order that writeToParcel writes them.
 */
open class ImageReturnProcessor1 : ComponentModel {

    // Class name
    private val typeName = "AEReorderableList"

    // Attributes
    @JvmField
    var names: List<String>? = null
    @JvmField
    var parserResult: MacedoniaReferenceParserResult1? = null
    @JvmField
    var items: List<SerbiaAccountParserTemplate>? = null
    @JvmField
    var flag = false
    lateinit var valueDelimiter: String

    constructor() : super()

    // Construct from parcel
    constructor(parcel: Parcel) : super(parcel) {
        // The list is prefixed by its size, and -1 marks a null list. For example, ["a", "b"] is
        // written as 2, "a", "b", and -1 reads back as null.
        this.names = run {
            val size = parcel.readInt()
            if (size < 0) null
            else (0 until size).mapTo(ArrayList()) { parcel.readString() ?: "" }
        }
        // A marker int comes first: nonzero means a typed parcelable follows, and zero leaves the
        // field null.
        this.parserResult = if (parcel.readInt() != 0) ParcelHelper.readTypedParcelable(parcel) as MacedoniaReferenceParserResult1 else null
        // Same size prefix as names, but each element is read as a typed parcelable and cast. A
        // wrong type there throws ClassCastException.
        this.items = run {
            val size = parcel.readInt()
            if (size < 0) null
            else (0 until size).mapTo(ArrayList()) { ParcelHelper.readTypedParcelable(parcel) as SerbiaAccountParserTemplate }
        }
        // Reads the flag from the single value written by either branch in writeToParcel.
        this.flag = ParcelHelper.readBoolean(parcel)
        // A null string becomes "", so a parcelled object always passes validate.
        this.valueDelimiter = parcel.readString() ?: ""
    }


    // Type name
    final override fun elementType() = typeName

    // Write to parcel
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // A null list writes only -1, so no elements follow it in the parcel.
        parcel.writeInt(names?.size ?: -1)
        names?.forEach { parcel.writeString(it) }
        ParcelHelper.writeNullableParcelable(parcel, parserResult as Parcelable?)
        parcel.writeInt(items?.size ?: -1)
        items?.forEach {
            // Each item is written as its class name followed by the parcelable itself, which is
            // the pair the constructor reads per element.
            parcel.writeString(it::class.java.name)
            parcel.writeParcelable(it as Parcelable, 0)
        }

        // Parcel.writeBoolean exists only from API 29. Older devices write 1 or 0 as an int
        // instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            parcel.writeBoolean(flag)
        else
            parcel.writeInt(if (flag) 1 else 0)
        // Throws UninitializedPropertyAccessException if valueDelimiter was never set, so assign
        // it before parcelling.
        parcel.writeString(valueDelimiter)
    }

    // Print name
    override fun toString(): String {
        return typeName
    }

    /**
     * Runs the superclass checks first, then requires valueDelimiter.
     */
    final override fun validate() {
        super.validate()
        if (!this::valueDelimiter.isInitialized) {
            throw RuntimeException("Required response field valueDelimiter of type AEReorderableList is missing")
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImageReturnProcessor1> = object : Parcelable.Creator<ImageReturnProcessor1> {
            override fun createFromParcel(parcel: Parcel): ImageReturnProcessor1 {
                return ImageReturnProcessor1(parcel)
            }

            override fun newArray(size: Int): Array<ImageReturnProcessor1?> {
                return arrayOfNulls(size)
            }
        }
    }

}
