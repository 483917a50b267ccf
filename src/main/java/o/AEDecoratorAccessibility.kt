/*
 * Carries a list of accessibility decorations across a Parcel, on top of the fields handled by
 * ParcelableBase. The Parcel constructor and writeToParcel mirror each other: parent data first,
 * then an element count, then a class name and a parcelable for each element. CREATOR rebuilds
 * instances through the Parcel constructor. validate checks that the list was set, either by that
 * constructor or by the caller.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList
import common.BaseDecoration as AccessibilityDecoration
import o.Decorator as ParcelableBase
import o.ParcelHelper as TypedParcelables

open class AEDecoratorAccessibility : ParcelableBase {
    public constructor()
    /**
     * The super call must consume the parent's fields before the count is read, matching the order
     * that writeToParcel uses.
     */
    public constructor(`in`: Parcel) : super(`in`) {
        val sizeAccessibilityDecorations = `in`.readInt()
        // A negative count leaves the lateinit list unassigned, which validate then reports as a
        // missing field.
        if (sizeAccessibilityDecorations >= 0) {
            this.accessibilityDecorations = ArrayList()
            for (i in 0 until sizeAccessibilityDecorations) {
                // TypedParcelables.read must consume exactly the class name and parcelable pair
                // that writeToParcel emits for each element.
                val value = TypedParcelables.read(`in`)
                (this.accessibilityDecorations as MutableList<AccessibilityDecoration>).add(value as AccessibilityDecoration)
            }
        }
    }

    final override fun elementType(): String {
        return typeName
    }

    lateinit var accessibilityDecorations: List<AccessibilityDecoration>

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        // Reading size throws if the list was never assigned; an empty list writes 0 and reads
        // back as an empty list.
        dest.writeInt(this.accessibilityDecorations.size)
        for (v in this.accessibilityDecorations) {
            val pv = v as Parcelable
            dest.writeString(pv.javaClass.name)
            dest.writeParcelable(pv, 0)
        }
    }

    public override fun toString(): String {
        return typeName
    }

    final override fun validate() {
        super.validate()
        if (!this::accessibilityDecorations.isInitialized) {
            throw RuntimeException("Required response field accessibilityDecorations of type AEDecoratorAccessibility is missing")
        }
    }

    companion object {
        private val typeName = "AEDecoratorAccessibility"
        @JvmField
        val CREATOR: Parcelable.Creator<AEDecoratorAccessibility> = object : Parcelable.Creator<AEDecoratorAccessibility> {
            public override fun createFromParcel(`in`: Parcel): AEDecoratorAccessibility? {
                return AEDecoratorAccessibility(`in`)
            }

            public override fun newArray(size: Int): Array<AEDecoratorAccessibility?> {
                return arrayOfNulls(size)
            }
        }
    }
}
