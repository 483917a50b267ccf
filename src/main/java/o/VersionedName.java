/*
 * A Parcelable pair of a name and a version, where longVersion -1 means the effective version
 * comes from the legacy intVersion. equals, hashCode, toString and getVersion all apply this rule,
 * so objects are equal exactly when names and effective versions match. writeToParcel writes a
 * length-prefixed block of tagged fields.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class VersionedName extends AbstractParcelable
{
  public static final Parcelable.Creator<VersionedName> CREATOR = new VersionedNameCreator();

  /**
   * Legacy int version, used only when longVersion is -1.
   */
  @Deprecated
  private final int intVersion;
  private final long longVersion;
  private final String name;

  public final boolean equals(Object paramObject)
  {
    if (!(paramObject instanceof VersionedName))
      return false;
    VersionedName other = (VersionedName)paramObject;
    // Names match when they are equal or both null; for example, VersionedName("a", 5, -1L) equals
    // VersionedName("a", 5L), since both have effective version 5.
    if (((this.name != null) && (this.name.equals(other.name))) || ((this.name == null) && (other.name == null)))
    {
      long l = this.longVersion;
      if (l == -1L)
        l = this.intVersion;
      long otherVersion = other.longVersion;
      if (otherVersion == -1L)
        otherVersion = other.intVersion;
      if (l == otherVersion)
        return true;
    }
    return false;
  }

  public final int hashCode()
  {
    Object[] arrayOfObject = new Object[2];
    arrayOfObject[0] = this.name;
    long l = this.longVersion;
    arrayOfObject[1] = Long.valueOf(l);
    // Hashes the effective version as a Long so that it agrees with equals.
    if (l == -1L)
      arrayOfObject[1] = Long.valueOf(this.intVersion);
    return Arrays.hashCode(arrayOfObject);
  }

  public final String toString() {
    ToStringUtils.Helper localwrite = new ToStringUtils.Helper(this);
    localwrite.add("name", this.name);
    long l = this.longVersion;
    localwrite.add("version", l == -1L ? this.intVersion : l);
    return localwrite.toString();
  }

  public final void writeToParcel(Parcel paramParcel, int paramInt) {
    // Each block is a header plus a length slot that is filled in once its payload is written.
    paramParcel.writeInt(-45243);
    // A zero placeholder for the block length; paramInt is reused to remember where the payload
    // starts.
    paramParcel.writeInt(0);
    paramInt = paramParcel.dataPosition();
    String localObject = this.name;
    if (localObject != null) {
      // The name is written only when non-null, inside its own length-prefixed sub-block.
      paramParcel.writeInt(-65535);
      paramParcel.writeInt(0);
      int i = paramParcel.dataPosition();
      paramParcel.writeString(localObject);
      int end = paramParcel.dataPosition();
      // Steps back over the 4-byte placeholder to store the string's byte length, then returns to
      // the end.
      paramParcel.setDataPosition(i - 4);
      paramParcel.writeInt(end - i);
      paramParcel.setDataPosition(end);
    }
    // Each field is preceded by a fixed tag int; intVersion is written as stored, while the long
    // field carries the effective version.
    paramParcel.writeInt(262146);
    paramParcel.writeInt(this.intVersion);
    long l = this.longVersion;
    if (l == -1L)
      l = this.intVersion;
    paramParcel.writeInt(524291);
    paramParcel.writeLong(l);
    int i = paramParcel.dataPosition();
    // Back-patches the outer length with the payload size, measured from just after the
    // placeholder, then restores the end position.
    paramParcel.setDataPosition(paramInt - 4);
    paramParcel.writeInt(i - paramInt);
    paramParcel.setDataPosition(i);
  }

  public final long getVersion() {
    long l = this.longVersion;
    if (l == -1L)
      l = this.intVersion;
    return l;
  }

  public final String getName() {
    return this.name;
  }

  /**
   * Sets intVersion to -1, so passing -1 here gives an effective version of -1.
   */
  public VersionedName(String paramString, long paramLong) {
    this.name = paramString;
    this.intVersion = -1;
    this.longVersion = paramLong;
  }

  /**
   * Keeps both versions; longVersion is used unless it is -1.
   */
  public VersionedName(String paramString, int paramInt, long paramLong) {
    this.name = paramString;
    this.intVersion = paramInt;
    this.longVersion = paramLong;
  }
}
