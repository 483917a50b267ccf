/*
 * A single shared instance turns each public analytics call into a task on a one-thread executor,
 * so tasks run one at a time in the order they were queued. The constructor picks the log tag and
 * event origin. If a google_app_id string exists but the Firebase analytics class does not, it
 * turns collection off and stops there. Otherwise it queues an initialization task and registers
 * activity lifecycle callbacks. Tasks reach back through the static helpers at the end to set and
 * read the measurement delegate, report errors and check the disabled flag, while getters that
 * need a reply wait on a BlockingResult with a 120000 timeout.
 */
package o;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.util.Log;
import android.util.Pair;

import com.google.android.gms.dynamite.DynamiteModule;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class AnalyticsManager {
    /**
     * Double-checked singleton; volatile so a thread that skips the lock still sees a fully
     * constructed instance.
     */
    private static volatile AnalyticsManager instance;
    /**
     * Log tag: the first constructor argument when it is non-null and isConfigured holds for the
     * other two, otherwise "FA".
     */
    private final String tag;
    /**
     * Null when collection was turned off for the missing Firebase class, otherwise "fa" or the
     * second constructor argument.
     */
    private final String eventOrigin;
    /**
     * Set during construction or by reportError with markAsFailed; reportError only ORs it in, so
     * it never goes back to false there.
     */
    private boolean dataCollectionDisabled;
    protected final AnalyticsUtils utils;
    private final SessionHelper sessionHelper;
    /**
     * Pairs of (listener, its EventListenerWrapper), guarded by locking the list itself; the first
     * element is what duplicate checks compare with equals.
     */
    private final List listeners;
    protected final ExecutorService executor;
    /**
     * Remote measurement service, null until setDelegate is called; registerEventListener reads it
     * without a lock, which volatile makes see the latest write.
     */
    private volatile MeasurementService delegate;

    protected AnalyticsManager(Context context, String appId, String appGMP, String appUtm, Bundle bundle) {
        // Example: appId "X", both other arguments non-null and no Firebase class gives tag "X";
        // any null among them gives "FA".
        if (appId == null || !isConfigured(appGMP, appUtm)) {
            this.tag = "FA";
        } else {
            this.tag = appId;
        }
        this.utils = AnalyticsUtilsProvider.getInstance();
        Bootstrap.init();
        // One core and one max thread with an unbounded queue: tasks never overlap and execute is
        // not refused for capacity. allowCoreThreadTimeOut lets the thread end after 60 idle
        // seconds and be recreated by the next task.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(1, 1, 60, TimeUnit.SECONDS, new LinkedBlockingQueue(), new AnalyticsThreadFactory(this));
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        // Wrapped so code holding the executor can't cast it back to ThreadPoolExecutor and resize
        // the pool.
        this.executor = Executors.unconfigurableExecutorService(threadPoolExecutor);
        this.sessionHelper = new SessionHelper(this);
        this.listeners = new ArrayList();
        boolean hasGmpAppId = true;
        boolean hasUnsatisfiedDependencies = false;
        // An IllegalStateException from the resource lookup is swallowed, leaving
        // hasUnsatisfiedDependencies false so startup goes on as if nothing were missing.
        try {
            if (StringResources.getString(context, "google_app_id", ResourcePackages.resolve(context)) == null) {
                hasGmpAppId = false;
            }
            if (hasGmpAppId) {
                if (!isFirebaseAnalyticsAvailable()) {
                    hasUnsatisfiedDependencies = true;
                }
            }
        } catch (IllegalStateException e) {
        }
        // In this case no initialization task is queued and no lifecycle callbacks are registered,
        // so collection stays off for this instance.
        if (hasUnsatisfiedDependencies) {
            this.eventOrigin = null;
            this.dataCollectionDisabled = true;
            String str = this.tag;
            Log.w(str, "Disabling data collection. Found google_app_id in strings.xml but Google Analytics for Firebase is missing. Remove this value or add Google Analytics for Firebase to resume data collection.");
            return;
        }
        // When not configured the origin falls back to "fa". Exactly one null argument logs a
        // warning; both non-null can only reach here when the Firebase class is present, so it
        // defers to it.
        if (!isConfigured(appGMP, appUtm)) {
            this.eventOrigin = "fa";
            if (appGMP == null || appUtm == null) {
                if ((appGMP == null) ^ (appUtm == null)) {
                    String str2 = this.tag;
                    Log.w(str2, "Specified origin or custom app id is null. Both parameters will be ignored.");
                }
            } else {
                String str3 = this.tag;
                Log.v(str3, "Deferring to Google Analytics for Firebase for event data collection. https://goo.gl/J1sWQy");
            }
        } else {
            this.eventOrigin = appGMP;
        }
        // Queued from the constructor, so on the FIFO single thread it runs before any task queued
        // later through this instance.
        enqueue(new InitializeTask(this, appGMP, appUtm, context, bundle));
        Application application = (Application) context.getApplicationContext();
        // With no Application, lifecycle tracking is skipped but the queued initialization still
        // runs.
        if (application == null) {
            String str4 = this.tag;
            Log.w(str4, "Unable to register lifecycle notifications. Application null.");
            return;
        }
        application.registerActivityLifecycleCallbacks(new ActivityLifecycleListener(this));
    }

    private final void enqueue(AnalyticsTask task) {
        this.executor.execute(task);
    }

    /**
     * True only when both arguments are non-null and the Firebase analytics class is absent; both
     * set with Firebase present gives false.
     */
    final boolean isConfigured(String gmpAppId, String appInstanceId) {
        if (appInstanceId == null || gmpAppId == null) {
            return false;
        }
        return !isFirebaseAnalyticsAvailable();
    }

    /**
     * All logging goes through one task carrying origin, flags and an optional timestamp. logEvent
     * passes no origin and internalOrigin false; logEventWithOrigin passes the origin and true.
     */
    private final void logEventInternal(String eventOrigin2, String eventName, Bundle bundle, boolean internalOrigin, boolean logEvent, Long eventTimestamp) {
        enqueue(new LogEventTask(this, eventTimestamp, eventOrigin2, eventName, bundle, internalOrigin, logEvent));
    }

    /**
     * Queues the lookup behind all earlier tasks and waits on the BlockingResult, with a 120000
     * timeout, for the task to fill in the value.
     */
    public final Long getSessionId() {
        BlockingResult result = new BlockingResult();
        enqueue(new GetSessionIdTask(this, result));
        return result.getLong(120000L);
    }

    /**
     * Only the first call's arguments build the instance; later calls return it and ignore their
     * own arguments apart from the context null check.
     */
    public static AnalyticsManager getInstance(Context context, String gmpAppId, String appInstanceId, String msrAppId, Bundle bundle) {
        Checks.requireNonNull(context);
        if (instance == null) {
            synchronized (AnalyticsManager.class) {
                if (instance == null) {
                    instance = new AnalyticsManager(context, gmpAppId, appInstanceId, msrAppId, bundle);
                }
            }
        }
        return instance;
    }

    public final void setUserId(String id) {
        enqueue(new SetUserIdTask(this, id));
    }

    /**
     * markAsFailed turns collection off and only logs a startup failure. Otherwise it queues an
     * error event when reportToFirebase is set, then logs a warning.
     */
    private final void reportError(Exception e, boolean markAsFailed, boolean reportToFirebase) {
        this.dataCollectionDisabled |= markAsFailed;
        if (markAsFailed) {
            Log.w(this.tag, "Data collection startup failed. No data will be collected.", e);
            return;
        }
        if (reportToFirebase) {
            logErrorEvent(5, "Error with data collection. Data lost.", e, (Object) null, (Object) null);
        }
        Log.w(this.tag, "Error with data collection. Data lost.", e);
    }

    /**
     * Class.forName with initialize false only checks that the class can be found, without running
     * its static initializers.
     */
    protected final boolean isFirebaseAnalyticsAvailable() {
        boolean isAvailable = false;
        try {
            Class.forName("com.google.firebase.analytics.FirebaseAnalytics", false, getClass().getClassLoader());
            isAvailable = true;
        } catch (ClassNotFoundException e) {
        }
        return isAvailable;
    }

    public final void logErrorEvent(int severity, String message, Object param1, Object param2, Object param3) {
        enqueue(new LogErrorTask(this, false, 5, message, param1, (Object) null, (Object) null));
    }

    public final void setMeasurementEnabled(Boolean enabled) {
        enqueue(new SetMeasurementEnabledTask(this, enabled));
    }

    /**
     * A listener equal to one already registered is logged and ignored. With a delegate loaded,
     * registration is tried on the calling thread; on any listed failure, or with no delegate yet,
     * it is queued for the executor.
     */
    public final void registerEventListener(AnalyticsEventListener listener) {
        Checks.requireNonNull(listener);
        EventListenerWrapper wrapper;
        // The pair is stored under the lock before any remote call, and the binder call runs
        // outside the lock, so other registrations aren't held up by it.
        synchronized (this.listeners) {
            int i = 0;
            while (i < this.listeners.size()) {
                if (listener.equals(((Pair) this.listeners.get(i)).first)) {
                    String str = this.tag;
                    Log.w(str, "OnEventListener already registered.");
                    return;
                }
                i++;
            }
            wrapper = new EventListenerWrapper(listener);
            this.listeners.add(new Pair(listener, wrapper));
        }
        if (this.delegate != null) {
            try {
                this.delegate.registerListener(wrapper);
                return;
            } catch (BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException | RemoteException e) {
                String str2 = this.tag;
                Log.w(str2, "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }
        enqueue(new RegisterListenerTask(this, wrapper));
    }

    public final void setDataCollectionEnabled(boolean dataCollectionEnabled) {
        enqueue(new SetDataCollectionEnabledTask(this, dataCollectionEnabled));
    }

    public final void resetAnalyticsData() {
        enqueue(new ResetAnalyticsDataTask(this));
    }

    public final void setDefaultEventParameters(Bundle bundle) {
        enqueue(new SetDefaultEventParametersTask(this, bundle));
    }

    public final void setUserProperties(Bundle bundle) {
        enqueue(new SetUserPropertiesTask(this, bundle));
    }

    public final void logEvent(String name, Bundle params) {
        logEventInternal((String) null, name, params, false, true, (Long) null);
    }

    public final void setSessionTimeoutDuration(long j) {
        enqueue(new SetSessionTimeoutTask(this, j));
    }

    public final String getAppInstanceId() {
        BlockingResult result = new BlockingResult();
        enqueue(new GetAppInstanceIdTask(this, result));
        return result.getString(120000L);
    }

    public final void logEventWithOrigin(String str, String str2, Bundle bundle) {
        logEventInternal(str, str2, bundle, true, true, (Long) null);
    }

    public final void setCurrentScreen(Activity activity, String str, String str2) {
        enqueue(new SetCurrentScreenTask(this, activity, str, str2));
    }

    /**
     * Loads the measurement dynamite module and instantiates its service; a LoadingException goes
     * to reportError as a startup failure, which turns collection off, and null is returned.
     */
    protected final MeasurementService loadDelegate(Context context, boolean isPackageSide) {
        try {
            return MeasurementServiceStub.asInterface(DynamiteModule.load(context, DynamiteModule.IconCompatParcelizer, "com.google.android.gms.measurement.dynamite").instantiate("com.google.android.gms.measurement.internal.AppMeasurementDynamiteService"));
        } catch (DynamiteModule.LoadingException e) {
            reportError(e, true, false);
            return null;
        }
    }

    public final void setUserProperty(String str, String str2, Object obj, boolean z) {
        enqueue(new SetUserPropertyTask(this, str, str2, obj, z));
    }

    public final SessionHelper getSessionHelper() {
        return this.sessionHelper;
    }

    /**
     * These static helpers let task and listener classes in the package reach this instance's
     * private state and methods.
     */
    static void enqueueTask(AnalyticsManager analyticsManager, AnalyticsTask task) {
        analyticsManager.enqueue(task);
    }

    static void reportTaskError(AnalyticsManager analyticsManager, Exception e, boolean markAsFailed, boolean reportToFirebase) {
        analyticsManager.reportError(e, markAsFailed, reportToFirebase);
    }

    static void setDelegate(AnalyticsManager analyticsManager, MeasurementService service) {
        analyticsManager.delegate = service;
    }

    static String getTag(AnalyticsManager analyticsManager) {
        return analyticsManager.tag;
    }

    static MeasurementService getDelegate(AnalyticsManager analyticsManager) {
        return analyticsManager.delegate;
    }

    static boolean isDataCollectionDisabled(AnalyticsManager analyticsManager) {
        return analyticsManager.dataCollectionDisabled;
    }
}
