/*
 * Decoration naming one keyboard-focusable element selector plus an optional label. It is
 * parcelled as the selector's class name, then the selector, then a presence flag and the label.
 * checkRequiredFields throws when the selector was never assigned, and the parcel constructor
 * reads the fields back in the order writeToParcel writes them.
 */
package common

import android.os.Parcel
import android.os.Parcelable
import o.ParcelHelper

public open class KeyboardFocusableDecoration() : BaseDecoration() {

    @JvmField
    public var keyboardFocusableTypeName:
        kotlin.String? = "AccessibilityDecorationKeyboardFocusable"

    public lateinit var keyboardFocusable: ElementSelector

    @JvmField
    public var optionalLabel: kotlin.String? = null

    public override fun toString(): String {
        return "AccessibilityDecorationKeyboardFocusable"
    }

    @kotlin.Suppress("DuplicatedCode")
    public final override fun checkRequiredFields() {
        super.checkRequiredFields()
        if (!(::keyboardFocusable.isInitialized)) {
            throw RuntimeException("Required response field keyboardFocusable of type AccessibilityDecorationKeyboardFocusable is missing")
        }
    }

    public override fun writeToParcel(dest: Parcel, flags: kotlin.Int) {
        super.writeToParcel(dest, flags)
        // Writing before keyboardFocusable is assigned throws
        // UninitializedPropertyAccessException, so call checkRequiredFields first; a selector that
        // is not Parcelable throws ClassCastException. The constructor reads the class name and
        // the selector back with a single ParcelHelper.readParcelable call.
        keyboardFocusable.let{ selector -> selector as Parcelable}.let{ parcelable -> dest.writeString(parcelable.javaClass.name);
                                                          dest.writeParcelable(parcelable, 0)};
        val realValue = optionalLabel
        // A label writes flag 1 and then the string, while null writes only 0; for example "Save"
        // writes 1 then "Save".
        if(realValue != null) {
            dest.writeInt(1)
            dest.writeString(realValue)
        }else{
            dest.writeInt(0)
        }
    }

    /**
     * The base parcel constructor reads nothing, so the selector is the first value read.
     */
    public constructor(`in`: Parcel) : this() {
        keyboardFocusable = ParcelHelper.readParcelable(`in`) as ElementSelector
        // Any non-zero flag means a string follows; with 0 nothing more is read and optionalLabel
        // stays null.
        if(`in`.readInt() != 0){
            optionalLabel = `in`.readString()
        }
    }

    public companion object CREATOR : Parcelable.Creator<KeyboardFocusableDecoration> {
        public override fun createFromParcel(parcel: Parcel): KeyboardFocusableDecoration
                = KeyboardFocusableDecoration(parcel)

        public override fun newArray(size: kotlin.Int): Array<KeyboardFocusableDecoration?>
                = arrayOfNulls(size)
    }
}
