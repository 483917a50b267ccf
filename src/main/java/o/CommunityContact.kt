/*
 * Carries a community contact record across Android parcels: two strings, a flag, a group id, two
 * required references, one optional reference, an optional entry list and three optional results.
 * writeToParcel emits these in declaration order, and the private parcel constructor reads them
 * back in the same order, so adding or moving a field means changing both sides together. Required
 * references are written as their class name followed by the parcelable, while optional values go
 * through writeOptionalParcelable.
 */
package o

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import kotlin.properties.Delegates

public open class CommunityContact : ResponseParcelable {
  /**
   * The type's name.
   */
  public open var displayName: String = "CommunityContact"

  public open lateinit var contactName: String

  public open lateinit var title: String

  /**
   * Delegates.notNull makes reading this before it is set throw IllegalStateException; in the
   * shown code only the parcel constructor assigns it.
   */
  private var communityContact by Delegates.notNull<Boolean>()

  private var groupId by Delegates.notNull<Int>()

  public open lateinit var primaryRef: ReferenceTemplateOne

  public open lateinit var secondaryRef: ReferenceTemplateTwo

  public open var optionalRef: ReferenceTemplateOne? = null

  public open var items: List<ReferenceEntry>? = null

  public open var resultA: ReferenceResult? = null

  public open var resultB: ReferenceResult? = null

  public open var resultC: ReferenceResult? = null

  internal constructor()

  private constructor(parcel: Parcel) : this() {
    // A null string in the parcel becomes an empty string, so contactName and title are
    // initialized after reading.
    this.contactName = parcel.readString() ?: ""
    this.title = parcel.readString() ?: ""
    this.communityContact = parcel.readBooleanCompat()
    this.groupId = parcel.readInt()

    parcel.readTypedParcelable<ReferenceTemplateOne>().also {
      this.primaryRef = it
    }

    parcel.readTypedParcelable<ReferenceTemplateTwo>().also {
      this.secondaryRef = it
    }

    this.optionalRef = if (parcel.readInt() != 0) {
      parcel.readTypedParcelable<ReferenceTemplateOne>()
    } else {
      null
    }

    // A negative count means the list was absent: writing a null items list puts -1, which reads
    // back as null, while an empty list puts 0 and reads back as an empty list.
    val count3 = parcel.readInt()
    if (count3 >= 0) {
      val tmplist3 = mutableListOf<ReferenceEntry>()

      this.items = tmplist3

      repeat(count3) {
        tmplist3 += parcel.readTypedParcelable<ReferenceEntry>()
      }
    }

    this.resultA = if (parcel.readInt() != 0) {
      parcel.readTypedParcelable<ReferenceResult>()
    } else {
      null
    }

    this.resultB = if (parcel.readInt() != 0) {
      parcel.readTypedParcelable<ReferenceResult>()
    } else {
      null
    }

    this.resultC = if (parcel.readInt() != 0) {
      parcel.readTypedParcelable<ReferenceResult>()
    } else {
      null
    }
  }

  /**
   * Zero declares that the parcel holds no file descriptors.
   */
  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(this.contactName)

    parcel.writeString(this.title)

    // API level 29 added Parcel.writeBoolean; older devices store the flag as 1 or 0 in an int.
    if (Build.VERSION.SDK_INT >= 29) {
      parcel.writeBoolean(this.communityContact)
    } else {
      parcel.writeInt(if (this.communityContact) 1 else 0)
    }

    parcel.writeInt(this.groupId)

    run {
      val value = this.primaryRef as Parcelable
      parcel.writeString(value.javaClass.name)
      parcel.writeParcelable(value, 0)
    }

    run {
      val value = this.secondaryRef as Parcelable
      parcel.writeString(value.javaClass.name)
      parcel.writeParcelable(value, 0)
    }

    parcel.writeOptionalParcelable(this.optionalRef as Parcelable?)

    if (this.items == null) {
      parcel.writeInt(-1)
    } else {
      parcel.writeInt(this.items!!.size)

      this.items!!.forEach {
        val value = it as Parcelable
        parcel.writeString(value.javaClass.name)
        parcel.writeParcelable(value, 0)
      }
    }

    parcel.writeOptionalParcelable(this.resultA as Parcelable?)

    parcel.writeOptionalParcelable(this.resultB as Parcelable?)

    parcel.writeOptionalParcelable(this.resultC as Parcelable?)
  }

  /**
   * Returns the type's name.
   */
  override fun toString() = "CommunityContact"
  
  public companion object {
    @JvmField

    public val CREATOR: Parcelable.Creator<CommunityContact> = object :
      Parcelable.Creator<CommunityContact> {
      override fun newArray(size: Int): Array<CommunityContact?> = arrayOfNulls(size)

      override fun createFromParcel(parcel: Parcel) = CommunityContact(parcel)
    }
  }
}
