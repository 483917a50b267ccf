/*
 * Location service client over a binder: it keeps three maps of registered wrappers, sends
 * requests to the remote service through YW_(), and on disconnect asks the service to remove each
 * registered wrapper before clearing the maps. Feature checks against the server's advertised list
 * choose between a newer remote call and a fallback. The clearPending flag remembers the last
 * mock-mode setting so disconnect can turn it off again.
 */
package o;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.common.api.Status;

import com.google.android.gms.common.internal.Preconditions;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public final class explicitParamName extends BeanDeserializerBuilder {
    /**
     * Sent to the service in the connection Bundle under the key client_name.
     */
    private final String clientName;
    /**
     * Mirrors the flag of the last setMockMode call; if true at disconnect, setMockMode(false,
     * ...) is sent.
     */
    private boolean clearPending;
    /**
     * Each map is locked on itself while read or changed, and disconnect walks and empties all
     * three.
     */
    private final Map injectionMap = new HashMap();
    private final Map listenerProxies = new HashMap();
    private final Map callbackMap = new HashMap();

    public explicitParamName(Context context, Looper looper, wrapInstantiationProblem connectioncallbacks, constructCreatorProperty onconnectionfailedlistener, createMapLikeDeserializer createmaplikedeserializer, String str) {
        super(context, looper, 23, connectioncallbacks, onconnectionfailedlistener, createmaplikedeserializer);
        this.clientName = str;
    }

    /**
     * True only if the server list has an entry whose RemoteActionCompatParcelizer() key equals
     * the requested one and whose read() number is at least the requested number; for example,
     * asking for 2 when the server lists 1 gives false, as do a null list or no matching key.
     */
    private final boolean isFeatureSupported(_deserializeFromObjectId feature) {
        _deserializeFromObjectId feature2;
        _deserializeFromObjectId[] features = MediaBrowserCompatCustomActionResultReceiver();
        if (features == null) {
            return false;
        }
        int length = features.length;
        int i = 0;
        while (true) {
            // Linear search; the first matching key wins, and feature2 stays null when none
            // matches.
            if (i >= length) {
                feature2 = null;
                break;
            }
            feature2 = features[i];
            if (feature.RemoteActionCompatParcelizer().equals(feature2.RemoteActionCompatParcelizer())) {
                break;
            }
            i++;
        }
        if (feature2 == null || feature2.read() < feature.read()) {
            return false;
        }
        return true;
    }

    @Override // o.BeanDeserializerBuilder
    public final void IconCompatParcelizer() {
        // Holds the client lock, which requestLocationUpdates also takes, so cleanup cannot
        // interleave with a new registration.
        synchronized (this) {
            // Remote cleanup runs only while MediaBrowserCompatItemReceiver() is true; otherwise
            // only the base disconnect runs.
            if (MediaBrowserCompatItemReceiver()) {
                try {
                    synchronized (this.injectionMap) {
                        for (injection injection : (Collection<injection>) this.injectionMap.values()) {
                            ((getPropertyName) YW_()).RemoteActionCompatParcelizer(parameter.RemoteActionCompatParcelizer(injection, null));
                        }
                        // Clearing after the remove requests are sent drops the wrappers locally
                        // as well as on the service.
                        this.injectionMap.clear();
                    }
                    synchronized (this.listenerProxies) {
                        for (withoutProperties withoutproperties : (Collection<withoutProperties>) this.listenerProxies.values()) {
                            ((getPropertyName) YW_()).RemoteActionCompatParcelizer(parameter.IconCompatParcelizer(withoutproperties, null));
                        }
                        this.listenerProxies.clear();
                    }
                    synchronized (this.callbackMap) {
                        for (creator creator : (Collection<creator>) this.callbackMap.values()) {
                            ((getPropertyName) YW_()).MediaBrowserCompatCustomActionResultReceiver(new hasPropertyBasedCreator(2, null, creator, null));
                        }
                        this.callbackMap.clear();
                    }
                    if (this.clearPending) {
                        setMockMode(false, new renameAll(this));
                    }
                } catch (Exception e) {
                    Log.e("LocationClientImpl", "Client disconnected before listeners could be cleaned up", e);
                }
            }
            super.IconCompatParcelizer();
        }
    }

    @Override // o.BeanDeserializerBuilder
    public final boolean getLifecycle() {
        return true;
    }

    @Override // o.BeanDeserializerBuilder
    public final int write() {
        return 11717000;
    }

    @Override // o.BeanDeserializerBuilder
    public final _deserializeFromObjectId[] RatingCompat() {
        return getAnySetterMethod.MediaBrowserCompatMediaItem;
    }

    @Override // o.BeanDeserializerBuilder
    public final String addOnMultiWindowModeChangedListener() {
        return "com.google.android.gms.location.internal.IGoogleLocationManagerService";
    }

    @Override // o.BeanDeserializerBuilder
    public final String addContentView() {
        return "com.google.android.location.internal.GoogleLocationManagerService.START";
    }

    public final void dispatchRequest(_findTypeResolver feature, replace finishedwithattributionrequest) {
        // Uses the direct remote call only when the server supports the
        // MediaBrowserCompatItemReceiver feature; otherwise the callback is answered at once with
        // a fixed Status and the value of abT_().
        if (isFeatureSupported(getAnySetterMethod.MediaBrowserCompatItemReceiver)) {
            ((getPropertyName) YW_()).RemoteActionCompatParcelizer(feature, finishedwithattributionrequest);
        } else {
            finishedwithattributionrequest.adK_(Status.MediaBrowserCompatCustomActionResultReceiver, ((getPropertyName) YW_()).abT_());
        }
    }

    @Override // o.BeanDeserializerBuilder
    public final Bundle agk_() {
        Bundle bundle = new Bundle();
        bundle.putString("client_name", this.clientName);
        return bundle;
    }

    @Override // o.BeanDeserializerBuilder
    public final IInterface agj_(IBinder iBinder) {
        // A null binder gives null; a same-process binder is returned as is, and any other is
        // wrapped in an isCaseInsensitive proxy.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.location.internal.IGoogleLocationManagerService");
        if (queryLocalInterface instanceof getPropertyName) {
            return (getPropertyName) queryLocalInterface;
        }
        return new isCaseInsensitive(iBinder);
    }

    /**
     * With the MediaDescriptionCompat feature the service gets both the flag and the callback;
     * otherwise the older read(z) call is made and the callback is completed here with a fixed
     * Status.
     */
    public final void setMockMode(boolean z, _valueInstantiatorInstance anyGetterWriter) {
        if (isFeatureSupported(getAnySetterMethod.MediaDescriptionCompat)) {
            ((getPropertyName) YW_()).MediaBrowserCompatCustomActionResultReceiver(z, anyGetterWriter);
        } else {
            ((getPropertyName) YW_()).read(z);
            anyGetterWriter.MediaBrowserCompatCustomActionResultReceiver(Status.MediaBrowserCompatCustomActionResultReceiver);
        }
        // Updated only after the remote call returns, so an exception from it leaves the previous
        // flag in place.
        this.clearPending = z;
    }

    public final void removeLocationUpdates(createCollectionLikeDeserializer.write listenerKey, assignIndexes callback) {
        // A null key fails immediately instead of silently missing the map.
        Preconditions.checkNotNull(listenerKey, "Invalid null listener key");
        synchronized (this.listenerProxies) {
            // Removing under the map lock means only one of two racing calls finds the wrapper and
            // sends the remote removal; an unknown key does nothing.
            withoutProperties withoutproperties = (withoutProperties) this.listenerProxies.remove(listenerKey);
            if (withoutproperties != null) {
                // The wrapper's own IconCompatParcelizer() runs before the removal request goes to
                // the service.
                withoutproperties.IconCompatParcelizer();
                ((getPropertyName) YW_()).RemoteActionCompatParcelizer(parameter.IconCompatParcelizer(withoutproperties, callback));
            }
        }
    }

    public final void requestLocationUpdates(paramCount locationrequest, createCollectionLikeDeserializer listener, assignIndexes callback) {
        createCollectionLikeDeserializer.write listenerKey = listener.IconCompatParcelizer();
        // A listener that yields no key is logged with a fresh exception for its stack trace and
        // ignored.
        if (listenerKey == null) {
            Log.e("LocationClientImpl", "requested location updates on dead listener", new RuntimeException());
            return;
        }
        PlaybackStateCompat();
        synchronized (this) {
            withoutProperties withoutproperties = null;
            synchronized (this.listenerProxies) {
                // The same key reuses its existing wrapper, so repeated requests for one listener
                // share one map entry; only a new key adds a wrapper.
                withoutProperties withoutproperties2 = (withoutProperties) this.listenerProxies.get(listenerKey);
                if (withoutproperties2 == null) {
                    withoutproperties2 = new withoutProperties(listener);
                    this.listenerProxies.put(listenerKey, withoutproperties2);
                }
                withoutproperties = withoutproperties2;
            }
            ((getPropertyName) YW_()).RemoteActionCompatParcelizer(new parameter(1, locationrequest, null, withoutproperties, null, (IBinder) callback, listenerKey.read()));
        }
    }
}
