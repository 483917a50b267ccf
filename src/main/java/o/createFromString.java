/*
 * Client settings for the SMS retriever service. It names the action used to start the service and
 * the interface descriptor, and returns fixed values for the flag, the number and the feature
 * list. asInterface turns the service's binder into something callable. When the binder belongs to
 * a local object of the matching type, that object is used directly. Otherwise a new
 * createFromObjectWith wraps the binder.
 */
package o;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class createFromString extends BeanDeserializerBuilder {
    public createFromString(Context context, Looper looper, wrapInstantiationProblem wrapinstantiationproblem, constructCreatorProperty constructcreatorproperty, createMapLikeDeserializer createmaplikedeserializer) {
        super(context, looper, 126, wrapinstantiationproblem, constructcreatorproperty, createmaplikedeserializer);
    }

    @Override
    public final String addContentView() {
        return "com.google.android.gms.auth.api.phone.service.SmsRetrieverApiService.START";
    }

    @Override
    public final String addOnMultiWindowModeChangedListener() {
        // This is the same descriptor that asInterface queries, so the two must change together.
        return "com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService";
    }

    @Override
    public final boolean getLifecycle() {
        // Always true for this service.
        return true;
    }

    @Override
    public final int write() {
        return 12451000;
    }

    @Override
    public final _deserializeFromObjectId[] getApiFeatures() {
        // Returns the shared array itself, so callers must not change its entries.
        return canCreateUsingArrayDelegate.write;
    }

    @Override
    public final IInterface asInterface(IBinder iBinder) {
        createFromObjectWith createfromobjectwith;
        // A null binder gives null instead of a proxy.
        if (iBinder == null) {
            createfromobjectwith = null;
        } else {
            // queryLocalInterface returns the local object when the service lives in the same
            // process, which avoids a Binder transaction. Anything else is wrapped in a new proxy.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService");
            if (queryLocalInterface instanceof createFromObjectWith) {
                createfromobjectwith = (createFromObjectWith) queryLocalInterface;
            } else {
                createfromobjectwith = new createFromObjectWith(iBinder);
            }
        }
        return createfromobjectwith;
    }
}
