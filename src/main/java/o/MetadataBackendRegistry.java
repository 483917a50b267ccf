/*
 * Creates and caches transport backends by name. BackendFactoryLoader reads the metadata declared
 * on the TransportBackendDiscovery service once and maps each backend name to a factory class
 * name. It then instantiates that class reflectively on every lookup. On a cache miss, get asks
 * the loader for a factory, builds the backend from a BackendCreationContext made of the
 * configured dependencies plus the name, and caches the result. All of get runs under the
 * registry's lock.
 */
package o;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageItemInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;

import java.lang.reflect.InvocationTargetException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@Scoped
final class MetadataBackendRegistry implements BackendRegistry {
    private final BackendCreationConfig config;
    private final Map<String, TransportBackend> factories = new HashMap();
    private final BackendFactoryLoader registry;

    static final class BackendFactoryLoader {
        /**
         * Filled on the first findBackend call and not rebuilt afterwards, even when it ends up
         * empty.
         */
        private Map<String, String> backendsByName = null;
        private final Context context;

        BackendFactoryLoader(Context context) {
            this.context = context;
        }

        final BackendFactory findBackend(String name) {
            Map<String, String> map;
            Bundle bundle;
            if (this.backendsByName == null) {
                Context appContext = this.context;
                try {
                    PackageManager packageManager = appContext.getPackageManager();
                    if (packageManager == null) {
                        bundle = null;
                    } else {
                        // Flag 128 is PackageManager.GET_META_DATA; without it the returned info
                        // carries no metaData bundle.
                        PackageItemInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(appContext, TransportBackendDiscovery.class), 128);
                        if (serviceInfo == null) {
                            bundle = null;
                        } else {
                            bundle = serviceInfo.metaData;
                        }
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    // A service entry that cannot be found is treated like absent metadata and
                    // yields an empty map.
                    bundle = null;
                }
                if (bundle == null) {
                    map = Collections.emptyMap();
                } else {
                    // Metadata keys "backend:<factory class>" list comma-separated backend names.
                    HashMap hashMap = new HashMap();
                    for (String key : bundle.keySet()) {
                        Object value = bundle.get(key);
                        if ((value instanceof String) && key.startsWith("backend:")) {
                            // Example: key "backend:pkg.Factory" with value "a, b,,c" maps a, b
                            // and c to pkg.Factory, and the blank entry is dropped. If two keys
                            // list the same name, the one iterated later wins.
                            for (String entry : ((String) value).split(",", -1)) {
                                String trimmed = entry.trim();
                                if (!trimmed.isEmpty()) {
                                    // substring(8) removes the eight-character "backend:" prefix,
                                    // leaving the factory class name.
                                    hashMap.put(trimmed, key.substring(8));
                                }
                            }
                        }
                    }
                    map = hashMap;
                }
                this.backendsByName = map;
            }
            // A name not listed in the metadata returns null.
            String className = this.backendsByName.get(name);
            if (className == null) {
                return null;
            }
            try {
                // A new factory instance is built on every call. asSubclass throws
                // ClassCastException for a class that is not a BackendFactory, and that exception
                // propagates.
                return (BackendFactory) Class.forName(className).asSubclass(BackendFactory.class).getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
            } catch (ClassNotFoundException | IllegalAccessException | InstantiationException | NoSuchMethodException | InvocationTargetException e) {
                // A reflection failure yields null, the same result as an unknown name.
                return null;
            }
        }
    }

    private MetadataBackendRegistry(BackendFactoryLoader loader, BackendCreationConfig creationConfig) {
        this.registry = loader;
        this.config = creationConfig;
    }

    @Injected
    MetadataBackendRegistry(Context context, BackendCreationConfig creationConfig) {
        this(new BackendFactoryLoader(context), creationConfig);
    }

    @Override // o.BackendRegistry
    public final TransportBackend get(String name) {
        TransportBackend backend;
        // Holding the lock across lookup and creation means concurrent first calls for one name
        // build a single backend.
        synchronized (this) {
            // A missing factory caches nothing, so a name without one is looked up again on every
            // call.
            if (!this.factories.containsKey(name)) {
                BackendFactory factory = this.registry.findBackend(name);
                if (factory == null) {
                    backend = null;
                } else {
                    BackendCreationConfig creationConfig = this.config;
                    backend = factory.create(new BackendCreationContext(creationConfig.applicationContext, creationConfig.primaryDependency, creationConfig.secondaryDependency, name));
                    this.factories.put(name, backend);
                }
            } else {
                backend = this.factories.get(name);
            }
        }
        return backend;
    }
}
