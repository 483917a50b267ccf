/*
 * Models a collapsible group that always shows one element and can reveal an optional second one,
 * with labels, descriptions, a toggle key and a background color for the expanded state, and
 * carries it across Parcel boundaries. The Parcel constructor reads fields in exactly the order
 * writeToParcel writes them, after the superclass has handled its own part, so the two must change
 * together. validate adds a check that the required exposedElement was set.
 */
package app

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import app.AEElement as ElementModel
import app.CollapsibleGroup as CollapsibleGroupModel
import o.readBooleanCompat
import o.readTypedParcelable
import o.writeNullableParcelable

open class AEGroupCollapsibleExposed : CollapsibleGroupModel {

    companion object {
        /**
         * CREATOR is what Android looks up to rebuild instances from a Parcel; it delegates to the
         * Parcel constructor, and newArray returns an array of nulls for the framework to fill.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AEGroupCollapsibleExposed> = object :
            Parcelable.Creator<AEGroupCollapsibleExposed> {
            override fun createFromParcel(parcel: Parcel): AEGroupCollapsibleExposed {
                return AEGroupCollapsibleExposed(parcel)
            }

            override fun newArray(size: Int): Array<AEGroupCollapsibleExposed?> {
                return arrayOfNulls(size)
            }
        }
    }

    private val modelName = "AEGroupCollapsibleExposed"
    var header: String? = null
    /**
     * Required and lateinit: reading it before assignment throws, and validate reports it as
     * missing.
     */
    lateinit var exposedElement: ElementModel
    var hiddenElement: ElementModel? = null
    var expanded: Boolean = false
    var expandLabel: String? = null
    var collapseLabel: String? = null
    var expandDescription: String? = null
    var collapseDescription: String? = null
    var toggleKey: String? = null
    var expandedBackgroundColor: String? = null

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        // Optional strings use an int flag, 1 for present and 0 for absent, followed by the string
        // only when present, as writeToParcel emits them.
        this.header = if (parcel.readInt() != 0) parcel.readString() else null
        this.exposedElement = parcel.readTypedParcelable<ElementModel>()
        // hiddenElement is optional, so a presence flag precedes it, matching
        // writeNullableParcelable on the write side.
        this.hiddenElement = if (parcel.readInt() != 0) parcel.readTypedParcelable<ElementModel>()
            else null
        // expanded is written with writeBoolean on Q and later and as an int 1 or 0 before that;
        // readBooleanCompat reads it back at this position.
        this.expanded = parcel.readBooleanCompat()
        this.expandLabel = if (parcel.readInt() != 0) parcel.readString() else null
        this.collapseLabel = if (parcel.readInt() != 0) parcel.readString() 
        else null
        this.expandDescription = if (parcel.readInt() != 0) parcel.readString() else null
        this.collapseDescription = if (parcel.readInt() != 0) parcel.readString() else null
        // These two have no presence flag, because Parcel.writeString and readString carry null on
        // their own.
        this.toggleKey = parcel.readString()
        this.expandedBackgroundColor = parcel.readString()
    }

    final override fun elementType() = modelName

    override fun toString() = "AEGroupCollapsibleExposed"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The superclass data comes first because the Parcel constructor calls super(parcel)
        // before reading this class's fields.
        super.writeToParcel(dest, flags)
        val header = header
        if (header != null) {
            dest.writeInt(1)
            dest.writeString(header)
        } else {
            dest.writeInt(0)
        }
        // The required element is written with its class name so it can be restored by type.
        val element = exposedElement
        dest.writeString(element::class.java.name)
        dest.writeParcelable(element, 0)
        dest.writeNullableParcelable(hiddenElement)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            dest.writeBoolean(expanded)
        } else {
            dest.writeInt(if (expanded) 1 else 0)
        }
        val expandLabel = expandLabel
        if (expandLabel != null) {
            dest.writeInt(1)
            dest.writeString(expandLabel)
        } else {
            dest.writeInt(0)
        }
        val collapseLabel = collapseLabel
        if (collapseLabel != null) {
            dest.writeInt(1)
            dest.writeString(collapseLabel)
        } else {
            dest.writeInt(0)
        }
        val expandDescription = expandDescription
        if (expandDescription != null) {
            dest.writeInt(1)
            dest.writeString(expandDescription)
        } else {
            dest.writeInt(0)
        }
        val collapseDescription = collapseDescription
        if (collapseDescription != null) {
            dest.writeInt(1)
            dest.writeString(collapseDescription)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(toggleKey)
        dest.writeString(expandedBackgroundColor)
    }

    final override fun validate() {
        super.validate()
        // Checks the lateinit backing field directly, since reading exposedElement while it is
        // unset would throw instead.
        if (!this::exposedElement.isInitialized)
            throw RuntimeException(
                "Required response field exposedElement of type AEGroupCollapsibleExposed is missing"
            )
    }
}
