/*
 * Immutable record of one invocation result, with its attempt number, completion time and duration
 * in milliseconds.
 */
package o;

final class RetryState {
    final InvocationRecord result;
    final int attempt;
    final long completedTime;
    final int durationMs;

    RetryState(InvocationRecord result, int attempt, long completedTime, int durationMs) {
        this.result = result;
        this.attempt = attempt;
        this.completedTime = completedTime;
        this.durationMs = durationMs;
    }
}
