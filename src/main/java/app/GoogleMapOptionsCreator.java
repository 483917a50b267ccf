/*
 * Rebuilds GoogleMapOptions from a parcel in the field-tagged layout that ParcelReader reads.
 * createFromParcel first finds where this object's data ends. It then reads one header at a time
 * and dispatches on the header's field id to fill a local variable, skipping ids it does not list,
 * until it reaches that end. A field absent from the parcel keeps its default: -1 for the byte
 * options, 0 for map type and color scheme, and null for the objects. The collected values go to
 * the GoogleMapOptions constructor in its parameter order.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;

public final class GoogleMapOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The loop below stops at this position, so fields beyond this object's data are never
        // read.
        int end = ParcelReader.readObjectEnd(parcel);
        LatLngBounds latLngBounds = null;
        // Each byte option starts at -1 and keeps that value if its field never appears.
        byte zOrderOnTop = -1;
        byte useViewLifecycle = -1;
        Float minZoom = null;
        byte zoomControlsEnabled = -1;
        byte compassEnabled = -1;
        int mapType = 0;
        byte scrollGesturesEnabled = -1;
        byte zoomGesturesEnabled = -1;
        byte tiltGesturesEnabled = -1;
        byte rotateGesturesEnabled = -1;
        byte liteMode = -1;
        byte mapToolbarEnabled = -1;
        byte ambientEnabled = -1;
        Float maxZoom = null;
        byte scrollDuringRotateOrZoom = -1;
        int colorScheme = 0;
        Integer backgroundColor = null;
        CameraPosition cameraPosition = null;
        String mapId = null;
        while (parcel.dataPosition() < end) {
            // The header goes to every read call along with the parcel, and getFieldId extracts
            // the id used for dispatch.
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                // Ids 1, 13 and 22 have no case, so they fall to skipField like any other unlisted
                // id.
                case 2:
                    zOrderOnTop = ParcelReader.readByte(parcel, header);
                    break;
                case 3:
                    useViewLifecycle = ParcelReader.readByte(parcel, header);
                    break;
                case 4:
                    mapType = ParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    // Nested parcelables are rebuilt with their own CREATOR.
                    cameraPosition = ParcelReader.readParcelable(parcel, header, CameraPosition.CREATOR);
                    break;
                case 6:
                    zoomControlsEnabled = ParcelReader.readByte(parcel, header);
                    break;
                case 7:
                    compassEnabled = ParcelReader.readByte(parcel, header);
                    break;
                case 8:
                    scrollGesturesEnabled = ParcelReader.readByte(parcel, header);
                    break;
                case 9:
                    zoomGesturesEnabled = ParcelReader.readByte(parcel, header);
                    break;
                case 10:
                    tiltGesturesEnabled = ParcelReader.readByte(parcel, header);
                    break;
                case 11:
                    rotateGesturesEnabled = ParcelReader.readByte(parcel, header);
                    break;
                case 12:
                    liteMode = ParcelReader.readByte(parcel, header);
                    break;
                case 14:
                    mapToolbarEnabled = ParcelReader.readByte(parcel, header);
                    break;
                case 15:
                    ambientEnabled = ParcelReader.readByte(parcel, header);
                    break;
                case 16:
                    // The zoom limits and the background color are read as boxed values, so an
                    // absent field leaves them null rather than zero.
                    minZoom = ParcelReader.readFloatObject(parcel, header);
                    break;
                case 17:
                    maxZoom = ParcelReader.readFloatObject(parcel, header);
                    break;
                case 18:
                    latLngBounds = ParcelReader.readParcelable(parcel, header, LatLngBounds.CREATOR);
                    break;
                case 19:
                    scrollDuringRotateOrZoom = ParcelReader.readByte(parcel, header);
                    break;
                case 20:
                    backgroundColor = ParcelReader.readIntegerObject(parcel, header);
                    break;
                case 21:
                    mapId = ParcelReader.readString(parcel, header);
                    break;
                case 23:
                    colorScheme = ParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Unknown fields are skipped rather than rejected, so a parcel with extra
                    // fields still decodes.
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        // Receives the same end position that bounded the loop, so the final parcel position can
        // be checked against it before the options are built.
        ParcelReader.ensureAtEnd(parcel, end);
        return new GoogleMapOptions(zOrderOnTop, useViewLifecycle, mapType, cameraPosition, zoomControlsEnabled, compassEnabled, scrollGesturesEnabled, zoomGesturesEnabled, tiltGesturesEnabled, rotateGesturesEnabled, liteMode, mapToolbarEnabled, ambientEnabled, minZoom, maxZoom, latLngBounds, scrollDuringRotateOrZoom, backgroundColor, mapId, colorScheme);
    }

    @Override
    public final Object[] newArray(int i) {
        // The array is typed GoogleMapOptions to match the objects createFromParcel returns.
        return new GoogleMapOptions[i];
    }
}
