/*
 * Models a promo banner element with a button and carries it between Android components as a
 * Parcelable. The Parcel constructor reads the fields in exactly the order writeToParcel writes
 * them, after the superclass has handled its own part. Any new field must therefore go in at the
 * same position on both sides. buttonAction is the one required field here, and validate rejects
 * an instance where it was never set. elementType and toString both report the fixed name.
 */
package app

import android.os.Parcel
import android.os.Parcelable
import common.TextStyle
import app.AEElement as ResponseModel
import model.BaseAction as ButtonAction
import android.os.Parcelable as ExtraData
import o.ImageInfo as IconData
import o.readTypedParcelable
import o.writeNullableDouble
import o.writeNullableParcelable

open class AEPromoBannerWithButton :
        ResponseModel {
    private val name: String = "AEPromoBannerWithButton"

    var icon: IconData? = null

    lateinit var buttonAction: ButtonAction

    var value: Double? = null

    var subtitle: String? = null

    var extraData: ExtraData? = null

    var buttonIcon: IconData? = null

    var buttonLabel: String? = null

    var additionalData: ExtraData? = null

    var subtitleIcon: IconData? = null

    /** The style of the button's text (its colour); none sets the view's own. */
    var textStyle: TextStyle = TextStyle()

    /** The button's background colour (#RRGGBB), white when none. */
    var backgroundColor: String? = null

    constructor() : super()

    /**
     * The superclass reads first, which matches super.writeToParcel being called first.
     * buttonAction and textStyle are read with no flag because the writer always emits them.
     */
    constructor(parcel: Parcel) : super(parcel) {
        // Each optional field is preceded by a presence flag
        icon = (if (parcel.readInt() != 0) parcel.readTypedParcelable() else null) as IconData?
        buttonAction = parcel.readTypedParcelable() as ButtonAction
        value = if (parcel.readInt() != 0) parcel.readDouble() else null
        // A zero flag yields null and consumes nothing further. For example, a null subtitle is
        // written as a single 0 and read back as null.
        subtitle = if (parcel.readInt() != 0) parcel.readString() else null
        extraData = (if (parcel.readInt() != 0) parcel.readTypedParcelable() else null) as ExtraData?
        buttonIcon = (if (parcel.readInt() != 0) parcel.readTypedParcelable() else null) as IconData?
        buttonLabel = if (parcel.readInt() != 0) parcel.readString() else null
        additionalData = (if (parcel.readInt() != 0) parcel.readTypedParcelable() else null) as ExtraData?
        subtitleIcon = (if (parcel.readInt() != 0) parcel.readTypedParcelable() else null) as IconData?
        textStyle = parcel.readTypedParcelable() as TextStyle
        backgroundColor = if (parcel.readInt() != 0) parcel.readString() else null
    }

    final override fun elementType(): String {
        return name
    }

    /**
     * buttonAction and textStyle are read unconditionally here, so writing an instance whose
     * buttonAction was never assigned throws before the parcel is complete.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)

        parcel.writeNullableParcelable(icon)
        parcel.writeString(buttonAction::class.java.name)
        parcel.writeParcelable(buttonAction, 0)
        parcel.writeNullableDouble(value)

        // Strings are flagged inline: either 1 followed by the text, or a lone 0, which the
        // reader's readInt check turns back into null.
        subtitle?.let {
            parcel.writeInt(1)

            parcel.writeString(it)
        } ?: parcel.writeInt(0)
        parcel.writeNullableParcelable(extraData)
        parcel.writeNullableParcelable(buttonIcon)

        buttonLabel?.let {
            parcel.writeInt(1)

            parcel.writeString(it)
        } ?: parcel.writeInt(0)
        parcel.writeNullableParcelable(additionalData)
        parcel.writeNullableParcelable(subtitleIcon)
        parcel.writeString(textStyle::class.java.name)
        parcel.writeParcelable(textStyle, 0)
        backgroundColor?.let {
            parcel.writeInt(1)
            parcel.writeString(it)
        } ?: parcel.writeInt(0)
    }

    override fun toString(): String {
        return name
    }

    /**
     * Only an instance built with the no-arg constructor can fail here, since the Parcel
     * constructor always assigns buttonAction.
     */
    final override fun validate() {
        super.validate()

        if (!this::buttonAction.isInitialized) {
            throw RuntimeException("Required response field buttonAction of type AEPromoBannerWithButton is missing")
        }
    }

    companion object {
        @JvmField

        val CREATOR: Parcelable.Creator<AEPromoBannerWithButton> = object : Parcelable.Creator<AEPromoBannerWithButton> {
            override fun createFromParcel(parcel: Parcel): AEPromoBannerWithButton {
                return AEPromoBannerWithButton(parcel)
            }

            override fun newArray(size: Int): Array<AEPromoBannerWithButton?> {
                return arrayOfNulls(size)
            }
        }
    }
}
