/*
 * Rebuilds a screen description from a Parcel and writes it back. The fields go in a fixed order:
 * items, tags, the flag, then payer and template. The constructor and writeToParcel must keep that
 * order in step. The overridden screen members read from these fields: the starting action comes
 * from template and the element list comes from items.
 */
package app

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import core.AEScreenBase
import o.ParcelHelper

open class AEScreenManager(): Parcelable, AEScreenBase {

  constructor(parcel: Parcel) : this() {
    // A negative count marks a list that was null when written.
    val itemsCount = parcel.readInt()
    // A count of 0 gives an empty list, while -1 leaves items null, so an empty list and a null
    // list both survive the round trip.
    if (itemsCount >= 0) {
      items = mutableListOf<AEElement>()
      for (index in 0 until itemsCount) {
        (items as MutableList<AEElement>).add(
          ParcelHelper.readParcelable(parcel)
        )
      }
    }
    val tagsCount = parcel.readInt()
    if (tagsCount >= 0) {
      tags = mutableListOf<ScreenTag>()
      for (index in 0 until tagsCount) {
        (tags as MutableList<ScreenTag>).add(
          ParcelHelper.readParcelable(parcel)
        )
      }
    }
    flag = ParcelHelper.readBooleanCompat(parcel)
    // A nonzero presence int comes before payer, and zero leaves it null; template follows the
    // same pattern, and both must stay after the flag to match writeToParcel.
    payer = if (parcel.readInt() != 0) {
      val byte: AEElement = ParcelHelper.readParcelable(parcel)
      byte
    } else {
      null
    }
    template = if (parcel.readInt() != 0) {
      val byte: ActionAbstract = ParcelHelper.readParcelable(parcel)
      byte
    } else {
      null
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // -1 stands for a null list and matches the negative check on read. Each element is written
    // with its class name just before it.
    parcel.writeInt(items?.size ?: -1)
    items?.forEach {
      parcel.writeString(it::class.java.name)
      parcel.writeParcelable(it as Parcelable, 0)
    }
    parcel.writeInt(tags?.size ?: -1)
    tags?.forEach {
      parcel.writeString(it::class.java.name)
      parcel.writeParcelable(it as Parcelable, 0)
    }
    var flagInt = if (flag) 1 else 0
    // Both branches store the flag as 1 or 0, so readBooleanCompat can read it whichever path
    // wrote it.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      parcel.writeBoolean(flagInt != 0)
    } else {
      parcel.writeInt(flagInt)
    }
    ParcelHelper.writeNullableParcelable(parcel, payer as Parcelable?)
    ParcelHelper.writeNullableParcelable(parcel, template as Parcelable?)
  }

  /**
   * title is not parcelled, so a rebuilt instance always has this default.
   */
  @JvmField
  var title: String = "AEScreenManager"

  @JvmField
  var items: List<AEElement>? = null

  @JvmField
  var tags: List<ScreenTag>? = null

  @JvmField
  var flag: Boolean = false

  @JvmField
  var payer: AEElement? = null

  @JvmField
  var template: ActionAbstract? = null

  // The screen answer has no fields for these: they keep their defaults and are not parcelled.
  override var inputMode: Int? = null

  override var isReady: Boolean = false

  override var screenId: String? = null

  override var initialOperations: List<Parcelable>? = null

  /** The action the screen starts with. */
  override val initialAction: ActionAbstract?
    get() = template

  /**
   * A null items list comes back as no elements, so callers never get null here.
   */
  override fun screenElements(): List<AEElement> = items ?: emptyList()

  override fun toString() = "AEScreenManager"

  companion object CREATOR : Parcelable.Creator<AEScreenManager> {
    override fun createFromParcel(parcel: Parcel) = AEScreenManager(parcel)


    override fun newArray(size: Int) = arrayOfNulls<AEScreenManager?>(
      size
    )
  }
}
