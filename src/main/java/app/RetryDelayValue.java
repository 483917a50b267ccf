package app;

/**
 * The wait time the server asked for before the next request.
 */
final class RetryDelayValue extends RetryDelay {
    private final long waitMillis;

    RetryDelayValue(long waitMillis) {
        this.waitMillis = waitMillis;
    }

    @Override
    public long getWaitMillis() {
        return waitMillis;
    }
}
