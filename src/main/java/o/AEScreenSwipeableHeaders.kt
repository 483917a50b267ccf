/*
 * Holds a parcelable screen model made of optional headers and titles, several nullable lists of
 * results and templates, a background color, a status bar style and a required list of swipeable
 * header items. The Parcel constructor first lets the superclass read its fields, then reads its
 * own fields in exactly the order writeToParcel writes them, so a change on one side must be
 * mirrored on the other. Each list is stored as a count followed by its elements, and a count of
 * -1 stands for a null list. validate() checks that the two lateinit fields were assigned, and
 * CREATOR rebuilds instances through the Parcel constructor.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import o.AccountParserScreen as ResponseModel

open class AEScreenSwipeableHeaders : ResponseModel {
    private val typeName = "AEScreenSwipeableHeaders"
    var header: SloveniaReferenceParserTemplate? = null
        set(value) {
            field = value
        }
    var title: SloveniaReferenceParserTemplate? = null
        set(value) {
            field = value
        }
    var martians: List<CroatiaReferenceParserTemplateResult>? = null
        set(value) {
            field = value
        }
    var mars: List<CroatiaReferenceParserTemplateResult>? = null
        set(value) {
            field = value
        }
    /**
     * Required field: validate() throws until it is assigned.
     */
    lateinit var backgroundColor: String
    var path: CroatiaReferenceParserTemplateResult? = null
        set(value) {
            field = value
        }
    var link: CroatiaReferenceParserTemplateResult? = null
        set(value) {
            field = value
        }
    /**
     * Required field: writeToParcel reads items.size directly, so it must be assigned before
     * parceling, and validate() throws if it is unset.
     */
    lateinit var items: List<SwipeableHeaderItem>
    /**
     * The default applies only to instances built with the no-argument constructor; a null string
     * read from a parcel becomes "" instead.
     */
    var statusBarContentStyle: String? = "statusBarContentStyle/dark"
        set(value) {
            field = value
        }
    var loading: List<SloveniaReferenceParserTemplate>? = null
        set(value) {
            field = value
        }
    var endVisible: List<SloveniaReferenceParserTemplate>? = null
        set(value) {
            field = value
        }

    final override fun typeName(): String {
        return typeName
    }

    /**
     * Leaves backgroundColor and items unassigned, so callers must set both before calling
     * validate() or writeToParcel.
     */
    internal constructor() {
    }

    internal constructor(`in`: Parcel) : super(`in`) {
        // single values are preceded by a presence flag
        header = if (`in`.readInt() != 0) ParcelHelper.readParcelable(`in`) else null
        title = if (`in`.readInt() != 0) ParcelHelper.readParcelable(`in`) else null
        // A count of -1 leaves martians null and 0 gives an empty mutable list. A count of 2 reads
        // two elements in the order they were written.
        val martiansSize = `in`.readInt()
        if (martiansSize >= 0) {
            martians = mutableListOf()
            run {
                var i = 0
                while (i < martiansSize) {
                    (martians as MutableList<CroatiaReferenceParserTemplateResult>).add(ParcelHelper.readParcelable(`in`))
                    i++
                }
            }
        }
        val marsSize = `in`.readInt()
        if (marsSize >= 0) {
            mars = mutableListOf()
            run {
                var i = 0
                while (i < marsSize) {
                    (mars as MutableList<CroatiaReferenceParserTemplateResult>).add(ParcelHelper.readParcelable(`in`))
                    i++
                }
            }
        }
        // Mapping a null string to "" means backgroundColor is always initialized after reading
        // from a parcel.
        backgroundColor = `in`.readString() ?: ""
        path = if (`in`.readInt() != 0) ParcelHelper.readParcelable(`in`) else null
        link = if (`in`.readInt() != 0) ParcelHelper.readParcelable(`in`) else null
        // A negative count leaves items unassigned, so a later validate() call would throw.
        val itemsSize = `in`.readInt()
        if (itemsSize >= 0) {
            items = mutableListOf()
            run {
                var i = 0
                while (i < itemsSize) {
                    (items as MutableList<SwipeableHeaderItem>).add(ParcelHelper.readParcelable(`in`))
                    i++
                }
            }
        }
        statusBarContentStyle = `in`.readString() ?: ""
        val loadingSize = `in`.readInt()
        if (loadingSize >= 0) {
            loading = mutableListOf()
            run {
                var i = 0
                while (i < loadingSize) {
                    (loading as MutableList<SloveniaReferenceParserTemplate>).add(ParcelHelper.readParcelable(`in`))
                    i++
                }
            }
        }
        val endVisibleSize = `in`.readInt()
        if (endVisibleSize >= 0) {
            endVisible = mutableListOf()
            run {
                var i = 0
                while (i < endVisibleSize) {
                    (endVisible as MutableList<SloveniaReferenceParserTemplate>).add(ParcelHelper.readParcelable(`in`))
                    i++
                }
            }
        }
    }

    /**
     * Field order here must match the reading order in the Parcel constructor exactly, starting
     * with the superclass fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        ParcelHelper.writeNullableParcelable(dest, header as Parcelable?)
        ParcelHelper.writeNullableParcelable(dest, title as Parcelable?)
        // Writing -1 for a null list keeps it distinct from an empty list, which is written as 0,
        // so the reader can restore null rather than an empty list.
        if (martians == null) {
            dest.writeInt(-1)
        } else {
            dest.writeInt(martians!!.size)
            // each element is preceded by its class name so it can be read back
            martians!!.forEach { i ->
                val parcelable = i as Parcelable
                dest.writeString(parcelable.javaClass.name)
                dest.writeParcelable(parcelable, 0)
            }
        }
        if (mars == null) {
            dest.writeInt(-1)
        } else {
            dest.writeInt(mars!!.size)
            mars!!.forEach { i ->
                val parcelable = i as Parcelable
                dest.writeString(parcelable.javaClass.name)
                dest.writeParcelable(parcelable, 0)
            }
        }
        dest.writeString(backgroundColor)
        ParcelHelper.writeNullableParcelable(dest, path as Parcelable?)
        ParcelHelper.writeNullableParcelable(dest, link as Parcelable?)
        // There is no -1 branch because items is a non-null lateinit list. If it is unset, Kotlin
        // throws UninitializedPropertyAccessException here.
        dest.writeInt(items.size)
        items.forEach { i ->
            val parcelable = i as Parcelable
            dest.writeString(parcelable.javaClass.name)
            dest.writeParcelable(parcelable, 0)
        }
        dest.writeString(statusBarContentStyle)
        if (loading == null) {
            dest.writeInt(-1)
        } else {
            dest.writeInt(loading!!.size)
            loading!!.forEach { i ->
                val parcelable = i as Parcelable
                dest.writeString(parcelable.javaClass.name)
                dest.writeParcelable(parcelable, 0)
            }
        }
        if (endVisible == null) {
            dest.writeInt(-1)
        } else {
            dest.writeInt(endVisible!!.size)
            endVisible!!.forEach { i ->
                val parcelable = i as Parcelable
                dest.writeString(parcelable.javaClass.name)
                dest.writeParcelable(parcelable, 0)
            }
        }
    }

    override fun toString(): String {
        return "AEScreenSwipeableHeaders"
    }

    /**
     * Runs the superclass checks first, then fails with a RuntimeException on the first required
     * lateinit field that was never assigned.
     */
    final override fun validate() {
        super.validate()
        if (!::backgroundColor.isInitialized) {
            throw RuntimeException("Required response field backgoundColor of type AEScreenSwipeableHeaders is missing")
        }
        if (!::items.isInitialized) {
            throw RuntimeException("Required response field items of type AEScreenSwipeableHeaders is missing")
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AEScreenSwipeableHeaders> {
            override fun createFromParcel(`in`: Parcel): AEScreenSwipeableHeaders {
                return AEScreenSwipeableHeaders(`in`)
            }

            // Returns an array of the requested size with every slot null, for the framework to
            // fill.
            override fun newArray(size: Int): Array<AEScreenSwipeableHeaders?> {
                return arrayOfNulls(size)
            }
        }
    }
}
