/*
 * Formats log calls into text and writes them to the Android log. Warnings and errors also go to a
 * scheduler as deferred entries. Each LogLevelSpec field is built once in the constructor, pairing
 * this logger with an Android priority and two flags. The describe helpers turn up to three
 * arguments into one line; their redacting mode shows numbers only as a magnitude range,
 * throwables without their message and most other objects as "-". getLogTag resolves the tag from
 * LogConfig on first use and caches it.
 */
package o;

import android.text.TextUtils;
import android.util.Log;

import org.checkerframework.checker.nullness.qual.EnsuresNonNull;

public final class LoggerImpl extends BaseLogger {
    /**
     * Null until the first getLogTag call, which fills it under the instance lock and then keeps
     * it for the logger's lifetime.
     */
    private String mLogTag;
    
    /**
     * Starts as '\0' and is read and written only through the static getStoredChar and
     * setStoredChar helpers below.
     */
    private char mStoredChar;
    
    /**
     * Starts as -1 and is read and written only through the static getTimestamp and setTimestamp
     * helpers below.
     */
    private long mTimestamp;
    
    private final LogLevelSpec verboseLog;
    
    private final LogLevelSpec infoLog;
    
    private final LogLevelSpec warnClassOnly;
    
    private final LogLevelSpec warnLog;
    
    private final LogLevelSpec warnNoStack;
    
    private final LogLevelSpec errorClassOnly;
    
    private final LogLevelSpec errorLog;
    
    private final LogLevelSpec errorNoStack;
    
    private final LogLevelSpec debugLog;
    
    /**
     * Priorities 6, 5, 4, 3 and 2 match android.util.Log ERROR, WARN, INFO, DEBUG and VERBOSE.
     * Only error and warn get the two extra flag combinations.
     */
    LoggerImpl(final LoggerWrapper loggerWrapper) {
        super(loggerWrapper);
        this.mTimestamp = -1L;
        this.mStoredChar = '\0';
        this.errorLog = new LogLevelSpec(this, 6, false, false);
        this.errorClassOnly = new LogLevelSpec(this, 6, true, false);
        this.errorNoStack = new LogLevelSpec(this, 6, false, true);
        this.warnLog = new LogLevelSpec(this, 5, false, false);
        this.warnClassOnly = new LogLevelSpec(this, 5, true, false);
        this.warnNoStack = new LogLevelSpec(this, 5, false, true);
        this.infoLog = new LogLevelSpec(this, 4, false, false);
        this.debugLog = new LogLevelSpec(this, 3, false, false);
        this.verboseLog = new LogLevelSpec(this, 2, false, false);
    }
    
    /**
     * Flag b turns redaction on. A null argument gives "", which the five-argument describe treats
     * as absent.
     */
    static String describe(final boolean b, final Object o) {
        if (o == null) {
            return "";
        }
        if (o instanceof Integer) {
            // Widens to Long so both integer types share the magnitude logic below.
            return describe(b, (Object)(long)(int)o);
        }
        if (o instanceof Long) {
            if (!b) {
                return o.toString();
            }
            // Values from -99 to 99 are shown exactly even when redacting.
            if (Math.abs((long)o) < 100L) {
                return o.toString();
            }
            // When redacting, larger numbers are shown only as their order-of-magnitude range
            final String s = (o.toString().charAt(0) == '-') ? "-" : "";
            // For 12345 the digit string has length 5, giving 10^4 and 10^5 - 1, so the output is
            // "10000...99999". For -12345 each bound gets a minus sign: "-10000...-99999".
            final String value = String.valueOf(Math.abs((long)o));
            final long round = Math.round(Math.pow(10.0, value.length() - 1));
            final long round2 = Math.round(Math.pow(10.0, value.length()) - 1.0);
            final StringBuilder sb = new StringBuilder();
            sb.append(s);
            sb.append(round);
            sb.append("...");
            sb.append(s);
            sb.append(round2);
            return sb.toString();
        }
        else {
            if (o instanceof Boolean) {
                return o.toString();
            }
            if (o instanceof Throwable) {
                final Throwable t = (Throwable)o;
                // Redaction keeps only the class name and drops the message, which may carry user
                // data.
                final String s2 = b ? t.getClass().getName() : t.toString();
                final StringBuilder sb2 = new StringBuilder(s2);
                final String packageOf = packageOf(LoggerWrapper.class.getCanonicalName());
                // Appends only the first non-native frame whose class is in the same package as
                // LoggerWrapper. If no frame matches, only the class name or toString is returned.
                for (final StackTraceElement stackTraceElement : t.getStackTrace()) {
                    if (!stackTraceElement.isNativeMethod()) {
                        final String className = stackTraceElement.getClassName();
                        if (className != null && packageOf(className).equals(packageOf)) {
                            sb2.append(": ");
                            sb2.append(stackTraceElement);
                            return sb2.toString();
                        }
                    }
                }
                return sb2.toString();
            }
            if (o instanceof RedactedString) {
                return RedactedString.describe((RedactedString)o);
            }
            return b ? "-" : o.toString();
        }
    }
    
