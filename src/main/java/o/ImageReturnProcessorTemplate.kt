/*
 * A parcelable screen model whose type name is "AEScreenBottomNavigation". It holds a required
 * list of actions and an int code that defaults to 0. The parcel stores the action count, then
 * each action as class name plus parcelable, then the code. validate throws while actions is
 * unassigned.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import o.AccountParserScreen as ScreenModel

open class ImageReturnProcessorTemplate : ScreenModel {

    // Class name
    private val typeName = "AEScreenBottomNavigation"

    // Attributes
    @JvmField
    var code: Int =0
    lateinit var actions: List<BosniaAndHerzegovinaReferenceParserTemplate>

    constructor() : super()

    // Construct from parcel
    constructor(parcel: Parcel) : super(parcel) {
        // A negative count leaves actions unassigned, so validate then throws. For example, a
        // count of 2 reads two typed parcelables and then the code.
        val size = parcel.readInt()
        if (size >= 0) {
            this.actions = (0 until size).mapTo(ArrayList()) {
                ParcelHelper.readTypedParcelable(parcel) as BosniaAndHerzegovinaReferenceParserTemplate
            }
        }
        // The code comes after the whole list, matching its last position in writeToParcel.
        this.code = parcel.readInt()
    }

    // Type name
    final override fun typeName(): String {
        return typeName
    }

    // Write to parcel
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)

        // Throws UninitializedPropertyAccessException if actions was never set. This writer never
        // emits a negative count.
        parcel.writeInt(actions.size)
        actions.forEach {
            parcel.writeString(it::class.java.name)
            parcel.writeParcelable(it as Parcelable, 0)
        }
        parcel.writeInt(code)
    }

    // Print name
    override fun toString(): String {
        return typeName
    }

    /**
     * actions is the only field checked here beyond the superclass checks.
     */
    final override fun validate() {
        super.validate()
        if (!this::actions.isInitialized) {
            throw RuntimeException("Required response field actions of type AEScreenBottomNavigation is missing")
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImageReturnProcessorTemplate> = object : Parcelable.Creator<ImageReturnProcessorTemplate> {
            override fun createFromParcel(parcel: Parcel): ImageReturnProcessorTemplate {
                return ImageReturnProcessorTemplate(parcel)
            }

            override fun newArray(size: Int): Array<ImageReturnProcessorTemplate?> {
                return arrayOfNulls(size)
            }
        }
    }

}
