/*
 * Holds the measurement settings as flags, each made once from a key and a fallback value and then
 * read back through the MeasurementFlagSource getters. A static initializer opens one FlagReader
 * on the measurement flag URI and creates all thirty-nine flags from it, so using any member of
 * this class first builds every flag. The getters keep no state of their own: each call asks its
 * flag for its value and casts it to the declared long or String type. Three flags, the two log
 * tags and the service config cache time, have no getter in this class and are reached through
 * their public fields.
 */
package o;

public final class MeasurementFlags implements MeasurementFlagSource {

    /**
     * The fields are public and final, so each flag reference is fixed once the static block runs;
     * code reading a field directly gets the flag object, not its value, and must call getValue()
     * itself.
     */
    public static final MeasurementFlag AD_ID_CACHE_TIME;
    public static final MeasurementFlag MAX_BUNDLES_PER_ITERATION;
    public static final MeasurementFlag CONFIG_CACHE_TIME;
    /**
     * Five flags are strings: the two log tags, the two config URL parts and the upload URL. All
     * others are longs, and the getters' casts depend on each field being created with the
     * matching getString or getLong.
     */
    public static final MeasurementFlag LOG_TAG;
    public static final MeasurementFlag CONFIG_URL_AUTHORITY;
    public static final MeasurementFlag CONFIG_URL_SCHEME;
    public static final MeasurementFlag UPLOAD_DEBUG_UPLOAD_INTERVAL;
    public static final MeasurementFlag LIFETIMEVALUE_MAX_CURRENCY_TRACKED;
    public static final MeasurementFlag STORE_MAX_STORED_EVENTS_PER_APP;
    public static final MeasurementFlag EXPERIMENT_MAX_IDS;
    public static final MeasurementFlag AUDIENCE_FILTER_RESULT_MAX_COUNT;
    public static final MeasurementFlag ALARM_MANAGER_MINIMUM_INTERVAL;
    public static final MeasurementFlag UPLOAD_MINIMUM_DELAY;
    public static final MeasurementFlag MONITORING_SAMPLE_PERIOD_MILLIS;
    public static final MeasurementFlag UPLOAD_REALTIME_UPLOAD_INTERVAL;
    public static final MeasurementFlag UPLOAD_REFRESH_BLACKLISTED_CONFIG_INTERVAL;
    /**
     * Like the two log tags, this flag has no getter below.
     */
    public static final MeasurementFlag CONFIG_CACHE_TIME_SERVICE;
    public static final MeasurementFlag SERVICE_CLIENT_IDLE_DISCONNECT_MILLIS;
    public static final MeasurementFlag LOG_TAG_SERVICE;
    public static final MeasurementFlag UPLOAD_STALE_DATA_DELETION_INTERVAL;
    public static final MeasurementFlag SDK_ATTRIBUTION_CACHE_TTL;
    public static final MeasurementFlag REDACTION_APP_INSTANCE_ID_TTL;
    public static final MeasurementFlag UPLOAD_BACKOFF_PERIOD;
    public static final MeasurementFlag UPLOAD_INITIAL_UPLOAD_DELAY_TIME;
    public static final MeasurementFlag UPLOAD_INTERVAL;
    public static final MeasurementFlag UPLOAD_MAX_BUNDLE_SIZE;
    public static final MeasurementFlag UPLOAD_MAX_BUNDLES;
    public static final MeasurementFlag UPLOAD_MAX_CONVERSIONS_PER_DAY;
    public static final MeasurementFlag UPLOAD_MAX_ERROR_EVENTS_PER_DAY;
    public static final MeasurementFlag UPLOAD_MAX_EVENTS_PER_BUNDLE;
    public static final MeasurementFlag UPLOAD_MAX_EVENTS_PER_DAY;
    public static final MeasurementFlag UPLOAD_MAX_PUBLIC_EVENTS_PER_DAY;
    public static final MeasurementFlag UPLOAD_MAX_QUEUE_TIME;
    public static final MeasurementFlag UPLOAD_MAX_REALTIME_EVENTS_PER_DAY;
    public static final MeasurementFlag UPLOAD_MAX_BATCH_SIZE;
    public static final MeasurementFlag UPLOAD_RETRY_COUNT;
    public static final MeasurementFlag UPLOAD_RETRY_TIME;
    public static final MeasurementFlag UPLOAD_URL;
    public static final MeasurementFlag UPLOAD_WINDOW_INTERVAL;

