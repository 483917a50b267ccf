package o;

import android.location.Location;
import android.os.IInterface;

public interface _removeUnwantedProperties extends IInterface {
    void onLocationChanged(Location location);
}
