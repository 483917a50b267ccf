/*
 * Parcelable wrapper around a Bundle offering size, typed reads and iteration through
 * ItemIterator. Writing to a parcel stores a copy of the bundle as field 2 inside a header block,
 * so the parcel holds the bundle as it was at write time.
 */
package o;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;

public final class JsonArrayFormatVisitor
  extends BundleWrapper
  implements Iterable<String>
{
  private final Bundle bundle;
  public static final Parcelable.Creator<JsonArrayFormatVisitor> CREATOR = new ParcelCreator();
  
  public final int size()
  {
    return bundle.size();
  }
  
  final Object get(String key)
  {
    return bundle.get(key);
  }
  
  @Override
  public final Iterator iterator()
  {
    return new ItemIterator(this);
  }
  
  @Override
  public final String toString()
  {
    return bundle.toString();
  }
  
  @Override
  public final void writeToParcel(Parcel parcel, int flags)
  {
    int start = ParcelWriter.beginHeader(parcel);
    ParcelWriter.writeBundleField(parcel, 2, copyBundle(), false);
    ParcelWriter.finishHeader(parcel, start);
  }
  
  public final Bundle copyBundle()
  {
    // Returns a shallow copy: changing its entries leaves the wrapped bundle untouched, but nested
    // objects are shared.
    return new Bundle(bundle);
  }
  
  static Bundle getBundle(JsonArrayFormatVisitor visitor)
  {
    return visitor.bundle;
  }
  
  final String getString(String key)
  {
    return bundle.getString(key);
  }
  
  final Double getDouble(String key)
  {
    // A missing key yields 0.0 here and 0L in getLong from the Bundle defaults, never null,
    // despite the boxed return types.
    return Double.valueOf(bundle.getDouble(key));
  }
  
  final Long getLong(String key)
  {
    return Long.valueOf(bundle.getLong(key));
  }
  
  JsonArrayFormatVisitor(Bundle bundle)
  {
    this.bundle = bundle;
  }
}
