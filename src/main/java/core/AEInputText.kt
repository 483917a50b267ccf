/*
 * Describes a text-input form element and carries it across a Parcel. The Parcel constructor reads
 * each field in exactly the order writeToParcel writes it, after the superclass has handled its
 * own part of the stream. Nullable strings use an int flag before the value, with 0 meaning null.
 * The two lists are counted, so null and empty stay distinct. validate() requires constraints, and
 * CREATOR rebuilds instances through the Parcel constructor.
 */
package core

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import app.ParcelableConstraint as InputConstraint
import o.AccountParserInteractive as BaseComponent
import o.ParcelHelper

/**
 * elementType() and toString() both report the fixed string held in type.
 */
open class AEInputText : BaseComponent {
    private val type = "AEInputText"

    // Required; validate() fails while this is not set.
    lateinit var constraints: List<InputConstraint>
    @JvmField
    var helperText: String? = null
    @JvmField
    var maxLength: Int? = null
    @JvmField
    var label: String? = null
    @JvmField
    var hint: String? = null
    @JvmField
    var format: InputFormat? = null
    /**
     * A null list and an empty list survive a parcel round trip as different values: null is
     * written as count -1 and comes back null, while an empty list is written as 0 and comes back
     * as an empty ArrayList.
     */
    @JvmField
    var actions: List<InputAction>? = null
    @JvmField
    var inputType: Int = 0
    @JvmField
    var minLength: Int? = null
    @JvmField
    var multiline: Boolean = false
    @JvmField
    var enabled: Boolean = true
    @JvmField
    var visible: Boolean = true
    @JvmField
    var value: String? = null

    constructor()

    /**
     * Every read must match a write in writeToParcel in order and width, because changing one step
     * shifts all later reads.
     */
    constructor(parcel: Parcel) : super(parcel) {
        inputType = parcel.readInt()
        // An int flag comes first, and 0 means null. For example, label "Name" is read as the int
        // 1 and then the string "Name".
        label = if (parcel.readInt() != 0) parcel.readString() else null

        minLength = if (parcel.readInt() != 0) parcel.readInt() else null
        maxLength = if (parcel.readInt() != 0) parcel.readInt() else null

        multiline = ParcelHelper.readBooleanCompat(parcel)
        // A negative count means the list was not set.
        val constraintsCount = parcel.readInt()
        // With a negative count, constraints stays uninitialized and a later validate() throws. A
        // count of 0 gives an empty list, which passes validate().
        if (constraintsCount >= 0) {
            constraints = ArrayList<InputConstraint>()
            for (i in 0 until constraintsCount) {
                (constraints as MutableList<InputConstraint>) += ParcelHelper.readParcelable(parcel) as InputConstraint
            }
        }

        hint = if (parcel.readInt() != 0) parcel.readString() else null

        format = if (parcel.readInt() != 0) ParcelHelper.readParcelable(parcel) as InputFormat else null

        value = if (parcel.readInt() != 0) parcel.readString() else null
        helperText = if (parcel.readInt() != 0) parcel.readString() else null

        val actionsCount = parcel.readInt()
        if (actionsCount >= 0) {
            actions = ArrayList<InputAction>()
            for (i in 0 until actionsCount) {
                (actions as MutableList<InputAction>) += ParcelHelper.readParcelable(parcel) as InputAction
            }
        }
        enabled = ParcelHelper.readBooleanCompat(parcel)
        visible = ParcelHelper.readBooleanCompat(parcel)
    }

    /**
     * This check runs after the superclass checks, so their failures are reported first.
     */
    final override fun validate() {
        super.validate()
        if (!::constraints.isInitialized) {
            throw RuntimeException("Required response field constraints of type $type is missing")
        }
    }

    final override fun elementType() = type

    /**
     * constraints must be initialized before this is called, because reading the lateinit property
     * unset throws UninitializedPropertyAccessException.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeInt(inputType)
        label?.let {
            parcel.writeInt(1)
            parcel.writeString(it)
        } ?: parcel.writeInt(0)

        ParcelHelper.writeNullableInt(parcel, minLength)

        ParcelHelper.writeNullableInt(parcel, maxLength)

        val multilineFlag = multiline
        // Parcel.writeBoolean exists only from API 29 (Q), so older devices write the flag as the
        // int 1 or 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            parcel.writeBoolean(multilineFlag)
        } else {
            parcel.writeInt(if (multilineFlag) 1 else 0)
        }

        // Each element is written as its class name followed by the parcelable itself.
        parcel.writeInt(constraints.size)
        constraints.forEach {
            it as Parcelable
            parcel.writeString(it::class.java.name)
            parcel.writeParcelable(it, 0)
        }

        hint?.let {
            parcel.writeInt(1)
            parcel.writeString(it)
        } ?: parcel.writeInt(0)

        // The constructor reads this back as a flag int followed by the parcelable, so the helper
        // must write in that shape.
        ParcelHelper.writeParcelable(parcel, format as Parcelable?)

        value?.let {
            parcel.writeInt(1)
            parcel.writeString(it)
        } ?: parcel.writeInt(0)

        helperText?.let {
            parcel.writeInt(1)
            parcel.writeString(it)
        } ?: parcel.writeInt(0)

        // Example: with actions null, -1 is written and no elements follow. With two actions, 2 is
        // written, followed by each action's class name and its parcelable.
        val actionsSize = actions?.size ?: -1
        parcel.writeInt(actionsSize)
        actions?.forEach {
            it as Parcelable
            parcel.writeString(it::class.java.name)
            parcel.writeParcelable(it, 0)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            parcel.writeBoolean(enabled)
        } else {
            parcel.writeInt(if (enabled) 1 else 0)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            parcel.writeBoolean(visible)
        } else {
            parcel.writeInt(if (visible) 1 else 0)
        }
    }

    override fun toString() = type

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<AEInputText> {
            override fun newArray(size: Int) = arrayOfNulls<AEInputText>(size)

            override fun createFromParcel(parcel: Parcel) = AEInputText(parcel)
        }
    }

}
