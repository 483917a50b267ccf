/*
 * Base for the service side of the referrer binder interface, plus a helper that turns any IBinder
 * into a ReferrerService.
 */
package app;

import android.os.IBinder;
import android.os.IInterface;

public abstract class ReferrerServiceStub extends BinderBase implements ReferrerService {
    // Returns the local implementation when in-process, otherwise a proxy over the binder.
    public static ReferrerService asInterface(IBinder iBinder) {
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
        // For a remote binder, each call builds a new proxy; nothing is cached.
        return queryLocalInterface instanceof ReferrerService ? (ReferrerService) queryLocalInterface : new ReferrerServiceProxy(iBinder);
    }

    protected ReferrerServiceStub() {
        super(null);
    }
}
