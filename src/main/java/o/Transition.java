/*
 * Abstract transition that exposes its current lifecycle State and a perform step whose Result
 * reports an int code and a Throwable.
 */
package o;

public abstract class Transition {
    public enum State {
        PENDING_OPEN,
        OPENING,
        OPEN,
        CLOSING,
        CLOSED
    }

    public abstract State getState();

    public abstract Result perform();

    public static abstract class Result {
        public abstract int getCode();

        public abstract Throwable getError();
    }
}
