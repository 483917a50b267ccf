/*
 * Holds a helper element's pages, an optional follow-up action, enabled and visible flags and two
 * padding flags, and moves them through an Android Parcel. The parcel constructor reads each field
 * in exactly the order writeToParcel writes it, after the base class has handled its own part, so
 * a new field must be added to both sides in step. Each page is written as its class name and then
 * the parcelable, so the reader can restore the concrete page type. validate rejects an instance
 * whose pages were never set.
 */
package model

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import app.AEElement as Helper
import app.ActionAbstract as Action
import app.HelperPage as Page
import o.ParcelHelper.readTypedParcelable
import o.readBooleanCompat
import o.writeNullableTypedParcelable

public open class AEHelper : Helper {
     /**
      * Fixed name returned by both elementType and toString.
      */
     private val helperName: String = "AEHelper"
     /**
      * Must be set before writeToParcel runs, because that method reads its size.
      */
     public lateinit var pages: List<Page>
     public var nextAction: Action? = null
     public var enabled: Boolean = true
     public var visible: Boolean = true
     /** Whether the pages get the pager's padding above / below them (off unless the bank sends them). */
     public var showTopPadding: Boolean = false
     public var showBottomPadding: Boolean = false

     public constructor() : super()

     /**
      * Read order must match writeToParcel: the pages count, the pages, the nextAction flag,
      * enabled, visible, then the two padding flags.
      */
     public constructor(parcel: Parcel) : super(parcel) {
        // A negative count skips the list and leaves pages unset, which validate then reports.
        // Otherwise the loop runs exactly that many times: 2 adds two pages, and 0 gives an empty
        // list that still passes validate.
        var index = parcel.readInt()
        if (index >= 0) {
            pages = mutableListOf()
            while (index-- > 0) {
                (pages as MutableList<Page>).add(readTypedParcelable<Page>(parcel))
            }
        }
        // Zero means no action follows, so nextAction keeps its null default.
        if (parcel.readInt() != 0) {
            nextAction =  readTypedParcelable<Action>(parcel)
        }
        enabled = parcel.readBooleanCompat()
        visible = parcel.readBooleanCompat()
        showTopPadding = parcel.readBooleanCompat()
        showBottomPadding = parcel.readBooleanCompat()
    }

     /**
      * Final, so every subclass reports the same element type.
      */
     final override fun elementType(): String {
        return this.helperName
    }

     override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeInt(pages.size)
        for (s in pages) {
            // Class name first so the reader can restore the concrete type
            val parcelable = s as Parcelable
            parcel.writeString(parcelable.javaClass.name)
            parcel.writeParcelable(parcelable, 0)
        }
        parcel.writeNullableTypedParcelable(nextAction)
        // Parcel.writeBoolean exists only from API 29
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
        // The padding flags are written as plain ints on every API level.
        parcel.writeInt(if (showTopPadding) 1 else 0)
        parcel.writeInt(if (showBottomPadding) 1 else 0)
    }

     override fun toString(): String {
        return this.helperName
    }

     final override fun validate() {
        super.validate()
        if (!::pages.isInitialized) {
            throw RuntimeException("Required response field pages of type AEHelper is missing")
        }
    }

     public companion object {
         @JvmField
         public val CREATOR: Parcelable.Creator<AEHelper> = object : Parcelable.Creator<AEHelper> {
             override fun createFromParcel(parcel: Parcel): AEHelper {
                 return AEHelper(parcel)
             }

             override fun newArray(size: Int): Array<AEHelper?> {
                 return arrayOfNulls(size)
             }
         }
    }
}
