/*
 * Parcelable creator that rebuilds StreetViewPanoramaOptions from a parcel of id-tagged fields. It
 * reads the header to learn where this object's data ends, then loops field by field, routing ids
 * 2 to 11 to their slots and skipping any other id. Fields may therefore arrive in any order.
 * Absent fields keep their starting values: null for the camera, id, position, Integer and source,
 * and 0 for the five byte flags.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.StreetViewPanoramaOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;

public final class PanoramaOptionsCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      // end is the parcel position where this object's fields stop, and it bounds the loop below.
      int end = ParcelReader.beginHeader(parcel);
      StreetViewPanoramaCamera camera = null;
      String panoramaId = null;
      LatLng position = null;
      Integer value = null;
      byte flag1 = 0;
      byte flag2 = 0;
      byte flag3 = 0;
      byte flag4 = 0;
      byte flag5 = 0;
      PanoramaSource source = null;

      // The loop stops at end, leaving any data after this object for the caller.
      while(parcel.dataPosition() < end) {
         int header = ParcelReader.readHeader(parcel);
         int fieldId = ParcelReader.getFieldId(header);
         // The id comes from each field's header. For example, a field tagged 3 fills panoramaId,
         // and a repeated id overwrites the earlier value.
         switch(fieldId) {
            case 2:
               camera = ParcelReader.readParcelable(parcel, header, StreetViewPanoramaCamera.CREATOR);
               break;
            case 3:
               panoramaId = ParcelReader.readString(parcel, header);
               break;
            case 4:
               position = ParcelReader.readParcelable(parcel, header, LatLng.CREATOR);
               break;
            case 5:
               // value is a boxed Integer, so when field 5 never appears it stays null rather than
               // 0.
               value = ParcelReader.readInteger(parcel, header);
               break;
            case 6:
               flag1 = ParcelReader.readByte(parcel, header);
               break;
            case 7:
               flag2 = ParcelReader.readByte(parcel, header);
               break;
            case 8:
               flag3 = ParcelReader.readByte(parcel, header);
               break;
            case 9:
               flag4 = ParcelReader.readByte(parcel, header);
               break;
            case 10:
               flag5 = ParcelReader.readByte(parcel, header);
               break;
            case 11:
               source = ParcelReader.readParcelable(parcel, header, PanoramaSource.CREATOR);
               break;
            default:
               // Any id outside 2 to 11 is passed to skipUnknownField instead of failing the read.
               ParcelReader.skipUnknownField(parcel, header);
         }
      }

      // Called once the loop has reached end, closing the header opened by beginHeader.
      ParcelReader.finishHeader(parcel, end);
      // Arguments follow field-id order from 2 through 11.
      return new StreetViewPanoramaOptions(camera, panoramaId, position, value, flag1, flag2, flag3, flag4, flag5, source);
   }

   @Override
   public final Object[] newArray(int size) {
      // Returns a typed array of the requested size, with every slot null.
      return new StreetViewPanoramaOptions[size];
   }
}
