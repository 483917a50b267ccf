/*
 * Answers measurement configuration questions from three sources: app manifest metadata, Android
 * system properties read by reflection, and per-key string values from a replaceable valueSource.
 * Typed getters look up a string for a key and a flag, then parse it. An empty string, a parse
 * failure or a null key falls back to the flag's write(null) result. Metadata reads go through
 * getMetadataBundle, and readMetadataBoolean returns null for absent keys so callers choose their
 * own default. Whether this is the main process and whether lite mode is set are computed once and
 * cached in fields.
 */
package o;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;
import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.List;

import org.checkerframework.checker.nullness.qual.EnsuresNonNull;

public final class MeasurementSettings extends NodeSerialization {
    /**
     * Lazily cached metadata flag; null means not yet read, and after the first isLiteMode call it
     * is never null.
     */
    private Boolean measurementLite;
    /**
     * Cached result of the process-name comparison, filled once under the instance lock.
     */
    private Boolean isMainProcess;
    /**
     * String lookup used by the key-based getters; setValueSource can replace it.
     */
    private isGetterVisible valueSource = withCreatorVisibility.write;

    MeasurementSettings(bytesToNode node) {
        super(node);
    }

    public static final long getPrimaryLongDefault() {
        return (Long) _deserializeTypedUsingDefaultImpl.onMenuItemSelected.write(null);
    }

    public static final long getSecondaryLongDefault() {
        return (Long) _deserializeTypedUsingDefaultImpl.MediaBrowserCompatCustomActionResultReceiver.write(null);
    }

    private final String getSystemProperty(String key, String defaultValue) {
        try {
            // Calls SystemProperties.get(key, "") reflectively because the class is not public
            // API. Each reflection failure is logged and falls through to the empty-string return.
            String value = (String) Class.forName("android.os.SystemProperties").getMethod("get", new Class[]{String.class, String.class}).invoke(null, new Object[]{key, ""});
            Preconditions.checkNotNull((Object) value);
            return value;
        } catch (ClassNotFoundException e) {
            access001.i_().IconCompatParcelizer().MediaBrowserCompatCustomActionResultReceiver("Could not find SystemProperties class", e);
        } catch (NoSuchMethodException e2) {
            access001.i_().IconCompatParcelizer().MediaBrowserCompatCustomActionResultReceiver("Could not find SystemProperties.get() method", e2);
        } catch (IllegalAccessException e3) {
            access001.i_().IconCompatParcelizer().MediaBrowserCompatCustomActionResultReceiver("Could not access SystemProperties.get()", e3);
        } catch (InvocationTargetException e4) {
            access001.i_().IconCompatParcelizer().MediaBrowserCompatCustomActionResultReceiver("SystemProperties.get() threw an exception", e4);
        }
        return "";
    }

    public final int getClampedInt(String key, _deserializeTypedForId flag, int min, int max) {
        // Clamps the parsed value into [min, max]. With min 25 and max 100, a value of 150 becomes
        // min(150,100)=100 and then max(100,25)=100. A value of 10 becomes min(10,100)=10 and then
        // max(10,25)=25.
        return Math.max(Math.min(getIntSetting(key, flag), max), min);
    }

    public final long getLong(String key, _deserializeTypedForId flag) {
        if (key == null) {
            return (Long) flag.write(null);
        }
        // Asks the value source for the key's string, using the flag's read() as the second
        // argument.
        String value = this.valueSource.MediaBrowserCompatCustomActionResultReceiver(key, flag.read());
        if (TextUtils.isEmpty(value)) {
            return (Long) flag.write(null);
        }
        try {
            // Parsed numbers also go through the flag's write, so its result, not the raw parse,
            // is returned.
            return (Long) flag.write(Long.parseLong(value));
        } catch (NumberFormatException unused) {
            return (Long) flag.write(null);
        }
    }

