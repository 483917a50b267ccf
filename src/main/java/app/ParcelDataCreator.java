/*
 * Rebuilds a ParcelData from a parcel by reading tagged fields up to the end position given by the
 * object header. Field 1 is a ParcelValue, field 2 a typed list of ParcelEntry and field 3 a
 * string; any other field is skipped. Fields that never appear keep ParcelData's defaults, or null
 * for the text.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import o.ParcelReader;

public final class ParcelDataCreator
  implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    int end = ParcelReader.validateObjectHeader(parcel);
    ParcelValue value = ParcelData.defaultValue;
    List entries = ParcelData.defaultEntries;
    String text = null;
    while (parcel.dataPosition() < end)
    {
      int header = ParcelReader.readHeader(parcel);
      int fieldId = ParcelReader.getFieldId(header);
      // A repeated field id overwrites the earlier value.
      if (fieldId != 1)
      {
        if (fieldId != 2)
        {
          if (fieldId != 3) {
            ParcelReader.skipUnknownField(parcel, header);
          } else {
            text = ParcelReader.createString(parcel, header);
          }
        }
        else {
          entries = ParcelReader.createTypedList(parcel, header, ParcelEntry.CREATOR);
        }
      }
      else {
        value = ParcelReader.createParcelable(parcel, header, ParcelValue.CREATOR);
      }
    }
    ParcelReader.ensureAtEnd(parcel, end);
    return new ParcelData(value, entries, text);
  }
  
  @Override
  public final Object[] newArray(int size)
  {
    // Array factory required by the Parcelable.Creator contract, holding null elements.
    return new ParcelData[size];
  }
}
