/*
 * Holds an item list selector element and copies it to and from an Android Parcel: a required
 * title and selectorAction, plus an optional extra and an optional SelectorNode root. On read,
 * both extra and root are preceded by an int flag where zero means null, so the layout written by
 * writeNullableParcelable must match that check. The required fields are lateinit, so callers
 * should run validate after building or unparcelling an instance. writeToParcel on an instance
 * that lacks them throws.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import o.InteractiveValue as ParcelableResponse
import shared.SelectorNode

open class TopUpParserTemplate : ParcelableResponse {
    private val typeName: String = "AEInputItemListSelector"
    var extra: MontenegroReferenceParserResult? = null
    lateinit var title: SloveniaReferenceParserTemplate
    lateinit var selectorAction: BosniaAndHerzegovinaReferenceParserTemplate
    // The selector's tree (AEInputItemListSelectorPresenter binds the chosen option of its leaf or group).
    var root: SelectorNode? = null

    constructor()

    /**
     * Read order must mirror writeToParcel: superclass part, optional extra, title, then
     * selectorAction, then the optional root.
     */
    constructor(parcel: Parcel) : super(parcel) {
        extra =
                if (parcel.readInt() != 0) ParcelHelper.readParcelable(parcel) as MontenegroReferenceParserResult else null
        title = ParcelHelper.readParcelable(parcel) as SloveniaReferenceParserTemplate
        selectorAction =
                ParcelHelper.readParcelable(parcel) as BosniaAndHerzegovinaReferenceParserTemplate
        root = if (parcel.readInt() != 0) ParcelHelper.readParcelable(parcel) as SelectorNode else null
    }

    final override fun elementType(): String {
        return typeName
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        ParcelHelper.writeNullableParcelable(dest, extra)
        val title = title
        // Each required object is written as its class name followed by its contents, keeping the
        // order in step with the ParcelHelper.readParcelable calls in the constructor. Moving
        // either field breaks every later read.
        dest.writeString(title::class.java.name)
        dest.writeParcelable(title as Parcelable, 0)
        val selectorAction = this.selectorAction
        dest.writeString(selectorAction::class.java.name)
        dest.writeParcelable(selectorAction, 0)
        ParcelHelper.writeNullableParcelable(dest, root)
    }

    override fun toString(): String {
        return "AEInputItemListSelector"
    }

    final override fun validate() {
        super.validate()
        if (!::title.isInitialized) throw RuntimeException("Required response field title of type AEInputItemListSelector is missing")
        // extra and root are not checked here, since both may be null.
        if (!::selectorAction.isInitialized) throw RuntimeException("Required response field selectorAction of type AEInputItemListSelector is missing")
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TopUpParserTemplate> =
                object : Parcelable.Creator<TopUpParserTemplate> {
                    override fun createFromParcel(parcel: Parcel): TopUpParserTemplate {
                        return TopUpParserTemplate(parcel)
                    }

                    override fun newArray(size: Int): Array<TopUpParserTemplate?> {
                        return arrayOfNulls(size)
                    }
                }
    }
}
