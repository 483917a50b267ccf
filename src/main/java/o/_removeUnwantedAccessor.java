package o;

import android.os.IInterface;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

public interface _removeUnwantedAccessor extends IInterface {
    void IconCompatParcelizer(LocationResult locationResult);

    void read(LocationAvailability locationAvailability);
}
