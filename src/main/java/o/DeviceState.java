package o;

/** A device's state. */
public final class DeviceState {
    /** An error: its code and cause (StateError). */
    public abstract static class ErrorInfo {
        public abstract int getCode();

        public abstract Throwable getCause();
    }
}
