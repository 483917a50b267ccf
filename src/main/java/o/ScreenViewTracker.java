/*
 * Tracks which screen the app is showing, using activity lifecycle callbacks and explicit
 * logScreenView calls, and logs a screen-view event when the screen changes. Lifecycle calls and
 * logScreenView run on the caller's thread: they update activeScreen, previousScreen and
 * manualScreen, mostly under lock, and then post tasks to the host scheduler with the screens
 * involved and a timestamp. sendScreenView and flushEngagement do the logging, and sendScreenView
 * keeps currentScreen and lastManualScreen up to date. Screen info for each activity lives in
 * activityScreens and can be saved to, and restored from, the activity's state Bundle. Most paths
 * check isScreenTrackingEnabled first and behave differently when it is off.
 */
package o;

import android.app.Activity;
import android.os.Bundle;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ScreenViewTracker extends HostComponent {
    /**
     * Holds the screen from the latest logScreenView call; while it is set, getScreenForActivity
     * returns it instead of the activity's own screen. It is cleared when a different activity
     * resumes while tracking is on.
     */
    private volatile ScreenInfo manualScreen;
    /**
     * The last manual screen that sendScreenView made current; getCurrentScreen falls back to it
     * when currentScreen is null.
     */
    private ScreenInfo lastManualScreen;
    /**
     * Holds the screen that was active before activeScreen; it serves as the previous screen while
     * activeScreen is null after a pause.
     */
    private volatile ScreenInfo previousScreen;
    /**
     * The screen shown now; it is set on resume and by logScreenView, and set to null on pause.
     */
    private volatile ScreenInfo activeScreen;

    private final Object lock = new Object();
    /**
     * Holds screen info per activity and is read and written both inside and outside lock.
     */
    private final Map activityScreens;
    private Activity currentActivity;
    /**
     * Set on pause. While it is set, the next logScreenView call whose name and class match
     * activeScreen is dropped.
     */
    private volatile boolean checkDuplicate;
    /**
     * True between resume and pause; logScreenView refuses to log while it is false.
     */
    private boolean inForeground;
    /**
     * The screen passed to the most recent sendScreenView call.
     */
    protected ScreenInfo currentScreen;

    public ScreenViewTracker(ServiceHost host) {
        super(host);
        activityScreens = new ConcurrentHashMap<>();
    }

    /**
     * On first sight of an activity, creates and stores screen info with a fresh id and the
     * activity's simple class name. A manual screen still wins: whenever manualScreen is set, it
     * is returned instead.
     */
    private final ScreenInfo getScreenForActivity(Activity activity) {
        Checks.checkNotNull(activity);
        ScreenInfo screen = (ScreenInfo) activityScreens.get(activity);
        if (screen == null) {
            screen = new ScreenInfo(null, getScreenClassName(activity.getClass(), "Activity"),
                    host.utils().nextId());
            activityScreens.put(activity, screen);
        }
        return manualScreen != null ? manualScreen : screen;
    }

    /**
     * Marks the session active, then asks the engagement timer to record time. The screen's
     * engagementPending flag supplies the first argument, and the flag is cleared only when
     * recordEngagement returns true.
     */
    final void flushEngagement(ScreenInfo screen, boolean z, long l) {
        host.sessionManager()
                .markActive(host.clock().elapsedRealtime());
        boolean _log = screen != null && screen.engagementPending;

        if (host.engagementMonitor().timer
                .recordEngagement(_log, z, l)) {
            if (screen != null) screen.engagementPending = false;
        }
    }

    /**
     * Logs an event only when there is no previous screen or current differs from it by id, class
     * or name. Engagement is attached and flushed only when _log is requested and a currentScreen
     * already exists. Afterwards, currentScreen always becomes current.
     */
    final void sendScreenView(ScreenInfo current, ScreenInfo previous, long time, boolean _log, Bundle delegate) {
        int i;
        String _event_name;
        String _param_name;
        long _param_value;
        Bundle _param_bundle;

        stop();
        // Example: previous and current both have id 5, class Main and a null name, so i is 0; no
        // event is logged, but currentScreen still moves to current.
        i = (previous == null || previous.id != current.id
                || !ObjectUtils.equal(previous.screenClass, current.screenClass)
                || !ObjectUtils.equal(previous.screenName, current.screenName)) ? 1 : 0;
        if (!_log || currentScreen == null) {
            _log = false;
        } else {
            _log = true;
        }
        if (i != 0) {
            // The delegate's params are copied into a new Bundle, so the caller's Bundle is left
            // unchanged.
            Bundle bundle = delegate != null ? new Bundle(delegate) : new Bundle();
            EventUtils.putIdentityParams(current, bundle, true);
            if (previous != null) {
                _param_name = previous.screenName;
                if (_param_name != null) {
                    bundle.putString("_pn", _param_name);
                }
                _param_name = previous.screenClass;
                if (_param_name != null) {
                    bundle.putString("_pc", _param_name);
                }

                // The previous screen's id is written even when that screen has no name or class.
                bundle.putLong("_pi", previous.id);
            }
            if (_log) {
                EngagementTimer timer = host.engagementMonitor().timer;
                // Example: with lastUpdateTime 1000 and time 4500, 3500 of engagement is added and
                // lastUpdateTime becomes 4500. A gap of zero or less adds nothing but still moves
                // lastUpdateTime.
                _param_value = time - timer.lastUpdateTime;
                timer.lastUpdateTime = time;
                if (_param_value > 0) {
                    host.utils().addEngagementTime(bundle, _param_value);
                }
            }
            if (!host.config().isScreenTrackingEnabled()) {
                bundle.putLong("_mst", 1L);
            }
            // Manual screens are logged under the app origin and all others under auto.
            if (true != current.manual) {
                _event_name = "auto";
            } else {
                _event_name = "app";
            }
            long _time = host.clock().currentTimeMillis();
            // A manual screen's own timestamp replaces the wall-clock time unless it is 0.
            if (current.manual) {
                _param_value = current.timestamp;
                if (_param_value != 0L) {
                    _time = _param_value;
                }
            }
            _param_name = "_vs";
            _param_bundle = bundle;
            host.eventLogger().logEvent(_event_name, _param_name, _time, _param_bundle);
        }
        if (_log) {
            // The flush uses the screen being left, because currentScreen is only replaced after
            // this call.
            flushEngagement(currentScreen, true, time);
        }
        currentScreen = current;
        if (current.manual) {
            lastManualScreen = current;
        }
        host.screenObserver().onScreenChanged(current);
    }

    /**
     * Removes the screen_name and screen_class keys from the caller's own Bundle, then builds
     * screen_view params from what is left and sends them with _log set to true.
     */
    static void logScreenViewEvent(ScreenViewTracker tracker, Bundle bundle, ScreenInfo current,
            ScreenInfo previous, long time) {
        bundle.remove("screen_name");
        bundle.remove("screen_class");
        tracker.sendScreenView(current, previous, time, true,
                tracker.host.utils().buildEventParams(null, "screen_view", bundle, null, false));
    }

    /**
     * Fills in a missing class from the activity, leaving it null when there is no activity. Then
     * shifts activeScreen into previousScreen and posts the change. The old screen is read into
     * _instances before the fields move; it is activeScreen, or previousScreen if activeScreen was
     * cleared by a pause.
     */
    private final void setActiveScreen(Activity activity, ScreenInfo screen, boolean resumed) {
        ScreenInfo _instances = activeScreen == null ? previousScreen : activeScreen;
        if (screen.screenClass == null) {
            String _name = null;
            if (activity != null)
                _name = getScreenClassName(activity.getClass(), "Activity");
            screen = new ScreenInfo(screen.screenName, _name,
                    screen.id, screen.manual, screen.timestamp);
        }

        previousScreen = activeScreen;
        activeScreen = screen;
        long _time = host.clock().elapsedRealtime();
        host.scheduler().post(new ScreenChangeTask(this, screen, _instances, _time, resumed));
    }

    @Override
    protected final boolean initialize() {
        return false;
    }

    /**
     * With fallbackToManual, a null currentScreen falls back to lastManualScreen, which may also
     * be null.
     */
    public final ScreenInfo getCurrentScreen(boolean fallbackToManual) {
        checkInitialized();
        stop();
        return !fallbackToManual ? currentScreen : (currentScreen != null ? currentScreen : lastManualScreen);
    }

    /**
     * Pausing always clears activeScreen. With tracking on, the paused activity's screen, created
     * if needed, is posted for flushing and the old activeScreen moves into previousScreen. With
     * tracking off, only an engagement flush is posted.
     */
    public final void onActivityPaused(Activity activity) {
        synchronized (lock) {
            inForeground = false;
            checkDuplicate = true;
        }
        long _time = host.clock().elapsedRealtime();
        if (!host.config().isScreenTrackingEnabled()) {
            activeScreen = null;
            host.scheduler().post(new EngagementFlushTask(this, _time));
        } else {
            ScreenInfo _screens =
                    getScreenForActivity(activity);
            previousScreen = activeScreen;
            activeScreen = null;
            host.scheduler().post(new ScreenPauseTask(this, _screens, _time));
        }
    }

    /**
     * currentActivity is cleared either way, but the activity's stored screen is forgotten only
     * when tracking is on.
     */
    public final void onActivityDestroyed(Activity activity) {
        synchronized (lock) {
            if (activity == currentActivity)
                currentActivity = null;
        }
        if (!host.config().isScreenTrackingEnabled()) {
            return;
        }
        activityScreens.remove(activity);
    }

    /**
     * Rebuilds the activity's screen from the nested Bundle that saveState writes. The class is
     * read back from referrer_name, where saveState stores it, and a missing id reads as 0.
     */
    public final void restoreState(Activity activity, Bundle bundle) {
        if (!host.config().isScreenTrackingEnabled()) {
            return;
        }
        if (bundle == null) {
            return;
        }
        Bundle bundle1 = bundle.getBundle("com.google.app_measurement.screen_service");
        if (bundle1 == null)
            return;
        ScreenInfo _screen = new ScreenInfo(
                bundle1.getString("name"), bundle1.getString("referrer_name"),
                bundle1.getLong("id")
        );
        activityScreens.put(activity, _screen);
    }

    /**
     * Nothing is saved for an activity that has no stored screen, so restoreState later finds no
     * nested Bundle and keeps nothing.
     */
    public final void saveState(Activity activity, Bundle bundle) {
        if (!host.config().isScreenTrackingEnabled()) {
            return;
        }
        if (bundle == null) {
            return;
        }
        ScreenInfo screen = (ScreenInfo) activityScreens.get(activity);
        if (screen == null)
            return;
        Bundle bundle1 = new Bundle();
        bundle1.putLong("id", screen.id);
        bundle1.putString("name", screen.screenName);
        bundle1.putString("referrer_name", screen.screenClass);
        bundle.putBundle("com.google.app_measurement.screen_service", bundle1);
    }

    /**
     * Validates the name and class, and drops calls made in the background or calls that repeat
     * the active screen right after a pause. It then makes a new manual screen active and posts
     * it. The work is split across two lock blocks, so other calls can change the screens in
     * between.
     */
    public final void logScreenView(Bundle bundle, long timestamp) {
        ScreenInfo _instance;

        String _screen_name;
        String _screen_class;
        String _name;

        synchronized (lock) {
            if (!inForeground) {
                host.logger().warn()
                        .log("Cannot log screen view event when the app is in the background.");
                return;
            }
            _screen_name = bundle.getString("screen_name");
            // A null name is allowed; an empty name or one longer than 100 characters rejects the
            // whole call.
            if (_screen_name != null) {
                if (_screen_name.length() <= 0) {
                    host.logger().warn()
                            .log("Invalid screen name length for screen view. Length",
                                    Integer.valueOf(_screen_name.length()));
                    return;
                }
                _name = "Invalid screen name length for screen view. Length";

                int _length = _screen_name.length();
                host.config();

                if (_length > 100) {
                    host.logger().warn()
                            .log(_name, Integer.valueOf(_screen_name.length()));
                    return;
                }
            }
            _screen_class = bundle.getString("screen_class");
            // The class follows the same rule: null is allowed, but empty or longer than 100
            // characters rejects the call.
            if (_screen_class != null) {
                _name = "Invalid screen class length for screen view. Length";
                if (_screen_class.length() <= 0) {
                    host.logger().warn()
                            .log(_name, Integer.valueOf(_screen_class.length()));
                    return;
                }
                int _length = _screen_class.length();
                host.config();

                if (_length > 100) {
                    host.logger().warn()
                            .log(_name, Integer.valueOf(_screen_class.length()));
                    return;
                }
            }
            // A missing class falls back to the current activity's simple name, or to Activity
            // when there is no current activity.
            if (_screen_class == null) {
                _name = "Activity";
                _screen_class = currentActivity != null ? getScreenClassName(currentActivity.getClass(), "Activity") : _name;
            }
            _instance = activeScreen;

            // The flag is cleared before the comparison, so an identical call that follows goes
            // through.
            if (checkDuplicate && _instance != null) {
                checkDuplicate = false;

                boolean _instance_ref = ObjectUtils.equal(_instance.screenClass, _screen_class);
                boolean _instance_ret = ObjectUtils.equal(_instance.screenName, _screen_name);
                if (_instance_ref && _instance_ret) {
                    host.logger().warn()
                            .log("Ignoring call to log screen view event with duplicate parameters.");
                    return;
                }
            }
        }

        LogWriter _warnings = host.logger().verbose();
        String _screen_var = _screen_name != null ? _screen_name : "null";
        String _class_var = _screen_class != null ? _screen_class : "null";

        _warnings.logWithArgs("Logging screen view with name, class", _screen_var, _class_var);

        // The previous, active and manual screens are read and replaced together under the lock.
        synchronized (lock) {
            // The previous screen is read again here rather than reused from the first block.
            _instance = activeScreen == null ? previousScreen : activeScreen;

            // The screen is marked manual and keeps the caller's timestamp, which sendScreenView
            // uses unless it is 0.
            ScreenInfo screen = new ScreenInfo(_screen_name,
                    _screen_class, host.utils().nextId(), true, timestamp);

            activeScreen = screen;
            previousScreen = _instance;
            manualScreen = screen;
            long l = host.clock().elapsedRealtime();
            host.scheduler().post(new ScreenViewTask(this, bundle, screen, _instance, l));
        }
    }

    /**
     * Returns the last dot-separated part of the canonical name, cut to 100 characters; for
     * example, a.b.MainActivity gives MainActivity. Anonymous and local classes have no canonical
     * name, so they give Activity.
     */
    final String getScreenClassName(Class _class, String name) {
        String canonicalName = _class.getCanonicalName();
        if (canonicalName == null) {
            return "Activity";
        }
        String[] _class_name = canonicalName.split("\\.");

        if (_class_name.length > 0) {
            name = _class_name[_class_name.length - 1];
        } else {
            name = "";
        }

        host.config();
        if (name.length() > 100) {
            host.config();
            name = name.substring(0, 100);
        }

        return name;
    }

    /**
     * Marks the app as in the foreground. For a newly resumed activity, records that activity and,
     * if tracking is on, clears the manual screen. With tracking off, the manual screen becomes
     * active and a resume task is posted. With tracking on, the activity's screen becomes active
     * and the session is told of the resume.
     */
    public final void onActivityResumed(Activity activity) {
        synchronized (lock) {
            inForeground = true;
            if (activity != currentActivity) {
                synchronized (lock) {
                    currentActivity = activity;
                    checkDuplicate = false;
                }
                if (host.config().isScreenTrackingEnabled()) {
                    manualScreen = null;
                    host.scheduler().post(new ResetScreenTask(this));
                }
            }
        }
        if (!host.config().isScreenTrackingEnabled()) {
            activeScreen = manualScreen;
            host.scheduler().post(new ManualScreenResumeTask(this));
            return;
        }
        synchronized (lock) {
            setActiveScreen(activity, getScreenForActivity(activity), false);
        }
        SessionManager _views = host.sessionManager();
        long l = _views.host.clock().elapsedRealtime();
        _views.host.scheduler().post(new SessionResumeTask(_views, l));
    }

    /**
     * Ignores z and always flushes with false as the second argument.
     */
    static void flushPausedScreen(ScreenViewTracker tracker, ScreenInfo screen, boolean z, long time) {
        tracker.flushEngagement(screen, false, time);
    }

    static void sendScreenViewWithoutParams(ScreenViewTracker tracker, ScreenInfo current,
            ScreenInfo previous, long time, boolean z, Bundle bundle) {
        // The given Bundle is dropped, and the screen view is sent with no extra params.
        tracker.sendScreenView(current, previous, time, z, null);
    }

    static void clearLastManualScreen(ScreenViewTracker tracker, ScreenInfo screen) {
        // The screen argument is unused; lastManualScreen is cleared unconditionally.
        tracker.lastManualScreen = null;
    }

    static ScreenInfo getLastManualScreen(ScreenViewTracker tracker) {
        return tracker.lastManualScreen;
    }
}
