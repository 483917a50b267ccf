/*
 * Decoration holding one required screen-readable element selector. It is parcelled as the
 * selector's class name followed by the selector, and the parcel constructor restores both through
 * ParcelHelper.readParcelable. checkRequiredFields throws a RuntimeException when the selector was
 * never assigned.
 */
package common

import android.os.Parcel
import android.os.Parcelable
import o.ParcelHelper

public open class ScreenReadableDecoration() : BaseDecoration() {

    @JvmField
    public var screenReadableTypeName: kotlin.String?
            = "AccessibilityDecorationScreenReadable"

    public lateinit var screenReadable: ElementSelector

    public override fun toString(): String {
        return "AccessibilityDecorationScreenReadable"
    }

    @kotlin.Suppress("DuplicatedCode")
    public final override fun checkRequiredFields() {
        super.checkRequiredFields()
        if (!(::screenReadable.isInitialized)) {
            throw RuntimeException("Required response field screenReadable of type AccessibilityDecorationScreenReadable is missing")
        }
    }

    public override fun writeToParcel(dest: Parcel, flags: kotlin.Int) {
        super.writeToParcel(dest, flags)
        // Writing before screenReadable is assigned throws UninitializedPropertyAccessException,
        // and a selector that is not Parcelable throws ClassCastException, so call
        // checkRequiredFields first.
        screenReadable.let{ selector -> selector as Parcelable}.let{ parcelable -> dest.writeString(parcelable.javaClass.name);
                                                          dest.writeParcelable(parcelable, 0)};
    }

    public constructor(`in`: Parcel) : this() {
        // The base fields take no parcel space, so the selector is the first value read.
        screenReadable = ParcelHelper.readParcelable(`in`) as ElementSelector
    }

    public companion object CREATOR : Parcelable.Creator<ScreenReadableDecoration> {
        public override fun createFromParcel(parcel: Parcel): ScreenReadableDecoration
                = ScreenReadableDecoration(parcel)

        public override fun newArray(size: kotlin.Int): Array<ScreenReadableDecoration?>
                = arrayOfNulls(size)
    }
}