    static {
        // The instance returned by open(), not the freshly constructed one, is kept, so every flag
        // below is created from the opened reader and all of them share the same URI.
        FlagReader flagReader = new FlagReader(FlagUris.getMeasurementUri("com.google.android.gms.measurement")).open();

        // Each call takes the key first and the fallback second; the assignments run in source
        // order, one per field.
        AD_ID_CACHE_TIME = flagReader.getLong("measurement.ad_id_cache_time", 10000L);
        MAX_BUNDLES_PER_ITERATION = flagReader.getLong("measurement.max_bundles_per_iteration", 100L);
        // Several durations share the default 86400000; read as milliseconds, as the monitoring
        // key's _millis suffix states for its own, that is 24 × 60 × 60 × 1000, one day.
        CONFIG_CACHE_TIME = flagReader.getLong("measurement.config.cache_time", 86400000L);
        LOG_TAG = flagReader.getString("measurement.log_tag", "FA");
        CONFIG_URL_AUTHORITY = flagReader.getString("measurement.config.url_authority", "app-measurement.com");
        CONFIG_URL_SCHEME = flagReader.getString("measurement.config.url_scheme", "https");
        UPLOAD_DEBUG_UPLOAD_INTERVAL = flagReader.getLong("measurement.upload.debug_upload_interval", 1000L);
        // Count limits such as this 4 and the 50 and 200 below are plain numbers, not times.
        LIFETIMEVALUE_MAX_CURRENCY_TRACKED = flagReader.getLong("measurement.lifetimevalue.max_currency_tracked", 4L);
        STORE_MAX_STORED_EVENTS_PER_APP = flagReader.getLong("measurement.store.max_stored_events_per_app", 100000L);
        EXPERIMENT_MAX_IDS = flagReader.getLong("measurement.experiment.max_ids", 50L);
        AUDIENCE_FILTER_RESULT_MAX_COUNT = flagReader.getLong("measurement.audience.filter_result_max_count", 200L);
        ALARM_MANAGER_MINIMUM_INTERVAL = flagReader.getLong("measurement.alarm_manager.minimum_interval", 60000L);
        UPLOAD_MINIMUM_DELAY = flagReader.getLong("measurement.upload.minimum_delay", 500L);
        MONITORING_SAMPLE_PERIOD_MILLIS = flagReader.getLong("measurement.monitoring.sample_period_millis", 86400000L);
        UPLOAD_REALTIME_UPLOAD_INTERVAL = flagReader.getLong("measurement.upload.realtime_upload_interval", 10000L);
        // 604800000 is 7 × 86400000, one week in the millisecond reading; the attribution cache
        // TTL below uses the same default.
        UPLOAD_REFRESH_BLACKLISTED_CONFIG_INTERVAL = flagReader.getLong("measurement.upload.refresh_blacklisted_config_interval", 604800000L);
        CONFIG_CACHE_TIME_SERVICE = flagReader.getLong("measurement.config.cache_time.service", 3600000L);
        SERVICE_CLIENT_IDLE_DISCONNECT_MILLIS = flagReader.getLong("measurement.service_client.idle_disconnect_millis", 5000L);
        LOG_TAG_SERVICE = flagReader.getString("measurement.log_tag.service", "FA-SVC");
        UPLOAD_STALE_DATA_DELETION_INTERVAL = flagReader.getLong("measurement.upload.stale_data_deletion_interval", 86400000L);
        SDK_ATTRIBUTION_CACHE_TTL = flagReader.getLong("measurement.sdk.attribution.cache.ttl", 604800000L);
        REDACTION_APP_INSTANCE_ID_TTL = flagReader.getLong("measurement.redaction.app_instance_id.ttl", 7200000L);
        // 43200000 is half of 86400000, twelve hours in milliseconds.
        UPLOAD_BACKOFF_PERIOD = flagReader.getLong("measurement.upload.backoff_period", 43200000L);
        UPLOAD_INITIAL_UPLOAD_DELAY_TIME = flagReader.getLong("measurement.upload.initial_upload_delay_time", 15000L);
        UPLOAD_INTERVAL = flagReader.getLong("measurement.upload.interval", 3600000L);
        // The bundle size and batch size defaults are both 65536, which is 2^16.
        UPLOAD_MAX_BUNDLE_SIZE = flagReader.getLong("measurement.upload.max_bundle_size", 65536L);
        UPLOAD_MAX_BUNDLES = flagReader.getLong("measurement.upload.max_bundles", 100L);
        UPLOAD_MAX_CONVERSIONS_PER_DAY = flagReader.getLong("measurement.upload.max_conversions_per_day", 500L);
        UPLOAD_MAX_ERROR_EVENTS_PER_DAY = flagReader.getLong("measurement.upload.max_error_events_per_day", 1000L);
        UPLOAD_MAX_EVENTS_PER_BUNDLE = flagReader.getLong("measurement.upload.max_events_per_bundle", 1000L);
        UPLOAD_MAX_EVENTS_PER_DAY = flagReader.getLong("measurement.upload.max_events_per_day", 100000L);
        UPLOAD_MAX_PUBLIC_EVENTS_PER_DAY = flagReader.getLong("measurement.upload.max_public_events_per_day", 50000L);
        // 2419200000 is 28 × 86400000, four weeks in milliseconds; it is larger than
        // Integer.MAX_VALUE (2147483647), so the L suffix is required for the literal to compile.
        UPLOAD_MAX_QUEUE_TIME = flagReader.getLong("measurement.upload.max_queue_time", 2419200000L);
        UPLOAD_MAX_REALTIME_EVENTS_PER_DAY = flagReader.getLong("measurement.upload.max_realtime_events_per_day", 10L);
        UPLOAD_MAX_BATCH_SIZE = flagReader.getLong("measurement.upload.max_batch_size", 65536L);
        UPLOAD_RETRY_COUNT = flagReader.getLong("measurement.upload.retry_count", 6L);
        // 1800000 is 30 × 60000, half an hour in the millisecond reading.
        UPLOAD_RETRY_TIME = flagReader.getLong("measurement.upload.retry_time", 1800000L);
        // The upload URL is its own string flag, separate from the scheme and authority flags
        // above, so changing those two does not change what getUploadUrl() returns.
        UPLOAD_URL = flagReader.getString("measurement.upload.url", "https://app-measurement.com/a");
        // Last flag created; once this line runs the class is initialized and the getters can be
        // called.
        UPLOAD_WINDOW_INTERVAL = flagReader.getLong("measurement.upload.window_interval", 3600000L);
    }
    