    /**
     * Joins the message and the three described arguments, leaving out empty parts. The message is
     * followed by ": " and the arguments are separated by ", ". For "Fail", "x", null and "y" the
     * result is "Fail: x, y".
     */
    static String describe(final boolean b, String s, final Object o, final Object o2, final Object o3) {
        if (s == null) {
            s = "";
        }
        final String describe = describe(b, o);
        final String describe2 = describe(b, o2);
        final String describe3 = describe(b, o3);
        final StringBuilder sb = new StringBuilder();
        String s2 = "";
        if (!TextUtils.isEmpty(s)) {
            sb.append(s);
            s2 = ": ";
        }
        String s3 = ", ";
        if (!TextUtils.isEmpty(describe)) {
            sb.append(s2);
            sb.append(describe);
            s2 = ", ";
        }
        if (!TextUtils.isEmpty(describe2)) {
            sb.append(s2);
            sb.append(describe2);
        }
        else {
            // When the second part is empty, the third reuses the pending separator. So with no
            // message and no first argument, the third part has no leading ", ".
            s3 = s2;
        }
        if (!TextUtils.isEmpty(describe3)) {
            sb.append(s3);
            sb.append(describe3);
        }
        return sb.toString();
    }
    
    private static String packageOf(final String s) {
        if (TextUtils.isEmpty(s)) {
            return "";
        }
        // 46 is the char code of '.', so this cuts at the last dot. For "a.b.C" the result is
        // "a.b"; a name with no dot is returned whole.
        final int lastIndex = s.lastIndexOf(46);
        if (lastIndex == -1) {
            return s;
        }
        return s.substring(0, lastIndex);
    }
    
    @Override
    protected final boolean isEnabled() {
        return false;
    }
    
    /**
     * Flag b skips the Android log output and flag b2 skips deferral. The Android log always gets
     * the unredacted text.
     */
    protected final void log(final int n, final boolean b, final boolean b2, final String s, final Object o, final Object o2, final Object o3) {
        if (!b && Log.isLoggable(this.getLogTag(), n)) {
            Log.println(n, this.getLogTag(), describe(false, s, o, o2, o3));
        }
        // Only warn (5) and above are deferred. A missing or uninitialized scheduler drops the
        // entry after one error line.
        if (!b2 && n >= 5) {
            Guard.check((Object)s);
            final LogScheduler scheduler = LogConfig.getScheduler();
            if (scheduler == null) {
                Log.println(6, this.getLogTag(), "Scheduler not set. Not logging error/warn");
                return;
            }
            if (!scheduler.isInitialized()) {
                Log.println(6, this.getLogTag(), "Scheduler not initialized. Not logging error/warn");
                return;
            }
            int n2 = n;
            // Priorities of 9 or more are capped at 8 before scheduling.
            if (n >= 9) {
                n2 = 8;
            }
            scheduler.schedule(new DeferredLog(this, n2, s, o, o2, o3));
        }
    }
    
    /**
     * Synchronized so concurrent first calls resolve the tag once. A tag set in LogConfig after
     * the first call is not picked up.
     */
    @EnsuresNonNull({ "logTagDoNotUseDirectly" })
    protected final String getLogTag() {
        synchronized (this) {
            if (this.mLogTag == null) {
                if (LogConfig.getTag() != null) {
                    this.mLogTag = LogConfig.getTag();
                }
                else {
                    this.mLogTag = LogConfig.getDefaultLogger().getName();
                }
            }
            Guard.check((Object)this.mLogTag);
            return this.mLogTag;
        }
    }
    
    public final LogLevelSpec getWarnClassOnly() {
        return this.warnClassOnly;
    }
    
    public final LogLevelSpec getWarnNoStack() {
        return this.warnNoStack;
    }
    
    public final LogLevelSpec getWarnLog() {
        return this.warnLog;
    }
    
    public final LogLevelSpec getVerboseLog() {
        return this.verboseLog;
    }
    
    public final LogLevelSpec getInfoLog() {
        return this.infoLog;
    }
    
    public final LogLevelSpec getErrorClassOnly() {
        return this.errorClassOnly;
    }
    
    public final LogLevelSpec getErrorNoStack() {
        return this.errorNoStack;
    }
    
    public final LogLevelSpec getErrorLog() {
        return this.errorLog;
    }
    
    public final LogLevelSpec getDebugLog() {
        return this.debugLog;
    }

    static void setStoredChar(LoggerImpl instance, char value) {
        instance.mStoredChar = value;
    }

    // Stores the given value.
    static void setTimestamp(LoggerImpl instance, long diff) {
        instance.mTimestamp = diff;
    }

    /**
     * A null string stays null, so describe renders it as "". Other strings are wrapped so
     * describe hands them to RedactedString.describe.
     */
    protected static Object redact(final String s) {
        return (s == null) ? null : new RedactedString(s);
    }

    static long getTimestamp(LoggerImpl instance) {
        return instance.mTimestamp;
    }
    
    static char getStoredChar(LoggerImpl instance) {
        return instance.mStoredChar;
    }
}
