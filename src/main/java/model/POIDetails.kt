/*
 * Holds a parcelable detail record that extends BaseDetails with an optional list of items, an
 * optional PDF417 result and an optional list of templates. The parcel constructor must read
 * fields in exactly the order writeToParcel writes them: superclass data, then the item count and
 * entries, then the result, then the template count and entries. CREATOR rebuilds instances
 * through that constructor.
 */
package model

import android.os.Parcel
import android.os.Parcelable
import o.ParcelHelper

open class POIDetails : BaseDetails {
  @JvmField
  var pdf417Result: DetailResult? = null
  @JvmField
  var labelOld: String = "POIDetails"

  @JvmField
  var items: List<DetailItem>? = null

  @JvmField
  var templates: List<DetailTemplate>? = null

  constructor() : super()

  constructor(parcel: Parcel) : super(parcel) {
    val itemsSize = parcel.readInt()
    // A negative count, such as the -1 written for a null list, restores null rather than an empty
    // list, so null and empty stay distinct after a round trip.
    if (itemsSize < 0) {
      items = null
    } else {
      items = ArrayList()
      for (i in 0 until itemsSize) {
        (items as MutableList<DetailItem>).add(ParcelHelper.readParcelable<Parcelable>(parcel) as (DetailItem))
      }
    }
    // A zero int before the result means it was absent, and the field stays null.
    pdf417Result = if (parcel.readInt() != 0) ParcelHelper.readParcelable<Parcelable>(parcel) as DetailResult else null
    val templatesSize = parcel.readInt()
    if (templatesSize < 0) {
      templates = null
    } else {
      templates = ArrayList()
      for (i in 0 until templatesSize) {
        (templates as MutableList<DetailTemplate>).add(ParcelHelper.readParcelable<Parcelable>(parcel) as (DetailTemplate))
      }
    }
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    super.writeToParcel(parcel, flags)
    // A size of -1 marks a null list; each entry is preceded by its class name
    parcel.writeInt(items?.size ?: -1)
    items?.forEach {
      val parcelable = it as Parcelable
      parcel.writeString(parcelable::class.java.name)
      parcel.writeParcelable(parcelable, 0)
    }
    // This is written between the items and the templates to match where the parcel constructor
    // reads it.
    ParcelHelper.writeParcelable(parcel, pdf417Result as Parcelable?)
    parcel.writeInt(templates?.size ?: -1)
    templates?.forEach {
      val parcelable = it as Parcelable
      parcel.writeString(parcelable::class.java.name)
      parcel.writeParcelable(parcelable, 0)
    }
  }

  override fun toString(): String {
    return "POIDetails"
  }

  final override fun refresh() {
    super.refresh()
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<POIDetails> = object : Parcelable.Creator<POIDetails> {
      override fun createFromParcel(parcel: Parcel): POIDetails {
        return POIDetails(parcel)
      }

      override fun newArray(size: Int): Array<POIDetails?> {
        return arrayOfNulls(size)
      }
    }
  }
}