    final List getStringArray(String name) {
        Integer resourceId;
        // The metadata entry holds an int resource id pointing at a string-array resource, not the
        // list itself.
        Preconditions.checkNotEmpty("analytics.safelisted_events");
        Bundle metadataBundle = getMetadataBundle();
        if (metadataBundle == null) {
            access001.i_().IconCompatParcelizer().MediaBrowserCompatCustomActionResultReceiver("Failed to load metadata: Metadata bundle is null");
            resourceId = null;
        } else if (metadataBundle.containsKey("analytics.safelisted_events")) {
            resourceId = metadataBundle.getInt("analytics.safelisted_events");
        } else {
            resourceId = null;
        }
        if (resourceId != null) {
            try {
                // Resolves the id against the app's own resources; a stale id lands in the
                // NotFoundException branch and yields null.
                String[] stringArray = access001.f_().getResources().getStringArray(resourceId);
                return stringArray == null ? null : Arrays.asList(stringArray);
            } catch (Resources.NotFoundException e) {
                access001.i_().IconCompatParcelizer().MediaBrowserCompatCustomActionResultReceiver("Failed to load string array from metadata: resource not found", e);
                return null;
            }
        }
        return null;
    }

    public final int getIntConfig(String key) {
        // Clamped into 25..100 whatever the configured value is.
        return getClampedInt(key, _deserializeTypedUsingDefaultImpl.MediaMetadataCompat, 25, 100);
    }

    public final String getDeferredDeeplink() {
        return getSystemProperty("debug.deferred.deeplink", "");
    }

    public final String getDebugAnalyticsApp() {
        return getSystemProperty("debug.firebase.analytics.app", "");
    }

    final String getDefaultAppName() {
        access001.k_();
        return "FA";
    }

    @EnsuresNonNull({"this.isMainProcess"})
    public final boolean isMainProcess() {
        if (this.isMainProcess == null) {
            synchronized (this) {
                // Second check inside the lock so that two threads racing past the outer check
                // compute the value only once.
                if (this.isMainProcess == null) {
                    ApplicationInfo applicationInfo = access001.f_().getApplicationInfo();
                    String currentProcessName = ProcessUtils.getProcessName();
                    if (applicationInfo != null) {
                        String processName = applicationInfo.processName;
                        // A null processName in ApplicationInfo yields false, not null, so the
                        // fallback below applies only when ApplicationInfo itself is null.
                        this.isMainProcess = processName != null && processName.equals(currentProcessName);
                    }
                    if (this.isMainProcess == null) {
                        // Assumes main process when the comparison could not be made, and logs it.
                        this.isMainProcess = Boolean.TRUE;
                        access001.i_().IconCompatParcelizer().MediaBrowserCompatCustomActionResultReceiver("My process not in the list of running processes");
                    }
                }
            }
        }
        return this.isMainProcess.booleanValue();
    }

    public final boolean isAdidCollectionEnabled() {
        Boolean readMetadataBoolean = readMetadataBoolean("google_analytics_adid_collection_enabled");
        // An absent metadata key means enabled; only an explicit false disables it.
        return readMetadataBoolean == null || readMetadataBoolean.booleanValue();
    }

    public final boolean isAutoScreenReportingEnabled() {
        Boolean readMetadataBoolean = readMetadataBoolean("google_analytics_automatic_screen_reporting_enabled");
        // Same absent-means-enabled rule as ADID collection.
        return readMetadataBoolean == null || readMetadataBoolean.booleanValue();
    }

    public final boolean isEventSamplingEnabled(String key) {
        // Only the exact string "1" counts as enabled; "true" or null is false.
        return "1".equals(this.valueSource.MediaBrowserCompatCustomActionResultReceiver(key, "measurement.event_sampling_enabled"));
    }

    final boolean isLiteMode() {
        if (this.measurementLite == null) {
            this.measurementLite = readMetadataBoolean("app_measurement_lite");
            if (this.measurementLite == null) {
                this.measurementLite = Boolean.FALSE;
            }
        }
        // The cache holds only the metadata flag; the second operand is re-evaluated on every
        // call, so the result can still change.
        return this.measurementLite.booleanValue() || !access001.MediaMetadataCompat();
    }

    public final boolean isCollectionDeactivated() {
        access001.k_();
        Boolean readMetadataBoolean = readMetadataBoolean("firebase_analytics_collection_deactivated");
        // The opposite default: absent means not deactivated.
        return readMetadataBoolean != null && readMetadataBoolean.booleanValue();
    }

