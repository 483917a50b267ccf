/*
 * Parcelable creator for VisibleRegion. It reads the header for the data end, then dispatches each
 * tagged field by id: ids 2 to 5 fill the four LatLng points, 6 fills the LatLngBounds, and any
 * other id is skipped.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

import o.ParcelReader;

/**
 * Rebuilds a VisibleRegion from id-tagged parcel fields, which may arrive in any order; fields
 * that never appear reach the constructor as null.
 */
public final class ViewportRegionCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      // end marks where this object's fields stop in the parcel.
      int end = ParcelReader.beginHeader(parcel);
      LatLng point1 = null;
      LatLng point2 = null;
      LatLng point3 = null;
      LatLng point4 = null;
      LatLngBounds bounds = null;

      // Reading stops at end, so data after this object stays in place for the caller.
      while(parcel.dataPosition() < end) {
         int header = ParcelReader.readHeader(parcel);
         int fieldId = ParcelReader.getFieldId(header);
         // For example, a field tagged 6 fills bounds, and a second field with the same id
         // overwrites the first.
         switch(fieldId) {
            case 2:
               point1 = ParcelReader.readParcelable(parcel, header, LatLng.CREATOR);
               break;
            case 3:
               point2 = ParcelReader.readParcelable(parcel, header, LatLng.CREATOR);
               break;
            case 4:
               point3 = ParcelReader.readParcelable(parcel, header, LatLng.CREATOR);
               break;
            case 5:
               point4 = ParcelReader.readParcelable(parcel, header, LatLng.CREATOR);
               break;
            case 6:
               bounds = ParcelReader.readParcelable(parcel, header, LatLngBounds.CREATOR);
               break;
            default:
               // Any other id is skipped rather than rejected.
               ParcelReader.skipUnknownField(parcel, header);
         }
      }

      ParcelReader.finishHeader(parcel, end);
      // The four points are passed in field-id order from 2 to 5, followed by the bounds.
      return new VisibleRegion(point1, point2, point3, point4, bounds);
   }

   @Override
   public final Object[] newArray(int size) {
      // Returns a typed array of the requested size, with every slot null.
      return new VisibleRegion[size];
   }
}
