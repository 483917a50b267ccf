/*
 * Carries a list of chart bars across Android parcels, on top of the fields that ChartBase
 * handles. The superclass writes and reads its own part first, and then the bar count and each bar
 * follow. The parcel constructor must therefore consume values in exactly the order that
 * writeToParcel produces them. validate extends the superclass check by requiring that bars has
 * been assigned.
 */
package o

import android.os.Parcel
import android.os.Parcelable

public open class ChartDataBars : ChartBase {
  /**
   * The type's name.
   */
  public override var displayName: String = "ChartDataBars"

  public open lateinit var bars: List<ChartBar>

  internal constructor() : super()

  private constructor(parcel: Parcel) : super(parcel) {
    val count0 = parcel.readInt()
    // A negative count leaves bars unassigned, which validate then reports as missing.
    if (count0 >= 0) {
      val tmplist0 = mutableListOf<ChartBar>()

      this.bars = tmplist0

      repeat(count0) {
        tmplist0 += parcel.readTypedParcelable<ChartBar>()
      }
    }
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    super.writeToParcel(parcel, flags)

    parcel.writeInt(this.bars.size)

    this.bars.forEach {
      val value = it as Parcelable
      parcel.writeString(value.javaClass.name)
      parcel.writeParcelable(value, 0)
    }
  }

  /**
   * Returns the type's name.
   */
  override fun toString(): String = "ChartDataBars"

  public final override fun validate() {
    super.validate()

    if (!this::bars.isInitialized) {
      throw RuntimeException("Required response field bars of type ChartDataBars is missing")
    }
  }
  
  public companion object {
    @JvmField

    public val CREATOR: Parcelable.Creator<ChartDataBars> = object :
      Parcelable.Creator<ChartDataBars> {
      override fun newArray(size: Int): Array<ChartDataBars?> = arrayOfNulls(size)

      override fun createFromParcel(parcel: Parcel) = ChartDataBars(parcel)
    }
  }
}
