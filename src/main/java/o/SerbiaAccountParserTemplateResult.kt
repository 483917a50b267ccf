/*
 * Carries a parcelable record with an optional list of templates, an enabled flag, an optional
 * list of results and an optional ActionAbstract reference. Instances are built empty, from the
 * four values, or from a Parcel. writeToParcel writes the fields in the order that the Parcel
 * constructor reads them back, and CREATOR sends unparcelling through that constructor. Each list
 * is written with a size prefix, where -1 stands for null.
 */
package o

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import app.ActionAbstract

open class SerbiaAccountParserTemplateResult() : SerbiaAccountParserTemplate() {

    /**
     * This field is not part of the parcel layout, so an unparcelled instance always reports this
     * default through typeName().
     */
    @JvmField
    var typeName: String = "LEPagination"

    final override fun typeName() = typeName

    @JvmField
    var templates:List<SerbiaAccountParserTemplate>? = null
    @JvmField
    var enabled:Boolean = false
    @JvmField
    var results:List<SerbiaAccountParserResult1>? = null
    @JvmField
    var reference: ActionAbstract? = null

    constructor(
        templates: List<SerbiaAccountParserTemplate>?,
        enabled: Boolean,
        results: List<SerbiaAccountParserResult1>?,
        reference: ActionAbstract?
    ) : this() {
        this.templates = templates
        this.enabled = enabled
        this.results = results
        this.reference = reference
    }

    constructor(parcel: Parcel) : this() {
        // A negative size marks a null list.
        val templateSize = parcel.readInt()
        if (templateSize >= 0) {
            val templates = ArrayList<SerbiaAccountParserTemplate>()
            this.templates = templates
            repeat(templateSize) {
                // The writer puts each element's class name ahead of the element, so this read has
                // to take both for the fields that follow to stay aligned.
                templates.add(parcel.readParcelable())
            }
        }
        this.enabled = parcel.readBooleanCompat()
        val resultSize = parcel.readInt()
        if (resultSize >= 0) {
            val results = ArrayList<SerbiaAccountParserResult1>()
            this.results = results
            repeat(resultSize) {
                results.add(parcel.readParcelable())
            }
        }
        // Any non-zero int means a reference follows; zero leaves reference null.
        this.reference = if(parcel.readInt() != 0) {
            parcel.readParcelable()
        } else {
            null
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val templates = this.templates
        // Two templates give the int 2, then a class name and a template twice. A null list gives
        // -1 and nothing else, and the constructor turns that back into null, not an empty list.
        parcel.writeInt(templates?.size ?: -1)
        templates?.let {
            for (template in templates) {
                parcel.writeString(template::class.java.name)
                parcel.writeParcelable(template, 0)
            }
        }
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            parcel.writeBoolean(this.enabled)
        } else {
            parcel.writeInt(if (this.enabled) 1 else 0)
        }
        val results = this.results
        parcel.writeInt(results?.size ?: -1)
        results?.let {
            for (result in results) {
                parcel.writeString(result::class.java.name)
                parcel.writeParcelable(result, 0)
            }
        }
        parcel.writeParcelable(this.reference)
    }

    override fun describeContents(): Int = 0

    override fun toString() = "LEPagination"

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SerbiaAccountParserTemplateResult> {

            override fun createFromParcel(parcel: Parcel) = SerbiaAccountParserTemplateResult(parcel)

            override fun newArray(size: Int): Array<SerbiaAccountParserTemplateResult?> = arrayOfNulls(size)

        }
    }

}
