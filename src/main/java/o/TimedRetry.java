/*
 * Times one operation attempt and reports its outcome. create applies the telemetry gates and
 * returns either null or a listener holding the wall-clock and elapsed-realtime start times.
 * onComplete checks the same gates again and maps the task result to status codes. It then adds
 * timing when allowed and passes an InvocationRecord with limits to the dispatcher. A startTime of
 * zero tells onComplete that timing is off.
 */
package o;

import android.os.SystemClock;

final class TimedRetry implements CompletionListener {
    private final OperationDispatcher dispatcher;
    private final int attempt;
    private final OperationKey key;
    private final long startTime;
    private final long startElapsed;

    /**
     * Returns null, so nothing is tracked, when telemetry or invocation logging is off, when the
     * operation's client is not a ServiceClient, or when the retry config rules the attempt out.
     * With no config, timing stays on and the operation is not looked up.
     */
    static TimedRetry create(OperationDispatcher dispatcher, int attempt, OperationKey key) {
        if (!dispatcher.isTelemetryEnabled()) {
            return null;
        }

        boolean logThisRetry = true;
        TelemetryConfig config = TelemetryConfigManager.getInstance().getConfig();
        if (config != null) {
            if (!config.isInvocationLoggingEnabled()) {
                return null;
            }
            logThisRetry = config.isTimingEnabled();

            PendingOperation op = dispatcher.findOperation(key);
            if (op != null) {
                if (!(op.getClient() instanceof ServiceClient)) {
                    return null;
                }
                ServiceClient lro = (ServiceClient) op.getClient();
                // Per-client retry rules apply only when the client has connection info and is not
                // connecting. Otherwise, the timing flag comes from the global config.
                if (lro.hasConnectionInfo() && !lro.isConnecting()) {
                    RetryConfig retryConfig = checkEligible(op, lro, attempt);
                    if (retryConfig == null) {
                        return null;
                    }
                    // The call is recorded only after the eligibility check passes.
                    op.recordCall();
                    logThisRetry = retryConfig.isTimingEnabled();
                }
            }
        }

        // Zero start times mark an untimed attempt; onComplete tests startTime > 0 for this.
        long startTime = logThisRetry ? System.currentTimeMillis() : 0L;
        long startElapsed = logThisRetry ? SystemClock.elapsedRealtime() : 0L;
        return new TimedRetry(dispatcher, attempt, key, startTime, startElapsed, null, null);
    }

    /**
     * Returns the client's retry config when the attempt may be logged, else null.
     */
    private static RetryConfig checkEligible(PendingOperation op, ServiceClient lro, int attempt) {
        RetryConfig retryConfig = lro.getRetryConfig();
        if (retryConfig == null || !retryConfig.isEnabled()) {
            return null;
        }

        // An allow list, when present, must contain the id; otherwise a deny list must not
        int[] canRetryDueToServerError = retryConfig.getAllowList();
        // With no allow list and a deny list of {2}, attempt 2 is rejected and attempt 3 passes.
        // An allow list of {1, 3} rejects attempt 2.
        if (canRetryDueToServerError == null) {
            canRetryDueToServerError = retryConfig.getDenyList();
            if (canRetryDueToServerError != null
                    && IntArrays.contains(canRetryDueToServerError, attempt)) {
                return null;
            }
        } else if (!IntArrays.contains(canRetryDueToServerError, attempt)) {
            return null;
        }

        // With maxCalls 3, a call count of 3 or more rejects the attempt.
        if (op.getCallCount() >= retryConfig.getMaxCalls()) {
            return null;
        }
        return retryConfig;
    }

    /**
     * Returns without reporting when any gate from create now fails, or when the operation is no
     * longer found.
     */
    @Override
    public final void onComplete(TaskResult result) {
        if (!dispatcher.isTelemetryEnabled()) {
            return;
        }

        TelemetryConfig config = TelemetryConfigManager.getInstance().getConfig();
        if (config != null && !config.isInvocationLoggingEnabled()) {
            return;
        }

        PendingOperation op = dispatcher.findOperation(key);
        if (op == null) {
            return;
        }

        if (!(op.getClient() instanceof ServiceClient)) {
            return;
        }
        ServiceClient lro = (ServiceClient) op.getClient();

        boolean logThisRetry = startTime > 0L;
        int serverErrorCode = lro.getServerErrorCode();

        int maxCanRetryCode;
        int maxGracePeriodMs;
        int maxCount;

        if (config != null) {
            logThisRetry &= config.isTimingEnabled();

            maxGracePeriodMs = config.getMaxGracePeriodMs();
            maxCount = config.getMaxCount();

            maxCanRetryCode = config.getMaxCanRetryCode();

            if (lro.hasConnectionInfo() && !lro.isConnecting()) {
                RetryConfig retryConfig = checkEligible(op, lro, attempt);
                if (retryConfig == null) {
                    return;
                }
                // The retry config's timing flag replaces the global one, but timing still needs a
                // nonzero start time.
                logThisRetry = retryConfig.isTimingEnabled() && startTime > 0L;
                maxCount = retryConfig.getMaxCalls();
            }

        } else {
            // These defaults apply only when no telemetry config exists.
            maxGracePeriodMs = 5000;
            maxCount = 100;
            maxCanRetryCode = 0;
        }

        // Success gives 0 and 0, and cancellation gives 100 and -1. Other failures give 101 and -1
        // unless the exception is a StatusException, which supplies both codes from its Status.
        int statusApi = 101;
        int statusApiSystem = -1;
        if (result.isSuccessful()) {
            statusApi = 0;
            statusApiSystem = 0;
        } else if (result.isCanceled()) {
            statusApi = 100;
        } else {
            Exception e = result.getException();
            if (e instanceof StatusException) {
                com.google.android.gms.common.api.Status s = ((StatusException) e).getStatus();
                statusApi = s.RemoteActionCompatParcelizer();
                ConnectionStatus e2 = s.MediaBrowserCompatCustomActionResultReceiver();
                if (e2 != null) {
                    statusApiSystem = e2.getErrorCode();
                }
            }
        }

        long loggedStartTime = 0L;
        long completedTime = 0L;
        int durationMs = -1;
        // Duration uses elapsedRealtime, so wall-clock changes during the attempt do not skew it.
        // When timing is off, the times stay 0 and the duration stays -1.
        if (logThisRetry) {
            loggedStartTime = startTime;
            completedTime = System.currentTimeMillis();
            durationMs = (int) (SystemClock.elapsedRealtime() - startElapsed);
        }

        dispatcher.report(new InvocationRecord(attempt, statusApi, statusApiSystem, loggedStartTime, completedTime,
                null, null, serverErrorCode, durationMs),
                maxCanRetryCode, maxGracePeriodMs, maxCount);
    }

    /**
     * label and detail are accepted but not stored.
     */
    TimedRetry(OperationDispatcher dispatcher, int attempt, OperationKey key, long startTime,
               long startElapsed, String label, String detail) {
        this.dispatcher = dispatcher;
        this.attempt = attempt;
        this.key = key;
        this.startTime = startTime;
        this.startElapsed = startElapsed;
    }
}