    /**
     * Each long getter casts the flag's value to Long and unboxes it, so a null value throws
     * NullPointerException and a value of another type throws ClassCastException.
     */
    @Override public final long getUploadRetryCount() { return (Long) UPLOAD_RETRY_COUNT.getValue(); }    
    @Override public final long getUploadMaxBatchSize() { return (Long) UPLOAD_MAX_BATCH_SIZE.getValue(); }    
    /**
     * String getters cast without unboxing, so a null value reaches the caller as null.
     */
    @Override public final String getConfigUrlScheme() { return (String) CONFIG_URL_SCHEME.getValue(); }    
    @Override public final long getUploadMaxPublicEventsPerDay() { return (Long) UPLOAD_MAX_PUBLIC_EVENTS_PER_DAY.getValue(); }    
    @Override public final String getConfigUrlAuthority() { return (String) CONFIG_URL_AUTHORITY.getValue(); }    
    @Override public final long getLifetimevalueMaxCurrencyTracked() { return (Long) LIFETIMEVALUE_MAX_CURRENCY_TRACKED.getValue(); }    
    @Override public final long getUploadWindowInterval() { return (Long) UPLOAD_WINDOW_INTERVAL.getValue(); }    
    @Override public final String getUploadUrl() { return (String) UPLOAD_URL.getValue(); }    
    @Override public final long getAdIdCacheTime() { return (Long) AD_ID_CACHE_TIME.getValue(); }    
    @Override public final long getConfigCacheTime() { return (Long) CONFIG_CACHE_TIME.getValue(); }    
    @Override public final long getUploadDebugUploadInterval() { return (Long) UPLOAD_DEBUG_UPLOAD_INTERVAL.getValue(); }    
    @Override public final long getMaxBundlesPerIteration() { return (Long) MAX_BUNDLES_PER_ITERATION.getValue(); }    
    @Override public final long getAudienceFilterResultMaxCount() { return (Long) AUDIENCE_FILTER_RESULT_MAX_COUNT.getValue(); }    
    @Override public final long getExperimentMaxIds() { return (Long) EXPERIMENT_MAX_IDS.getValue(); }    
    @Override public final long getAlarmManagerMinimumInterval() { return (Long) ALARM_MANAGER_MINIMUM_INTERVAL.getValue(); }    
    @Override public final long getSdkAttributionCacheTtl() { return (Long) SDK_ATTRIBUTION_CACHE_TTL.getValue(); }    
    @Override public final long getStoreMaxStoredEventsPerApp() { return (Long) STORE_MAX_STORED_EVENTS_PER_APP.getValue(); }    
    @Override public final long getUploadStaleDataDeletionInterval() { return (Long) UPLOAD_STALE_DATA_DELETION_INTERVAL.getValue(); }    
    @Override public final long getMonitoringSamplePeriodMillis() { return (Long) MONITORING_SAMPLE_PERIOD_MILLIS.getValue(); }    
    @Override public final long getUploadInitialUploadDelayTime() { return (Long) UPLOAD_INITIAL_UPLOAD_DELAY_TIME.getValue(); }    
    /**
     * No value is cached in this class; every call goes back to the flag's getValue().
     */
    @Override public final long getUploadInterval() { return (Long) UPLOAD_INTERVAL.getValue(); }    
    @Override public final long getUploadRealtimeUploadInterval() { return (Long) UPLOAD_REALTIME_UPLOAD_INTERVAL.getValue(); }    
    @Override public final long getUploadRefreshBlacklistedConfigInterval() { return (Long) UPLOAD_REFRESH_BLACKLISTED_CONFIG_INTERVAL.getValue(); }    
    @Override public final long getServiceClientIdleDisconnectMillis() { return (Long) SERVICE_CLIENT_IDLE_DISCONNECT_MILLIS.getValue(); }    
    @Override public final long getUploadBackoffPeriod() { return (Long) UPLOAD_BACKOFF_PERIOD.getValue(); }    
    @Override public final long getRedactionAppInstanceIdTtl() { return (Long) REDACTION_APP_INSTANCE_ID_TTL.getValue(); }    
    @Override public final long getUploadMaxBundleSize() { return (Long) UPLOAD_MAX_BUNDLE_SIZE.getValue(); }    
    @Override public final long getUploadMaxBundles() { return (Long) UPLOAD_MAX_BUNDLES.getValue(); }    
    @Override public final long getUploadMaxConversionsPerDay() { return (Long) UPLOAD_MAX_CONVERSIONS_PER_DAY.getValue(); }    
    @Override public final long getUploadMaxErrorEventsPerDay() { return (Long) UPLOAD_MAX_ERROR_EVENTS_PER_DAY.getValue(); }    
    @Override public final long getUploadMaxEventsPerBundle() { return (Long) UPLOAD_MAX_EVENTS_PER_BUNDLE.getValue(); }    
    @Override public final long getUploadMaxEventsPerDay() { return (Long) UPLOAD_MAX_EVENTS_PER_DAY.getValue(); }    
    @Override public final long getUploadMaxQueueTime() { return (Long) UPLOAD_MAX_QUEUE_TIME.getValue(); }    
    @Override public final long getUploadMaxRealtimeEventsPerDay() { return (Long) UPLOAD_MAX_REALTIME_EVENTS_PER_DAY.getValue(); }    
    @Override public final long getUploadRetryTime() { return (Long) UPLOAD_RETRY_TIME.getValue(); }    
    @Override public final long getUploadMinimumDelay() { return (Long) UPLOAD_MINIMUM_DELAY.getValue(); }
}