    public final int getEventPayloadLimit() {
        createSerializer service = access001.addOnNewIntentListener();
        Boolean enabled = service.access001.addOnTrimMemoryListener().MediaMetadataCompat();
        // Returns 100 when the service number is at least 201500, or when enabled is explicitly
        // false. For example, 201400 with enabled null gives 25, while 201400 with enabled false
        // gives 100.
        if (service.MediaBrowserCompatSearchResultReceiver() >= 201500 || (enabled != null && !enabled.booleanValue())) {
            return 100;
        }
        return 25;
    }

    public final boolean isGaiaCollectionEnabled(String key) {
        return "1".equals(this.valueSource.MediaBrowserCompatCustomActionResultReceiver(key, "gaia_collection_enabled"));
    }

    final Bundle getMetadataBundle() {
        try {
            if (access001.f_().getPackageManager() == null) {
                access001.i_().IconCompatParcelizer().MediaBrowserCompatCustomActionResultReceiver("Failed to load metadata: PackageManager is null");
                return null;
            }
            // 128 is PackageManager.GET_META_DATA, so metaData is filled in on the returned
            // ApplicationInfo.
            ApplicationInfo applicationInfo = DeserializationProblemHandler.IconCompatParcelizer(access001.f_()).aaX_(access001.f_().getPackageName(), 128);
            if (applicationInfo == null) {
                access001.i_().IconCompatParcelizer().MediaBrowserCompatCustomActionResultReceiver("Failed to load metadata: ApplicationInfo is null");
                return null;
            }
            // metaData may still be null when the manifest declares no meta-data entries; callers
            // treat that like a missing bundle.
            return applicationInfo.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            access001.i_().IconCompatParcelizer().MediaBrowserCompatCustomActionResultReceiver("Failed to load metadata: Package name not found", e);
            return null;
        }
    }

    public final int getIntSetting(String key, _deserializeTypedForId flag) {
        if (key == null) {
            return ((Integer) flag.write(null)).intValue();
        }
        String value = this.valueSource.MediaBrowserCompatCustomActionResultReceiver(key, flag.read());
        if (TextUtils.isEmpty(value)) {
            return ((Integer) flag.write(null)).intValue();
        }
        try {
            // Same fallback rules as getLong: null key, empty string or a non-integer such as
            // "12a" all use write(null).
            return ((Integer) flag.write(Integer.parseInt(value))).intValue();
        } catch (NumberFormatException unused) {
            return ((Integer) flag.write(null)).intValue();
        }
    }

    final Boolean readMetadataBoolean(String key) {
        // Preconditions.checkNotEmpty throws on a null or empty key before any metadata is read.
        Preconditions.checkNotEmpty(key);
        Bundle metadataBundle = getMetadataBundle();
        if (metadataBundle == null) {
            access001.i_().IconCompatParcelizer().MediaBrowserCompatCustomActionResultReceiver("Failed to load metadata: Metadata bundle is null");
            return null;
        } else if (!metadataBundle.containsKey(key)) {
            return null;
        } else {
            // Returns a boxed Boolean so callers can tell an absent key (null) from an explicit
            // false.
            return Boolean.valueOf(metadataBundle.getBoolean(key));
        }
    }

    final int getMaxNameLength(String key) {
        // Clamped into 500..2000.
        return getClampedInt(key, _deserializeTypedUsingDefaultImpl.MediaBrowserCompatMediaItem, 500, 2000);
    }

    public final long getVersion() {
        access001.k_();
        return 74029;
    }

    public final boolean getBooleanSetting(String key, _deserializeTypedForId flag) {
        if (key == null) {
            return ((Boolean) flag.write(null)).booleanValue();
        }
        String value = this.valueSource.MediaBrowserCompatCustomActionResultReceiver(key, flag.read());
        if (TextUtils.isEmpty(value)) {
            return ((Boolean) flag.write(null)).booleanValue();
        }
        // Any non-empty value other than "1" is passed to the flag as false.
        return ((Boolean) flag.write(Boolean.valueOf("1".equals(value)))).booleanValue();
    }

    final void setValueSource(isGetterVisible valueSource) {
        this.valueSource = valueSource;
    }
}
